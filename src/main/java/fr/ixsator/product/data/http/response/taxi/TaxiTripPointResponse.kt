/*
 * Holds one trip point decoded from JSON: the locationId as id, an optional display address and a
 * nested coordinate.
 */
package fr.ixsator.product.data.http.response.taxi

import com.google.gson.annotations.SerializedName

class TaxiTripPointResponse(
    @SerializedName(value = "locationId") val id: String,
    @SerializedName(value = "displayAddress") val displayAddress: String?,
    @SerializedName(value = "position") val position: TaxiCoordonnateResponse
)
