/*
 * Wraps one validation result together with the error, message and status fields of the same JSON
 * response.
 */
package fr.ixsator.product.data.http.response.ticketing

import com.google.gson.annotations.SerializedName

import fr.ixsator.product.data.http.response.ErrorResponse

/**
 * The result is nullable and can also come from a Validation key, while the status comes only from
 * Status.
 */
data class ValidationResponse(
    @SerializedName(
        value = "result",
        alternate = ["Validation"]
    ) val result: ValidationDataResponse?,
    @SerializedName("errors") val error: ErrorResponse,
    @SerializedName("message") val message: String,
    @SerializedName("Status") val status: String?,
)
