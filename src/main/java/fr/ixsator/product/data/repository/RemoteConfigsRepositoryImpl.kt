/*
 * Stores the remote configuration as a single row and the POI category overrides as a table that
 * is replaced on each save. ApplicationSettingsTranslator converts in both directions. Both saves
 * run inside transactionManager.execute and delete before writing. getConfigs passes the first
 * row, or null, to the translator. saveOverrides only logs its errors, while the other methods
 * rethrow SQLException as UnrecoverableDbException.
 */
package fr.ixsator.product.data.repository

import android.util.Log
import fr.ixsator.product.data.database.UnrecoverableDbException
import fr.ixsator.product.data.database.accessor.DataAccessor
import fr.ixsator.product.data.database.model.PoiCategoriesDatabaseObject
import fr.ixsator.product.data.database.model.RemoteConfigsDatabaseObject
import fr.ixsator.product.data.translator.ApplicationSettingsTranslator
import fr.ixsator.product.domain.config.PoiCategory
import fr.ixsator.product.domain.config.RemoteConfigs
import fr.ixsator.product.domain.repository.RemoteConfigsRepository
import java.sql.SQLException
import java.util.concurrent.Callable
import javax.inject.Inject

class RemoteConfigsRepositoryImpl @Inject constructor(
    private val dataAccessor: DataAccessor,
    private val applicationSettingsTranslator: ApplicationSettingsTranslator
) : RemoteConfigsRepository {

    companion object {
        /**
         * The fully qualified class name, used as the Log tag in saveOverrides.
         */
        val TAG: String = RemoteConfigsRepositoryImpl::class.java.name
    }

    override fun save(remoteConfigs: RemoteConfigs) {
        val dataBaseObject = applicationSettingsTranslator.toRemoteConfigsDatabaseObject(remoteConfigs)

        val dao = dataAccessor.daoFactory.getDao(RemoteConfigsDatabaseObject::class.java)
        val transactionManager = dataAccessor.daoFactory.transactionManager
        try {
            // Each object has a new id, so the old row is removed first to keep a single row.
            transactionManager.execute(Callable { dao.deleteAll(); dao.createOrUpdate(dataBaseObject) })
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to store data", e)
        }
    }

    override fun getConfigs(): RemoteConfigs {
        val dao = dataAccessor.daoFactory.getDao(RemoteConfigsDatabaseObject::class.java)
        val transactionManager = dataAccessor.daoFactory.transactionManager
        val dataBaseObject = try {
            val list = transactionManager.execute(Callable { dao.queryForAll() }) as List<*>
            // On an empty table the object is null; toRemoteConfigs receives that null and decides
            // what to return.
            if (list.isNotEmpty()) list[0] as RemoteConfigsDatabaseObject else null
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to get data", e)
        }

        // The translator gets the raw row or null, so any default configuration comes from it, not
        // from this class.
        return applicationSettingsTranslator.toRemoteConfigs(dataBaseObject)
    }

    override fun saveOverrides(poiCategories: List<*>) {
        try {
            val poiCategoriesObjects =
                applicationSettingsTranslator.toPoiCategoriesDatabaseObjects(poiCategories.filterIsInstance<PoiCategory>())

            val dao = dataAccessor.daoFactory.getDao(PoiCategoriesDatabaseObject::class.java)
            val transactionManager = dataAccessor.daoFactory.transactionManager
            try {
                // Replaces every stored row with the given list
                transactionManager.execute(Callable<Void?> {
                    dao.deleteAll()
                    poiCategoriesObjects.forEach { dao.createOrUpdate(it) }
                    // The Callable returns null to satisfy its Void? type once all rows are
                    // written.
                    null
                })
            } catch (e: SQLException) {
                throw UnrecoverableDbException("Database error when trying to store data", e)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error while updating poi categories")
        }
    }

    override fun getOverrides(): List<PoiCategory> {
        val databaseObjects: List<PoiCategoriesDatabaseObject>
        val dao = dataAccessor.daoFactory.getDao(PoiCategoriesDatabaseObject::class.java)
        val transactionManager = dataAccessor.daoFactory.transactionManager
        databaseObjects = try {
            // The result of execute is cast without a check to PoiCategoriesDatabaseObject rows.
            val list = transactionManager.execute(Callable { dao.queryForAll() }) as List<PoiCategoriesDatabaseObject>
            // An empty table becomes emptyList(), which the translator then receives.
            if (list.isEmpty()) emptyList() else list
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to get data", e)
        }
        // Unlike saveOverrides, this method lets the UnrecoverableDbException reach the caller.
        return applicationSettingsTranslator.toPoiCategories(databaseObjects)
    }
}
