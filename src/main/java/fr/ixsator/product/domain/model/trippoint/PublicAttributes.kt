package fr.ixsator.product.domain.model.trippoint

/**
 * One public attribute of a place: its name and its value, both as the server sends them.
 */
data class PublicAttributes(
    val name: String,
    val value: String
)
