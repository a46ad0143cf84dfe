/*
 * Extends AppView over WalletFragmentModel with one call to show a mobility error code.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi;
import fr.ixsator.product.presentation.model.ticketing.WalletFragmentModel;

public interface WalletFragmentView extends AppView<WalletFragmentModel> {

    void showMobilityError(AccountMobilityErrorCodeUi errorCode);
}
