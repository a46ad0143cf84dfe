/*
 * Keeps the trip planner's model and runs its searches. Each user change goes through the model
 * builder into currentModel and then into launchSearch, which checks both end points, draws a new
 * searchId, shows a loading model and branches on the planner type. Public transport subscribes to
 * the real-time trip planner: result answers fill asyncTrips, price answers patch them and the end
 * answer unsubscribes. Taxi asks for quotes, then plans the quoted trip, and taxi addresses are
 * resolved before they join the model; carpooling answers count only when they carry the latest
 * searchId. showModel always stores the model but pushes it to the view only while resumed, and
 * pause stops a running real-time search and remembers to run it again on resume.
 */
package fr.ixsator.product.presentation.presenter

import fr.ixsator.product.domain.infrastructure.preferences.UserFareProfilePreferences
import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.common.eventbus.Subscribe
import fr.ixsator.product.data.http.signalr.TripPlannerSignalRController
import fr.ixsator.product.data.http.signalr.TripPlannerSignalRControllerImpl
import fr.ixsator.product.domain.TripDateType
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.asynchronoustrip.AsynchronousEndTripAnswer
import fr.ixsator.product.domain.eventbus.answer.asynchronoustrip.AsynchronousTripPriceAnswer
import fr.ixsator.product.domain.eventbus.answer.asynchronoustrip.AsynchronousTripResultAnswer
import fr.ixsator.product.domain.eventbus.answer.carpooling.CarpoolingPlanTripAnswer
import fr.ixsator.product.domain.eventbus.answer.taxi.GetTaxiPointAnswer
import fr.ixsator.product.domain.eventbus.answer.taxi.GetTaxiPointByLocationAnswer
import fr.ixsator.product.domain.eventbus.answer.taxi.TaxiPlanTripAnswer
import fr.ixsator.product.domain.eventbus.answer.taxi.TaxiQuotesAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.UserLocation
import fr.ixsator.product.domain.model.carpooling.CarpoolingTripDetail
import fr.ixsator.product.domain.model.taxi.TaxiTripDetails
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.presentation.controller.FavoriteController
import fr.ixsator.product.presentation.infrastructure.currency.CurrencyProvider
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.TripResultItem
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.entity.CarpoolingTripResultEntity
import fr.ixsator.product.presentation.model.entity.DateEntity
import fr.ixsator.product.presentation.model.entity.PointEntity
import fr.ixsator.product.presentation.model.entity.TaxiTripPointEntity
import fr.ixsator.product.presentation.model.entity.TaxiTripResultEntity
import fr.ixsator.product.presentation.model.entity.TripEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.entity.asynchronousTrip.AsynchronousTripEntity
import fr.ixsator.product.presentation.model.entity.asynchronousTrip.AsynchronousTripResultItem
import fr.ixsator.product.presentation.model.mapper.CarpoolingEntityMapper
import fr.ixsator.product.presentation.model.mapper.TaxiEntityMapper
import fr.ixsator.product.presentation.model.mapper.TripMapper
import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper
import fr.ixsator.product.presentation.model.plantrip.TripPlannerContextType
import fr.ixsator.product.presentation.model.plantrip.TripPlannerModel
import fr.ixsator.product.presentation.model.plantrip.TripPlannerModelBuilder
import fr.ixsator.product.presentation.model.type.SearchVisualState
import fr.ixsator.product.presentation.view.TripPlannerFragmentView
import fr.ixsator.product.presentation.view.type.SearchContextType
import fr.ixsator.product.presentation.view.type.TripPlannerType
import java.util.UUID
import javax.inject.Inject

/**
 * Drives the trip planner: keeps the current model (end points, date, counts, results), starts the
 * search matching the planner type (public transport through the real-time trip planner, taxi
 * quotes, carpooling) and turns the answers into models for the view. Answers reach the view only
 * while the presenter is resumed and a view is set.
 */
class TripPlannerPresenter @Inject internal constructor(
    private val eventBus: EventBus,
    private val useCaseRunner: UseCaseRunner,
    private val useCaseFactory: UseCaseFactory,
    private val modelBuilder: TripPlannerModelBuilder,
    private val tripMapper: TripMapper,
    private val tripPointEntityMapper: TripPointEntityMapper,
    private val taxiEntityMapper: TaxiEntityMapper,
    private val carpoolingEntityMapper: CarpoolingEntityMapper,
    private val tripPlannerSignalRController: TripPlannerSignalRController,
    private val favoriteController: FavoriteController,
    private val errorElementProvider: ErrorElementProvider,
    private val dateTimeManager: DateTimeManager,
    private val userFareProfilePreferences: UserFareProfilePreferences,
    private val currencyProvider: CurrencyProvider
) : SwipeRefreshLayout.OnRefreshListener {

    /**
     * Null while detached; view calls are skipped then.
     */
    private var view: TripPlannerFragmentView? = null
    /**
     * Set by initialize; launchSearch branches on it.
     */
    private var tripPlannerType: TripPlannerType = TripPlannerType.DEFAULT
    /**
     * Null until initialize or setTripPlannerModel; getCurrentModel expects it set.
     */
    private var currentModel: TripPlannerModel? = null
    /**
     * Gates showModel; updateModel ignores it.
     */
    private var isResumed = false
    /**
     * True from planTrip until unsubscribePlanTrip; the real-time answers are dropped whenever it
     * is false.
     */
    private var isPlanTripSubscribed = false
    /**
     * Set in pause when a real-time search was running, so resume launches it again.
     */
    private var relaunchOnResume = false
    /**
     * Hash of the options when initialize ran or when a changed set of options was last validated.
     */
    private var optionsHash = 0
    /**
     * Replaced on each launchSearch; the carpooling answer must carry it and planTrip uses it as
     * the user reference.
     */
    private var searchId: UUID = UUID.randomUUID()
    private var userReference: String = UUID.randomUUID().toString()
    /**
     * Trips of the running real-time search, one per tripKey, sorted by tripIndex.
     */
    private val asyncTrips = mutableListOf<AsynchronousTripEntity>()
    /**
     * Taken, with asyncTypeTrip, from the latest result answer and passed into every group item.
     */
    private var asyncGroupMode: String = ""
    private var asyncTypeTrip: Int = 0
    /**
     * True once the end answer arrives with trips; it is passed into every group item.
     */
    private var computeTripFinished = false

    /*
    Lifecycle
     */

    fun setView(view: TripPlannerFragmentView?) {
        this.view = view
    }

    /**
     * Builds the first model. A localized opening waits for the user's location when one is
     * expected; the search starts as soon as both end points are known.
     */
    fun initialize(
        awaitingLocation: Boolean,
        tripPoint: TripPointEntity,
        trip: TripEntity,
        contextType: TripPlannerContextType,
        tripPlannerType: TripPlannerType
    ) {
        this.tripPlannerType = tripPlannerType
        // Snapshot that onTripOptionsValidated compares with later.
        optionsHash = optionsHash()
        val localized = contextType == TripPlannerContextType.OPEN_LOCALIZED ||
                contextType == TripPlannerContextType.OPEN_LOCALIZED_ARRIVAL
        // An existing model is reused, so the builder runs only the first time; the user location
        // is passed only for a localized opening that is not awaiting it, else
        // onUserLocationReceived fills it later.
        val model = currentModel ?: modelBuilder.initModel(
            tripPoint, trip, contextType, tripPlannerType,
            if (localized && !awaitingLocation) view?.getUserLocation() else null
        )
        updateModel(model)
        view?.renderPlanner(model)
        // The search starts only from the default visual state and when canSearch accepts the
        // model.
        if (currentModel?.searchVisualState == SearchVisualState.Default && modelBuilder.canSearch(model)) {
            launchSearch()
        }
    }

    fun resume() {
        isResumed = true
        eventBus.register(this)
        // The stored model is pushed again, since showModel skipped the view while paused.
        currentModel?.let { view?.updateModel(it) }
        if (relaunchOnResume) {
            relaunchOnResume = false
            launchSearch()
        }
    }

    fun pause() {
        isResumed = false
        // Read before unsubscribePlanTrip clears isPlanTripSubscribed; in the other order the
        // relaunch would never happen.
        relaunchOnResume = isPlanTripSubscribed
        unsubscribePlanTrip()
        eventBus.unregister(this)
    }

    /**
     * Leaving the planner stops the running real-time search.
     */
    fun onNavigateAway() {
        unsubscribePlanTrip()
    }

    override fun onRefresh() {
        refreshSearch()
    }

    /*
    Model
     */

    fun getCurrentModel(): TripPlannerModel = currentModel!!

    fun getTripSearch(): TripPlannerModel = getCurrentModel()

    fun setTripPlannerModel(model: TripPlannerModel) {
        currentModel = model
    }

    /**
     * Only stores the model; nothing is sent to the view, as with bindTaxiModel.
     */
    fun bindDefaultModel(model: TripPlannerModel) {
        setTripPlannerModel(model)
    }

    fun bindTaxiModel(model: TripPlannerModel) {
        setTripPlannerModel(model)
    }

    private fun updateModel(model: TripPlannerModel) {
        // Pushes to the view even while paused, unlike showModel.
        currentModel = model
        view?.updateModel(model)
    }

    /*
    Act
     */

    fun refreshSearch() {
        if (modelBuilder.canSearch(getCurrentModel())) {
            launchSearch()
        } else {
            // When no search is possible, the current model is sent to the view again unchanged.
            updateModel(getCurrentModel())
        }
    }

    /**
     * Starts the search matching the planner type; nothing starts while an end point is missing.
     */
    fun launchSearch() {
        val model = currentModel ?: return
        if (!modelBuilder.canSearch(model)) {
            return
        }
        // A new id before the request, so carpooling answers to earlier searches no longer match.
        searchId = UUID.randomUUID()
        // The loading model is stored and shown before the type-specific request goes out.
        updateModel(modelBuilder.buildLoadingModel(model))
        when (tripPlannerType) {
            TripPlannerType.DEFAULT -> planTrip(model)
            TripPlannerType.TAXI -> requestTaxiQuotes(model)
            TripPlannerType.CARPOOLING -> planCarpoolingTrip(model)
        }
    }

    fun onUserLocationReceived(userLocation: UserLocation) {
        val model = currentModel ?: return
        val myPosition = modelBuilder.createMyPosition(userLocation)
        // Only an end point marked as my position is replaced, the departure checked first; when
        // neither is, nothing is updated or searched.
        val updatedModel = when {
            model.tripEntity.departure.isMyPosition -> modelBuilder.updateDeparture(model, myPosition)
            model.tripEntity.arrival.isMyPosition -> modelBuilder.updateArrival(model, myPosition)
            else -> return
        }
        updateModel(updatedModel)
        launchSearch()
    }

    fun onPointSelected(pointEntity: PointEntity, searchContextType: SearchContextType) {
        val model = currentModel ?: return
        // Any context other than ARRIVAL updates the departure.
        updateModel(
            if (searchContextType == SearchContextType.ARRIVAL) modelBuilder.updateArrival(model, pointEntity)
            else modelBuilder.updateDeparture(model, pointEntity)
        )
        launchSearch()
    }

    /**
     * A taxi address is first resolved to its location before the search.
     */
    fun onTaxiPointSelected(pointEntity: TaxiTripPointEntity, searchContextType: SearchContextType) {
        // Read when the location answer comes back; a second selection before that answer
        // overwrites it.
        pendingTaxiContext = searchContextType
        // The display address is sent, or the name when the address is empty.
        useCaseRunner.dispatch(
            useCaseFactory.findTaxiTripPointLocation(pointEntity.id, pointEntity.displayAddress.ifEmpty { pointEntity.name })
        )
    }

    /**
     * The user's position is turned into a taxi address before the search.
     */
    fun onTaxiMyPositionSelected(pointEntity: TaxiTripPointEntity, searchContextType: SearchContextType) {
        pendingTaxiContext = searchContextType
        // The device location is used when the view has one, else the point's own coordinates.
        val location = view?.getUserLocation()
        useCaseRunner.dispatch(
            useCaseFactory.getTaxiPointByLocation(
                location?.latitude ?: pointEntity.latitude,
                location?.longitude ?: pointEntity.longitude
            )
        )
    }

    /**
     * The end point that the next resolved taxi address fills; departure until a taxi selection
     * sets it.
     */
    private var pendingTaxiContext: SearchContextType = SearchContextType.DEPARTURE

    fun onDateSelected(context: Context, dateEntity: DateEntity, tripDateType: TripDateType) {
        val model = currentModel ?: return
        updateModel(modelBuilder.updateDate(model, dateEntity.date, tripDateType))
        launchSearch()
    }

    fun reverseTrip() {
        val model = currentModel ?: return
        // The builder's reversed model is stored and shown before the new search.
        updateModel(modelBuilder.reverse(model))
        launchSearch()
    }

    fun resetTrip() {
        // The running search is stopped even when there is no model to reset.
        unsubscribePlanTrip()
        val model = currentModel ?: return
        updateModel(modelBuilder.reset(model))
    }

    /**
     * Adds the searched trip to the favorites, or removes it.
     */
    fun updateFavorite(isLike: Boolean) {
        val model = currentModel ?: return
        // The searched trip is mapped to the domain trip before it goes to the favorite
        // controller.
        favoriteController.setFavorite(tripMapper.tripEntityToTrip(model.tripEntity), isLike)
    }

    /**
     * Counts never go below one passenger or below zero luggage.
     */
    fun updatePassengerCount(isIncrement: Boolean) {
        val model = currentModel ?: return
        // Decrementing from 1 passenger gives maxOf(1, 0) = 1; incrementing has no upper bound.
        val nbPassenger = if (isIncrement) model.tripEntity.nbPassenger + 1 else maxOf(MIN_PASSENGER, model.tripEntity.nbPassenger - 1)
        updateModel(modelBuilder.updateCounts(model, nbPassenger, model.tripEntity.nbLuggage))
    }

    fun updateLuggageCount(isIncrement: Boolean) {
        val model = currentModel ?: return
        // Decrementing from 0 luggage stays at 0.
        val nbLuggage = if (isIncrement) model.tripEntity.nbLuggage + 1 else maxOf(MIN_LUGGAGE, model.tripEntity.nbLuggage - 1)
        updateModel(modelBuilder.updateCounts(model, model.tripEntity.nbPassenger, nbLuggage))
    }

    /**
     * Changed options run the search again.
     */
    fun onTripOptionsValidated() {
        val hash = optionsHash()
        // An equal hash means unchanged options, so no search runs.
        if (hash != optionsHash) {
            optionsHash = hash
            launchSearch()
        }
    }

    /** The plan's options and the fare profile, networks included, that the plan request sends with them. */
    private fun optionsHash() = java.util.Objects.hash(modelBuilder.getOptionsHash(), userFareProfilePreferences.fareProfileId,
        userFareProfilePreferences.fareProfileEnabled, userFareProfilePreferences.fareProfiles)

    fun onTripOptionsClosed() {
        // Closing the options pushes the current model again without searching.
        currentModel?.let { view?.updateModel(it) }
    }

    /*
    Searches
     */

    private fun planTrip(model: TripPlannerModel) {
        // The previous subscription is stopped and its trips dropped before the new one starts,
        // and the search id becomes the user reference.
        unsubscribePlanTrip()
        asyncTrips.clear()
        computeTripFinished = false
        userReference = searchId.toString()
        // The date chosen in the time picker is the one planned; leaving now plans at the time of the request.
        (tripPlannerSignalRController as? TripPlannerSignalRControllerImpl)?.tripDate = if (model.isNow) null else model.tripDate
        tripPlannerSignalRController.subscribePlanTrip(
            tripMapper.tripEntityToTrip(model.tripEntity),
            userReference,
            true
        )
        // Set only after subscribing, so answers are accepted from here on.
        isPlanTripSubscribed = true
    }

    private fun unsubscribePlanTrip() {
        // Guarded so the controller is asked to unsubscribe once per subscription.
        if (isPlanTripSubscribed) {
            tripPlannerSignalRController.unSubscribePlanTrip()
            isPlanTripSubscribed = false
        }
    }

    private fun requestTaxiQuotes(model: TripPlannerModel) {
        // Departure and arrival go by id with the current counts; the answer comes back in
        // onTaxiQuotes.
        useCaseRunner.dispatch(
            useCaseFactory.getTaxiQuotes(
                model.tripEntity.departure.id,
                model.tripEntity.arrival.id,
                null,
                model.tripEntity.nbPassenger,
                model.tripEntity.nbLuggage,
                false
            )
        )
    }

    private fun planCarpoolingTrip(model: TripPlannerModel) {
        // Coordinates, an ISO date and the searchId as request id; onCarpoolingPlanTrip checks
        // that id.
        useCaseRunner.dispatch(
            useCaseFactory.carpoolingPlanTrip(
                model.tripEntity.departure.latitude,
                model.tripEntity.departure.longitude,
                model.tripEntity.arrival.latitude,
                model.tripEntity.arrival.longitude,
                dateTimeManager.formatIsoDate(model.tripDate),
                searchId
            )
        )
    }

    /*
    Answers
     */

    /**
     * Trips are kept in the planner's order (tripIndex) and shown as they come.
     */
    @Subscribe
    fun onAsynchronousTripResult(answer: AsynchronousTripResultAnswer) {
        // Answers arriving after pause, reset or the end answer are dropped.
        if (!isPlanTripSubscribed) return
        asyncGroupMode = answer.asyncTripResult.groupMode
        asyncTypeTrip = answer.asyncTripResult.typeTrip
        answer.asyncTripResult.trips.forEach { trip ->
            val entity = tripMapper.toAsynchronousTripEntity(trip)
            // A trip already held under the same key is replaced, so a second answer for key "k"
            // leaves one entry for "k".
            asyncTrips.removeAll { it.tripKey == entity.tripKey }
            asyncTrips.add(entity)
        }
        // Trips with indexes 2, 0, 1 are listed 0, 1, 2.
        asyncTrips.sortBy { it.tripIndex }
        showAsyncTrips()
    }

    @Subscribe
    fun onAsynchronousTripPrice(answer: AsynchronousTripPriceAnswer) {
        if (!isPlanTripSubscribed) return
        val price = answer.price
        // The price id is matched to a tripKey; an unknown id changes nothing, and a known one is
        // updated in place.
        asyncTrips.firstOrNull { it.tripKey == price.id }?.let { trip ->
            trip.price = price.price
            trip.isPriceIncluded = price.isIncludedBySubscription
            trip.noTariffAvailable = price.noTariffAvailable
            showAsyncTrips()
        }
    }

    /**
     * The last answer of a search: with no trip at all, the "no solution" error is shown.
     */
    @Subscribe
    fun onAsynchronousEndTrip(answer: AsynchronousEndTripAnswer) {
        if (!isPlanTripSubscribed) return
        // Unsubscribed first, so later answers of this search are dropped.
        unsubscribePlanTrip()
        val model = currentModel ?: return
        if (asyncTrips.isEmpty()) {
            // With no trip gathered, the no-result model is shown instead of groups.
            showModel(modelBuilder.buildNoResultModel(model))
        } else {
            computeTripFinished = true
            showAsyncTrips()
        }
    }

    /**
     * The trips are listed by group (AsynchronousTripResultItem), the groups in their display order.
     */
    private fun showAsyncTrips() {
        val model = currentModel ?: return
        // Groups are keyed by planTripGroupType and sorted by displayOrder; each group has at
        // least one trip, so its first trip's apiKey is always there.
        val groups = asyncTrips.groupBy { it.planTripGroupType }.toSortedMap(compareBy { it.displayOrder })
            .map { (groupType, trips) ->
                AsynchronousTripResultItem(groupType, trips, trips.first().apiKey, asyncGroupMode, asyncTypeTrip, computeTripFinished)
            }
        // The flag is true when any trip has a price other than Float.MAX_VALUE that the
        // subscription does not include.
        showModel(
            modelBuilder.buildResultModel(
                model,
                groups,
                asyncTrips.any { it.price != Float.MAX_VALUE && !it.isPriceIncluded }
            )
        )
    }

    @Subscribe
    fun onTaxiPointFound(answer: GetTaxiPointAnswer) {
        onTaxiPointResolved(answer.statusCodeType, answer.cmErrorType.let { AccountMobilityErrorCodeUi.fromErrorType(it) }) {
            taxiEntityMapper.mapTaxiTripPointToTaxiTriPointEntity(answer.taxiTripPoint)
        }
    }

    @Subscribe
    fun onTaxiPointByLocationFound(answer: GetTaxiPointByLocationAnswer) {
        onTaxiPointResolved(answer.statusCodeType, AccountMobilityErrorCodeUi.fromErrorType(answer.cmErrorType)) {
            // The point resolved from the position is marked as my position.
            taxiEntityMapper.mapTaxiTripPointToTaxiTriPointEntity(answer.taxiTripPoint).copy(isMyPosition = true)
        }
    }

    private fun onTaxiPointResolved(
        statusCodeType: StatusCodeType,
        errorCode: AccountMobilityErrorCodeUi,
        point: () -> TaxiTripPointEntity
    ) {
        // A mobility error is shown first; on SUCCESS the point goes to onPointSelected with the
        // pending context, which stores it and searches; any other status gives an error model.
        if (errorCode.isValidError()) {
            view?.showMobilityError(errorCode)
        } else if (statusCodeType == StatusCodeType.SUCCESS) {
            onPointSelected(point(), pendingTaxiContext)
        } else {
            currentModel?.let { showModel(modelBuilder.buildErrorModel(it, errorElementProvider.toErrorElement(statusCodeType))) }
        }
    }

    /**
     * The quote request gives a trip id, whose quotes are then fetched; the provider gives each quote the passengers
     * and luggage asked (the use case's offset and limit), and the booking sends them.
     */
    @Subscribe
    fun onTaxiQuotes(answer: TaxiQuotesAnswer) {
        val model = currentModel ?: return
        val errorCode = AccountMobilityErrorCodeUi.fromErrorType(answer.cmErrorType)
        when {
            errorCode.isValidError() -> {
                view?.showMobilityError(errorCode)
                showModel(modelBuilder.buildNoResultModel(model))
            }
            answer.statusCodeType == StatusCodeType.SUCCESS -> {
                // Stored without pushing to the view; the quoted trip is then planned with the
                // current counts and the answer comes in onTaxiPlanTrip.
                currentModel = model.copy(taxiTripId = answer.tripId)
                useCaseRunner.dispatch(useCaseFactory.taxiPlanTrip(null, model.tripEntity.nbPassenger, model.tripEntity.nbLuggage, answer.tripId))
            }
            else -> showModel(modelBuilder.buildErrorModel(model, errorElementProvider.toErrorElement(answer.statusCodeType)))
        }
    }

    @Subscribe
    fun onTaxiPlanTrip(answer: TaxiPlanTripAnswer) {
        val model = currentModel ?: return
        val errorCode = AccountMobilityErrorCodeUi.fromErrorType(answer.cmErrorType)
        when {
            errorCode.isValidError() -> {
                view?.showMobilityError(errorCode)
                showModel(modelBuilder.buildNoResultModel(model))
            }
            // Each taxi trip detail becomes a result entity, and true goes to buildResultModel
            // with the list.
            answer.statusCodeType == StatusCodeType.SUCCESS ->
                showModel(modelBuilder.buildResultModel(model, answer.taxiTripDetailsList.map { toTaxiTripResult(it, model) }, true))
            else -> showModel(modelBuilder.buildErrorModel(model, errorElementProvider.toErrorElement(answer.statusCodeType)))
        }
    }

    /**
     * Only the answer to the latest carpooling search is shown.
     */
    @Subscribe
    fun onCarpoolingPlanTrip(answer: CarpoolingPlanTripAnswer) {
        // Answers to older carpooling searches are dropped.
        if (answer.requestId != searchId) return
        val model = currentModel ?: return
        val errorCode = AccountMobilityErrorCodeUi.fromErrorType(answer.cmErrorType)
        when {
            errorCode.isValidError() -> {
                view?.showMobilityError(errorCode)
                showModel(modelBuilder.buildNoResultModel(model))
            }
            // Entries that are not CarpoolingTripDetail are left out of the results.
            answer.statusCodeType == StatusCodeType.SUCCESS -> showModel(
                modelBuilder.buildResultModel(
                    model,
                    answer.carpoolingTripList.filterIsInstance<CarpoolingTripDetail>().map { toCarpoolingTripResult(it) }
                )
            )
            else -> showModel(modelBuilder.buildErrorModel(model, errorElementProvider.toErrorElement(answer.statusCodeType)))
        }
    }

    /**
     * Always stored; pushed only while resumed, and resume pushes the stored model.
     */
    private fun showModel(model: TripPlannerModel) {
        currentModel = model
        if (isResumed) {
            view?.updateModel(model)
        }
    }

    /**
     * The price is a range, "low - high", both ends formatted by the currency formatter; end
     * points that are not taxi points become empty taxi points.
     */
    private fun toTaxiTripResult(details: TaxiTripDetails, model: TripPlannerModel): TaxiTripResultEntity =
        TaxiTripResultEntity(
            id = details.id,
            estimatedPrice = "${currencyProvider.formatter.format(details.lowPrice)} - ${currencyProvider.formatter.format(details.highPrice)}",
            company = details.fleetName,
            departureDate = details.tripDate,
            departure = model.tripEntity.departure as? TaxiTripPointEntity ?: TaxiTripPointEntity(),
            arrival = model.tripEntity.arrival as? TaxiTripPointEntity ?: TaxiTripPointEntity(),
            nbPassengers = details.nbPassengers,
            nbLuggages = details.nbLuggages,
            validityDurationInSeconds = details.validityDurationInSeconds,
            validityEndDate = details.validityEndDate
        )

    private fun toCarpoolingTripResult(trip: CarpoolingTripDetail): CarpoolingTripResultEntity {
        // Computed once because both the date label and the frequency field need it.
        val frequency = CarpoolingTripResultEntity.CarpoolingTripFrequency.fromDomain(trip.frequency)
        return CarpoolingTripResultEntity(
            id = trip.id,
            driver = carpoolingEntityMapper.mapToDriverEntity(trip.driver),
            departure = tripPointEntityMapper.createCoordinateTripPointEntity(
                trip.departureTripPoint.address, trip.departureTripPoint.latitude, trip.departureTripPoint.longitude
            ),
            arrival = tripPointEntityMapper.createCoordinateTripPointEntity(
                trip.arrivalTripPoint.address, trip.arrivalTripPoint.latitude, trip.arrivalTripPoint.longitude
            ),
            cost = currencyProvider.formatter.format(trip.cost),
            tripDateLabel = carpoolingEntityMapper.convertToDateLabel(trip.carpoolingWeekSchedule, frequency),
            frequency = frequency,
            tripType = CarpoolingTripResultEntity.CarpoolingTripTypeUi.fromDomain(trip.tripType),
            carpoolingDayTripEntityMap = carpoolingEntityMapper.mapToCarpoolingTripEntityMap(trip.carpoolingWeekSchedule)
        )
    }

    companion object {
        /**
         * Lower bounds that the count updates clamp to: one passenger, zero luggage.
         */
        private const val MIN_PASSENGER = 1
        private const val MIN_LUGGAGE = 0
    }
}
