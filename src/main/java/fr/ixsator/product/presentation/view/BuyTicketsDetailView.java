/*
 * Contract for the ticket offer detail screen: binds BuyTicketsDetailViewModel, toggles loading,
 * shows offers or an empty-offers state, adds an offer with a quantity and currency symbol, and
 * updates quantities.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.entity.TicketOfferEntity;
import fr.ixsator.product.presentation.model.ticketing.BuyTicketsDetailViewModel;

public abstract interface BuyTicketsDetailView extends AppView<BuyTicketsDetailViewModel>
{
    abstract void showLoading();

    abstract void hideLoading();

    abstract void showContent();

    abstract void showEmptyOffers();

    abstract void addOfferToBasket(TicketOfferEntity offer, int quantity, String currencySymbol);

    abstract void updateQuantity(int offers, int quantity);
}
