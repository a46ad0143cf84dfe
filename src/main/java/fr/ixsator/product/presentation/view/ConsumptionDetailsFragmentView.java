/*
 * Contract for consumption details: binds ConsumptionDetailsModel and reports account mobility
 * errors through a single extra call.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi;
import fr.ixsator.product.presentation.model.account.ConsumptionDetailsModel;

public abstract interface ConsumptionDetailsFragmentView extends AppView<ConsumptionDetailsModel>
{
    abstract void showAccountMobilityError(AccountMobilityErrorCodeUi accountMobilityErrorCodeUi);
}
