/*
 * Persists train ticket materialization sets keyed by partner reference, translating between
 * domain and database objects. A save looks up the existing row first, so saving the same
 * reference again updates that row. Listing keeps only tickets whose usage period the date manager
 * accepts.
 */
package fr.ixsator.product.data.repository

import fr.ixsator.product.data.database.DaoFactory
import fr.ixsator.product.data.database.accessor.DataAccessor
import fr.ixsator.product.data.database.model.TrainTicketDataBaseObject
import fr.ixsator.product.data.translator.TerTranslator
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.ter.TerMaterializationSet
import fr.ixsator.product.domain.repository.TrainTicketRepository
import javax.inject.Inject

class TrainTicketDataRepository @Inject constructor(
    private val dataAccessor: DataAccessor,
    private val daoFactory: DaoFactory,
    private val terTranslator: TerTranslator,
    private val dateTimeManager: DateTimeManager
) : TrainTicketRepository {

    /**
     * Wipes the whole ticket table inside a single transaction.
     */
    override fun clear() {
        daoFactory.run {
            transactionManager.callInTransaction {
                databaseHelper.clearDatabaseTable(TrainTicketDataBaseObject::class.java)
            }
        }
    }

    /**
     * Returns null when no row has this partner reference.
     */
    override fun getMaterialization(partnerReference: String): TerMaterializationSet? =
        findDataBaseObject(partnerReference)?.let { terTranslator.toAnyToTerMaterializationSet(it) }

    override fun save(ticket: TerMaterializationSet) {
        val existingBaseObject = findDataBaseObject(ticket.partnerReference)

        // Passing the found row's id, or null for a new ticket, lets storeOrUpdateData update
        // instead of adding a second row for the same reference.
        dataAccessor.storeOrUpdateData(terTranslator.toAnyToDbData(ticket, existingBaseObject?.id))
    }

    override fun getAllMaterializations(): List<TerMaterializationSet> =
        dataAccessor.getAllData<TrainTicketDataBaseObject>()
            .filter { dateTimeManager.isValidDate(it.labelsUsagePeriod) }
            .map { terTranslator.toAnyToTerMaterializationSet(it) }

    /**
     * Queries with a column-to-value map whose only key is PARTNER_REFERENCE, expecting one
     * matching row or null.
     */
    private fun findDataBaseObject(partnerReference: String): TrainTicketDataBaseObject? =
        hashMapOf<String, Any>().apply {
            put("PARTNER_REFERENCE", partnerReference)
        }.let {
            dataAccessor.getSpecificData<TrainTicketDataBaseObject>(it)
        }
}
