/*
 * Authentication contract: a logged-in check plus three ways to authenticate, by type and code, by
 * login and password, or through authenticateSaved, each returning an AuthenticationReply.
 */
package fr.ixsator.product.domain.infrastructure.controller;

import fr.ixsator.product.domain.repository.response.AuthenticationReply;
import fr.ixsator.product.domain.type.AuthenticationType;

public interface AuthenticationController {

    boolean isLoggedIn();

    AuthenticationReply authenticate(AuthenticationType authenticationType, String code);

    AuthenticationReply authenticate(String login, String password);

    AuthenticationReply authenticateSaved();

}
