/*
 * Contract for the ticket purchase list: binds BuyTicketsViewModel and shows either the ticket
 * list or a GenericErrorElement.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.entity.GenericErrorElement;
import fr.ixsator.product.presentation.model.ticketing.BuyTicketsViewModel;

public abstract interface BuyTicketsView extends AppView<BuyTicketsViewModel>
{
    abstract void showTicketList();

    abstract void showError(GenericErrorElement error);
}
