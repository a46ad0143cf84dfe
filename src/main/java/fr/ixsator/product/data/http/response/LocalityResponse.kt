/*
 * Gson model of a locality that accepts both Id/Name and id/name keys through alternate names.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

data class LocalityResponse(
        @field:SerializedName("Id", alternate = ["id"])
        val id: Int,
        @field:SerializedName("Name", alternate = ["name"])
        val name: String?
)
