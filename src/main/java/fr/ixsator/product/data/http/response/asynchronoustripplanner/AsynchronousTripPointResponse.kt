/*
 * Gson-deserialized description of one point in an asynchronous trip-planner response, mapping
 * JSON keys such as "type" onto renamed properties; name, cityName and logicalId are the only
 * nullable fields.
 */
package fr.ixsator.product.data.http.response.asynchronoustripplanner

import com.google.gson.annotations.SerializedName

class AsynchronousTripPointResponse (
    @SerializedName("type") val tripPointTypeServerValue: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("cityName") val cityName: String?,
    @SerializedName("id") val id: String,
    @SerializedName("categoryId") val categoryId: Int,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("logicalId") val logicalId: String?
)
