/*
 * Pairs a property name with an error message, both defaulting to empty strings.
 */
package fr.ixsator.product.domain.model

data class Error(
    val property: String = EMPTY_STR,
    val errorMessage: String = EMPTY_STR
) {

    companion object {
        private const val EMPTY_STR = ""
    }
}
