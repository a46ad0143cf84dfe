/*
 * Extends the raw AppView type, with no model parameter, adding update, onboarding and navigation
 * calls.
 */
package fr.ixsator.product.presentation.view;

public interface SplashScreenView extends AppView {

    void showUpdateRequired();

    void showOnboarding();

    void navigateToNextScreen();
}
