/*
 * Fills the two injected fields of a ResetPasswordFragment, navigator and presenter, through
 * separate static setters that assign directly; the two calls are independent, so their order does
 * not matter.
 */
package fr.ixsator.product.presentation.view.fragment.account;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.presenter.ResetPasswordPresenter;

public abstract class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
    public static void injectNavigator(ResetPasswordFragment instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectPresenter(ResetPasswordFragment instance, ResetPasswordPresenter presenter) {
        instance.presenter = presenter;
    }
}
