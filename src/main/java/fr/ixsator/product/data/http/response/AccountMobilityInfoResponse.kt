/*
 * Holds the account data read from a JSON response by Gson, where @SerializedName ties each JSON
 * key to a property, some under other names, such as "state" to customerState and
 * "termsOfSalesAccepted" to cguAccepted.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor, and keys missing
 * from the JSON keep these defaults.
 */
data class AccountMobilityInfoResponse(
	@SerializedName("id")
	var id: String = "",
	@SerializedName("title")
	var title: String = "",
	@SerializedName("state")
	var customerState: Int = 0,
	@SerializedName("accountType")
	var accountType: Int = 0,
	@SerializedName("firstName")
	var firstName: String? = "",
	@SerializedName("lastName")
	var lastName: String? = "",
	@SerializedName("birthDate")
	var birthDate: String? = "",
	@SerializedName("address")
	var postalAddress: String? = "",
	@SerializedName("zipCode")
	var postalCode: String? = "",
	@SerializedName("city")
	var city: String? = "",
	@SerializedName("phoneNumber")
	var phoneNumber: String? = "",
	@SerializedName("partnerNewsletter")
	var isPartnersNewsletterSubscribed: Boolean = false,
	@SerializedName("termsOfSalesAccepted")
	var cguAccepted: Boolean = false,
	@SerializedName("gdprAccepted")
	var gdprAccepted: Boolean = false
)
