/*
 * Carries a favorite line alert as a Gson-mapped request body under the FavoriteDataRequest type,
 * with its JSON keys fixed by the SerializedName annotations.
 */
package fr.ixsator.product.data.http.request.body.userv2.favorite

import com.google.gson.annotations.SerializedName

/**
 * DirectionAlertResponse has no import, so it resolves from this same package; id, transportMode
 * and operatorId are non-null Int, while every text field and the directions list may be null.
 */
data class FavoriteLineAlertDataRequest(
    @SerializedName("FavoriteType") val favoriteType: Int,
    @SerializedName("IsObsolete") val isObsolete: Boolean?,
    @SerializedName("CustomName") val customName: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("Id") val id: Int,
    @SerializedName("Number") val number: String?,
    @SerializedName("TransportMode") val transportMode: Int,
    @SerializedName("OperatorId") val operatorId: Int,
    @SerializedName("OperatorName") val operatorName: String?,
    @SerializedName("Color") val color: String?,
    @SerializedName("Directions") val directions: List<DirectionAlertResponse>?
) : FavoriteDataRequest()
