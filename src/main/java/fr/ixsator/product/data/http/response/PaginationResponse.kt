/*
 * Gson model of the paging metadata returned with a list response.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and any key absent from the
 * JSON stays -1.
 */
data class PaginationResponse(

    @SerializedName("PageNumber")
    val pageNumber: Int = -1,

    @SerializedName("PageSize")
    val pageSize: Int = -1,

    @SerializedName("TotalItemCount")
    val totalItemCount: Int = -1,

    @SerializedName("PageCount")
    val pageCount: Int = -1

)
