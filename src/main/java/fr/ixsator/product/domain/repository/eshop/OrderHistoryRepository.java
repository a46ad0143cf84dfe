/*
 * Contract to save, read back and clear a stored list of invoices.
 */
package fr.ixsator.product.domain.repository.eshop;

import fr.ixsator.product.domain.model.Invoice;

import java.util.List;

public interface OrderHistoryRepository {

    void saveOrders(List<Invoice> orders);

    void clear();

    List<Invoice> getOrders();
}
