/*
 * Keeps one account mobility record in a database table through DAOs and translates it between its
 * database and domain forms. Reads take the first row returned by queryForAll. The update methods
 * load that row, let the translator change it, and write it back with createOrUpdate. They return
 * Unit when a row was written and null when there was no row, in which case nothing is created.
 * SQLException from reads and writes is rethrown as UnrecoverableDbException. clear uses the
 * daoFactory passed to the constructor, while every other method goes through the data accessor's
 * daoFactory.
 */
package fr.ixsator.product.data.repository

import fr.ixsator.product.data.database.DaoFactory
import fr.ixsator.product.data.database.UnrecoverableDbException
import fr.ixsator.product.data.database.accessor.DataAccessor
import fr.ixsator.product.data.database.model.AccountMobilityInfoDataBaseObject
import fr.ixsator.product.data.translator.cm.AccountMobilityInfoTranslator
import fr.ixsator.product.domain.model.AccountMobilityInfo
import fr.ixsator.product.domain.repository.AccountMobilityInfoRepository
import java.sql.SQLException

class AccountMobilityInfoDataRepository(
    private val accountMobilityInfoDataAccessor: DataAccessor,
    private var accountMobilityInfoTranslator: AccountMobilityInfoTranslator,
    private val daoFactory: DaoFactory
) : AccountMobilityInfoRepository {

    /**
     * Returns the empty value from the companion when no row is stored, so callers never receive
     * null.
     */
    override fun getAccountMobilityInfo(): AccountMobilityInfo {
            val dataBaseObject = loadDataBaseObject()
            return if (dataBaseObject == null) {
                AccountMobilityInfoRepository.COMPANION.empty
            } else {
                accountMobilityInfoTranslator.toAccountMobilityInfo(dataBaseObject)
            }
        }


    override fun hasAccount(): Boolean {
        val user = getAccountMobilityInfo()
        // An account exists only if titleId is non-zero and all five text fields are non-blank. A
        // field holding only spaces counts as missing, and titleId 0 alone makes the result false.
        return user.titleId != 0 && user.lastName.isNotBlank() && user.firstName.isNotBlank()
                && user.postalAddress.isNotBlank() && user.postalCode.isNotBlank()
                && user.city.isNotBlank()
    }

    /**
     * Returns null without creating a row when nothing is stored yet. Otherwise the stored row is
     * rewritten with the flag applied by setCguAccepted.
     */
    override fun setActive(isActive: Boolean): Unit? {
        val dataBaseObject = loadDataBaseObject()
        return if (dataBaseObject != null) {
            val updatedDataBaseObject = accountMobilityInfoTranslator.setCguAccepted(dataBaseObject, isActive)
            val dao = accountMobilityInfoDataAccessor.daoFactory.getDao(AccountMobilityInfoDataBaseObject::class.java)
            val transactionManager = accountMobilityInfoDataAccessor.daoFactory.transactionManager
            try {
                transactionManager.callInTransaction {
                    dao.createOrUpdate(updatedDataBaseObject)
                }
            } catch (e: SQLException) {
                // Only SQLException is wrapped; other exceptions thrown inside the transaction
                // pass through unchanged.
                throw UnrecoverableDbException("Database error when trying to store data", e)
            }
            Unit
        } else {
            null
        }
    }

    /**
     * Follows the same load, modify and write pattern as setActive, storing the phone number
     * through setPhoneNumber.
     */
    override fun setAccountId(phoneNumber: String): Unit? {
        val dataBaseObject = loadDataBaseObject()
        return if (dataBaseObject != null) {
            val updatedDataBaseObject = accountMobilityInfoTranslator.setPhoneNumber(dataBaseObject, phoneNumber)
            val dao = accountMobilityInfoDataAccessor.daoFactory.getDao(AccountMobilityInfoDataBaseObject::class.java)
            val transactionManager = accountMobilityInfoDataAccessor.daoFactory.transactionManager
            try {
                transactionManager.callInTransaction {
                    dao.createOrUpdate(updatedDataBaseObject)
                }
            } catch (e: SQLException) {
                throw UnrecoverableDbException("Database error when trying to store data", e)
            }
            Unit
        } else {
            null
        }
    }

    /**
     * Unlike the update methods, this writes even when no row exists yet, because createOrUpdate
     * inserts when needed. It is the only path here that can create the record.
     */
    override fun save(accountMobilityInfo: AccountMobilityInfo) {
        val dataBaseObject =
            accountMobilityInfoTranslator.toDataBaseObject(accountMobilityInfo)
        val dao = accountMobilityInfoDataAccessor.daoFactory.getDao(AccountMobilityInfoDataBaseObject::class.java)
        val transactionManager = accountMobilityInfoDataAccessor.daoFactory.transactionManager
        try {
            transactionManager.callInTransaction {
                dao.createOrUpdate(dataBaseObject)
            }
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to store data", e)
        }
    }

    override fun clear() {
        // The whole table is cleared inside one transaction. SQLException is not wrapped here,
        // unlike in the other methods.
        daoFactory.transactionManager.callInTransaction { clearDatabase(daoFactory) }
    }

    private fun clearDatabase(daoFactory: DaoFactory) {
        val databaseHelper = daoFactory.databaseHelper
        databaseHelper.clearDatabaseTable(AccountMobilityInfoDataBaseObject::class.java)
    }

    /**
     * The row is not removed: fillGrpdAccepted is applied and the result is written back. It
     * returns null when nothing is stored.
     */
    override fun delete(): Unit? {
        val dataBaseObject = loadDataBaseObject()
        return if (dataBaseObject != null) {
            val updatedDataBaseObject = accountMobilityInfoTranslator.fillGrpdAccepted(dataBaseObject)
            val dao = accountMobilityInfoDataAccessor.daoFactory.getDao(AccountMobilityInfoDataBaseObject::class.java)
            val transactionManager = accountMobilityInfoDataAccessor.daoFactory.transactionManager
            try {
                transactionManager.callInTransaction {
                    dao.createOrUpdate(updatedDataBaseObject)
                }
            } catch (e: SQLException) {
                throw UnrecoverableDbException("Database error when trying to store data", e)
            }
            Unit
        } else {
            null
        }
    }

    /**
     * The stored row is rewritten after fillPartnersNewsletter is applied; nothing is re-read from
     * outside the table.
     */
    override fun reload(): Unit? {
        val dataBaseObject = loadDataBaseObject()
        return if (dataBaseObject != null) {
            val updatedDataBaseObject =
                accountMobilityInfoTranslator.fillPartnersNewsletter(dataBaseObject)
            val dao = accountMobilityInfoDataAccessor.daoFactory.getDao(AccountMobilityInfoDataBaseObject::class.java)
            val transactionManager = accountMobilityInfoDataAccessor.daoFactory.transactionManager
            try {
                transactionManager.callInTransaction {
                    dao.createOrUpdate(updatedDataBaseObject)
                }
            } catch (e: SQLException) {
                throw UnrecoverableDbException("Database error when trying to store data", e)
            }
            Unit
        } else {
            null
        }
    }

    private fun loadDataBaseObject(): AccountMobilityInfoDataBaseObject? {
        val dao = accountMobilityInfoDataAccessor.daoFactory.getDao(AccountMobilityInfoDataBaseObject::class.java)
        val transactionManager = accountMobilityInfoDataAccessor.daoFactory.transactionManager
        try {
            // callInTransaction yields an untyped result, so it is cast to List<*> here, and the
            // element is cast to the row type below.
            val result =
                transactionManager.callInTransaction {
                    dao.queryForAll()
                } as List<*>
            // Only the first stored row is used
            return if (result.isNotEmpty()) {
                result[0] as AccountMobilityInfoDataBaseObject
            } else {
                null
            }
        } catch (e: SQLException) {
            // A read failure uses a different message from the write paths, which lets callers
            // tell the two cases apart in logs.
            throw UnrecoverableDbException("Database error when trying to get data", e)
        }
    }
}
