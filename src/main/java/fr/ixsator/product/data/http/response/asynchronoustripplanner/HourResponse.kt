/*
 * A time with a real-time flag; alternate names let Gson accept lowercase or capitalised keys.
 */
package fr.ixsator.product.data.http.response.asynchronoustripplanner

import com.google.gson.annotations.SerializedName

class HourResponse (
    @SerializedName(value = "hour", alternate = ["Hour"]) val hour: String,
    @SerializedName(value = "realTime", alternate = ["RealTime"]) val realTime: Boolean
)
