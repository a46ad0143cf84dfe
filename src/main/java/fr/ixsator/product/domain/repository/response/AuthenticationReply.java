/*
 * Immutable result of an authentication call. It is either a full reply built from login, token,
 * expiry, user, status and an authenticated flag, or an unauthenticated reply carrying only a
 * status code and optionally an error type. The unauthenticated constructors fill every other
 * field with placeholders: empty strings, UserRepository.defaultUser and the shared defaultDate.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.domain.repository.response.type.AuthenticationErrorType;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.util.Date;

public final class AuthenticationReply {

    /**
     * Sets errorType to NO_ERROR whatever authenticated is, so a caller passing authenticated
     * false still gets NO_ERROR.
     */
    public AuthenticationReply(String login, String token, Date expirationDate, User user, StatusCodeType statusCode, boolean authenticated) {
        this.login = login;
        this.token = token;
        this.expirationDate = expirationDate;
        this.user = user;
        this.statusCode = statusCode;
        this.authenticated = authenticated;
        errorType = AuthenticationErrorType.NO_ERROR;
    }

    /**
     * Used when no cause is known: errorType becomes UNKNOWN_ERROR, authenticated is false, and
     * login and token are empty.
     */
    public AuthenticationReply(StatusCodeType statusCode) {
        authenticated = false;
        errorType = AuthenticationErrorType.UNKNOWN_ERROR;
        login = "";
        token = "";
        user = UserRepository.defaultUser;
        this.statusCode = statusCode;
        expirationDate = defaultDate;
    }

    /**
     * Fills the same placeholders as the status-only constructor, but the caller chooses the error
     * type.
     */
    public AuthenticationReply(StatusCodeType statusCode, AuthenticationErrorType errorType) {
        authenticated = false;
        this.errorType = errorType;
        login = "";
        token = "";
        user = UserRepository.defaultUser;
        this.statusCode = statusCode;
        expirationDate = defaultDate;
    }

    public AuthenticationErrorType getErrorType() {
        return errorType;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public String getToken() {
        return token;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }

    public String getLogin() {
        return login;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    /**
     * Created once when the class initializes. Every unauthenticated reply shares this same Date
     * instance, which holds that moment rather than the time of the reply.
     */
    public static final Date defaultDate = new Date();
    public final String login;
    public final String token;
    public final Date expirationDate;
    public final User user;
    public final StatusCodeType statusCode;
    public final boolean authenticated;
    public final AuthenticationErrorType errorType;
}
