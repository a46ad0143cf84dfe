package fr.ixsator.product.data.http.response.taxi

import com.google.gson.annotations.SerializedName

/**
 * Snake_case key here; total riders is additionalPassengers plus one, so 2 gives 3.
 */
data class TaxiPassengersResponse(
    /**
     * Number of passengers in addition to passenger 1
     */
    @SerializedName("additional_passengers")
    val additionalPassengers: Int?
)
