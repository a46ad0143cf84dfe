/*
 * Declares an unscoped Dagger component that fills the injectable members of six activity classes,
 * and exposes the builder for FlavorFragmentComponent.
 */
package fr.ixsator.product.presentation.infrastructure.di.component;

import dagger.Component;

import fr.ixsator.product.presentation.view.activity.ActivateAccountActivity;
import fr.ixsator.product.presentation.view.activity.BaseActivity;
import fr.ixsator.product.presentation.view.activity.GeolocationProposalActivity;
import fr.ixsator.product.presentation.view.activity.MainActivity;
import fr.ixsator.product.presentation.view.activity.SplashScreenActivity;
import fr.ixsator.product.presentation.view.activity.TermsAndGPDRProposalActivity;

/**
 * <b>Injects dependencies into the activities and provides the fragment component builder.</b>
 */
@Component
public interface FlavorActivityComponent {

    void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
    /**
     * Dagger injects the members of the declared parameter type. A subclass passed here therefore
     * gets only the fields declared in BaseActivity and its superclasses, not the subclass's own
     * fields.
     */
    void injectBaseActivity(BaseActivity baseActivity);
    void injectGeolocationProposalActivity(GeolocationProposalActivity geolocationProposalActivity);
    void injectActivateAccountActivity(ActivateAccountActivity activateAccountActivity);
    void injectTermsAndGpdrProposalActivity(TermsAndGPDRProposalActivity termsAndGpdrProposalActivity);
    void injectMainActivity(MainActivity mainActivity);

    FlavorFragmentComponent.Builder getFlavorFragmentBuilder();
}
