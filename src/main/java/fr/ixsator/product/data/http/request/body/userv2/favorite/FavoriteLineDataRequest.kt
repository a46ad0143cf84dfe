/*
 * Carries a favorite line as a Gson-mapped request body under the FavoriteDataRequest type, keyed
 * by the SerializedName annotations; beside the alert variant it adds IsDisrupted and HasAlert and
 * makes transportMode and operatorId nullable.
 */
package fr.ixsator.product.data.http.request.body.userv2.favorite

import com.google.gson.annotations.SerializedName

/**
 * Only favoriteType, id, isDisrupted and hasAlert lack defaults, so
 * FavoriteLineDataRequest(favoriteType = 1, id = 5, isDisrupted = false, hasAlert = true) builds a
 * valid request with every other field null.
 */
data class FavoriteLineDataRequest(
    @SerializedName("FavoriteType") val favoriteType: Int,
    @SerializedName("IsObsolete") val isObsolete: Boolean? = null,
    @SerializedName("CustomName") val customName: String? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("Id") val id: Int,
    @SerializedName("Number") val number: String? = null,
    @SerializedName("TransportMode") val transportMode: Int? = null,
    @SerializedName("IsDisrupted") val isDisrupted: Boolean,
    @SerializedName("OperatorId") val operatorId: Int? = null,
    @SerializedName("OperatorName") val operatorName: String? = null,
    @SerializedName("Color") val color: String? = null,
    @SerializedName("HasAlert") val hasAlert: Boolean
) : FavoriteDataRequest()
