/*
 * Gson model of a private vehicle, holding its licence plate and brand as mutable strings.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

data class PrivateVehicleResponse(

    @SerializedName("licensePlate")
    var licensePlate: String = "",

    @SerializedName("brand")
    var brand: String = ""

)
