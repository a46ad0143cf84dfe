/*
 * Enumerates HTTP request kinds, each pairing a numeric id with the request name returned by
 * getRequestName; only an authentication request is defined.
 */
package fr.ixsator.product.data.http.request.body;

/**
 * {@link Enum} for different type of Http requests.
 *
 */

public enum HttpRequestType {
    AUTHENTICATION_REQUEST(0, "REQAUTHENT");

    private int enumId;
    private String requestName;
    HttpRequestType(int id, String requestName) {
        this.enumId = id;
        this.requestName = requestName;
    }

    public String getRequestName() {
        return requestName;
    }
}
