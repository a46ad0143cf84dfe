/*
 * Types AppView with TicketDetailModel and declares no further methods.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.ticketing.TicketDetailModel;

public interface TicketDetailFragmentView extends AppView<TicketDetailModel> {
}
