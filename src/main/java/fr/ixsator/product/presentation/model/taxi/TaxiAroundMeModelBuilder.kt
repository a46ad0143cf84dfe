/*
 * Keeps one TaxiAroundMeModel and updates it step by step as the trip, booking state, markers and
 * taxi tracking data arrive. Each build method copies currentModel with some fields changed,
 * stores the copy back and returns it, so every result keeps what earlier calls set. Taxi position
 * and tracking updates are dropped until buildModelWithTrip has stored a trip. That trip's
 * departure date is the base for all tracked dates.
 */
package fr.ixsator.product.presentation.model.taxi

import android.content.Context
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator
import fr.ixsator.product.domain.model.UserLocation
import fr.ixsator.product.domain.model.taxi.TrackedTaxi
import fr.ixsator.product.presentation.model.entity.TaxiTripPointEntity
import fr.ixsator.product.presentation.model.entity.TaxiTripResultEntity
import fr.ixsator.product.presentation.model.mapper.MapMarkerMapper
import java.util.Date
import javax.inject.Inject

/**
 * Taxi around-me model builder
 */
class TaxiAroundMeModelBuilder @Inject constructor(
    private val context: Context,
    private val mapMarkerMapper : MapMarkerMapper,
    private val dateTimeManager: DateTimeManager,
    private val distanceCalculator: DistanceCalculator
) {
    /**
     * Shared by every build method and publicly writable; it starts as DEFAULT_MODEL and is
     * replaced on each update, never mutated.
     */
    var currentModel: TaxiAroundMeModel = DEFAULT_MODEL
    /**
     * Departure date of the last non-null trip given to buildModelWithTrip. Tracking updates add
     * their delays to this base, not to the previously computed date, so repeated updates do not
     * pile up.
     */
    private var initialeDepartureDate = Date()

    companion object {
        // Compared with what distanceCalculator.calculateDistance returns, in its unit; only a
        // strictly smaller distance marks the departure as the user's position.
        private const val MAXIMAL_DISTANCE_TO_CONSIDER_MY_POSITION = 15

        private const val ONE_MINUTE_IN_SECONDS = 60

        private val DEFAULT_MODEL = TaxiAroundMeModel()
    }

    /**
     * Build partial taxi order model
     *
     * @param[departure] departure point of the trip
     * @param[arrival] arrival point of the trip
     */
    fun buildModelWithMarkers(departure: TaxiTripPointEntity, arrival: TaxiTripPointEntity): TaxiAroundMeModel {
        // Only the markers change; the trip, state and tripMarkerAlreadyDisplayed stay as they
        // were.
        currentModel = currentModel.copy(
            markers = mapMarkerMapper.translateMapMarkersList(departure, arrival)
        )

        return currentModel
    }

    fun buildModelWithState(taxiBookingVisualState: TaxiBookingVisualState ): TaxiAroundMeModel {

        // A completed or cancelled booking drops the taxi position; every other state keeps the
        // last known one.
        val taxiPositions = if(taxiBookingVisualState == TaxiBookingVisualState.COMPLETED || taxiBookingVisualState == TaxiBookingVisualState.CANCEL_BOOKING)
            null
        else
            currentModel.taxiPosition

        currentModel = currentModel.copy(
            taxiBookingVisualState = taxiBookingVisualState,
            taxiPosition = taxiPositions
        )

        return currentModel
    }

    fun buildModelWithTaxiPosition(
        latitude: Double,
        longitude: Double
    ): TaxiAroundMeModel {
        // Without a trip the coordinates are ignored. Otherwise tripDurationInMinutes is left at
        // TaxiPositionModel's default.
        if (currentModel.trip != null)
            currentModel = currentModel.copy(
                taxiPosition = TaxiPositionModel(
                    latitude = latitude,
                    longitude = longitude
                )
            )

        return currentModel
    }

    fun buildModelWithTrackedTaxi(
        trackedTaxi: TrackedTaxi
    ): TaxiAroundMeModel {
        // Without a trip the tracking update is ignored. Arrival is counted from the departure
        // date computed in this update.
        currentModel.trip?.let{ trip ->

            val departureDate = dateTimeManager.addUnits(initialeDepartureDate, (trackedTaxi.durationToMeetingPointInMinutes * ONE_MINUTE_IN_SECONDS).toInt())

            // Example: 5 minutes to the meeting point and 20 to arrival give delays of 300 and
            // 1200, so arrival lies 1500 after the stored base date. toInt drops any fraction.
            val arrivalDate = dateTimeManager.addUnits(
                departureDate!!,
                (trackedTaxi.durationToArrivalInMinutes * ONE_MINUTE_IN_SECONDS).toInt()
            )

            currentModel = currentModel.copy(
                trip = trip.copy(
                    departureDate = departureDate!!,
                    arrivalDate = arrivalDate!!
                ),
                taxiPosition = TaxiPositionModel(
                    latitude = trackedTaxi.latitude,
                    longitude = trackedTaxi.longitude,
                    tripDurationInMinutes = trackedTaxi.durationToArrivalInMinutes
                )
            )
        }
        return currentModel
    }

    /**
     * Build partial taxi order model
     *
     * @param[tripEntity] TaxiTripResultEntity which describe the trip
     */
    fun buildModelWithTrip(tripEntity: TaxiTripResultEntity?, lastUserLocation : UserLocation): TaxiAroundMeModel {
        // A null trip keeps the previous base departure date.
        tripEntity?.let {
            initialeDepartureDate = tripEntity.departureDate
        }

        // Clearing the trip empties the markers and resets tripMarkerAlreadyDisplayed. It leaves
        // isDepartureMyPosition, the state and the taxi position unchanged.
        currentModel = if ( tripEntity == null) {
            currentModel.copy(
                trip = tripEntity,
                markers = emptyList(),
                tripMarkerAlreadyDisplayed = false
            )
        } else {

            val distance = distanceCalculator.calculateDistance(
                tripEntity.departure.latitude,
                tripEntity.departure.longitude,
                lastUserLocation.latitude,
                lastUserLocation.longitude
            )

            // Example: a distance of 14 marks the departure as the user's position, but 15 does
            // not.
            val isDepartureMyPosition = distance < MAXIMAL_DISTANCE_TO_CONSIDER_MY_POSITION

            val markers = mapMarkerMapper.translateMapMarkersList(tripEntity.departure, tripEntity.arrival)

            // tripMarkerAlreadyDisplayed is true when the new markers include every previous one.
            // After a reset the previous list is empty, so containsAll gives true.
            currentModel.copy(
                trip = tripEntity,
                markers = markers,
                tripMarkerAlreadyDisplayed = markers.containsAll(currentModel.markers),
                isDepartureMyPosition = isDepartureMyPosition
            )
        }

        return currentModel

    }

    /**
     * Returns the current model.
     */
    fun initModel(): TaxiAroundMeModel {
        return currentModel
    }
}
