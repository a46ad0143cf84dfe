/*
 * Injects a PinCodeFragmentPresenter into a PinCodeFormFragment by plain assignment to its
 * presenter field; the static method performs no null or repeat checks.
 */
package fr.ixsator.product.presentation.view.fragment.account;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.presenter.account.PinCodeFragmentPresenter;

public abstract class PinCodeFormFragment_MembersInjector implements MembersInjector<PinCodeFormFragment> {
    public static void injectPresenter(PinCodeFormFragment instance, PinCodeFragmentPresenter presenter) {
        instance.presenter = presenter;
    }
}
