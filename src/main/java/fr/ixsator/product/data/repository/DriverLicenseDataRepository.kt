/*
 * Stores at most one driver license, translating between DriverLicense and
 * DriverLicenseDataBaseObject with DriverLicenseTranslator. Reading goes through
 * loadDriverLicense, which queries every row in a transaction and keeps the first. Saving deletes
 * all rows and writes the new one in a single transaction. Both wrap SQLException in
 * UnrecoverableDbException. Loading and saving reach their DAOs through
 * driverLicenseDataAccessor.daoFactory, while clear uses the constructor's daoFactory.
 */
package fr.ixsator.product.data.repository

import fr.ixsator.product.data.database.DaoFactory
import fr.ixsator.product.data.database.UnrecoverableDbException
import fr.ixsator.product.data.database.accessor.DataAccessor
import fr.ixsator.product.data.database.model.DriverLicenseDataBaseObject
import fr.ixsator.product.data.translator.DriverLicenseTranslator
import fr.ixsator.product.domain.model.DriverLicense
import fr.ixsator.product.domain.repository.DriverLicenseRepository
import java.sql.SQLException

class DriverLicenseDataRepository(private val driverLicenseDataAccessor: DataAccessor, driverLicenseTranslator: DriverLicenseTranslator, daoFactory: DaoFactory) : DriverLicenseRepository {

    private var driverLicenseTranslator: DriverLicenseTranslator
    private val daoFactory: DaoFactory

    init {
        this.driverLicenseTranslator = driverLicenseTranslator
        this.daoFactory = daoFactory
    }

    override fun getDriverLicense(): DriverLicense {
        // loadDriverLicense returns null when nothing is stored, so
        // DriverLicenseRepository.COMPANION.getEmpty() is returned instead.
        return loadDriverLicense()?.run { driverLicenseTranslator.toDriverLicense(this) } ?: DriverLicenseRepository.COMPANION.getEmpty()
    }

    override fun clear() {
        // Empties the DriverLicenseDataBaseObject table inside a transaction.
        daoFactory.transactionManager.callInTransaction { clearDriverLicense(daoFactory) }
    }

    private fun clearDriverLicense(daoFactory: DaoFactory) {
        daoFactory.databaseHelper.clearDatabaseTable(DriverLicenseDataBaseObject::class.java)
    }

    /**
     * The license is translated before the DAO is fetched, so translation errors happen outside
     * the transaction.
     */
    override fun save(driverLicense: DriverLicense) {
        val driverLicenseDataBaseObject = driverLicenseTranslator.toDataBaseObject(driverLicense)
        val dao = driverLicenseDataAccessor.daoFactory.getDao(DriverLicenseDataBaseObject::class.java)
        val transactionManager = driverLicenseDataAccessor.daoFactory.transactionManager
        try {
            // Deleting and writing in one transaction leaves the table with only this license once
            // the call succeeds.
            transactionManager.callInTransaction {
                dao.deleteAll()
                dao.createOrUpdate(driverLicenseDataBaseObject)
            }
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to store data", e)
        }
    }

    /**
     * Returns the first stored row, or null when the table is empty; getDriverLicense turns null
     * into the empty license.
     */
    private fun loadDriverLicense(): DriverLicenseDataBaseObject? {
        val dao = driverLicenseDataAccessor.daoFactory.getDao(DriverLicenseDataBaseObject::class.java)
        val transactionManager = driverLicenseDataAccessor.daoFactory.transactionManager
        // Only the first stored row is used
        return try {
            (transactionManager.callInTransaction { dao.queryForAll() } as List<*>)
                    .run {
                        // The query result is untyped, hence the List<*> cast and the cast of the
                        // row to DriverLicenseDataBaseObject.
                        if (isNotEmpty()) {
                            this[0] as DriverLicenseDataBaseObject
                        } else {
                            null
                        }
                    }
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to get data", e)
        }
    }
}
