/*
 * Declares account authentication calls that return reply objects: sign-in by typed token, by
 * username and password, or as a guest by hid. It also declares token refresh, account creation,
 * password reset, and requests for reset and activation mails.
 */
package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.repository.response.AuthenticationReply;
import fr.ixsator.product.domain.repository.response.ResendActivationMailReply;
import fr.ixsator.product.domain.repository.response.ResetPasswordReply;
import fr.ixsator.product.domain.repository.response.SendMailResetPasswordReply;
import fr.ixsator.product.domain.repository.response.UserReply;
import fr.ixsator.product.domain.type.AuthenticationType;

public interface AuthenticationProvider {
    AuthenticationReply authenticate(AuthenticationType tokenType, String token);

    AuthenticationReply authenticate(String username, String password);

    AuthenticationReply authenticateAsGuest(String hid);

    UserReply createAccount(String hid, String pushId);

    /**
     * Takes the current token with its AuthenticationType, the same pairing used by the typed
     * authenticate overload.
     */
    AuthenticationReply refreshToken(String currentToken, AuthenticationType authType);

    ResendActivationMailReply resendActivationMail(String email);

    /**
     * Takes the email, the new password and a code, in that order.
     */
    ResetPasswordReply resetPassword(String email, String newPassword, String code);

    SendMailResetPasswordReply sendMailResetPassword(String email);
}
