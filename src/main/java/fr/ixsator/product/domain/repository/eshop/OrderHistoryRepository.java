package fr.ixsator.product.domain.repository.eshop;

import java.util.List;

/**
 * Storage contract for the order history: save, read back and clear.
 */
public interface OrderHistoryRepository {

    void saveOrders(List orders);

    void clear();

    List getOrders();
}
