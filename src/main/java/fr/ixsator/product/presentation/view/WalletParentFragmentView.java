/*
 * Extends AppView over WalletParentFragmentModel with one call showing a String wallet message.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.ticketing.WalletParentFragmentModel;

public interface WalletParentFragmentView extends AppView<WalletParentFragmentModel> {

    void showWalletMessage(String message);
}
