/*
 * Extends AppView over DiscountCardSearchViewModel with error displays, a card number setter, a
 * search-clearing call and an observable card search.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi;
import fr.ixsator.product.presentation.model.entity.GenericErrorElement;
import fr.ixsator.product.presentation.model.ter.DiscountCardSearchViewModel;

import kotlinx.coroutines.flow.Flow;

public interface TerDiscountCardSearchView extends AppView<DiscountCardSearchViewModel> {

    void showMobilityError(AccountMobilityErrorCodeUi errorCode);

    void showError(GenericErrorElement error);

    void showCardNumber(String cardNumber);

    /**
     * Returns an untyped kotlinx coroutines Flow; collecting it is how callers observe the card
     * search.
     */
    Flow observeCardSearch();

    void clearSearch();
}
