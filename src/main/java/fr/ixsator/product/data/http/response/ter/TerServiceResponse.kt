/*
 * Holds a service code and label, matched to JSON keys by field name.
 */
package fr.ixsator.product.data.http.response.ter

data class TerServiceResponse(
    val code: String,
    val label: String
)
