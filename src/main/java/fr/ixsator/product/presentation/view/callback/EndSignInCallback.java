/*
 * Parameterless listener notified when the sign-in flow ends.
 */
package fr.ixsator.product.presentation.view.callback;

public interface EndSignInCallback {

    void onSignInEnded();
}
