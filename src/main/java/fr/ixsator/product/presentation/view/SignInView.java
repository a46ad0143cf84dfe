/*
 * Extends AppView over UserViewModel with calls that switch between sign-in, sign-up, password
 * recovery and social login screens and report each sign-in outcome.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.domain.type.AuthenticationType;
import fr.ixsator.product.presentation.model.UserViewModel;

public interface SignInView extends AppView<UserViewModel> {
    void showSignInForm();

    void showSignUpForm();

    void showForgotPassword();

    void showSocialLogin();

    void showAuthenticationMethod(AuthenticationType authenticationType);

    void showLoading();

    void showSignInSuccess();

    void showSignInError();

    void showPasswordError();

    void showAccountCreated();

    void showAccountBlocked();

    // socialLogin defaults to false
    default void navigateToHomeMap() {
        navigateToHomeMap(false);
    }

    /**
     * Implementers must supply this overload; the no-argument form only forwards to it.
     */
    void navigateToHomeMap(boolean socialLogin);

    void fillCredentials(String email, String password, AuthenticationType loginType);
}
