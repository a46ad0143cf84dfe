/*
 * Extends AppView over OrderHistoryModel with two outcomes: orders shown, or an empty history.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.eshop.OrderHistoryModel;

public interface OrderHistoryEShopFragmentView extends AppView<OrderHistoryModel> {

    void showOrders();

    void showEmptyHistory();
}
