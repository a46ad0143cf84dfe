package fr.ixsator.product.presentation.model.plantrip

import android.content.Context
import android.text.format.DateFormat
import fr.ixsator.product.R
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference
import fr.ixsator.product.domain.TripDateType
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference
import fr.ixsator.product.domain.model.UserLocation
import fr.ixsator.product.domain.type.PlanTripDateType
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.TripResultItem
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.PointEntity
import fr.ixsator.product.presentation.model.entity.TripEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.type.SearchVisualState
import fr.ixsator.product.presentation.view.type.TripPlannerType
import fr.ixsator.product.presentation.view.type.TripPlannerVisualState
import java.util.Date
import javax.inject.Inject

/**
 * Builds the trip planner's models: the first one from how the screen was opened, then each step
 * of a search (loading, results, error). Models are immutable; every step returns a copy.
 */
class TripPlannerModelBuilder @Inject constructor(
    private val context: Context,
    private val planTripPreference: PlanTripPreference,
    private val errorElementProvider: ErrorElementProvider,
    private val commonLocationPreference: CommonLocationPreference
) {

    /**
     * The first model. A trip opens with its own end points; a trip point fills the departure or
     * the arrival; a localized opening puts the user's position at the departure (or at the
     * arrival); otherwise both end points stay empty. The date is "now".
     */
    fun initModel(
        tripPoint: TripPointEntity,
        trip: TripEntity,
        contextType: TripPlannerContextType,
        tripPlannerType: TripPlannerType,
        userLocation: UserLocation? = null
    ): TripPlannerModel {
        val tripEntity = when (contextType) {
            TripPlannerContextType.OPEN_WITH_TRIP -> trip
            TripPlannerContextType.OPEN_WITH_DEPARTURE -> TripEntity(departure = tripPoint, arrival = DEFAULT_TRIP_POINT_ENTITY)
            TripPlannerContextType.OPEN_WITH_ARRIVAL -> TripEntity(departure = DEFAULT_TRIP_POINT_ENTITY, arrival = tripPoint)
            TripPlannerContextType.OPEN_LOCALIZED ->
                TripEntity(departure = createMyPosition(userLocation), arrival = tripPoint)
            TripPlannerContextType.OPEN_LOCALIZED_ARRIVAL ->
                TripEntity(departure = tripPoint, arrival = createMyPosition(userLocation))
            TripPlannerContextType.OPEN_WITH_NO_ENTRIES -> TripEntity(departure = DEFAULT_TRIP_POINT_ENTITY, arrival = DEFAULT_TRIP_POINT_ENTITY)
        }
        val now = Date()
        return TripPlannerModel(
            tripEntity = tripEntity.copy(
                nbPassenger = context.resources.getInteger(R.integer.default_trip_planner_nb_passenger_value),
                nbLuggage = context.resources.getInteger(R.integer.default_trip_planner_nb_luggage_value)
            ),
            tripDate = now,
            tripDateToDisplay = buildDateToDisplay(now, true),
            isNow = true,
            tripResultItemList = listOf(),
            tripPlannerVisualState = TripPlannerVisualState.fromTripPlannerType(tripPlannerType),
            isFavorizable = tripPlannerType == TripPlannerType.DEFAULT
        )
    }

    /**
     * The user's position as a trip point; without a location, the last known one is used.
     */
    fun createMyPosition(userLocation: UserLocation?): TripPointEntity {
        val location = userLocation ?: commonLocationPreference.lastLocation
        return TripPointEntity(
            id = MY_POSITION_ID,
            latitude = location.latitude,
            longitude = location.longitude,
            name = context.getString(R.string.search_item_my_position),
            isMyPosition = true
        )
    }

    fun updateDeparture(model: TripPlannerModel, departure: PointEntity) =
        model.copy(tripEntity = model.tripEntity.copy(departure = departure), tripResultItemList = listOf())

    fun updateArrival(model: TripPlannerModel, arrival: PointEntity) =
        model.copy(tripEntity = model.tripEntity.copy(arrival = arrival), tripResultItemList = listOf())

    /**
     * Swaps departure and arrival.
     */
    fun reverse(model: TripPlannerModel) = model.copy(
        tripEntity = model.tripEntity.copy(departure = model.tripEntity.arrival, arrival = model.tripEntity.departure),
        tripResultItemList = listOf()
    )

    /**
     * Empties both end points and goes back to "now".
     */
    fun reset(model: TripPlannerModel): TripPlannerModel {
        val now = Date()
        return model.copy(
            tripEntity = model.tripEntity.copy(
                departure = DEFAULT_TRIP_POINT_ENTITY,
                arrival = DEFAULT_TRIP_POINT_ENTITY,
                planTripDateType = PlanTripDateType.DEPARTURE
            ),
            tripDate = now,
            tripDateToDisplay = buildDateToDisplay(now, true),
            isNow = true,
            tripResultItemList = listOf(),
            searchVisualState = SearchVisualState.Default
        )
    }

    fun updateDate(model: TripPlannerModel, date: Date, tripDateType: TripDateType): TripPlannerModel {
        val isNow = tripDateType == TripDateType.LEAVE_NOW
        val tripDate = if (isNow) Date() else date
        return model.copy(
            tripEntity = model.tripEntity.copy(planTripDateType = tripDateType.planTripDateType),
            tripDate = tripDate,
            tripDateToDisplay = buildDateToDisplay(tripDate, isNow),
            isNow = isNow,
            tripResultItemList = listOf()
        )
    }

    fun updateCounts(model: TripPlannerModel, nbPassenger: Int, nbLuggage: Int) =
        model.copy(tripEntity = model.tripEntity.copy(nbPassenger = nbPassenger, nbLuggage = nbLuggage))

    /**
     * A search can start only once both end points are chosen.
     */
    fun canSearch(model: TripPlannerModel) =
        model.tripEntity.departure != DEFAULT_TRIP_POINT_ENTITY && model.tripEntity.arrival != DEFAULT_TRIP_POINT_ENTITY

    fun buildLoadingModel(model: TripPlannerModel) =
        model.copy(tripResultItemList = listOf(), searchVisualState = SearchVisualState.Loading)

    /**
     * Results, or the "no solution" error when there are none.
     */
    fun buildResultModel(model: TripPlannerModel, tripResultItemList: List<TripResultItem>, hasToShowIndicativeLabel: Boolean = false, taxiTripId: String? = model.taxiTripId) =
        if (tripResultItemList.isEmpty()) {
            buildNoResultModel(model)
        } else {
            model.copy(
                tripResultItemList = tripResultItemList,
                searchVisualState = SearchVisualState.Result,
                hasToShowIndicativeLabel = hasToShowIndicativeLabel,
                taxiTripId = taxiTripId
            )
        }

    fun buildNoResultModel(model: TripPlannerModel) =
        model.copy(tripResultItemList = listOf(), searchVisualState = SearchVisualState.NoResult(errorElementProvider.noSolutionError()))

    fun buildErrorModel(model: TripPlannerModel, genericErrorElement: GenericErrorElement) =
        model.copy(tripResultItemList = listOf(), searchVisualState = SearchVisualState.Error(genericErrorElement))

    /**
     * Changes whenever a trip option is changed, so a validated option screen tells whether the
     * search must run again.
     */
    fun getOptionsHash(): Int = planTripPreference.preferencesHash()

    /**
     * "Now" gives the now label; another date gives its day and time in the device's format.
     */
    fun buildDateToDisplay(date: Date, isNow: Boolean): String =
        if (isNow) {
            context.getString(R.string.time_picker_now)
        } else {
            "${DateFormat.getDateFormat(context).format(date)} ${DateFormat.getTimeFormat(context).format(date)}"
        }

    companion object {
        /**
         * An end point not chosen yet.
         */
        @JvmField
        val DEFAULT_TRIP_POINT_ENTITY = TripPointEntity()

        private const val MY_POSITION_ID = "MY_POSITION"
    }
}
