package fr.ixsator.product.domain.repository.response.type;

/**
 * Status the ticketing server writes in the body of the offers and networks answers. value is that text; only SUCCESS
 * succeeds. NETWORK_ISSUE is set by the app when no body came back.
 */
public enum GetAvailableOfferStatusType {
    SUCCESS("OK", true),
    UNEXPECTED_ERROR("UNEXPECTED_ERROR", false),
    NETWORK_ISSUE("NETWORK_ISSUE", false),
    UNKNOW_ERROR("UNKNOWN_ERROR", false);

    public final String value;
    public final boolean success;

    GetAvailableOfferStatusType(String value, boolean success) {
        this.value = value;
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Case-insensitive on value or on the constant's name; an unknown or missing status is
     * UNKNOW_ERROR.
     */
    public static GetAvailableOfferStatusType fromValue(String value) {
        for (GetAvailableOfferStatusType type : values()) {
            if (type.value.equalsIgnoreCase(value) || type.name().equalsIgnoreCase(value)) {
                return type;
            }
        }
        return UNKNOW_ERROR;
    }
}
