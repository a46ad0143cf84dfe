/*
 * Maps status codes to named outcomes. Each constant holds an app-level code, the HTTP code it
 * answers to and a success flag. Lookups scan values() in declaration order and return the first
 * match, so constants that share a code resolve to the one declared earliest.
 */
package fr.ixsator.product.domain.repository.response.type;

public enum StatusCodeType {
    USER_NOT_CONNECTED(600, 600, false),
    UNKNOWN_ERROR(500, 500, false),
    GATEWAY_TIMEOUT(504, 504, false),
    REQUEST_ERROR(400, 400, false),
    NO_SOLUTION(300, 300, false),
    NOT_FOUND(404, 404, false),
    ITEM_ALREADY_EXIST(409, 409, false),
    REQUIRE_ACTIVATION(403, 403, false),
    NETWORK_ISSUE(-2, -2, false),
    CANCELLED(-3, -3, false),
    UNAUTHORIZED(-5, 401, false),
    ERROR_BAD_PASSWORD_POLICIES(-6, 417, false),
    /**
     * The four success constants share code 1 and differ only in httpCode. A lookup by code 1
     * therefore yields SUCCESS, while fromHttpCode tells 201, 204 and 206 apart.
     */
    SUCCESS(1, 200, true),
    CREATED(1, 201, true),
    NO_CONTENT(1, 204, true),
    PARTIAL_CONTENT(1, 206, true),
    CALENDAR_EXTENSION(-4, -4, false);

    public final int code;
    public final int httpCode;
    public final boolean success;

    StatusCodeType(int i, int i2, boolean z) {
        this.code = i;
        this.httpCode = i2;
        this.success = z;
    }

    /**
     * Returns a new array on every call, in declaration order.
     */
    public static StatusCodeType[] asArray() {
        return new StatusCodeType[]{USER_NOT_CONNECTED, UNKNOWN_ERROR, GATEWAY_TIMEOUT, REQUEST_ERROR, NO_SOLUTION, NOT_FOUND, ITEM_ALREADY_EXIST, REQUIRE_ACTIVATION, NETWORK_ISSUE, CANCELLED, UNAUTHORIZED, ERROR_BAD_PASSWORD_POLICIES, SUCCESS, CREATED, NO_CONTENT, PARTIAL_CONTENT, CALENDAR_EXTENSION};
    }

    public static StatusCodeType fromHttpCode(int i) {
        for (StatusCodeType statusCodeType : values()) {
            if (statusCodeType.httpCode == i) {
                return statusCodeType;
            }
        }
        return UNKNOWN_ERROR;
    }

    /**
     * The status for a code the server sent, HTTP status or the status code in a body: matched on
     * code first, then on httpCode as fromHttpCode does.
     */
    public static StatusCodeType fromCode(int code) {
        // Example: fromCode(401) finds no constant whose code is 401, since UNAUTHORIZED has -5.
        // It falls to fromHttpCode and returns UNAUTHORIZED. fromCode(999) ends as UNKNOWN_ERROR.
        for (StatusCodeType statusCodeType : values()) {
            if (statusCodeType.code == code) {
                return statusCodeType;
            }
        }
        return fromHttpCode(code);
    }

    public boolean isSuccess() {
        return this.success;
    }
}
