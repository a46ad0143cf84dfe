/*
 * Holds twelve text values read from one JSON object. Gson fills each property from the key named
 * in its @SerializedName, so a property can be renamed without breaking the mapping.
 */
package fr.ixsator.product.data.http.response.ter

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null String, but Gson sets fields by reflection. A key missing from the
 * JSON can therefore leave a property null at runtime despite its Kotlin type.
 */
data class TermsOfSaleToMaterializeResponse(
    @SerializedName("smartphoneTicketTermsOfSale1Sp")
    val smartphoneTicketTermsOfSale1Sp: String,
    @SerializedName("smartphoneTicketTermsOfSale1Ss")
    val smartphoneTicketTermsOfSale1Ss: String,
    @SerializedName("smartphoneTicketTermsOfSale1Ss1")
    val smartphoneTicketTermsOfSale1Ss1: String,
    @SerializedName("smartphoneTicketTermsOfSale2Sp")
    val smartphoneTicketTermsOfSale2Sp: String,
    @SerializedName("smartphoneTicketTermsOfSale2Ss")
    val smartphoneTicketTermsOfSale2Ss: String,
    @SerializedName("smartphoneTicketTermsOfSale2Ss1")
    val smartphoneTicketTermsOfSale2Ss1: String,
    @SerializedName("smartphoneTicketTermsOfSale3Sp")
    val smartphoneTicketTermsOfSale3Sp: String,
    @SerializedName("smartphoneTicketTermsOfSale4Sp")
    val smartphoneTicketTermsOfSale4Sp: String,
    @SerializedName("smartphoneTicketTermsOfSale")
    val smartphoneTicketTermsOfSale: String,
    @SerializedName("service1Label")
    val service1Label: String,
    @SerializedName("service2Label")
    val service2Label: String,
    @SerializedName("smartphoneTicketAdditionalMention")
    val smartphoneTicketAdditionalMention: String
)
