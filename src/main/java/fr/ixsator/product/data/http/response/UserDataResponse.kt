/*
 * Carries a user profile parsed from JSON by Gson, including contact details, group ids and a
 * nested list of favorites.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

/**
 * File-private default for most optional string fields; lastName defaults to a single space
 * instead, and password to null.
 */
private const val EMPTY = ""

/**
 * Gson reads the user id from either the UserId or the Id key, and writes it under UserId when
 * serializing.
 */
data class UserDataResponse(

    @SerializedName("Address")
    val address: String? = EMPTY,

    @SerializedName("Birthdate")
    val birthdate: String? = EMPTY,

    @SerializedName("City")
    val city: String? = EMPTY,

    @SerializedName("ClientId")
    val clientId: String? = EMPTY,

    @SerializedName("Email")
    val mail: String = EMPTY,

    @SerializedName("FirstName")
    val firstName: String? = EMPTY,

    @SerializedName("GroupIds")
    val groupIds: List<Int>? = emptyList(),

    @SerializedName("LanguageCode")
    val languageCode: String? = EMPTY,

    @SerializedName("LastName")
    val lastName: String? = " ",

    @SerializedName("NotEditable")
    val isUneditable: Boolean = false,

    @SerializedName("Password")
    val password: String? = null,

    @SerializedName("Phone")
    val phone: String? = EMPTY,

    @SerializedName(value = "UserId", alternate = ["Id"])
    val userId: String = EMPTY,

    @SerializedName("SpecificFavorites")
    val favoritesDataResponseList: List<GetFavoritesDataResponse>? = null
)
