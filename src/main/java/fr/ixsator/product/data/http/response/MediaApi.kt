/*
 * Gson model for media paths, where each property defaults to an empty string.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor.
 */
data class MediaApi(
        @SerializedName("rootURL")
        val rootURL : String = "",
        @SerializedName("disruptPath")
        val disruptPath : String = ""
)
