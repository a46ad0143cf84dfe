/*
 * Persists the list of networks and the list of web partner networks through DAOs taken from the
 * data accessor's factory. NetworkTranslator turns domain objects into database objects before
 * each write, and turns rows back into domain objects after each read. A write deletes every row
 * and then inserts the new ones, with both steps inside one transactionManager.execute call. Reads
 * fetch every row with queryForAll. Any SQLException is rethrown as UnrecoverableDbException with
 * the cause kept.
 */
package fr.ixsator.product.data.repository

import fr.ixsator.product.data.database.DaoFactory
import fr.ixsator.product.data.database.UnrecoverableDbException
import fr.ixsator.product.data.database.WebPartnerNetworkDataBaseObject
import fr.ixsator.product.data.database.accessor.DataAccessor
import fr.ixsator.product.data.database.model.NetworkDataBaseObject
import fr.ixsator.product.data.translator.NetworkTranslator
import fr.ixsator.product.domain.model.Network
import fr.ixsator.product.domain.model.WebPartnerNetwork
import fr.ixsator.product.domain.repository.NetworksRepository
import java.sql.SQLException
import java.util.concurrent.Callable

/**
 * Maps networks and web partner networks between domain and database objects. Each save call
 * replaces a whole table; each load reads a whole table.
 */
class NetworksDataRepository(
    private val networksDataAccessor: DataAccessor,
    private val networkTranslator: NetworkTranslator,
    private val daoFactory: DaoFactory
) : NetworksRepository {

    override fun saveWebPartners(webPartnerNetworksList: List<WebPartnerNetwork>) {
        // Translation runs before any database call, so an error thrown here leaves the stored
        // rows as they were.
        val listNetworksObject = networkTranslator.webPartnerNetworksToDataBaseObjects(webPartnerNetworksList)

        // The DAO and transaction manager come from networksDataAccessor.daoFactory, not from the
        // daoFactory constructor field.
        val dao = networksDataAccessor.daoFactory.getDao(WebPartnerNetworkDataBaseObject::class.java)
        val transactionManager = networksDataAccessor.daoFactory.transactionManager
        try {
            // Replaces every stored row with the given list
            transactionManager.execute(Callable<Void?> {
                dao.deleteAll()
                listNetworksObject.forEach { dao.createOrUpdate(it) }
                // A Callable<Void?> has to return a value, and null is the only one Void? allows.
                null
            })
        } catch (e: SQLException) {
            // Only SQLException is wrapped here; any other exception from the DAO or the
            // translator passes up unchanged.
            throw UnrecoverableDbException("Database error when trying to store data", e)
        }
    }

    override fun saveNetworks(networksList: List<Network>) {
        // Same flow as saveWebPartners, but it goes through networksToDataBaseObjects and the
        // NetworkDataBaseObject table.
        val listNetworksObject = networkTranslator.networksToDataBaseObjects(networksList)

        val dao = networksDataAccessor.daoFactory.getDao(NetworkDataBaseObject::class.java)
        val transactionManager = networksDataAccessor.daoFactory.transactionManager
        try {
            // Replaces every stored row with the given list
            transactionManager.execute(Callable<Void?> {
                dao.deleteAll()
                listNetworksObject.forEach { dao.createOrUpdate(it) }
                null
            })
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to store data", e)
        }
    }

    fun loadNetworkObjects(): List<NetworkDataBaseObject> {
        val dao = networksDataAccessor.daoFactory.getDao(NetworkDataBaseObject::class.java)
        val transactionManager = networksDataAccessor.daoFactory.transactionManager
        return try {
            // The result of execute is cast without a check to the row type; queryForAll returns
            // every row in the table.
            val list = transactionManager.execute(Callable { dao.queryForAll() }) as List<NetworkDataBaseObject>
            // An empty result is swapped for Kotlin's emptyList(); a non-empty list is returned as
            // the DAO built it.
            if (list.isEmpty()) emptyList() else list
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to get data", e)
        }
    }

    fun loadWebPartnerNetworkObjects(): List<WebPartnerNetworkDataBaseObject> {
        val dao = networksDataAccessor.daoFactory.getDao(WebPartnerNetworkDataBaseObject::class.java)
        val transactionManager = networksDataAccessor.daoFactory.transactionManager
        return try {
            val list = transactionManager.execute(Callable { dao.queryForAll() }) as List<WebPartnerNetworkDataBaseObject>
            // Same empty-list handling as loadNetworkObjects, for the web partner table.
            if (list.isEmpty()) emptyList() else list
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to get data", e)
        }
    }

    /**
     * Each stored row maps to one Network, so an empty table yields an empty list, not an error.
     */
    override fun getAllNetworks() = loadNetworkObjects().map { networkTranslator.toNetwork(it) }

    /**
     * Maps each web partner row with its own translator method; three rows give three
     * WebPartnerNetwork objects.
     */
    override fun getAllWebPartners() = loadWebPartnerNetworkObjects().map { networkTranslator.webPartnerNetworkDataBaseObjectToWebPartnerNetwork(it) }
}
