/*
 * Caches the CEB list with a 30-minute expiry set on each save. getCEB hands back the cache's own
 * list instance, which later saves refill in place.
 */
package fr.ixsator.product.data.repository.eshop

import fr.ixsator.product.domain.model.eshop.CEB
import fr.ixsator.product.domain.repository.eshop.CEBRepository
import java.util.Date

class CEBMemoryCache : CEBRepository {
    private var expiration: Date? = null
    private var cebList: MutableList<CEB>? = mutableListOf()

    override fun clear() {
        expiration = null
        cebList = null
    }
    override fun saveCEB(cebList: List<CEB>) {
        val date = Date()
        date.time = date.getTime() + 1000 * 30 * 60 // cached data expires after 30 minutes
        expiration = date
        if (this.cebList == null) this.cebList = mutableListOf()
        // Copying first keeps the input intact if a caller passes back the list obtained from
        // getCEB, which the next line would otherwise empty.
        val copy = cebList.toList()
        this.cebList?.clear()
        this.cebList?.addAll(copy)
    }

    override fun getCEB(): List<CEB>? {
        return expiration?.let {
            if (it.after(Date())) {
                return cebList
            } else {
                clear()
                return null
            }
        }
    }
}
