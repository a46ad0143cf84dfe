/*
 * Contract for the consumption summary: binds MyConsumptionSummaryModel, shows loading, and
 * reports account mobility errors either in place or as a toast.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi;
import fr.ixsator.product.presentation.model.account.MyConsumptionSummaryModel;

public abstract interface MyConsumptionSummaryFragmentView extends AppView<MyConsumptionSummaryModel>
{
    abstract void showLoading();

    abstract void showAccountMobilityError(AccountMobilityErrorCodeUi accountMobilityErrorCodeUi);

    abstract void showAccountMobilityErrorToast(AccountMobilityErrorCodeUi accountMobilityErrorCodeUi);
}
