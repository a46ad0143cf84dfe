/*
 * Assigns each dependency of a WalletRunningServiceFragment straight into its field, using one
 * static setter per field for Dagger member injection. The setters share no state and may run in
 * any order.
 */
package fr.ixsator.product.presentation.view.fragment.ticketing;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.presenter.ticketing.WalletRunningServiceFragmentPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

/**
 * Being abstract, it cannot be instantiated. The setters are static and need no instance, and the
 * fields they write must be visible from this package.
 */
public abstract class WalletRunningServiceFragment_MembersInjector implements MembersInjector<WalletRunningServiceFragment> {
    public static void injectAdapterFactory(WalletRunningServiceFragment walletRunningServiceFragment, AdapterFactory adapterFactory) {
        walletRunningServiceFragment.adapterFactory = adapterFactory;
    }

    public static void injectColorProvider(WalletRunningServiceFragment walletRunningServiceFragment, ColorProvider colorProvider) {
        walletRunningServiceFragment.colorProvider = colorProvider;
    }

    public static void injectDrawableProvider(WalletRunningServiceFragment walletRunningServiceFragment, DrawableProvider drawableProvider) {
        walletRunningServiceFragment.drawableProvider = drawableProvider;
    }

    /**
     * OfflineValidationReceiver has no import, so it resolves to a type in this same package.
     */
    public static void injectOfflineValidationReceiver(WalletRunningServiceFragment walletRunningServiceFragment, OfflineValidationReceiver offlineValidationReceiver) {
        walletRunningServiceFragment.offlineValidationReceiver = offlineValidationReceiver;
    }

    /**
     * There is no null check, so passing null simply clears the presenter field.
     */
    public static void injectPresenter(WalletRunningServiceFragment walletRunningServiceFragment, WalletRunningServiceFragmentPresenter walletRunningServiceFragmentPresenter) {
        walletRunningServiceFragment.presenter = walletRunningServiceFragmentPresenter;
    }
}
