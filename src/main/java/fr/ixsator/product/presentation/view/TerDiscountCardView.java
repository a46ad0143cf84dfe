/*
 * Extends AppView over TerDiscountCardViewModel with three display calls: a saved-card
 * confirmation, a mobility error code and a generic error element.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi;
import fr.ixsator.product.presentation.model.entity.GenericErrorElement;
import fr.ixsator.product.presentation.model.ticketing.TerDiscountCardViewModel;

public interface TerDiscountCardView extends AppView<TerDiscountCardViewModel> {

    void showCardSaved();

    void showMobilityError(AccountMobilityErrorCodeUi errorCode);

    void showError(GenericErrorElement error);
}
