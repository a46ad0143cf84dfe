/*
 * Result of a login: a token, an AuthenticationType, a StatusCodeType and two booleans,
 * stayConnected and offline, all final and each with a getter.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.AuthenticationType;

public class LoginAnswer {

    public final AuthenticationType authenticationType;
    public final StatusCodeType statusCode;
    public final String token;
    public final boolean stayConnected;
    public final boolean offline;

    /**
     * Arguments come as token, authenticationType, statusCode, stayConnected, offline; the last
     * two are both boolean, so passing them in swapped order compiles without any warning.
     */
    public LoginAnswer(final String token, final AuthenticationType authenticationType, final StatusCodeType statusCode, final boolean _stayConnected, final boolean _offline) {
        this.token = token;
        this.authenticationType = authenticationType;
        this.statusCode = statusCode;
        // These two lines can leave out this. because the underscore-prefixed parameters do not
        // shadow the fields.
        stayConnected = _stayConnected;
        offline = _offline;
    }

    public AuthenticationType getAuthenticationType() {
        return authenticationType;
    }

    public String getToken() {
        return token;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }

    public boolean isStayConnected() {
        return stayConnected;
    }

    public boolean isOffline() {
        return offline;
    }
}
