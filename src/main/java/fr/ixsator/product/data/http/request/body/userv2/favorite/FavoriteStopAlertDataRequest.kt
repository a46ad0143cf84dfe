/*
 * Gson request body for a favorite stop together with one line's number, name, color, transport
 * mode, operator, directions and coordinates. Each property is written under the PascalCase key in
 * its @SerializedName annotation, so renaming a Kotlin property leaves the JSON key unchanged.
 */
package fr.ixsator.product.data.http.request.body.userv2.favorite

import com.google.gson.annotations.SerializedName

import fr.ixsator.product.data.http.response.CoordinateResponse

/**
 * Extends FavoriteDataRequest, so it fits wherever that base type is expected. Nullable properties
 * such as lineDirections and coordinates accept null, while the Int fields and isEnabled (written
 * as "Enabled") cannot.
 */
data class FavoriteStopAlertDataRequest(
    @SerializedName("FavoriteType")
    val favoriteType: Int,
    @SerializedName("IsObsolete")
    val isObsolete: Boolean?,
    @SerializedName("CustomName")
    val customName: String?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("LocalityId")
    val localityId: Int,
    @SerializedName("LocalityName")
    val localityName: String?,
    @SerializedName("Id")
    val id: Int,
    @SerializedName("LineId")
    val lineId: Int,
    @SerializedName("LineNumber")
    val lineNumber: String?,
    @SerializedName("LineName")
    val lineName: String?,
    @SerializedName("LineColor")
    val lineColor: String?,
    @SerializedName("LineTransportMode")
    val lineTransportMode: Int,
    @SerializedName("LineOperatorId")
    val lineOperatorId: Int,
    @SerializedName("LineDirections")
    val lineDirections: List<DirectionAlertResponse>?,
    @SerializedName("Coordinates")
    val coordinates: CoordinateResponse?,
    @SerializedName("Enabled")
    val isEnabled: Boolean
) : FavoriteDataRequest()
