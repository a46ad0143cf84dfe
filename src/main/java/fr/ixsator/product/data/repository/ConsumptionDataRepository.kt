/*
 * Persists a single consumption summary and a single consumption details record, converting
 * between domain models and database objects through ConsumptionTranslator. Each read runs
 * queryForAll in a transaction, keeps the first row and falls back to the model's DEFAULT when
 * there is none. Each save deletes every row and writes the new one inside one transaction. Reads
 * and saves rethrow SQLException as UnrecoverableDbException and reach their DAOs through
 * accessor.daoFactory, while clear empties both tables in one transaction through the
 * constructor's daoFactory.
 */
package fr.ixsator.product.data.repository

import fr.ixsator.product.data.database.DaoFactory
import fr.ixsator.product.data.database.UnrecoverableDbException
import fr.ixsator.product.data.database.accessor.DataAccessor
import fr.ixsator.product.data.database.model.consumption.ConsumptionDetailDataBaseObject
import fr.ixsator.product.data.database.model.consumption.ConsumptionSummaryDateBaseObject
import fr.ixsator.product.data.translator.cm.ConsumptionTranslator
import fr.ixsator.product.domain.model.ConsumptionDetails
import fr.ixsator.product.domain.model.ConsumptionSummary
import fr.ixsator.product.domain.repository.ConsumptionRepository
import java.sql.SQLException

class ConsumptionDataRepository(
        private val accessor: DataAccessor,
        private val consumptionTranslator: ConsumptionTranslator,
        private val daoFactory: DaoFactory
) : ConsumptionRepository {

    override fun getSummary(): ConsumptionSummary {
        val dao = accessor.daoFactory.getDao(ConsumptionSummaryDateBaseObject::class.java)
        val transactionManager = accessor.daoFactory.transactionManager
        // Only the first stored row is used
        val summaryDataBaseObject = try {
            (transactionManager.callInTransaction { dao.queryForAll() } as List<*>)
                    .run {
                        // The transaction result is untyped, so it is cast to List<*> and its
                        // first element is cast to the row type; an empty table yields null here.
                        if (isNotEmpty()) {
                            this[0] as ConsumptionSummaryDateBaseObject
                        } else {
                            null
                        }
                    }
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to get data", e)
        }
        // A null row, meaning an empty table, makes this return ConsumptionSummary.DEFAULT instead
        // of a translated summary.
        return summaryDataBaseObject?.run {
            consumptionTranslator.toConsumptionSummary(this)
        } ?: ConsumptionSummary.DEFAULT
    }

    override fun saveSummary(consumptionSummary: ConsumptionSummary) {
        // Translation happens before any database access, so a translator failure leaves the
        // stored row untouched.
        val consumptionSummaryDataBaseObject = consumptionTranslator.toConsumptionSummaryDataBaseObject(consumptionSummary)

        val dao = accessor.daoFactory.getDao(ConsumptionSummaryDateBaseObject::class.java)
        val transactionManager = accessor.daoFactory.transactionManager
        try {
            // Delete and insert share one transaction, so the table ends with just the new row, or
            // keeps the previous one if the transaction rolls back.
            transactionManager.callInTransaction {
                dao.deleteAll()
                dao.createOrUpdate(consumptionSummaryDataBaseObject)
            }
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to store data", e)
        }
    }

    override fun getDetails(): ConsumptionDetails {
        val dao = accessor.daoFactory.getDao(ConsumptionDetailDataBaseObject::class.java)
        val transactionManager = accessor.daoFactory.transactionManager
        // Only the first stored row is used
        val consumptionDetailDataBaseObject: ConsumptionDetailDataBaseObject? = try {
            (transactionManager.callInTransaction { dao.queryForAll() } as List<*>)
                    .run {
                        if (isNotEmpty()) {
                            this[0] as ConsumptionDetailDataBaseObject
                        } else {
                            null
                        }
                    }
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to get data", e)
        }
        // As in getSummary, an empty table gives ConsumptionDetails.DEFAULT.
        return consumptionDetailDataBaseObject?.run {
            consumptionTranslator.toConsumptionDetails(this)
        } ?: ConsumptionDetails.DEFAULT
    }

    override fun saveDetails(consumptionDetails: ConsumptionDetails) {
        val consumptionDetailDataBaseObject = consumptionTranslator.toConsumptionDetailDataBaseObject(consumptionDetails)

        val dao = accessor.daoFactory.getDao(ConsumptionDetailDataBaseObject::class.java)
        val transactionManager = accessor.daoFactory.transactionManager
        try {
            // Same delete-then-write pattern as saveSummary: after success the details table holds
            // only this record.
            transactionManager.callInTransaction {
                dao.deleteAll()
                dao.createOrUpdate(consumptionDetailDataBaseObject)
            }
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to store data", e)
        }
    }

    override fun clear() {
        // Both tables are emptied within one transaction, summary first, then details.
        daoFactory.transactionManager.callInTransaction { clearConsumptionTables(daoFactory) }
    }

    private fun clearConsumptionTables(daoFactory: DaoFactory) {
        daoFactory.databaseHelper.clearDatabaseTable(ConsumptionSummaryDateBaseObject::class.java)
        daoFactory.databaseHelper.clearDatabaseTable(ConsumptionDetailDataBaseObject::class.java)
    }
}
