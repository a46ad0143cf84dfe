/*
 * Gson-mapped pair of raw strings marking where a period starts and ends.
 */
package fr.ixsator.product.data.http.response.ter

import com.google.gson.annotations.SerializedName

data class PeriodResponse (
    @SerializedName("from")
    var from: String,
    @SerializedName("to")
    var to: String
)
