/*
 * Keeps one TripDetailsModel in a field and rewrites it as a trip search moves through loading,
 * results, real-time dock data, disruptions, live tracking, error and no-result states. Each build
 * method copies the stored model with changed fields and stores the copy, so every later call
 * starts from what earlier calls left behind. Most build methods also return the new model.
 * Methods that patch sections keep only AsyncTripDetailSectionModel entries and drop any other
 * SectionModel from the list.
 */
package fr.ixsator.product.presentation.model.plantrip

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.ServerTripId
import fr.ixsator.product.domain.model.trippoint.BikeDockable
import fr.ixsator.product.domain.model.trippoint.Dockable
import fr.ixsator.product.presentation.model.asyncPlanTrip.AsyncTripDetailSectionModel
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.asynchronousTrip.TripTrackingSectionEntity
import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper
import fr.ixsator.product.presentation.model.type.SearchVisualState
import fr.ixsator.product.presentation.model.type.TrackingSectionState
import fr.ixsator.product.presentation.view.custom.component.TripDetailSectionType
import java.util.UUID
import javax.inject.Inject
import kotlin.math.ceil

/**
 * Results depend on the order of calls made on the same instance, because every method reads and
 * replaces the shared tripDetailsModel field.
 */
class TripDetailsModelBuilder @Inject constructor(
    private val tripPointEntityMapper: TripPointEntityMapper,
    private val sanityChecker: TrackingSectionSanityChecker,
    private val dateTimeManager: DateTimeManager,
) {

    companion object Factory {
        private val DEFAULT_PLAN_TRIP_TYPE = PlanTripType.PT
        private val DEFAULT_SERVER_TRIP_ID = ServerTripId("", 0)

        private val DEFAULT_TRIP_DETAILS_MAP_MODEL = TripDetailsMapModel()

        private const val DEFAULT_TRIP_TAG = ""

        private const val DEFAULT_TOTAL_DISTANCE = "0"
        private const val DEFAULT_TOTAL_DURATION = "0"
        private const val DEFAULT_TRIP_INDEX = 0
        private const val DEFAULT_CACHE_KEY = ""

        /**
         * This model is built once when the companion initializes, so the random UUID is the same
         * in the default option of every builder instance.
         */
        private val DEFAULT_MODEL = TripDetailsModel(
            DEFAULT_TRIP_DETAILS_MAP_MODEL,
            emptyList(),
            DEFAULT_TOTAL_DISTANCE,
            DEFAULT_TOTAL_DURATION,
            TripDetailsSpecificOption.Default(
                UUID.randomUUID(),
                DEFAULT_SERVER_TRIP_ID,
                DEFAULT_PLAN_TRIP_TYPE,
                DEFAULT_TRIP_TAG,
            ),
            SearchVisualState.Default,
            DEFAULT_CACHE_KEY,
            "",
            null
        )
    }

    private var tripDetailsModel: TripDetailsModel = DEFAULT_MODEL

    fun buildResultModel(newTripDetailsModel: TripDetailsModel): TripDetailsModel {
        // Only searchVisualState, which becomes Result, and hasToShowIndicativePriceLabel differ
        // from the input. The other named arguments pass back the input's own values, and the
        // previously stored model is discarded.
        tripDetailsModel = newTripDetailsModel.copy(
            tripDetailsMapModel = newTripDetailsModel.tripDetailsMapModel,
            searchVisualState = SearchVisualState.Result,
            tripDetailsSectionModelList = newTripDetailsModel.tripDetailsSectionModelList,
            totalDistance = newTripDetailsModel.totalDistance,
            totalDurationInMinutes = newTripDetailsModel.totalDurationInMinutes,
            tripDetailsSpecificOption = newTripDetailsModel.tripDetailsSpecificOption,
            fareProfile = newTripDetailsModel.fareProfile,
            hasToShowIndicativePriceLabel = addIndicativeLabelIfNecessary(newTripDetailsModel.tripDetailsSectionModelList)
        )
        return tripDetailsModel
    }

    /**
     * Returns nothing, so callers read the outcome through getCurrentModel. The list is still
     * filtered and stored when no section has sectionIndex.
     */
    fun buildModelWithUpdatedDisruptions(sectionIndex: Int) {

        val updatedSectionsList = tripDetailsModel.tripDetailsSectionModelList
            .filterIsInstance<AsyncTripDetailSectionModel>()
            .toMutableList()

        // For example, with sectionIndex 3 the first section whose index is 3 is replaced by a
        // copy whose line has isDisruptedLine set to true. indexOf locates that section by
        // equality.
        updatedSectionsList.find { sectionModel -> sectionModel.index == sectionIndex }?.apply {

            val lineEntity = this.line.copy(isDisruptedLine = true)

            updatedSectionsList[updatedSectionsList.indexOf(this)] =
                this.copy(line = lineEntity)

        }
        tripDetailsModel = tripDetailsModel.copy(
            tripDetailsSectionModelList = updatedSectionsList.toList()
        )
    }

    fun buildInitialAsynchronousModel(
        tripIndex: Int,
        tripKey: String,
        apiKey: String,
        planTripType: PlanTripType
    ): TripDetailsModel {
        // Earlier sections and totals stay in place, and only the option and the Loading state
        // change.
        tripDetailsModel = tripDetailsModel.copy(
            tripDetailsSpecificOption = TripDetailsSpecificOption.DefaultAsynchronous(
                tripIndex, tripKey, apiKey, planTripType, DEFAULT_TRIP_TAG
            ),
            searchVisualState = SearchVisualState.Loading
        )
        return tripDetailsModel
    }

    fun buildModelWithDockableRealTime(dockable: Dockable): TripDetailsModel {
        // The mapper gets a one-element list, and only the first entity it returns is used. An
        // empty result makes first() throw.
        val dockableEntity = if (dockable is BikeDockable) {
            tripPointEntityMapper.getBikeStationDockableEntity(listOf(dockable))
        } else {
            tripPointEntityMapper.getParkingDockableEntity(listOf(dockable))
        }

        // A section matches only when its main point id equals the entity's placeId as a string
        // and its step is parking or bike sharing.
        val parkingSection = tripDetailsModel.tripDetailsSectionModelList
            .filterIsInstance<AsyncTripDetailSectionModel>()
            .find { sectionModel -> // Use stepType for comparison
                sectionModel.mainTripPoint.id == dockableEntity.first().placeId.toString() && (sectionModel.stepType.isParkingOrBikeSharing())
            }

        // This mutates the matched section object in place instead of copying it, so the
        // previously stored model sees the change too.
        parkingSection?.apply {
            this.dockableEntity = dockableEntity.first()
        }


        tripDetailsModel = tripDetailsModel.copy(
            tripDetailsSectionModelList = tripDetailsModel.tripDetailsSectionModelList
                .filterIsInstance<AsyncTripDetailSectionModel>()
        )
        return tripDetailsModel
    }

    /**
     * Builds a TripDetailsModel for tracking purposes from the provided trip tracking section updates.
     */
    fun buildTrackingModel(tripTrackingSectionUpdates: List<TripTrackingSectionEntity>): TripDetailsModel {
        val updatedSectionModelList = tripDetailsModel.tripDetailsSectionModelList
            .filterIsInstance<AsyncTripDetailSectionModel>()
            .map { sectionModel ->

                val update = tripTrackingSectionUpdates.find { it.index == sectionModel.index }

                // For a Wait step that has a waitingTime, the value is divided by 60 and rounded
                // up, so 90 gives 2. Any other case uses the arrival minus departure difference in
                // milliseconds.
                val durationValue = if (sectionModel.stepType is TripDetailSectionType.Wait && update?.waitingTime != null) {
                    val minutes = ceil(update.waitingTime / 60.0).toInt()
                    dateTimeManager.formatDayOffset(minutes, false)
                } else {
                    val timeDifference = dateTimeManager.getDifferenceMillis(update?.arrivalTime, update?.departureTime)
                    // Integer division truncates, so 150_000 ms becomes 2.
                    dateTimeManager.formatDayOffset((timeDifference / 60_000).toInt(), false)
                }

                // Without a matching update, isRealtime falls back to false and state becomes
                // FUTURE. The state is also FUTURE when the sanity checker returns null. The !!
                // throws if formatDayOffset yields null.
                sectionModel.copy(
                    hour = sectionModel.hour.copy(
                        arrivalTime = dateTimeManager.formatHourMinute(update?.departureTime),
                        isRealtime = update?.isDepartureRealtime?: false
                    ),
                    navigationTime = durationValue!!,
                    state = if(update == null) TrackingSectionState.FUTURE else sanityChecker.evaluate(update) ?: TrackingSectionState.FUTURE,
                    arrivalDate = update?.arrivalTime
                )
            }

        // Sections are re-sorted by order after mapping. last() throws when
        // tripTrackingSectionUpdates is empty, so callers must pass at least one update.
        tripDetailsModel = tripDetailsModel.copy(
            tripDetailsSectionModelList = updatedSectionModelList.sortedBy { it.order },
            arrivalHourAsLabel = dateTimeManager.formatHourMinute(tripTrackingSectionUpdates.last().arrivalTime)
        )

        return tripDetailsModel
    }

    fun buildErrorModel(genericErrorElement: GenericErrorElement): TripDetailsModel {
        // Sections and totals from the earlier result remain in the model, and only the visual
        // state changes.
        tripDetailsModel = tripDetailsModel.copy(
            searchVisualState = SearchVisualState.Error(genericErrorElement)
        )
        return tripDetailsModel
    }



    fun buildNoResultModel(genericErrorElement: GenericErrorElement): TripDetailsModel {
        tripDetailsModel = tripDetailsModel.copy(
            searchVisualState = SearchVisualState.NoResult(genericErrorElement)
        )
        return tripDetailsModel
    }

    /**
     * For example, priced sections at 0.0 and 1.5 give true. Sections whose priced entity is null
     * or whose price is zero never trigger the label.
     */
    private fun addIndicativeLabelIfNecessary(sectionModelList: List<SectionModel>): Boolean =
        sectionModelList
            .filterIsInstance<AsyncTripDetailSectionModel>()
            .any { asyncTripDetailSectionModel ->
                asyncTripDetailSectionModel.pricedSectionEntity != null &&
                    asyncTripDetailSectionModel.pricedSectionEntity!!.price > 0.0
            }

    /**
     * Returns the stored reference without copying it.
     */
    fun getCurrentModel() = tripDetailsModel

}
