/*
 * Gson request body for a user's contact details, where all four fields are required, mutable
 * strings.
 */
package fr.ixsator.product.data.http.request.body

import com.google.gson.annotations.SerializedName

class ContactInfoRequest(
    @SerializedName("phoneNumber")
    var phoneNumber: String,
    @SerializedName("postalAddress")
    var addresss: String,
    @SerializedName("zipCode")
    var zipCode: String,
    @SerializedName("city")
    var city: String
)
