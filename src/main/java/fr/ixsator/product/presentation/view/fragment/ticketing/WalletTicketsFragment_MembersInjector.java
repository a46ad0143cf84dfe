/*
 * Writes each of the eight dependencies of a WalletTicketsFragment into its matching field, using
 * one static setter per field for Dagger member injection. Each setter stands alone, so the calls
 * need no particular order and share no state.
 */
package fr.ixsator.product.presentation.view.fragment.ticketing;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.model.mapper.TerEntityMapper;
import fr.ixsator.product.presentation.presenter.ticketing.WalletTicketPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

/**
 * Being abstract, it cannot be instantiated. The setters are static and assign fields that must be
 * visible from this package.
 */
public abstract class WalletTicketsFragment_MembersInjector implements MembersInjector<WalletTicketsFragment> {
    public static void injectAdapterFactory(WalletTicketsFragment walletTicketsFragment, AdapterFactory adapterFactory) {
        walletTicketsFragment.adapterFactory = adapterFactory;
    }

    public static void injectColorProvider(WalletTicketsFragment walletTicketsFragment, ColorProvider colorProvider) {
        walletTicketsFragment.colorProvider = colorProvider;
    }

    public static void injectDrawableProvider(WalletTicketsFragment walletTicketsFragment, DrawableProvider drawableProvider) {
        walletTicketsFragment.drawableProvider = drawableProvider;
    }

    public static void injectErrorElementProvider(WalletTicketsFragment walletTicketsFragment, ErrorElementProvider errorElementProvider) {
        walletTicketsFragment.errorElementProvider = errorElementProvider;
    }

    /**
     * OfflineValidationReceiver has no import, so it resolves to a type in this same package.
     */
    public static void injectOfflineValidationReceiver(WalletTicketsFragment walletTicketsFragment, OfflineValidationReceiver offlineValidationReceiver) {
        walletTicketsFragment.offlineValidationReceiver = offlineValidationReceiver;
    }

    /**
     * The field is replaced as given, with no null check, so a second call overwrites the earlier
     * presenter.
     */
    public static void injectPresenter(WalletTicketsFragment walletTicketsFragment, WalletTicketPresenter walletTicketPresenter) {
        walletTicketsFragment.presenter = walletTicketPresenter;
    }

    public static void injectTerEntityMapper(WalletTicketsFragment walletTicketsFragment, TerEntityMapper terEntityMapper) {
        walletTicketsFragment.terEntityMapper = terEntityMapper;
    }

    /**
     * UseCaseFactory comes from the domain layer, while the other dependencies set here come from
     * presentation packages.
     */
    public static void injectUseCaseFactory(WalletTicketsFragment walletTicketsFragment, UseCaseFactory useCaseFactory) {
        walletTicketsFragment.useCaseFactory = useCaseFactory;
    }
}
