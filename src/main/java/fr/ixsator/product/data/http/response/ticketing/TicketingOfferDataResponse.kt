/*
 * Holds one ticketing offer as Gson reads it, with its nested networks and sale category. Several
 * fields accept either a camel-case key or a capitalised one, so the same class reads both key
 * styles.
 */
package fr.ixsator.product.data.http.response.ticketing

import com.google.gson.annotations.SerializedName

data class TicketingOfferDataResponse(
    @SerializedName(value = "id", alternate = ["OfferId"])
    val id: Int,

    @SerializedName(value = "name", alternate = ["OfferName"])
    val name: String?,

    @SerializedName(value = "priceTaxIncluded", alternate = ["PriceTaxeIncluded"])
    val priceTaxIncluded: Double?,

    @SerializedName(value = "maxDuration", alternate = ["MaxDuration"])
    val maxDuration: Int?,

    @SerializedName(value = "maxInterchanges", alternate = ["MaxInterchanges"])
    val maxInterchanges: Int?,

    @SerializedName("ValidityDuration")
    val validityDuration: Int?,

    @SerializedName("ValidityDurationUnit")
    val validityDurationUnit: String?,

    @SerializedName("OfferType")
    val offerType: String,

    @SerializedName("OfferDescription")
    val offerDescription: String?,

    @SerializedName("Networks")
    val networks: List<TicketingNetworkDataResponse>,

    @SerializedName("OfferPriority")
    val offerPriority: Int?,

    @SerializedName("PriceTaxeFree")
    val priceTaxeFree: Double?,

    @SerializedName("OfferStartAcceptationDate")
    val offerStartAcceptationDate: String?,

    @SerializedName("OfferEndAcceptationDate")
    val offerEndAcceptationDate: String?,

    @SerializedName("StartValidityConcept")
    val startValidityConcept: String?,

    @SerializedName("SaleCategory")
    val saleCategory: SaleCategoryResponse?,
)
