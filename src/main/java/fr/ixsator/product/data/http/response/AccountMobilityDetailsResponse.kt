/*
 * Gson turns an account JSON object into this mutable holder. Several JSON keys map to properties
 * with other names, such as state to customerState, address to postalAddress and
 * termsOfSalesAccepted to cguAccepted. Nested services, driver licence, vehicle and payment
 * methods are read into their own response types.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Nullable text
 * fields start empty, so a missing key leaves an empty string while an explicit JSON null gives
 * null.
 */
data class AccountMobilityDetailsResponse(
    @SerializedName("id")
    var id: String = "",

    @SerializedName("title")
    var title: String = "",

    @SerializedName("firstName")
    var firstName: String? = "",

    @SerializedName("state")
    var customerState: Int = 0,

    @SerializedName("accountType")
    var accountType: Int = 0,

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
    var gdprAccepted: Boolean = false,

    @SerializedName("services")
    var accountMobilityServiceResponseList: List<AccountMobilityServiceResponse> = emptyList(),

    @SerializedName("driverLicense")
    var driverLicenseResponse: DriverLicenseResponse? = null,

    @SerializedName("vehicle")
    var privateVehicleResponse: PrivateVehicleResponse? = null,

    @SerializedName("paymentMethods")
    var paymentMethodsResponse: List<PaymentMethodResponse>? = null
)
