/*
 * Reports an external provider's sign-in outcome. Success and error both carry the provider id and
 * token, while cancellation carries nothing.
 */
package fr.ixsator.product.presentation.view.callback;

public interface ExternalSignInCallback {

    void onExternalSignInSuccess(String providerId, String externalToken);

    void onExternalSignInCancelled();

    void onExternalSignInError(String providerId, String externalToken);
}
