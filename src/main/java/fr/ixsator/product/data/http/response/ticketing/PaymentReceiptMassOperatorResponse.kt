package fr.ixsator.product.data.http.response.ticketing

import com.google.gson.annotations.SerializedName

/**
 * The MaaS operator that sold the service; serviceName is null when the key is absent.
 */
data class PaymentReceiptMassOperatorResponse(
    @SerializedName("serviceName")
    val serviceName: String?,
    @SerializedName("siret")
    val siret: String
)
