/*
 * Drives the trip details screen around one model held by the model builder, read through model,
 * copied and rebuilt by each answer. setAsynchronousTrip shows a loading model, the view then
 * calls loadAsynchronousTripDetails, and the detail answer replaces the sections, stores the
 * details and joins the vehicle journeys of its rides, whose vehicles onVehicle puts on the map. A
 * taxi result waits for the map to be initialized, and booking uses its id when no quote id is
 * given. Tracking goes through requestTracking, the permission callbacks and the tracking events,
 * which carry a trip key matched against the shown trip. attachView(null) tears down the detail
 * subscription and the vehicles hub.
 */
package fr.ixsator.product.presentation.presenter

import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.google.common.eventbus.Subscribe
import fr.ixsator.mapwrapperlib.model.PositionBounds
import fr.ixsator.mapwrapperlib.view.callback.MapInitializedCallback
import fr.ixsator.product.data.http.signalr.RealTimeVehiclesHubController
import fr.ixsator.product.data.http.signalr.TripPlannerSignalRController
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.GetShareURLAnswer
import fr.ixsator.product.domain.eventbus.answer.VehicleAnswer
import fr.ixsator.product.domain.eventbus.answer.asynchronoustrip.AsyncDockableAnswer
import fr.ixsator.product.domain.eventbus.answer.asynchronoustrip.AsyncTripDetailAnswer
import fr.ixsator.product.domain.eventbus.answer.eshop.GetEShopCardAnswer
import fr.ixsator.product.domain.eventbus.answer.taxi.TaxiBookingAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.model.asynchronousplantrip.AsyncTripDetailStep
import fr.ixsator.product.domain.model.asynchronousplantrip.AsyncTripPoint
import fr.ixsator.product.domain.model.fareprofile.PricedTrip
import fr.ixsator.product.domain.type.TripPointType
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.type.LineDirectionType
import fr.ixsator.product.presentation.controller.TripTrackingController
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.asyncPlanTrip.AsyncTripDetailSectionModel
import fr.ixsator.product.presentation.model.entity.LineDirectionEntity
import fr.ixsator.product.presentation.model.entity.LineEntity
import fr.ixsator.product.presentation.model.entity.OperatorEntity
import fr.ixsator.product.presentation.model.entity.TaxiTripResultEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.entity.TripEntity
import fr.ixsator.product.presentation.model.entity.asynchronousTrip.AsynchronousTripEntity
import fr.ixsator.product.presentation.model.entity.asynchronousTrip.CarbonFootPrint
import fr.ixsator.product.presentation.model.mapper.EShopMapper
import fr.ixsator.product.presentation.model.mapper.FareProfileEntityMapper
import fr.ixsator.product.presentation.model.mapper.LineModelMapper
import fr.ixsator.product.presentation.model.mapper.MapMarkerMapper
import fr.ixsator.product.presentation.model.mapper.TripMapper
import fr.ixsator.product.presentation.model.plantrip.InfoCO2
import fr.ixsator.product.presentation.model.plantrip.TripDetailsModel
import fr.ixsator.product.presentation.model.plantrip.TripDetailsModelBuilder
import fr.ixsator.product.presentation.model.plantrip.TripDetailsSpecificOption
import fr.ixsator.product.presentation.model.plantrip.TripDetailsSectionModel
import fr.ixsator.product.domain.type.SectionType
import fr.ixsator.product.presentation.model.type.AccountMobilityServiceType
import fr.ixsator.product.presentation.model.type.BlockingNotification
import fr.ixsator.product.presentation.model.type.ErrorSubscribe
import fr.ixsator.product.presentation.model.type.Following
import fr.ixsator.product.presentation.model.type.Outdated
import fr.ixsator.product.presentation.model.type.SuccessUnsubscribe
import fr.ixsator.product.presentation.model.type.TrackingUnavailable
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.presentation.view.TripDetailsFragmentView
import fr.ixsator.product.presentation.view.custom.component.TripDetailSectionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * Drives the trip details screen: loads the details of an asynchronous trip through the real-time
 * trip planner and its fares, shows a taxi result and books it, and handles the tracking requests.
 * Answers reach the view only while the presenter is resumed.
 */
class TripDetailsPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseRunner: UseCaseRunner,
    private val useCaseFactory: UseCaseFactory,
    private val modelBuilder: TripDetailsModelBuilder,
    private val tripMapper: TripMapper,
    private val fareProfileEntityMapper: FareProfileEntityMapper,
    private val tripPlannerSignalRController: TripPlannerSignalRController,
    private val tripTrackingController: TripTrackingController,
    private val errorElementProvider: ErrorElementProvider,
    private val realTimeVehiclesHubController: RealTimeVehiclesHubController,
    private val lineModelMapper: LineModelMapper,
    private val mapMarkerMapper: MapMarkerMapper,
    private val eShopMapper: EShopMapper
) : MapInitializedCallback, CoroutineScope {

    /**
     * Parent of every coroutine launched here; with the main dispatcher in coroutineContext,
     * launched blocks touch the view on the main thread unless they ask for Dispatchers.IO.
     */
    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Null after attachView(null); every view call below is skipped then.
     */
    private var view: TripDetailsFragmentView? = null
    /**
     * The trip set by setAsynchronousTrip; isShownTrip compares tracking events with its tripKey.
     */
    private var asynchronousTrip: AsynchronousTripEntity? = null
    /**
     * Every vehicle journey id already joined on the hub; add returns false for one already
     * present, which keeps followVehicles from joining a journey twice, and onVehicle ignores
     * vehicles of journeys not in it.
     */
    private val vehicleJourneyIds: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()
    /**
     * The last taxi result, kept so onMapInitialized can show it and bookTaxi can fall back on its
     * id.
     */
    private var taxiTrip: TaxiTripResultEntity? = null
    /** Set once the map is there: a taxi result is shown from then on. */
    private var mapInitialized = false
    /**
     * The trip given to requestTracking; endTracking and onRecalculate hand it to the view, and it
     * stays null when none was requested.
     */
    private var trackedTrip: TripEntity? = null
    /**
     * True from requestTracking until the first matching Following, a subscribe error, an
     * unavailable event or clearTrackingState.
     */
    private var trackingRequested = false
    private var locationGranted = false
    /**
     * False right after requestTracking and true after the first onLocationPermission call, so a
     * refusal counts only from the second call on.
     */
    private var locationAsked = false
    /**
     * One random id per presenter instance, sent with every detail subscription.
     */
    private val userReference: String = UUID.randomUUID().toString()

    /**
     * Read from the builder on each access, so it is always the model the builder built last,
     * including changes made by buildModelWithUpdatedDisruptions.
     */
    val model: TripDetailsModel
        get() = modelBuilder.getCurrentModel()

    /*
    Lifecycle
     */

    fun attachView(view: TripDetailsFragmentView?) {
        this.view = view
        // Detaching stops the detail subscription, forgets the joined journeys so later details
        // join them again, and disconnects the hub on the IO dispatcher.
        if (view == null) {
            tripPlannerSignalRController.unSubscribeTripDetails()
            vehicleJourneyIds.clear()
            launch(Dispatchers.IO) { realTimeVehiclesHubController.disconnect() }
        }
    }

    fun onResume() {
        // Registered here and unregistered in onPause, so answers posted while paused never reach
        // this presenter.
        eventBus.register(this)
        view?.refreshTrackButton()
    }

    fun onPause() {
        eventBus.unregister(this)
    }

    override fun onMapInitialized() {
        // Set before the replay below, otherwise setTaxiTrip would return early again.
        mapInitialized = true
        view?.showLoading()
        // A taxi result bound before the map was there is shown now.
        taxiTrip?.let { setTaxiTrip(it) }
    }

    override fun onMapFinishedLoading(zoom: Float, positionBounds: PositionBounds) {
        // Once the map has loaded, every marker is shown whatever the zoom; later camera moves go
        // through onCameraIdle.
        view?.showRoutesList(model.tripDetailsMapModel.mapMarkerList)
    }

    /**
     * The stop markers of the trip are shown only from the given zoom on.
     */
    fun onCameraIdle(zoom: Float, minZoomForStops: Float) {
        // With minZoomForStops 15, a zoom of 14.5 clears the markers and a zoom of 15 shows them.
        view?.showRoutesList(
            if (zoom >= minZoomForStops) model.tripDetailsMapModel.mapMarkerList else emptyList()
        )
    }

    /*
    Trip
     */

    /**
     * The loading model lets the view ask for the details of this trip.
     */
    fun setAsynchronousTrip(asynchronousTripEntity: AsynchronousTripEntity) {
        // Kept for isShownTrip before the loading model is shown.
        asynchronousTrip = asynchronousTripEntity
        view?.updateModel(
            modelBuilder.buildInitialAsynchronousModel(
                asynchronousTripEntity.tripIndex,
                asynchronousTripEntity.tripKey,
                asynchronousTripEntity.apiKey,
                asynchronousTripEntity.planTripType
            )
        )
    }

    fun setTaxiTrip(taxiTripResultEntity: TaxiTripResultEntity) {
        // Stored even before the map is ready; onMapInitialized calls this method again with it.
        taxiTrip = taxiTripResultEntity
        if (!mapInitialized) {
            return
        }
        // A copy of the current model with the taxi fields; the duration is cut to whole minutes,
        // so 125 seconds gives "2", and the distance stays in meters as text.
        view?.updateModel(
            modelBuilder.buildResultModel(
                model.copy(
                    totalDistance = taxiTripResultEntity.distanceInMeters.toString(),
                    totalDurationInMinutes = (taxiTripResultEntity.durationInSeconds / 60).toString(),
                    tripDetailsSpecificOption = TripDetailsSpecificOption.Taxi(
                        taxiTripResultEntity.estimatedPrice,
                        taxiTripResultEntity.company,
                        taxiTripResultEntity.minPassengerAllowed,
                        taxiTripResultEntity.maxPassengerAllowed,
                        taxiTripResultEntity.minLuggageAllowed,
                        taxiTripResultEntity.maxLuggageAllowed,
                        taxiTripResultEntity.validityDurationInSeconds,
                        taxiTripResultEntity.validityEndDate
                    ),
                    departureDatetime = taxiTripResultEntity.departureDate,
                    arrivalDatetime = taxiTripResultEntity.arrivalDate,
                    // The ride from the pickup to the drop-off, the quote that can be booked.
                    tripDetailsSectionModelList = listOf(
                        TripDetailsSectionModel(
                            sectionType = SectionType.DEPARTURE_AND_ARRIVAL,
                            lineEntity = LineEntity(),
                            transportModeType = TransportModeType.CAR,
                            destinationName = taxiTripResultEntity.arrival.name,
                            distanceInMeter = taxiTripResultEntity.distanceInMeters,
                            durationInSeconds = taxiTripResultEntity.durationInSeconds,
                            stepList = emptyList(),
                            departure = taxiTripResultEntity.departure,
                            departureTime = taxiTripResultEntity.departureDate,
                            arrival = taxiTripResultEntity.arrival,
                            arrivalTime = taxiTripResultEntity.arrivalDate,
                            bookingAvailable = true
                        )
                    )
                )
            )
        )
    }

    /**
     * Subscribes to the detail of one trip of the plan trip result kept under apiKey; the answer
     * comes back as an AsyncTripDetailAnswer for tripKey.
     */
    fun loadAsynchronousTripDetails(
        tripIndex: Int,
        apiKey: String,
        tripKey: String,
        planTripTypeId: Int,
        isV2Network: Boolean,
        isV5Network: Boolean,
        groupMode: String,
        typeTrip: Int
    ) {
        // The subscription sends tripIndex, this presenter's userReference, apiKey, planTripTypeId
        // and tripKey, with tripIndex in both the first and the last place; the other parameters
        // are not sent.
        tripPlannerSignalRController.subscribeTripDetails(
            tripIndex, userReference, apiKey, planTripTypeId, tripKey, tripIndex
        )
    }

    /**
     * Asks the share URL of this trip, and the fares of the plan trip result and shows the one of this trip.
     */
    fun loadAsynchronousTripInfo(apiKey: String, tripIndex: Int, planTripTypeId: Int) {
        // The share URL answer comes back in onShareUrl.
        useCaseRunner.dispatch(useCaseFactory.getShareUrl(apiKey, tripIndex, planTripTypeId))
        launch {
            // The fares use case is invoked directly inside the coroutine, not through the runner,
            // so its result is read here instead of on the event bus.
            val fares = useCaseFactory.getFaresForAllTrips(apiKey).invoke()
            // Nothing is shown unless the result is Successful and its status is SUCCESS.
            if (fares is Either.Successful && fares.success.statusCodeType == StatusCodeType.SUCCESS) {
                // Priced trips are matched on their tripId as text, so tripIndex 3 matches tripId
                // "3"; only the first match is shown.
                fares.success.pricedTripList.filterIsInstance<PricedTrip>()
                    .firstOrNull { it.tripId == tripIndex.toString() }
                    ?.let { view?.showPricedTrip(fareProfileEntityMapper.mapToPricedTripEntity(it)) }
            }
        }
    }

    @Subscribe
    fun onShareUrl(answer: GetShareURLAnswer) {
        view?.showStepLabel(View.VISIBLE, answer.shareUrl)
    }

    /**
     * The ticketing sheet's tap: requests the e-shop card; the answer arrives in onGetCardAnswer.
     */
    fun refresh() {
        useCaseRunner.dispatch(useCaseFactory.getCard(true))
    }

    @Subscribe
    fun onGetCardAnswer(answer: GetEShopCardAnswer) {
        val card = answer.EShopCard
        // The card is shown only to a connected user with a card; in every other case nothing
        // changes.
        if (answer.isUserConnected && card != null) {
            view?.showEShopCard(eShopMapper.toCardEntity(card))
        }
    }

    fun highlightSection(sectionIndex: Int) {
        // The builder updates its current model itself; the returned value is not used, and the
        // view gets the model read again through model.
        modelBuilder.buildModelWithUpdatedDisruptions(sectionIndex)
        view?.updateModel(model)
    }

    @Subscribe
    fun onAsyncTripDetail(answer: AsyncTripDetailAnswer) {
        val option = model.tripDetailsSpecificOption
        // Answers for another trip key are dropped only while the current option is
        // DefaultAsynchronous; with any other option the answer is taken.
        if (option is TripDetailsSpecificOption.DefaultAsynchronous && option.tripKey != answer.tripKey) {
            return
        }
        val details = answer.asyncTripDetails
        // Storing runs in its own coroutine and the model below is built without waiting for it.
        launch { useCaseFactory.storeTripDetails(details).invoke() }
        // Null and empty journey ids are filtered out in followVehicles.
        followVehicles(details.steps.map { it.vehicleJourneyId })
        // The sections are replaced by the answer's steps, indexed 0, 1, 2 by their position in
        // the list.
        view?.updateModel(
            modelBuilder.buildResultModel(
                model.copy(
                    tripDetailsSectionModelList = details.steps.mapIndexed { index, step -> toSectionModel(index, step) },
                    totalDistance = details.totalDistance,
                    totalDurationInMinutes = details.totalDuration,
                    totalWalkDurationAsLabel = details.walkDuration,
                    arrivalHourAsLabel = details.arrivalHour.hour,
                    departureDatetime = details.departureTime,
                    arrivalDatetime = details.arrivalTime,
                    infoCO2 = details.infoCO2?.let {
                        // One decimal with a French locale, so a ratio of 2.34 becomes "2,3"; a
                        // null ratio stays null.
                        val ratio = it.ratio?.let { ratio -> String.format(Locale.FRANCE, "%.1f", ratio) }
                        // Both emissions go in as text and the level goes through
                        // CarbonFootPrint.fromServer.
                        InfoCO2(it.trip?.toString(), it.tripCar?.toString(), ratio, CarbonFootPrint.fromServer(it.level))
                    }
                )
            )
        )
    }

    /**
     * The vehicles of the trip's rides, live from the vehicles hub: each ride's journey is joined (again once the hub
     * is connected), and each vehicle of these journeys that the hub sends is shown on the map.
     */
    private fun followVehicles(journeyIds: List<String?>) {
        // add runs only for non-empty ids and returns true only for new ones, so with "a" already
        // joined the ids "a", null, "", "a", "b" give just "b"; the set is updated here, before
        // the coroutine runs.
        val joined = journeyIds.filterNotNull().filter { it.isNotEmpty() && vehicleJourneyIds.add(it) }
        if (joined.isEmpty()) return
        // Each new journey is subscribed before connecting, on the IO dispatcher.
        launch(Dispatchers.IO) {
            joined.forEach { realTimeVehiclesHubController.subscribe(it) }
            realTimeVehiclesHubController.connect()
        }
    }

    @Subscribe
    fun onVehicle(answer: VehicleAnswer) {
        // Answers without a vehicle and vehicles of journeys not joined here are ignored.
        val vehicle = answer.vehicle ?: return
        if (vehicle.vehicleJourneyId !in vehicleJourneyIds) return
        // Launched on the main context so the view is touched on the main thread.
        launch { view?.highlightVehicle(mapMarkerMapper.createVehicleMapMarker(lineModelMapper.mapVehicleToVehicleEntity(vehicle))) }
    }

    /**
     * One step of the details as a section: its points, line, passed stops and its geometry ("lat,lon" points) as one
     * polyline.
     */
    private fun toSectionModel(index: Int, step: AsyncTripDetailStep): AsyncTripDetailSectionModel =
        AsyncTripDetailSectionModel(
            index = index,
            order = step.order,
            stepType = TripDetailSectionType.forStep(step),
            mainTripPoint = toTripPointEntity(step.mainTripPoint),
            arrival = toTripPointEntity(step.arrival),
            intermediateStops = step.intermediateStops.map {
                // Intermediate stops are physical stops whose id also fills idForPhysicalStop and
                // stopId.
                TripPointEntity(id = it.id, latitude = it.latitude, longitude = it.longitude, name = it.name, cityName = it.cityName,
                    tripPointType = TripPointType.PHYSICAL_STOP, idForPhysicalStop = it.id, stopId = it.id)
            },
            line = LineEntity(
                lineId = step.line.id.ifEmpty { "-1" },
                lineNumber = step.line.number,
                lineColor = step.line.color,
                operatorEntity = OperatorEntity(name = step.line.networkName),
                transportModeType = step.line.transportModeType,
                lineDirectionList = listOf(
                    LineDirectionEntity(LineDirectionType.fromServer(step.line.directionId), lineDirectionName = step.line.directionName)
                ),
                name = step.line.directionName,
                lineName = step.line.name,
                networkName = step.line.networkName,
                codeActivity = step.line.codeActivity,
                isDisruptedLine = step.line.isDisrupted
            ),
            geometries = listOf(step.geometries.mapNotNull { point ->
                point.split(",").takeIf { it.size == 2 }?.let { LatLng(it[0].trim().toDouble(), it[1].trim().toDouble()) }
            }),
            duration = step.duration,
            hour = AsyncTripDetailSectionModel.SectionHour(step.hour.hour, step.hour.hour, step.hour.isRealTime),
            vehicleJourneyId = step.vehicleJourneyId
        )

    /**
     * idForPhysicalStop keeps the point's id only for a physical stop and is "-1" for every other
     * type.
     */
    private fun toTripPointEntity(point: AsyncTripPoint): TripPointEntity =
        TripPointEntity(
            id = point.id,
            latitude = point.latitude,
            longitude = point.longitude,
            name = point.name,
            cityName = point.cityName,
            tripPointType = point.tripPointType,
            idForPhysicalStop = if (point.tripPointType == TripPointType.PHYSICAL_STOP) point.id else "-1",
            stopId = point.id
        )

    @Subscribe
    fun onAsyncDockable(answer: AsyncDockableAnswer) {
        // The dockable answer goes straight to the builder, which returns the model with its
        // real-time data.
        view?.updateModel(modelBuilder.buildModelWithDockableRealTime(answer.dockable))
    }

    /*
    Taxi booking
     */

    /**
     * Books the taxi quote; without a quote id the shown taxi result is booked.
     */
    fun bookTaxi(
        quoteId: String?,
        passengerCount: Int,
        luggageCount: Int,
        accountMobilityServiceType: AccountMobilityServiceType
    ) {
        // The given quote id wins, then the shown taxi result's id; with neither, nothing is
        // dispatched.
        val id = quoteId ?: taxiTrip?.id ?: return
        useCaseRunner.dispatch(useCaseFactory.bookATaxi(id, passengerCount, luggageCount))
    }

    @Subscribe
    fun onTaxiBooking(answer: TaxiBookingAnswer) {
        val errorCode = AccountMobilityErrorCodeUi.fromErrorType(answer.cmErrorType)
        // A recognized mobility error code is checked before the status, then SUCCESS, then any
        // other status mapped to an error element.
        when {
            errorCode.isValidError() -> view?.showMobilityError(errorCode)
            answer.statusCodeType == StatusCodeType.SUCCESS -> view?.showRouteError()
            else -> view?.showError(errorElementProvider.toErrorElement(answer.statusCodeType))
        }
        // The current model is sent again whichever branch ran.
        view?.updateModel(model)
    }

    /*
    Tracking
     */

    fun clearTrackingState() {
        // The flag is cleared at once; deleting the stored tracked trip runs in a coroutine.
        trackingRequested = false
        launch { useCaseFactory.deleteTrackedTrip().invoke() }
    }

    /**
     * Keeps the trip to track; tracking starts once the location permission is known.
     */
    fun requestTracking(trip: TripEntity?) {
        trackingRequested = true
        // Reset so the next permission call is treated as the first one.
        locationAsked = false
        trackedTrip = trip
        // Only a non-null trip is stored.
        trip?.let { launch { useCaseFactory.storeTrackedTrip(tripMapper.tripEntityToTrip(it)).invoke() } }
    }

    /**
     * The location permission for the tracking requested: a refusal that comes first is the request's own answer while
     * the user is still asked, whose answer follows; tracking starts once it is granted.
     */
    fun onLocationPermission(granted: Boolean) {
        locationGranted = granted
        // After requestTracking, a first refusal shows nothing and sets locationAsked; a second
        // refusal shows tracking unavailable; a grant on any call calls handleTrackingOverride.
        // Without a pending request only the flags change.
        if (trackingRequested && (granted || locationAsked)) {
            if (granted) view?.handleTrackingOverride() else view?.showTrackingUnavailable()
        }
        locationAsked = true
    }

    fun onLocationPermissionResult(granted: Boolean) {
        locationGranted = granted
    }

    /**
     * Stops the tracked trip on the server (the controller unsubscribes under its tracker id), then leaves the details
     * for the planner with the trip: the one followed from here, else (details opened again on a followed trip) the
     * one they show, from its first step's start to its last step's end.
     */
    fun endTracking() {
        // The controller ends the tracking before the trip to plan is chosen.
        tripTrackingController.endCurrentTracking(false, false)
        val sections = model.tripDetailsSectionModelList.filterIsInstance<AsyncTripDetailSectionModel>()
        // The fallback trip runs from the first section's main trip point to the last section's
        // arrival; with no asynchronous section it is null.
        val trip = trackedTrip ?: sections.lastOrNull()?.let { TripEntity(departure = sections.first().mainTripPoint, arrival = it.arrival) }
        launch {
            // showTrip runs after the delete call returns, in the same coroutine.
            useCaseFactory.deleteTrackedTrip().invoke()
            view?.showTrip(trip)
        }
    }

    /**
     * False whenever no asynchronous trip has been set.
     */
    private fun isShownTrip(tripKey: String) = asynchronousTrip?.tripKey == tripKey

    /**
     * The shown trip followed: the first answer after a request confirms it; the sections of a refresh set the
     * get-off alarms, at the arrival stop of each ride.
     */
    @Subscribe
    fun onFollowing(following: Following) {
        // Events for any other trip are ignored.
        if (!isShownTrip(following.tripKey)) {
            return
        }
        // Only the first Following after a request clears the flag and reaches the view.
        if (trackingRequested) {
            trackingRequested = false
            view?.showTripCancelled()
        }
        if (following.tripTrackingSectionUpdates.isNotEmpty()) {
            // Each update is matched to a section by index and gives that section's arrival stop
            // name and the update's arrival time; walking updates and updates with no matching
            // section are left out.
            val sections = model.tripDetailsSectionModelList.filterIsInstance<AsyncTripDetailSectionModel>()
            view?.showAlternatives(following.tripTrackingSectionUpdates
                .filter { it.mode != TransportModeType.WALK }
                .mapNotNull { update ->
                    sections.firstOrNull { it.index == update.index }?.let { Pair(it.arrival.name, update.arrivalTime.time) }
                })
        }
    }

    @Subscribe
    fun onErrorSubscribe(error: ErrorSubscribe) {
        // Only the shown trip's errors clear the request and empty the map.
        if (isShownTrip(error.tripKey)) {
            trackingRequested = false
            view?.showMapEmpty()
        }
    }

    @Subscribe
    fun onTrackingUnavailable(unavailable: TrackingUnavailable) {
        // Not filtered by trip key, unlike the other tracking events.
        trackingRequested = false
        view?.showTrackingUnavailable()
    }

    @Subscribe
    fun onSuccessUnsubscribe(unsubscribed: SuccessUnsubscribe) {
        // Not filtered by trip key either.
        view?.showMapEmpty()
    }

    @Subscribe
    fun onOutdated(outdated: Outdated) {
        if (isShownTrip(outdated.tripKey)) {
            view?.showTrackingUnavailable()
        }
    }

    @Subscribe
    fun onBlockingNotification(notification: BlockingNotification) {
        if (isShownTrip(notification.tripKey)) {
            view?.showBlockingTrackingDialog()
        }
    }

    /**
     * Plans the tracked trip again.
     */
    fun onRecalculate() {
        // The trip may be null when no tracking was requested.
        view?.showTrip(trackedTrip)
    }
}
