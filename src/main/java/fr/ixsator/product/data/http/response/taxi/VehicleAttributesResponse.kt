/*
 * Holds a vehicle's passenger and luggage capacity counts and its hybrid, electric and child seat
 * flags. Gson reads each field from its camelCase key or the capitalized alternate, and
 * serialization writes the camelCase name.
 */
package fr.ixsator.product.data.http.response.taxi

import com.google.gson.annotations.SerializedName

data class VehicleAttributesResponse(
    @SerializedName(
        "passengerCapacity", alternate = ["PassengerCapacity"]
    ) val passengerCapacity: Int,
    @SerializedName(
        "luggageCapacity", alternate = ["LuggageCapacity"]
    ) val luggageCapacity: Int,
    @SerializedName(
        "hybrid", alternate = ["Hybrid"]
    ) val hybrid: Boolean,
    @SerializedName(
        "electric", alternate = ["Electric"]
    ) val electric: Boolean,
    @SerializedName(
        "childSeat", alternate = ["ChildSeat"]
    ) val childSeat: Boolean,
)
