/*
 * Gson request body sending a private vehicle's license plate and brand, both as required strings.
 */
package fr.ixsator.product.data.http.request.body

import com.google.gson.annotations.SerializedName

class PushPrivateVehicleDataRequest(
    @SerializedName("licensePlate")
    var licensePlate: String,
    @SerializedName("brand")
    var brand: String
)
