/*
 * Pairs each domain validation status type with an id, a string resource for the user message and
 * a flag saying whether a retry is offered. The companion lookup turns a status type into its
 * entry and falls back to a technical error when no entry matches. Negative ids run from -1 to -6,
 * and positive ids run from 1 upward with gaps.
 */
package fr.ixsator.product.presentation.model.message

import fr.ixsator.product.R
import fr.ixsator.product.domain.repository.response.type.ValidationStatusType

/**
 * message holds a string resource id. canRetry defaults to false, so only entries that set it to
 * true offer a retry.
 */
enum class ValidationStatusMessage(
    val id: Int,
    val validationStatusType: ValidationStatusType,
    val message: Int,
    val canRetry: Boolean = false
) {
    /**
     * Among the negative-id entries, only DENIED_TECHNICAL_ERROR allows a retry.
     */
    DENIED_UNKNOWN_ERROR(
        id = -1,
        validationStatusType = ValidationStatusType.DENIED_UNKNOWN_ERROR,
        message = R.string.validation_status_denied_temp,
        canRetry = false
    ),
    /**
     * Uses the same message resource as DENIED_INVALID_TAG, but unlike that entry it does not
     * allow a retry.
     */
    DENIED_TAG_READ_ERROR(
        id = -2,
        validationStatusType = ValidationStatusType.DENIED_TAG_READ_ERROR,
        message = R.string.validation_status_denied_invalid_tag,
        canRetry = false
    ),
    DENIED_TEMP_VALIDATION_ALREADY_EXISTS(
        id = -3,
        validationStatusType = ValidationStatusType.DENIED_TEMP_VALIDATION_ALREADY_EXISTS,
        message = R.string.validation_status_denied_tag_temp_validation_already_exists,
        canRetry = false
    ),
    DENIED_INVALID_INTERCHANGE(
        id = -4,
        validationStatusType = ValidationStatusType.DENIED_INVALID_INTERCHANGE,
        message = R.string.validation_status_denied_invalid_interchange,
        canRetry = false
    ),
    DENIED_NETWORK_ERROR(
        id = -5,
        validationStatusType = ValidationStatusType.DENIED_NETWORK_ERROR,
        message = R.string.validation_status_denied_network_error,
        canRetry = false
    ),
    /**
     * Allows a retry, and is also the entry fromValidationStatus returns for any unmatched type.
     */
    DENIED_TECHNICAL_ERROR(
        id = -6,
        validationStatusType = ValidationStatusType.DENIED_TECHNICAL_ERROR,
        message = R.string.validation_status_denied_technical_error,
        canRetry = true
    ),
    OK_PAYED_VALIDATION(
        id = 1,
        validationStatusType = ValidationStatusType.OK_PAYED_VALIDATION,
        message = R.string.validation_status_ok_payed_validation,
    ),
    OK_INTERCHANGE(
        id = 2,
        validationStatusType = ValidationStatusType.OK_INTERCHANGE,
        message = R.string.validation_status_ok_interchange,
    ),
    /**
     * The only entry whose message is 0 instead of a string resource id.
     */
    SUCCESS_OFFLINE_VALIDATION(
        id = 3,
        validationStatusType = ValidationStatusType.SUCCESS_OFFLINE_VALIDATION,
        message = 0,
    ),
    /**
     * Id 4 is unused, so the positive numbering jumps from 3 to 5.
     */
    DENIED_OLD_APP_VERSION(
        id = 5,
        validationStatusType = ValidationStatusType.DENIED_OLD_APP_VERSION,
        message = R.string.validation_status_denied_old_version,
    ),
    DENIED_UNAUTHORIZED(
        id = 6,
        validationStatusType = ValidationStatusType.DENIED_UNAUTHORIZED,
        message = R.string.validation_status_denied_unauthorized,
    ),
    DENIED_UNKNOWN_OFFER(
        id = 7,
        validationStatusType = ValidationStatusType.DENIED_UNKNOWN_OFFER,
        message = R.string.validation_status_denied_unknown_offer,
    ),
    /**
     * One of the four retryable entries, together with DENIED_TECHNICAL_ERROR, DENIED_UNKNOWN_USER
     * and DENIED_INVALID_TAG.
     */
    DENIED_GENERAL_ERROR(
        id = 8,
        validationStatusType = ValidationStatusType.DENIED_GENERAL_ERROR,
        message = R.string.validation_status_denied_general_error,
        canRetry = true
    ),
    DENIED_UNKNOWN_USER(
        id = 9,
        validationStatusType = ValidationStatusType.DENIED_UNKNOWN_USER,
        message = R.string.validation_status_denied_unknown_user,
        canRetry = true,
    ),
    DENIED_ANTI_PASS_BACK(
        id = 10,
        validationStatusType = ValidationStatusType.DENIED_ANTI_PASS_BACK,
        message = R.string.validation_status_denied_anti_pass_back,
    ),
    DENIED_INSUFFISANT_FOUND(
        id = 11,
        validationStatusType = ValidationStatusType.DENIED_INSUFFISANT_FOUND,
        message = R.string.validation_status_denied_insufficient_found,
    ),
    /**
     * Allows a retry, while DENIED_TAG_READ_ERROR, which shows the same message, does not.
     */
    DENIED_INVALID_TAG(
        id = 12,
        validationStatusType = ValidationStatusType.DENIED_INVALID_TAG,
        message = R.string.validation_status_denied_invalid_tag,
        canRetry = true,
    ),
    DENIED_GREATER_TICKET_COUNT(
        id = 13,
        validationStatusType = ValidationStatusType.DENIED_GREATER_TICKET_COUNT,
        message = R.string.validation_status_denied_greater_ticket_count,
    ),
    DENIED_INVALID_NETWORK(
        id = 14,
        validationStatusType = ValidationStatusType.DENIED_INVALID_NETWORK,
        message = R.string.validation_status_denied_invalid_network,
    ),
    DENIED_NO_UNIT_MULTI_PASSENGER(
        id = 15,
        validationStatusType = ValidationStatusType.DENIED_NO_UNIT_MULTI_PASSENGER,
        message = R.string.validation_status_denied_no_unit_multi_passenger,
    ),
    /**
     * Id 16 is unused, so the numbering jumps from 15 to 17.
     */
    DENIED_TEMP_VALIDATION_TICKET_COUNT(
        id = 17,
        validationStatusType = ValidationStatusType.DENIED_TEMP_VALIDATION_TICKET_COUNT,
        message = R.string.validation_status_denied_temp_validation_ticket_count,
    ),
    DENIED_TEMP_VALIDATION_DIFFERENT_TICKET_COUNT(
        id = 18,
        validationStatusType = ValidationStatusType.DENIED_TEMP_VALIDATION_DIFFERENT_TICKET_COUNT,
        message = R.string.validation_status_denied_temp_validation_different_ticket_count,
    ),
    DENIED_OFFLINE_SUBSCRIBTION_FIRST_VALIDATION(
        id = 19,
        validationStatusType = ValidationStatusType.DENIED_OFFLINE_SUBSCRIBTION_FIRST_VALIDATION,
        message = R.string.validation_status_denied_offline_subscribtion_first_validation,
    ),
    DENIED_UNCONNECT_ACCOUNT_TEMP_VALIDATION_EXIST(
        id = 20,
        validationStatusType = ValidationStatusType.DENIED_UNCONNECT_ACCOUNT_TEMP_VALIDATION_EXIST,
        message = R.string.denied_unconnect_account_temp_validation_exist,
    ),
    DENIED_CLOSE_ACCOUNT_TEMP_VALIDATION_EXIST(
        id = 21,
        validationStatusType = ValidationStatusType.DENIED_CLOSE_ACCOUNT_TEMP_VALIDATION_EXIST,
        message = R.string.denied_close_account_temp_validation_exist,
    );

    companion object {
        fun fromValidationStatus(validationStatusType: ValidationStatusType): ValidationStatusMessage {
            // Scans entries in declaration order and returns the first one with an equal type.
            // Each entry carries a distinct type, so at most one can match. A type carried by no
            // entry yields DENIED_TECHNICAL_ERROR, so callers always get a non-null entry, and
            // that fallback allows a retry.
            return entries.firstOrNull { it.validationStatusType == validationStatusType }
                ?: DENIED_TECHNICAL_ERROR
        }
    }
}
