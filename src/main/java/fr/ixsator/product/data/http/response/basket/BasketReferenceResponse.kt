/*
 * Carries the single basket reference string that Gson reads from JSON.
 */
package fr.ixsator.product.data.http.response.basket

import com.google.gson.annotations.SerializedName

class BasketReferenceResponse(
    @SerializedName("basketReference") val basketReference: String
)
