/*
 * Extends AppView over ServiceListModel with three display calls: a mobility error code, a generic
 * error element and an empty services state.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi;
import fr.ixsator.product.presentation.model.entity.GenericErrorElement;
import fr.ixsator.product.presentation.model.menu.ServiceListModel;

public interface ServiceListView extends AppView<ServiceListModel> {
    void showMobilityError(AccountMobilityErrorCodeUi errorCode);

    void showError(GenericErrorElement error);

    void showEmptyServices();
}
