package fr.ixsator.product.domain.model

/**
 * Type of tracking notifications.
 */
enum class TrackingNotificationType(val type: String, val blocking: Boolean) {

    /**
     * When time deprecation between planned time and last knowned time allows you to change trip.
     */
    DELAY_BELOW_THRESHOLD("DelayBelowThreshold", false),

    /**
     * Blocking disruption.
     */
    BLOCKING_DISRUPTION("BlockingDisruption", true),

    /**
     * Non blocking disruption.
     */
    NON_BLOCKING_DISRUPTION("NonBlockingDisruption", false),

    /**
     * Blocking disruption on POI
     */
    BLOCKING_POI_UNAVAILABLE("BlockingPoiUnavailable", true),

    /**
     * Unblocking delay propagating to second part of journey leg.
     */
    DELAY_MODIFIED_CONNECTION("DelayModifiedConnection", false),

    /**
     * Time deprecation between planned time and last knowned time before a remove alternatives, maybe journey not longer exists.
     */
    DELAY_EXCEEDING_THRESHOLD("DelayExceedingThreshold", true),
    /**
     * Its server value is upper case, unlike the others, and lookup must match it exactly.
     */
    DISRUPTION("DISRUPTION", true);

    /**
     * fromServerValue compares case-sensitively and maps any unknown value to
     * DELAY_BELOW_THRESHOLD, which is non-blocking.
     */
    companion object {
        /**
         * Get [TrackingNotificationType] from server type String.
         */
        fun fromServerValue(serverValue: String): TrackingNotificationType =
            values().find { it.type == serverValue } ?: DELAY_BELOW_THRESHOLD
    }

}
