/*
 * Persists account mobility services by turning domain services into database objects through the
 * translator and back. All reads go through loadAllDatabaseObjects, so every lookup loads the
 * whole table and filters in memory. Most writes delete every row and recreate the edited rows;
 * removeAll and updateSubscription only upsert. Every SQLException becomes an
 * UnrecoverableDbException. Write methods lock on the repository instance, while read methods take
 * no lock.
 */
package fr.ixsator.product.data.repository

import fr.ixsator.product.data.database.DaoFactory
import fr.ixsator.product.data.database.UnrecoverableDbException
import fr.ixsator.product.data.database.accessor.DataAccessor
import fr.ixsator.product.data.database.model.AccountMobilityServiceDataBaseObject
import fr.ixsator.product.data.translator.cm.AccountMobilityServiceTranslator
import fr.ixsator.product.domain.model.AccountMobilityPartner
import fr.ixsator.product.domain.model.AccountMobilityService
import fr.ixsator.product.domain.model.AccountMobilityServiceType
import fr.ixsator.product.domain.model.PartnerCodeType
import fr.ixsator.product.domain.model.ticketing.OfferType
import fr.ixsator.product.domain.repository.AccountMobilityServiceRepository
import java.sql.SQLException

/**
 * Keeps account mobility services in one table. Each write reloads all rows, changes them in
 * memory, then saves them back inside one transaction. Writes run one at a time: a write saved
 * between another one's load and save would be lost (the consumption amounts of removeAll, say).
 */
class AccountMobilityServiceDataRepository(
    private val dataAccessor: DataAccessor,
    private var translator: AccountMobilityServiceTranslator,
    private val daoFactory: DaoFactory,
) : AccountMobilityServiceRepository {

    /**
     * Read methods are not synchronized, so a read can run while a write holds this lock.
     */
    @Synchronized
    override fun replaceAll(accountMobilityServices: MutableList<AccountMobilityService>) {
        // Translation runs before the transaction, so a translator failure leaves the table
        // untouched.
        val dataBaseObjects = translator.toDataBaseObjects(accountMobilityServices)
        val dao = dataAccessor.daoFactory.getDao(AccountMobilityServiceDataBaseObject::class.java)
        val transactionManager = dataAccessor.daoFactory.transactionManager
        try {
            transactionManager.execute<Void?> {
                // Deleting first means rows for services missing from the argument are dropped,
                // and the table ends up holding exactly the given list.
                dao.deleteAll()
                dataBaseObjects.forEach { dao.createOrUpdate(it) }
                // The callable is typed Void?, so it has to return a value, and null is the only
                // one it can return.
                null
            }
        } catch (sqlException: SQLException) {
            // The checked SQLException is wrapped in an unchecked exception that keeps it as the
            // cause.
            throw UnrecoverableDbException("Database error when trying to store data", sqlException)
        }
    }

    /**
     * Each call reads and translates every row and returns a new mutable list, so callers can
     * change it without touching stored data.
     */
    override fun getAllServices(): MutableList<AccountMobilityService> {
        val services = mutableListOf<AccountMobilityService>()
        val dataBaseObjects = loadAllDatabaseObjects()
        dataBaseObjects.forEach { dataBaseObject ->
            services.add(translator.toServiceFromDataBase(dataBaseObject))
        }
        return services
    }

    /**
     * Returns the first service of that type in load order, or null when none matches; it loads
     * the whole table on every call.
     */
    override fun findByType(accountMobilityServiceType: AccountMobilityServiceType): AccountMobilityService? {
        getAllServices().forEach {
            if (it.type == accountMobilityServiceType) {
                return it
            }
        }
        return null
    }

    @Synchronized
    override fun saveAll(services: MutableList<AccountMobilityService>) {
        // Only the usageProducts of partners present in both the table and the argument change;
        // services with no matching row are ignored, and other rows are saved back unchanged.
        val dataBaseObjects = loadAllDatabaseObjects()

        dataBaseObjects.forEach { dataBaseObject ->
            val serviceFromList =
                services.firstOrNull {
                    // The row's code is turned into a type before comparing, so if the argument
                    // holds two services of one type, the first one wins.
                    it.type == AccountMobilityServiceType.fromServiceCode(dataBaseObject.code)
                }
            dataBaseObject.partnerSerializableObject.forEach { partnerSerializableObject ->
                val partnerFromList: AccountMobilityPartner? = serviceFromList?.partners?.firstOrNull {
                    it.code == partnerSerializableObject.code
                }
                // A matched partner whose products are null keeps its stored usageProducts, while
                // an empty list clears them; for example, two products replace that partner's list
                // with two translated entries.
                partnerFromList?.products?.let{ productFromList ->
                    partnerSerializableObject.usageProducts = productFromList.mapTo(ArrayList()) { product ->
                         translator.toUsageProductSerializableObject(product)
                    }
                }
            }
        }
        val dao = dataAccessor.daoFactory.getDao(AccountMobilityServiceDataBaseObject::class.java)
        val transactionManager = dataAccessor.daoFactory.transactionManager
        try {
            transactionManager.execute<Void?> {
                // The same loaded rows are written back, so a delete followed by re-creation keeps
                // the row count unchanged.
                dao.deleteAll()
                dataBaseObjects.forEach { dao.createOrUpdate(it) }
                null
            }
        } catch (sqlException: SQLException) {
            throw UnrecoverableDbException("Database error when trying to store data", sqlException)
        }
    }

    override fun findById(id: String?): AccountMobilityService? {
        // A null id returns null without reading the database.
        id?.let {
            return getAllServices().firstOrNull {
                it.id == id
            }
        }
        return null
    }

    @Synchronized
    override fun removeAll(services: List<AccountMobilityService>) {
        // Nothing is deleted here: each service copies its consumptionAmount onto the row whose
        // id, as a string, equals the service id, and services with no such row are skipped.
        val dataBaseObjects = loadAllDatabaseObjects()
        services.forEach { service ->
            dataBaseObjects.firstOrNull { dataBaseObject ->
                dataBaseObject.id.toString() == service.id
            }?.let {
                it.consumptionAmount = service.consumptionAmount
            }
        }
        val dao = dataAccessor.daoFactory.getDao(AccountMobilityServiceDataBaseObject::class.java)
        val transactionManager = dataAccessor.daoFactory.transactionManager
        try {
            transactionManager.execute<Void?> {
                // Without deleteAll, every loaded row is upserted, unchanged ones included.
                dataBaseObjects.forEach { dao.createOrUpdate(it) }
                null
            }
        } catch (sqlException: SQLException) {
            throw UnrecoverableDbException("Database error when trying to store data", sqlException)
        }
    }

    @Synchronized
    override fun updateStatus(partnerCode: String, maxItemsInBasket: Int) {
        val dataBaseObjects = loadAllDatabaseObjects()
        // Every partner with this code gets the new limit, in every row; an unknown code rewrites
        // the rows unchanged.
        dataBaseObjects.forEach { dataBaseObject ->
            dataBaseObject.partnerSerializableObject.forEach { partner ->
                if (partnerCode == partner.code) {
                    partner.maxBasketItemAccepted = maxItemsInBasket
                }
            }
        }
        val dao = dataAccessor.daoFactory.getDao(AccountMobilityServiceDataBaseObject::class.java)
        val transactionManager = dataAccessor.daoFactory.transactionManager
        try {
            transactionManager.execute<Void?> {
                dao.deleteAll()
                dataBaseObjects.forEach { dao.createOrUpdate(it) }
                null
            }
        } catch (sqlException: SQLException) {
            throw UnrecoverableDbException("Database error when trying to store data", sqlException)
        }
    }

    @Synchronized
    override fun updateSubscription(productReference: Int, quantity: Int, isUnit: Boolean) {
        // Only the TC row and its MTICKET partner are touched; if either is missing, nothing is
        // changed.
        val dataBaseObject = findDatabaseObjectByType(AccountMobilityServiceType.TC)
        var partnerIndex = -1
        dataBaseObject?.let { service ->
            val partner = service.partnerSerializableObject?.firstOrNull {
                it.code == PartnerCodeType.MTICKET.serverValue
            }
            partnerIndex = service.partnerSerializableObject?.indexOf(partner) ?: -1
            partner?.let { p ->
                val product = p.usageProducts.firstOrNull {
                    // With isUnit set, the first product whose category matches the UNIT offer
                    // type is used and productReference is ignored.
                    if (isUnit) it.category == OfferType.UNIT.serverValue
                    else
                        it.partnerReference == productReference.toString()
                }
                product?.let { productFound ->
                    val productBalanceAfterUse = productFound.balance - quantity
                    // For example, with balance 5, using 3 stores 2, while using 5 or more drops
                    // to 0 or below and removes the product.
                    if (productBalanceAfterUse <= 0) {
                        p.usageProducts.remove(productFound)
                    } else {
                        productFound.balance = productBalanceAfterUse

                        val productIndex = p.usageProducts.indexOf(productFound)
                        p.usageProducts[productIndex] = productFound
                    }
                }

            }
            if (partnerIndex > 0) {
                service.partnerSerializableObject[partnerIndex] = partner
            }
        }
        // Only the TC row is upserted, and it is written without deleting others; if no TC row
        // exists, no write happens.
        dataBaseObject?.let { serviceUpdated ->
            val daoUpdate = dataAccessor.daoFactory.getDao(AccountMobilityServiceDataBaseObject::class.java)
            val transactionManager = dataAccessor.daoFactory.transactionManager
            try {
                transactionManager.execute<Void?> {
                    daoUpdate.createOrUpdate(serviceUpdated)
                    null
                }
            } catch (sqlException: SQLException) {
                throw UnrecoverableDbException(
                    "Database error when trying to store data",
                    sqlException
                )
            }
        }
    }

    /**
     * Loads the whole table and returns the first row whose code maps to the type, or null.
     */
    private fun findDatabaseObjectByType(type: AccountMobilityServiceType): AccountMobilityServiceDataBaseObject? {
        val dataBaseObjects = loadAllDatabaseObjects()
        dataBaseObjects.forEach {
            if (AccountMobilityServiceType.fromServiceCode(it.code) == type) {
                return it
            }
        }
        return null
    }

    private fun loadAllDatabaseObjects(): List<AccountMobilityServiceDataBaseObject> {
        val dao = dataAccessor.daoFactory.getDao(AccountMobilityServiceDataBaseObject::class.java)
        val transactionManager = dataAccessor.daoFactory.transactionManager

        try {
            // The query result comes back untyped from execute and is cast to the row list.
            val allAccountMobilityService = transactionManager.execute {
                dao.queryForAll()
            } as List<AccountMobilityServiceDataBaseObject>
            return if (allAccountMobilityService.isEmpty()) emptyList()
            else allAccountMobilityService
        } catch (sqlException: SQLException) {
            // Read failures are wrapped the same way as write failures, with a different message.
            throw UnrecoverableDbException(
                "Database error when trying to get data",
                sqlException
            )
        }
    }
}
