package fr.ixsator.product.domain.repository.response.type;

/**
 * Outcome of a ticket validation. code is the ticketing server's status code; the OK and SUCCESS
 * states are successful, and so is having no offline validation to hand on.
 */
public enum ValidationStatusType {
    OK_PAYED_VALIDATION(1, true),
    OK_INTERCHANGE(2, true),
    SUCCESS_OFFLINE_VALIDATION(3, true),
    NO_EXISTING_OFFLINE_VALIDATION(0, true),
    DENIED_UNKNOWN_ERROR(-1, false),
    DENIED_TAG_READ_ERROR(-2, false),
    DENIED_TEMP_VALIDATION_ALREADY_EXISTS(-3, false),
    DENIED_INVALID_INTERCHANGE(-4, false),
    DENIED_NETWORK_ERROR(-5, false),
    DENIED_TECHNICAL_ERROR(-6, false),
    DENIED_OLD_APP_VERSION(5, false),
    DENIED_UNAUTHORIZED(6, false),
    DENIED_UNKNOWN_OFFER(7, false),
    DENIED_GENERAL_ERROR(8, false),
    DENIED_UNKNOWN_USER(9, false),
    DENIED_ANTI_PASS_BACK(10, false),
    DENIED_INSUFFISANT_FOUND(11, false),
    DENIED_INVALID_TAG(12, false),
    DENIED_GREATER_TICKET_COUNT(13, false),
    DENIED_INVALID_NETWORK(14, false),
    DENIED_NO_UNIT_MULTI_PASSENGER(15, false),
    DENIED_TEMP_VALIDATION_TICKET_COUNT(17, false),
    DENIED_TEMP_VALIDATION_DIFFERENT_TICKET_COUNT(18, false),
    DENIED_OFFLINE_SUBSCRIBTION_FIRST_VALIDATION(19, false),
    DENIED_UNCONNECT_ACCOUNT_TEMP_VALIDATION_EXIST(20, false),
    DENIED_CLOSE_ACCOUNT_TEMP_VALIDATION_EXIST(21, false);

    public final int code;
    public final boolean success;

    ValidationStatusType(int code, boolean success) {
        this.code = code;
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isValid() {
        return success;
    }

    public boolean isError() {
        return !success;
    }

    public boolean isInvalid() {
        return !success;
    }

    public static ValidationStatusType fromValue(String value) {
        return LOOKUP.fromCode(value);
    }

    /**
     * Reads the server's status.
     */
    public static final class LOOKUP {

        private LOOKUP() {
        }

        /**
         * The status given either as its number ("12") or as the constant's name, case-insensitive.
         * Anything else, null included, is DENIED_UNKNOWN_ERROR.
         */
        public static ValidationStatusType fromCode(String code) {
            if (code == null) {
                return DENIED_UNKNOWN_ERROR;
            }
            String trimmed = code.trim();
            Integer number = null;
            try {
                number = Integer.valueOf(trimmed);
            } catch (NumberFormatException e) {
                // a name, not a number
            }
            for (ValidationStatusType type : values()) {
                if (number != null ? type.code == number : type.name().equalsIgnoreCase(trimmed)) {
                    return type;
                }
            }
            return DENIED_UNKNOWN_ERROR;
        }
    }
}
