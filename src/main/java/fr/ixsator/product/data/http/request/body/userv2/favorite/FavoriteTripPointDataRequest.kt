/*
 * Gson request body for a favorite trip point, identified by id and locality, with an optional
 * custom name next to the plain name.
 */
package fr.ixsator.product.data.http.request.body.userv2.favorite

import com.google.gson.annotations.SerializedName

/**
 * Shares the FavoriteDataRequest base with the stop variant but has no line, direction or
 * coordinate fields.
 */
data class FavoriteTripPointDataRequest(
    @SerializedName("FavoriteType")
    val favoriteType: Int,
    @SerializedName("IsObsolete")
    val isObsolete: Boolean?,
    @SerializedName("CustomName")
    val customName: String?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Id")
    val id: Int,
    @SerializedName("LocalityId")
    val localityId: Int,
    @SerializedName("LocalityName")
    val localityName: String?
) : FavoriteDataRequest()
