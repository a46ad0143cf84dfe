/*
 * Holds a customer's name, postal address, contact details, birth date and gender as Gson reads
 * them from JSON.
 */
package fr.ixsator.product.data.http.response.payment

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson calls; keys
 * missing from the JSON stay as empty strings or 0, while an explicit JSON null still yields null.
 */
data class CustomerInfoResponse(
        @SerializedName("firstName")
        val firstName: String? = "",
        @SerializedName("lastName")
        val lastName: String? = "",
        @SerializedName("streetAddress")
        val streetAddress: String? = "",
        @SerializedName("streetAddress2")
        val streetAddress2: String? = "",
        @SerializedName("recipientInfo")
        val recipientInfo: String? = "",
        @SerializedName("city")
        val city: String? = "",
        @SerializedName("state")
        val state: String? = "",
        @SerializedName("zipCode")
        val zipCode: String? = "",
        @SerializedName("country")
        val country: String? = "",
        @SerializedName("email")
        val email: String? = "",
        @SerializedName("phone")
        val phone: String? = "",
        @SerializedName("birthDateDay")
        val birthDateDay: Int? = 0,
        @SerializedName("birthDateMonth")
        val birthDateMonth: Int? = 0,
        @SerializedName("birthDateYear")
        val birthDateYear: Int? = 0,
        @SerializedName("gender")
        val gender: String? = ""

)
