/*
 * Persists one asynchronous trip's identifying and pricing fields through a data accessor and
 * rebuilds a trip from them on read. The backing table can be emptied on demand. save and getTrip
 * must stay symmetric: any field added to one needs a matching change in the other.
 */
package fr.ixsator.product.data.repository.trip

import fr.ixsator.product.data.database.DaoFactory
import fr.ixsator.product.data.database.accessor.DataAccessor
import fr.ixsator.product.data.database.model.AsyncTripDataBaseObject
import fr.ixsator.product.domain.model.asynchronousplantrip.AsynchronousHour
import fr.ixsator.product.domain.model.asynchronousplantrip.AsynchronousTrip
import fr.ixsator.product.domain.model.asynchronousplantrip.FirstTcStop
import fr.ixsator.product.domain.model.asynchronousplantrip.TripGroupResultType
import fr.ixsator.product.domain.repository.AsyncTripRepository
import javax.inject.Inject

class AsyncTripDataRepository @Inject constructor(
    private val asyncTripDataAccessor: DataAccessor,
    private val daoFactory: DaoFactory,
) : AsyncTripRepository {

    override fun clear() {
        daoFactory.run {
            // The table wipe is run through the factory's transaction manager, using its database
            // helper to clear the AsyncTripDataBaseObject table.
            transactionManager.callInTransaction {
                databaseHelper.clearDatabaseTable(AsyncTripDataBaseObject::class.java)
            }
        }
    }

    override fun save(asyncTrip: AsynchronousTrip) {
        // Only the trip key, API key, index, price, the two tariff flags and the group result
        // alias are written. These are the only values getTrip can give back.
        asyncTripDataAccessor.storeData(
            AsyncTripDataBaseObject().apply {
                tripKey = asyncTrip.tripKey
                apiKey = asyncTrip.relatedApiKey
                tripIndex = asyncTrip.tripIndex
                price = asyncTrip.price
                isPriceIncluded = asyncTrip.isPriceIncluded
                noTariffAvailableAnswer = asyncTrip.noTariffAvailable
                // The group result type is stored as its server value, and getTrip maps it back
                // with TripGroupResultType.fromServerValue. Both directions depend on that same
                // encoding.
                tripGroupResultAlias = asyncTrip.relateTripGroupResultType.serverValue
            }
        )
    }

    // Only the stored keys are restored; the remaining trip fields get placeholder values.
    override fun getTrip(): AsynchronousTrip? =
        asyncTripDataAccessor.getData<AsyncTripDataBaseObject>()?.let { stored ->
            AsynchronousTrip(
                stored.tripKey,
                stored.tripIndex,
                null,
                AsynchronousHour.DEFAULT,
                AsynchronousHour.DEFAULT,
                "",
                "",
                emptyList(),
                "",
                "",
                FirstTcStop("", AsynchronousHour.DEFAULT),
                stored.apiKey,
                TripGroupResultType.fromServerValue(stored.tripGroupResultAlias),
                stored.price,
                stored.isPriceIncluded,
                stored.noTariffAvailableAnswer,
                null,
            )
        }
}
