/*
 * Sets the PrivateVehicleFormPresenter on a PrivateVehicleFormFragment during injection by direct
 * field assignment; calling it again simply replaces the earlier presenter.
 */
package fr.ixsator.product.presentation.view.fragment.account;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.presenter.PrivateVehicleFormPresenter;

public abstract class PrivateVehicleFormFragment_MembersInjector implements MembersInjector<PrivateVehicleFormFragment> {
    public static void injectPresenter(PrivateVehicleFormFragment instance, PrivateVehicleFormPresenter presenter) {
        instance.presenter = presenter;
    }
}
