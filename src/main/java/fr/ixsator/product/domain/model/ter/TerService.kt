/*
 * Immutable code-and-label string pair; both default to empty, allowing construction with no
 * arguments.
 */
package fr.ixsator.product.domain.model.ter

data class TerService(
    val code: String = "",
    val label: String = ""
)
