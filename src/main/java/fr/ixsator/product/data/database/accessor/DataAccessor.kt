/*
 * Gives create, read, update and delete operations for any DatabaseObject type, and picks the DAO
 * from the reified type parameter at each call site. Every method has the same shape: take the DAO
 * and transaction manager from daoFactory, run the work in runInTransaction, and rethrow any
 * SQLException as UnrecoverableDbException. The store methods differ in whether they clear the
 * table first. storeData and storeAllData replace all rows, while the storeOrUpdate methods upsert
 * without deleting.
 */
package fr.ixsator.product.data.database.accessor

import fr.ixsator.product.data.database.DaoFactory
import fr.ixsator.product.data.database.DatabaseObject
import fr.ixsator.product.data.database.UnrecoverableDbException
import java.sql.SQLException

/**
 * This class is responsible for accessing data of any database object type.
 */
class DataAccessor(val daoFactory: DaoFactory) {


    /**
     * The methods are inline with reified T so that T::class.java can select the DAO. A public
     * inline function can reach only public members, which is why daoFactory is a public val.
     */
    inline fun <reified T : DatabaseObject> delete(dataBaseObject: T) {
        val dao = daoFactory.getDao(T::class.java)
        val transactionManager = daoFactory.transactionManager
        try {
            transactionManager.runInTransaction {
                dao.delete(dataBaseObject)
                // The block yields null because the caller needs no result from the transaction.
                null
            }
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to store data", e)
        }
    }

    inline fun <reified T : DatabaseObject> getAllData(): List<T> {
        val dao = daoFactory.getDao(T::class.java)
        val transactionManager = daoFactory.transactionManager
        try {
            val itemList = transactionManager.runInTransaction {
                dao.getAll()
            } as List<T>
            // Both branches give an empty list when nothing is stored, so the result is never
            // null.
            return if (itemList.isNotEmpty()) itemList else emptyList()
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to get data", e)
        }
    }

    /**
     * Returns the table's first row for T, or null when it is empty, which fits tables that
     * storeData keeps to one row.
     */
    inline fun <reified T : DatabaseObject> getData(): T? {
        val dao = daoFactory.getDao(T::class.java)
        val transactionManager = daoFactory.transactionManager
        try {
            val itemList = transactionManager.runInTransaction {
                dao.getAll()
            }
            return if (itemList.isNotEmpty()) itemList[0] as T else null
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to get data", e)
        }
    }

    /**
     * fieldAndValues maps column names to the values passed to getByExample. Only the first
     * matching row is returned, or null when none match.
     */
    inline fun <reified T : DatabaseObject> getSpecificData(fieldAndValues: HashMap<String, Any>): T? {

        val dao = daoFactory.getDao(T::class.java)
        val transactionManager = daoFactory.transactionManager
        try {
            val itemList = transactionManager.runInTransaction {
                dao.getByExample(fieldAndValues)
            }
            return if (itemList.isNotEmpty()) itemList[0] as T else null
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to get data", e)
        }
    }

    /**
     * Replaces the table's content with the list, so an empty list leaves the table empty. The
     * delete and the inserts run in one transaction block.
     */
    inline fun <reified T : DatabaseObject> storeAllData(dataBaseObjectList: List<T>) {
        val dao = daoFactory.getDao(T::class.java)
        val transactionManager = daoFactory.transactionManager
        try {
            transactionManager.runInTransaction {
                dao.deleteAll()
                for (dataBaseObject in dataBaseObjectList) {
                    dao.createOrUpdate(dataBaseObject)
                }
                null
            }
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to store data", e)
        }

    }

    /**
     * Leaves the table for T holding only dataBaseObject.
     */
    inline fun <reified T : DatabaseObject> storeData(dataBaseObject: T) {
        val dao = daoFactory.getDao(T::class.java)
        val transactionManager = daoFactory.transactionManager
        try {
            transactionManager.runInTransaction {
                dao.deleteAll()
                dao.createOrUpdate(dataBaseObject)
                null
            }
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to store data", e)
        }

    }

    /**
     * Upserts each object without deleting, so rows missing from the list are kept.
     */
    inline fun <reified T : DatabaseObject> storeOrUpdateAllData(dataBaseObjectList: List<T>) {
        val dao = daoFactory.getDao(T::class.java)
        val transactionManager = daoFactory.transactionManager
        try {
            transactionManager.runInTransaction {
                for (dataBaseObject in dataBaseObjectList) {
                    dao.createOrUpdate(dataBaseObject)
                }
                null
            }
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to store data", e)
        }

    }

    inline fun <reified T : DatabaseObject> storeOrUpdateData(dataBaseObject: T) {
        val dao = daoFactory.getDao(T::class.java)
        val transactionManager = daoFactory.transactionManager
        try {
            transactionManager.runInTransaction {
                dao.createOrUpdate(dataBaseObject)
                null
            }
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to store data", e)
        }

    }

}
