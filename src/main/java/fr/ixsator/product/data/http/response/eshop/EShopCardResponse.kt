/*
 * Gson maps one card's JSON into this holder: its id and serial number, holder name and birth
 * date, blacklist and invalid flags, balance, the offers on the card and the holder's profile.
 */
package fr.ixsator.product.data.http.response.eshop

import com.google.gson.annotations.SerializedName

/**
 * Dates stay as raw strings and are not parsed here, and the balance is an Int count of cents, so
 * 1250 means 12.50.
 */
data class EShopCardResponse(
    @SerializedName("cardId")
    var cardId: Int,
    @SerializedName("cardSerialNumber")
    var cardSerialNumber: String,
    @SerializedName("expirationDate")
    var expirationDate: String,
    @SerializedName("holderBirthDate")
    var holderBirthDate: String,
    @SerializedName("isBlacklisted")
    var isBlacklisted: Boolean,
    @SerializedName("isInvalid")
    var isInvalid: Boolean,
    @SerializedName("userId")
    var userId: Int,
    @SerializedName("firstName")
    var firstName: String,
    @SerializedName("lastName")
    var lastName: String,
    @SerializedName("cardBalanceInCents")
    var cardBalanceInCents: Int,
    @SerializedName("offersOnCard")
    var offersOnCard: List<OfferOnCardResponse>,
    @SerializedName("holderProfileDefinitionLabel")
    var holderProfileDefinitionLabel: String,
    @SerializedName("holderProfileDefinitionExpirationDate")
    var holderProfileDefinitionExpirationDate: String,
    @SerializedName("defaultCeb")
    var defaultCeb: String
)
