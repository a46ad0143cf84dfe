/*
 * Saves trips through a writer and reloads the last one through a separate reader. TripTranslator
 * converts between the domain trip and its database form.
 */
package fr.ixsator.product.data.repository.trip

import fr.ixsator.product.data.database.accessor.TripDataReader
import fr.ixsator.product.data.database.accessor.TripDataWriter
import fr.ixsator.product.data.translator.TripTranslator
import fr.ixsator.product.domain.model.Trip
import fr.ixsator.product.domain.repository.TripRepository
import javax.inject.Inject

class TripDataRepository @Inject constructor(
    private val tripTranslator: TripTranslator,
    private val tripDataWriter: TripDataWriter,
    private val tripDataReader: TripDataReader
) : TripRepository {

    override fun getTrip(): Trip? =
        tripDataReader.lastTrip?.let { lastTrip ->
            tripTranslator.toTrip(lastTrip.departure, lastTrip.arrival, null, null)
        }

    override fun save(trip: Trip) {
        tripDataWriter.storeTrip(tripTranslator.toTripDataBaseObject(trip))
    }

    override fun deleteAll() {
        tripDataWriter.deleteAllTrip()
    }
}
