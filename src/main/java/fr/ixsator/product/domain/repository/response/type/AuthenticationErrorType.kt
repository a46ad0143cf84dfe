package fr.ixsator.product.domain.repository.response.type

/**
 * Cause of a refused authentication, read from the "error" text of the server's error body.
 */
enum class AuthenticationErrorType(val error: String) {
    NO_ERROR(""),
    INVALID_CREDENTIALS("invalid_grant"),
    ACCOUNT_NOT_ACTIVATED("account_not_activated"),
    ACCOUNT_LOCKED("account_locked"),
    UNKNOWN_ERROR("unknown_error");

    /**
     * The account exists but its activation mail was never confirmed.
     */
    fun requiresActivation() = this == ACCOUNT_NOT_ACTIVATED

    companion object {

        /**
         * Case-insensitive; a missing error is UNKNOWN_ERROR, as is any text not listed here.
         */
        @JvmStatic
        fun fromError(error: String?): AuthenticationErrorType =
            values().firstOrNull { it != NO_ERROR && it.error.equals(error, ignoreCase = true) } ?: UNKNOWN_ERROR
    }
}
