package fr.ixsator.product.data.parser

import com.google.gson.annotations.SerializedName

/**
 * JSON content of a ticketing tag, with the same fields as the domain Tag.
 */
data class TagContent(
    @SerializedName("service")
    val service: String? = null,
    @SerializedName("tagType")
    val tagType: String? = null,
    @SerializedName("networkCode")
    val networkCode: String? = null,
    @SerializedName("tagCode")
    val tagCode: String? = null
)
