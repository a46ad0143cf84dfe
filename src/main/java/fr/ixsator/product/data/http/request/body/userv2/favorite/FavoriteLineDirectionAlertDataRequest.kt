/*
 * Carries a favorite line and direction, with its operator and an enabled flag, as a request body;
 * Gson writes each property under the key given in its @SerializedName annotation.
 */
package fr.ixsator.product.data.http.request.body.userv2.favorite

import com.google.gson.annotations.SerializedName

/**
 * Extends FavoriteDataRequest, so it can be passed wherever that base type is expected; the
 * property isEnabled is sent under the key Enabled.
 */
data class FavoriteLineDirectionAlertDataRequest(
    @SerializedName("FavoriteType") val favoriteType: Int,
    @SerializedName("IsObsolete") val isObsolete: Boolean?,
    @SerializedName("CustomName") val customName: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("OperatorId") val operatorId: Int,
    @SerializedName("OperatorName") val operatorName: String?,
    @SerializedName("LineId") val lineId: Int,
    @SerializedName("LineNumber") val lineNumber: String?,
    @SerializedName("LineName") val lineName: String?,
    @SerializedName("LineColor") val lineColor: String?,
    @SerializedName("LineTransportMode") val lineTransportMode: Int,
    @SerializedName("DirectionId") val directionId: Int,
    @SerializedName("DirectionName") val directionName: String?,
    @SerializedName("Enabled") val isEnabled: Boolean,
) : FavoriteDataRequest()
