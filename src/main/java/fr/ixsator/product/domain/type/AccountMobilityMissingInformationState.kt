package fr.ixsator.product.domain.type

/**
 * What the account mobility backend says is still missing before a service can be used. id is the
 * reason code the server sends and the app stores.
 */
enum class AccountMobilityMissingInformationState(val id: Int) {
    SERVICE_SUBSCRIPTION_OK(0),
    MISSING_SERVICE_SUBSCRIPTION(1),
    MISSING_USER_CONNECTION(2),
    DRIVER_LICENCE_NOT_VALIDATED(3),
    MISSING_CONTACT_INFORMATION(4),
    MISSING_MTICKET_INFORMATION(5),
    MISSING_CONTACT_LESS_CARD(6),
    MISSING_DRIVER_LICENSE(7),
    MISSING_PAYMENT_METHOD(8),
    MISSING_USER_PROFILE(9),
    MISSING_VEHICLE_DETAILS(10),
    NOT_ACKNOWLEDGED_BY_PARTNER(11),
    ACCOUNT_CLOSING(12),
    ACCOUNT_CLOSED(13),
    UNSUBSCRIBED(14),
    GREY_LISTED(15),
    MISSING_PIN_CODE(16),
    REFUSED_BY_PARTNER(17);

    companion object {

        /**
         * Stored ids back to states, in input order; unknown ids are dropped.
         */
        @JvmStatic
        fun fromIds(ids: List<Int>): List<AccountMobilityMissingInformationState> =
            ids.mapNotNull { id -> values().firstOrNull { it.id == id } }

        /**
         * The server's reasons, in input order, unknown ones dropped. No reason at all means the
         * subscription is complete: [SERVICE_SUBSCRIPTION_OK].
         */
        @JvmStatic
        fun parseReasons(reasons: List<Int>): List<AccountMobilityMissingInformationState> =
            if (reasons.isEmpty()) listOf(SERVICE_SUBSCRIPTION_OK) else fromIds(reasons)
    }
}
