package fr.ixsator.product.data.http.response.ter

import com.google.gson.annotations.SerializedName

/**
 * Materialization response data.
 */
data class GetMaterializationResponse(
    @SerializedName(value = "ticketId") val tiketId: String,
    @SerializedName(value = "printedTicketUrl") val printedTicketUrl: String,
    @SerializedName(value = "smartphoneTicketUrl") val smartphoneTicketUrl: String,
    @SerializedName(value = "qrCodeUrl") val qrCodeImageUrl: String,
    @SerializedName(value = "qrCode") val qrCode: String,
    @SerializedName(value = "termsOfSaleToMaterialize") val termsOfSaleToMaterialize: TermsOfSaleToMaterializeResponse,
    @SerializedName(value = "labelsToMaterialize") val labelsToMaterializeResponse: LabelsToMaterializeResponse,
    @SerializedName(value = "segmentsToMaterialize") val segmentsToMaterialize: List<SegmentToMaterializeResponse>
)
