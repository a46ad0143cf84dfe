/*
 * Gson fills one traffic asset record into these read-only properties by the keys in each
 * SerializedName annotation; coordinates are numbers, and all other fields, updateDate included,
 * stay raw strings.
 */
package fr.ixsator.product.data.http.response.traffic

import com.google.gson.annotations.SerializedName

class AssetResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("description") val description: String,
    @SerializedName("type") val type: String,
    @SerializedName("typeName") val typeName: String,
    @SerializedName("state") val state: String,
    @SerializedName("updateDate") val updateDate: String
)
