/*
 * Sale category pair read from the capitalised JSON keys Code and Name.
 */
package fr.ixsator.product.data.http.response.ticketing

import com.google.gson.annotations.SerializedName

data class SaleCategoryResponse(
    @SerializedName("Code")
    val code: String,
    @SerializedName("Name")
    val name: String
)
