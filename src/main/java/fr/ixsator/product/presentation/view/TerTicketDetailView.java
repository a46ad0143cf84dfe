/*
 * Extends AppView over TerTicketDetailModel with loading calls, an unavailable state and a detail
 * call taking that same model type.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.ter.TerTicketDetailModel;

public interface TerTicketDetailView extends AppView<TerTicketDetailModel> {

    void showLoading();

    void hideLoading();

    void showTicketUnavailable();

    void showTicketDetail(TerTicketDetailModel ticketDetail);
}
