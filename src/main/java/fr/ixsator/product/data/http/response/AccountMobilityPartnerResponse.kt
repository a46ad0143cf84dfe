/*
 * Describes one mobility partner as Gson reads it from a JSON payload: its texts, terms, flags and
 * the list of products it holds, each read as an AccountMobilityProductResponse.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin gives this class a no-argument constructor and keys
 * missing from the JSON keep these defaults, while a key sent as null still gives null. The
 * description may arrive under description or serviceDescription, and isMainPartner alone defaults
 * to true.
 */
data class AccountMobilityPartnerResponse(
    @SerializedName("id")
    var id: String? = "",

    @SerializedName("code")
    var code: String? = "",

    @SerializedName("name")
    var name: String? = "",

    @SerializedName(value = "description", alternate = ["serviceDescription"])
    var description: String? = "",

    @SerializedName("iconUrl")
    var iconUrl: String? = "",

    @SerializedName("imageUrl")
    var imageUrl: String? = "",

    @SerializedName("status")
    var statusId: Int? = 0,

    @SerializedName("isActive")
    var isActive: Boolean? = false,

    @SerializedName("allowGuestMode")
    var allowGuestMode: Boolean? = false,

    @SerializedName("aboutHtmlPage")
    var aboutPartner: String? = "",

    @SerializedName("termsOfSalesLabel")
    var termsOfSalesLabel: String? = "",

    @SerializedName("termsOfSales")
    var termsOfSales: String? = "",

    @SerializedName("termsOfServiceLabel")
    var termsOfServiceLabel: String? = "",

    @SerializedName("termsOfService")
    var termsOfService: String? = "",

    @SerializedName("variousTermsLabel")
    var variousTermsLabel: String? = "",

    @SerializedName("variousTermsText")
    var variousTermsText: String? = "",

    @SerializedName("serviceId")
    var serviceId: String? = "",

    @SerializedName("paymentType")
    var paymentType: Int? = 0,

    @SerializedName("products")
    var products: List<AccountMobilityProductResponse>? = emptyList(),

    @SerializedName("managePortfolio")
    var managePortfolio: Boolean? = false,

    @SerializedName("useShoppingBasket")
    var useShoppingBasket: Boolean? = false,

    @SerializedName("isMainPartner")
    var isMainPartner: Boolean? = true,
) {
    companion object {
        /**
         * Equals the default that statusId takes when the status key is absent.
         */
        const val DEFAULT_STATUS_ID = 0
    }
}
