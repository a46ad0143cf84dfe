/*
 * Reports the two choices of a ticket purchase: the network and the product category. Neither
 * argument is annotated non-null, so implementations should not assume a value.
 */
package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.product.presentation.model.entity.AccountMobilityProductCategoryEntity;
import fr.ixsator.product.presentation.model.entity.NetworkEntity;

public interface BuyTicketCallback {

    void onNetworkSelected(NetworkEntity networkEntity);

    void onProductCategorySelected(AccountMobilityProductCategoryEntity productCategory);
}
