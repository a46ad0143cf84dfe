/*
 * Carries a share URL, an index and a trip type, read from JSON keys named exactly like the
 * properties.
 */
package fr.ixsator.product.data.http.response

data class ShareResponse(
    val url: String,
    val index: Int,
    val typeTrip: Int
)
