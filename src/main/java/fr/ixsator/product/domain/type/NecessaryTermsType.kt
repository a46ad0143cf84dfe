/*
 * Lists terms a user can accept, each pairing an acceptance flag with a fixed path string.
 */
package fr.ixsator.product.domain.type

sealed class NecessaryTermsType(open val isAccepted: Boolean, val path: String) {
    data class Cgu(override var isAccepted: Boolean = false) : NecessaryTermsType(isAccepted, "/termsOfSalesAccepted")
    data class Gpdr(override var isAccepted: Boolean = false) : NecessaryTermsType(isAccepted, "/gdprAccepted")
    data class Newsletter(override var isAccepted: Boolean = false) : NecessaryTermsType(isAccepted, "/partnerNewsletter")

    companion object {
        /**
         * Returns fresh instances, all not yet accepted, so callers can change flags without
         * sharing state.
         */
        fun getAll() = listOf(
            Cgu(),
            Gpdr(),
            Newsletter()
        )
    }
}
