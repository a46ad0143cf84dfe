/*
 * CO2 figures read by Gson; being a data class gives value equality, toString and copy.
 */
package fr.ixsator.product.data.http.response.asynchronoustripplanner

import com.google.gson.annotations.SerializedName

data class InfoCO2(
    @SerializedName("trip") val trip : Int,
    @SerializedName("tripCar") val tripCar : Int,
    @SerializedName("ratio") val ratio: Float,
    @SerializedName("level") val level: String
)
