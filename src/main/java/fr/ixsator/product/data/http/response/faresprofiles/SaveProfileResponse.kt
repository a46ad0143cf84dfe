/*
 * Wraps the result of a profile save with its status code; the Data object is nullable and may be
 * null.
 */
package fr.ixsator.product.data.http.response.faresprofiles

import com.google.gson.annotations.SerializedName

data class SaveProfileResponse(
    @SerializedName("Data") val resultData: SaveProfileResultResponse?,
    @SerializedName("StatusCode") val statusCode: Int,
)
