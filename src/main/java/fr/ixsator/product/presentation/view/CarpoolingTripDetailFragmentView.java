/*
 * Contract for carpooling trip details: binds CarpoolingTripDetailModel, switches between loading,
 * an empty state and hidden content, shows a CarpoolingConnectionEntity, and reports account
 * mobility errors.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi;
import fr.ixsator.product.presentation.model.carpooling.CarpoolingConnectionEntity;
import fr.ixsator.product.presentation.model.carpooling.CarpoolingTripDetailModel;

public abstract interface CarpoolingTripDetailFragmentView extends AppView<CarpoolingTripDetailModel>
{
    abstract void showEmptyState();

    abstract void hideContent();

    abstract void showLoading();

    abstract void hideLoading();

    abstract void showConnection(CarpoolingConnectionEntity connection);

    abstract void showAccountMobilityError(AccountMobilityErrorCodeUi accountMobilityErrorCodeUi);
}
