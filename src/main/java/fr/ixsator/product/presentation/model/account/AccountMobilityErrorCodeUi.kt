/*
 * Pairs each domain AccountMobilityErrorCodeType with the string resource shown to the user for
 * it. fromErrorType converts a domain code, isValidError separates NO_ERROR from real errors, and
 * message holds the resource id for the text. Because NO_ERROR's message is 0, message should be
 * read only after isValidError returns true. A domain value with no entry here falls back to
 * UNKNOWN_ERROR, so the UI gets a generic message rather than a failure.
 */
package fr.ixsator.product.presentation.model.account

import fr.ixsator.product.R
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * message is an Android string resource id, not text, and must be resolved through a Context or
 * Resources. Each entry's errorType is distinct, so fromErrorType maps domain codes one-to-one.
 */
enum class AccountMobilityErrorCodeUi(
    val errorType: AccountMobilityErrorCodeType,
    val message: Int
) {
    /**
     * 0 is not a valid resource id, so resolving it with getString(0) throws
     * Resources.NotFoundException. NO_ERROR therefore carries no usable message, and isValidError
     * excludes it.
     */
    NO_ERROR(AccountMobilityErrorCodeType.NO_ERROR, 0),
    /**
     * UNKNOWN_ERROR and ERROR share rental_mobility_unknown_error, so users see the same text for
     * both. UNKNOWN_ERROR is also the fallback returned by fromErrorType.
     */
    UNKNOWN_ERROR(AccountMobilityErrorCodeType.UNKNOWN_ERROR, R.string.rental_mobility_unknown_error),
    PARTNER_API_FAILED(AccountMobilityErrorCodeType.PARTNER_API_FAILED, R.string.rental_mobility_api_error),
    ERROR(AccountMobilityErrorCodeType.ERROR, R.string.rental_mobility_unknown_error),
    USER_NOT_FOUND(AccountMobilityErrorCodeType.USER_NOT_FOUND, R.string.rental_mobility_user_not_found),
    SERVICE_NOT_FOUND(AccountMobilityErrorCodeType.SERVICE_NOT_FOUND, R.string.rental_mobility_service_not_found),
    SUBSCRIPTION_NOT_FOUND(AccountMobilityErrorCodeType.SUBSCRIPTION_NOT_FOUND, R.string.rental_mobility_subscription_not_found),
    USER_HAS_NO_SUBSCRIPTION(AccountMobilityErrorCodeType.USER_HAS_NO_SUBSCRIPTION, R.string.rental_mobility_user_has_no_subscription),
    UNPAID_LINK_FAILED(AccountMobilityErrorCodeType.UNPAID_LINK_FAILED, R.string.rental_mobility_unpaid_link_failed),
    UNPAID_LINK_INVALID(AccountMobilityErrorCodeType.UNPAID_LINK_INVALID, R.string.rental_mobility_unpaid_link_invalid),
    PAYMENT_ALREADY_ACCEPTED(AccountMobilityErrorCodeType.PAYMENT_ALREADY_ACCEPTED, R.string.rental_mobility_payment_already_accepted),
    PAYMENT_PENDING(AccountMobilityErrorCodeType.PAYMENT_PENDING, R.string.rental_mobility_payment_pending),
    PAYMENT_FAILED(AccountMobilityErrorCodeType.PAYMENT_FAILED, R.string.rental_mobility_payment_failed),
    MAX_SIMULTANEOUS_RENTALS(AccountMobilityErrorCodeType.MAX_SIMULTANEOUS_RENTALS, R.string.rental_mobility_max_simultaneous_rentals),
    BLACK_LISTED_USER(AccountMobilityErrorCodeType.BLACK_LISTED_USER, R.string.rental_mobility_black_listed_user),
    AUTOMATIC_LOG_OUT(AccountMobilityErrorCodeType.AUTOMATIC_LOG_OUT, R.string.rental_mobility_auto_logout),
    MAX_AUTHENTICATION_EXCEEDED(AccountMobilityErrorCodeType.MAX_AUTHENTICATION_EXCEEDED, R.string.rental_mobility_max_authentication_exceeded),
    CONNECTED_ON_OTHER_DEVICE(AccountMobilityErrorCodeType.CONNECTED_ON_OTHER_DEVICE, R.string.rental_mobility_connected_on_other_device),
    LOGIN_REQUESTED(AccountMobilityErrorCodeType.LOGIN_REQUESTED, R.string.rental_mobility_login_requested),
    EMAIL_USED(AccountMobilityErrorCodeType.EMAIL_USED, R.string.rental_mobility_email_used),
    UNAUTHORIZED_ACTION(AccountMobilityErrorCodeType.UNAUTHORIZED_ACTION, R.string.rental_mobility_unauthorized_action),
    PAYMENT_CARD_NOT_FOUND(AccountMobilityErrorCodeType.PAYMENT_CARD_NOT_FOUND, R.string.rental_mobility_payment_card_not_found),
    STATIONS_NOT_FOUND(AccountMobilityErrorCodeType.STATIONS_NOT_FOUND, R.string.rental_mobility_stations_not_found),
    PRICE_ESTIMATION_FAILED(AccountMobilityErrorCodeType.PRICE_ESTIMATION_FAILED, R.string.rental_mobility_price_estimation_failed),
    BOOKING_CREATION_FAILED(AccountMobilityErrorCodeType.BOOKING_CREATION_FAILED, R.string.rental_mobility_booking_creation_failed),
    BOOKING_NOT_FOUND(AccountMobilityErrorCodeType.BOOKING_NOT_FOUND, R.string.rental_mobility_booking_not_found),
    BOOKING_UPDATE_FAILED(AccountMobilityErrorCodeType.BOOKING_UPDATE_FAILED, R.string.rental_mobility_booking_update_failed),
    BOOKING_CANCELLATION_FAILED(AccountMobilityErrorCodeType.BOOKING_CANCELLATION_FAILED, R.string.rental_mobility_booking_cancellation_failed),
    OPEN_CLOSE_VEHICLE(AccountMobilityErrorCodeType.OPEN_CLOSE_VEHICLE, R.string.rental_mobility_open_close_vehicle),
    ASSESSMENT_SENDING_FAILED(AccountMobilityErrorCodeType.ASSESSMENT_SENDING_FAILED, R.string.rental_mobility_assessment_failed),
    BOOKING_STATUS_NOT_FOUND(AccountMobilityErrorCodeType.BOOKING_STATUS_NOT_FOUND, R.string.rental_mobility_booking_status_not_found),
    ADD_DRIVER_LICENCE(AccountMobilityErrorCodeType.ADD_DRIVER_LICENCE, R.string.rental_mobility_add_driver_licence),
    REGISTRATION_FAILED(AccountMobilityErrorCodeType.REGISTRATION_FAILED, R.string.rental_mobility_registration_failed),
    VEHICLE_NOT_FOUND(AccountMobilityErrorCodeType.VEHICLE_NOT_FOUND, R.string.rental_mobility_vehicle_not_found),
    LOCK_VEHICLE_FAILED(AccountMobilityErrorCodeType.LOCK_VEHICLE_FAILED, R.string.rental_mobility_lock_vehicle_failed),
    VEHICLE_PHOTO_NOT_FOUND(AccountMobilityErrorCodeType.VEHICLE_PHOTO_NOT_FOUND, R.string.rental_mobility_vehicle_photo_not_found),
    VEHICLE_INFO_NOT_FOUND(AccountMobilityErrorCodeType.VEHICLE_INFO_NOT_FOUND, R.string.rental_mobility_vehicle_info_not_found),
    BASKET_ITEM_NOT_FOUND(AccountMobilityErrorCodeType.BASKET_ITEM_NOT_FOUND, R.string.rental_mobility_basket_item_not_found),
    BASKET_PAYMENT_IN_PROGRESS(AccountMobilityErrorCodeType.BASKET_PAYMENT_IN_PROGRESS, R.string.rental_mobility_basket_payment_in_progress),
    BASKET_ITEM_EXPIRED(AccountMobilityErrorCodeType.BASKET_ITEM_EXPIRED, R.string.rental_mobility_basket_item_expired),
    BASKET_NO_CREDIT(AccountMobilityErrorCodeType.BASKET_NO_CREDIT, R.string.rental_mobility_basket_no_credit),
    BASKET_WRONG_AGE(AccountMobilityErrorCodeType.BASKET_WRONG_AGE, R.string.rental_mobility_basket_wrong_age),
    TRAIN_PARTNER_UNAVAILABLE(AccountMobilityErrorCodeType.TRAIN_PARTNER_UNAVAILABLE, R.string.rental_mobility_train_partner_unavailable);

    /**
     * Returns true for every entry except NO_ERROR, including the UNKNOWN_ERROR fallback. For
     * example, fromErrorType(PAYMENT_PENDING).isValidError() is true, and its message is
     * rental_mobility_payment_pending.
     */
    fun isValidError() = this != NO_ERROR

    companion object {

        /**
         * Scans values() in declaration order and returns the first entry whose errorType matches;
         * values() builds a new array on each call. For example, USER_NOT_FOUND maps to
         * USER_NOT_FOUND with rental_mobility_user_not_found.
         */
        fun fromErrorType(errorType: AccountMobilityErrorCodeType): AccountMobilityErrorCodeUi {
            values().forEach {
                if (it.errorType == errorType) return it
            }
            // Reached only when no entry has this errorType, such as a domain value added without
            // a matching UI entry. The caller then gets generic text instead of an exception.
            return UNKNOWN_ERROR
        }

    }
}
