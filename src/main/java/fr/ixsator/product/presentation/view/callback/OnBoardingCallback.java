/*
 * Parameterless listener notified when onboarding finishes.
 */
package fr.ixsator.product.presentation.view.callback;

public interface OnBoardingCallback {

    void onOnBoardingFinished();
}
