/*
 * Contract for the account mobility service basket: binds the basket fragment model, shows an
 * empty basket or a BasketPaymentEntity, reports account mobility errors, and can clear the
 * basket.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi;
import fr.ixsator.product.presentation.model.basket.AccountMobilityServiceBasketFragmentModel;
import fr.ixsator.product.presentation.model.entity.basket.BasketPaymentEntity;

public abstract interface BasketFragmentView extends AppView<AccountMobilityServiceBasketFragmentModel>
{
    abstract void showEmptyBasket();

    abstract void showPayment(BasketPaymentEntity payment);

    abstract void showAccountMobilityError(AccountMobilityErrorCodeUi error);

    abstract void clearBasket();
}
