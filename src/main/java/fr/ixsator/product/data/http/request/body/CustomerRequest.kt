/*
 * Gson request body holding a single operation as op, path and value strings, none of which may be
 * null.
 */
package fr.ixsator.product.data.http.request.body

import com.google.gson.annotations.SerializedName

class CustomerRequest (
    @SerializedName("value")
    var value: String,
    @SerializedName("path")
    var path: String,
    @SerializedName("op")
    var op: String,
)
