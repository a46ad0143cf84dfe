/*
 * Serves as FareProfilesDataRepository's transaction body, so deleting and inserting profiles
 * commit or fail together.
 */
package fr.ixsator.product.data.repository

import fr.ixsator.product.data.database.Dao
import fr.ixsator.product.data.database.DatabaseObject
import java.util.concurrent.Callable

// Replaces all stored rows with the given list
internal class StoreFareProfilesCallable(private val dao: Dao<*>, val list: List<DatabaseObject>) : Callable<Void> {

    override fun call(): Void? {
        dao.deleteAll()
        list.forEach { localFareProfile ->
            dao.createOrUpdate(localFareProfile)
        }
        // Void has no instance, so null is the only result.
        return null
    }
}
