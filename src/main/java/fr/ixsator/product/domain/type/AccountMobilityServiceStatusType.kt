package fr.ixsator.product.domain.type

/**
 * Whether an account mobility service can be used by the current user.
 */
enum class AccountMobilityServiceStatusType {
    UNKNOWN,
    UNAVAILABLE,
    AVAILABLE
}
