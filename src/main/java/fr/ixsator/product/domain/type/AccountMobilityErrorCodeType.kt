package fr.ixsator.product.domain.type

/**
 * Error codes sent by the account mobility backend in its error bodies. code is the value the
 * server writes; blocking errors stop the current service for the user until they act.
 */
enum class AccountMobilityErrorCodeType(val code: Int, private val blocking: Boolean = false) {
    NO_ERROR(0),
    UNKNOWN_ERROR(-1),
    ERROR(1),
    PARTNER_API_FAILED(2),
    USER_NOT_FOUND(3, true),
    SERVICE_NOT_FOUND(4),
    SUBSCRIPTION_NOT_FOUND(5, true),
    USER_HAS_NO_SUBSCRIPTION(6, true),
    UNPAID_LINK_FAILED(7),
    UNPAID_LINK_INVALID(8),
    PAYMENT_ALREADY_ACCEPTED(9),
    PAYMENT_PENDING(10),
    PAYMENT_FAILED(11),
    MAX_SIMULTANEOUS_RENTALS(12),
    BLACK_LISTED_USER(13, true),
    AUTOMATIC_LOG_OUT(14, true),
    MAX_AUTHENTICATION_EXCEEDED(15, true),
    CONNECTED_ON_OTHER_DEVICE(16, true),
    LOGIN_REQUESTED(17, true),
    EMAIL_USED(18),
    UNAUTHORIZED_ACTION(19, true),
    PAYMENT_CARD_NOT_FOUND(20),
    STATIONS_NOT_FOUND(21),
    PRICE_ESTIMATION_FAILED(22),
    BOOKING_CREATION_FAILED(23),
    BOOKING_NOT_FOUND(24),
    BOOKING_UPDATE_FAILED(25),
    BOOKING_CANCELLATION_FAILED(26),
    OPEN_CLOSE_VEHICLE(27),
    ASSESSMENT_SENDING_FAILED(28),
    BOOKING_STATUS_NOT_FOUND(29),
    ADD_DRIVER_LICENCE(30),
    REGISTRATION_FAILED(31),
    VEHICLE_NOT_FOUND(32),
    LOCK_VEHICLE_FAILED(33),
    VEHICLE_PHOTO_NOT_FOUND(34),
    VEHICLE_INFO_NOT_FOUND(35),
    BASKET_ITEM_NOT_FOUND(36),
    BASKET_PAYMENT_IN_PROGRESS(37),
    BASKET_ITEM_EXPIRED(38),
    BASKET_NO_CREDIT(39),
    BASKET_WRONG_AGE(40),
    TRAIN_PARTNER_UNAVAILABLE(41);

    /**
     * Anything but NO_ERROR.
     */
    fun isError() = this != NO_ERROR

    fun isValid() = isError()

    /**
     * An error the account mobility backend named itself: neither NO_ERROR nor UNKNOWN_ERROR.
     */
    fun isAccountMobilityError() = this != NO_ERROR && this != UNKNOWN_ERROR

    fun isMobilityError() = isAccountMobilityError()

    /**
     * A named error with its own message, other than the generic ERROR.
     */
    fun isSpecificCmError() = isAccountMobilityError() && this != ERROR

    fun isBlocking() = blocking

    companion object {

        /**
         * First constant with this code; a null code is NO_ERROR and an unknown one UNKNOWN_ERROR.
         */
        @JvmStatic
        fun fromCode(code: Int?): AccountMobilityErrorCodeType {
            if (code == null) return NO_ERROR
            return values().firstOrNull { it.code == code } ?: UNKNOWN_ERROR
        }
    }
}
