package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

/**
 * @property networkName name of the network
 * @property balance This property represents the remaining balance on the account.
 * @property validityStartDate This property represents the activation date of an account.
 * @property validityEndDate This property represents the expiration date of an account.
 * @property passengers this property represents the number of passengers using a specific mobility account
 * @property validityDuration corresponds to the validity duration of an account.
 * @property origin corresponds to the starting point for the account validity zone.
 * @property destination corresponds to the ending point for the account validity zone.
 * @property customText can be used to add a specific custom text message on an account
 * @property customData complete custom data (see [AccountMobilityCustomDataResponse])
 * @property networkIconUrl represents url to get network icon
 * @property partnerReference represents the Partner Reference
 * @property label describes the label of product (generally the name of the product)
 * @property category describes the category of the product
 * @property networkCode Unique identifier of the network
 */
class AccountMobilityProductResponse constructor(
    @SerializedName("networkName") val networkName: String?,
    @SerializedName("balance") val balance: Int?,
    @SerializedName("validityStartDate") val validityStartDate: String?,
    @SerializedName("validityEndDate") val validityEndDate: String?,
    @SerializedName("passengers") val passengers: Int,
    @SerializedName("validityDuration") val validityDuration: Int?,
    @SerializedName("origin") val origin: String?,
    @SerializedName("destination") val destination: String?,
    @SerializedName("customText") val customText: String?,
    @SerializedName("customData") val customData: AccountMobilityCustomDataResponse?,
    @SerializedName("networkIconUrl") val networkIconUrl: String?,
    @SerializedName("partnerReference") val partnerReference: String?,
    @SerializedName("label") val label: String,
    @SerializedName("category") val category: String,
    @SerializedName("networkCode") val networkCode: String?,
)
