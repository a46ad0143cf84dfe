/*
 * Carries the single boolean read from the Result key of the Data object in SaveProfileResponse.
 */
package fr.ixsator.product.data.http.response.faresprofiles

import com.google.gson.annotations.SerializedName

data class SaveProfileResultResponse(
    @SerializedName("Result") val result: Boolean,
)
