/*
 * Gson model of a category entry with a numeric id, a code and a name.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so instances compare by identity.
 */
class PoiCategoryResponse(

    @SerializedName("id")
    val id: Int = -1,

    @SerializedName("code")
    val code: String = "",

    @SerializedName("name")
    val name: String = ""

)
