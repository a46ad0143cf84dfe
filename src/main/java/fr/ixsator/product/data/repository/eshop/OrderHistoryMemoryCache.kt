/*
 * Caches the user's invoices in memory for 30 minutes after each save, with the expiry checked
 * when read.
 */
package fr.ixsator.product.data.repository.eshop

import fr.ixsator.product.domain.model.Invoice
import fr.ixsator.product.domain.repository.eshop.OrderHistoryRepository
import java.util.Date

class OrderHistoryMemoryCache : OrderHistoryRepository {
    private var expiration: Date? = null
    private var orders: MutableList<Invoice>? = mutableListOf()

    override fun clear() {
        expiration = null
        // The list is emptied before being dropped, so a caller still holding the list from
        // getOrders sees it emptied too.
        orders?.clear()
        orders = null
    }

    override fun saveOrders(orders: MutableList<Invoice>) {
        val date = Date()
        date.time = date.getTime() + 1000 * 30 * 60 // cached data expires after 30 minutes
        expiration = date
        if (this.orders == null) this.orders = mutableListOf()
        // Copying first lets the list from getOrders be passed back in without being lost to the
        // clear on the next line.
        val copy = orders.toList()
        this.orders?.clear()
        this.orders?.addAll(copy)
    }

    override fun getOrders(): MutableList<Invoice>? {
        return expiration?.let {
            if (it.after(Date())) {
                return orders
            } else {
                clear()
                return null
            }
        }
    }
}
