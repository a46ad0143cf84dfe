/*
 * Stores and loads asynchronous trip details, converting between the domain model and its database
 * object with TripTranslator in both directions. It also clears the details table inside a
 * transaction.
 */
package fr.ixsator.product.data.repository.trip

import fr.ixsator.product.data.database.DaoFactory
import fr.ixsator.product.data.database.accessor.DataAccessor
import fr.ixsator.product.data.database.model.AsyncTripDetailsDataBaseObject
import fr.ixsator.product.data.translator.TripTranslator
import fr.ixsator.product.domain.model.asynchronousplantrip.AsyncTripDetails
import fr.ixsator.product.domain.repository.AsyncTripDetailsRepository
import javax.inject.Inject

class AsyncTripDetailsDataRepository @Inject constructor(
    private val asyncTripDetailsDataAccessor: DataAccessor,
    private val tripTranslator: TripTranslator,
    private val daoFactory: DaoFactory,
) : AsyncTripDetailsRepository {

    override fun clear() {
        daoFactory.run {
            transactionManager.callInTransaction {
                databaseHelper.clearDatabaseTable(AsyncTripDetailsDataBaseObject::class.java)
            }
        }
    }

    /**
     * Returns null when the accessor holds no stored details; otherwise the stored object is
     * translated back to the domain model.
     */
    override fun getDetails(): AsyncTripDetails? =
        asyncTripDetailsDataAccessor.getData<AsyncTripDetailsDataBaseObject>()
            ?.let(tripTranslator::toTripDetails)

    override fun saveDetails(asyncTripDetails: AsyncTripDetails) {
        // Uses storeOrUpdateData, whereas AsyncTripDataRepository.save calls storeData.
        asyncTripDetailsDataAccessor.storeOrUpdateData(
            tripTranslator.toTripDetailsDataBaseObject(asyncTripDetails)
        )
    }
}
