/*
 * Result of a user request: a status code and the user.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public class UserReply {

    /**
     * Status-only form falls back to UserRepository.defaultUser, the same placeholder that
     * AuthenticationReply uses.
     */
    public UserReply(StatusCodeType statusCode) {
        this.statusCode = statusCode;
        user = UserRepository.defaultUser;

    }

    public UserReply(StatusCodeType statusCode, User user) {
        this.statusCode = statusCode;
        this.user = user;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }

    public User getUser() {
        return user;
    }

    public final StatusCodeType statusCode;
    public final User user;
}
