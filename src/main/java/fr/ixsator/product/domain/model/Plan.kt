package fr.ixsator.product.domain.model

/**
 * A network map that can be downloaded: its file id, name, place in its section and address.
 */
data class Plan(
    val id: Int,
    val name: String,
    val order: Int,
    val url: String
)
