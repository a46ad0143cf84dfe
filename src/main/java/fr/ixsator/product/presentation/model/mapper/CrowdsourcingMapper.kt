/*
 * Converts domain crowdsourcing events into EventEntity items for display. In the list functions,
 * a StopEvent is first classified by its nature through StopEventType, and then, unless it is a
 * misplaced stop, by its equipment value through StopEquipmentType. Every other event goes down
 * the trip path. toEventEntityList and toEventEntityListItem build identical entities, but the
 * second sorts them newest first and returns a single NoEventEntity placeholder for an empty
 * input. RoadEvent has its own single-event converter, and the Context is used only to resolve
 * localized equipment labels, so it may be null.
 */
package fr.ixsator.product.presentation.model.mapper

import android.content.Context
import fr.ixsator.product.R
import fr.ixsator.product.domain.model.crowdsourcing.Event
import fr.ixsator.product.domain.model.crowdsourcing.RoadEvent
import fr.ixsator.product.domain.model.crowdsourcing.StopEvent
import fr.ixsator.product.domain.model.crowdsourcing.TripEvent
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.crowdsourcing.EventExtraDataType
import fr.ixsator.product.presentation.model.crowdsourcing.RoadEventType
import fr.ixsator.product.presentation.model.crowdsourcing.StopEquipmentType
import fr.ixsator.product.presentation.model.crowdsourcing.StopEventType
import fr.ixsator.product.presentation.model.crowdsourcing.TripEventType
import fr.ixsator.product.presentation.model.entity.crowdsourcing.EventEntity
import javax.inject.Inject

/**
 * Holds no fields, so one injected instance can be used for any number of calls.
 */
class CrowdsourcingMapper @Inject constructor() {

    /**
     * Transform a [Event] list into an [AdapterItem] list ready to be displayed in the UI
     *
     * @param [eventList] list of events given by api
     *
     */
    fun toEventEntityList(eventList: List<Event>, context: Context?) =
        eventList.map { event ->
            when (event) {
                is StopEvent -> {
                    // The nature is looked up separately for each of the three fields below. All
                    // three lookups must agree on MISPLACED_STOP, or the id, class and extra data
                    // would describe different kinds of stop event.
                    EventEntity(
                        eventTypeId = when (StopEventType.fromServerName(event.nature)) {
                            StopEventType.MISPLACED_STOP -> {
                                StopEventType.MISPLACED_STOP.id
                            }
                            else -> {
                                // Example: a nature other than MISPLACED_STOP with an equipment
                                // value that StopEquipmentType does not recognize gets
                                // DAMAGED_EQUIPMENT's id. An unknown equipment therefore still
                                // yields a stop event id instead of failing.
                                StopEquipmentType.fromServerName(event.stopEquipmentType)?.id
                                    ?: StopEventType.DAMAGED_EQUIPMENT.id
                            }
                        },
                        eventType = when (StopEventType.fromServerName(event.nature)) {
                            StopEventType.MISPLACED_STOP -> {
                                // This is a bound class reference, so it yields the runtime class
                                // of the constant's value rather than naming the enum type
                                // directly.
                                StopEventType.MISPLACED_STOP::class.java
                            }
                            else -> {
                                // This test must stay the same as the one that picks eventTypeId
                                // above, so the id and the class it is read against always come
                                // from the same enum.
                                if(StopEquipmentType.fromServerName(event.stopEquipmentType)!= null){
                                    StopEquipmentType::class.java
                                } else {
                                    // Unrecognized equipment takes the class of the
                                    // DAMAGED_EQUIPMENT constant, which matches the fallback id
                                    // chosen for eventTypeId.
                                    StopEventType.DAMAGED_EQUIPMENT::class.java
                                }
                            }
                        },
                        creationDate = event.publicationDate,
                        isUserLiked = event.isUserLiked,
                        isUserDisliked = event.isUserDisliked,
                        nbLike = event.nbLike,
                        nbDislike = event.nbDislike,
                        id = event.id,
                        eventExtraDataType = when (StopEventType.fromServerName(event.nature)) {
                            // A misplaced stop gets position data. Every other stop event, whether
                            // its equipment is recognized or not, gets equipment data.
                            StopEventType.MISPLACED_STOP -> {
                                // A null comment becomes an empty string, so the extra data never
                                // holds null for it.
                                EventExtraDataType.StopPosition(
                                    physicalStopName = event.physicalStopName,
                                    physicalStopId = event.physicalStopId,
                                    comment = event.comment ?: ""
                                )
                            }
                            else -> {
                                // The equipment status is always empty here; only the
                                // localized equipment label and the user comment are filled in.
                                EventExtraDataType.StopEquipment(
                                    physicalStopName = event.physicalStopName,
                                    physicalStopId = event.physicalStopId,
                                    stopEquipment = getStopEquipmentType(
                                        event,
                                        context
                                    ),
                                    stopEquipmentStatus = "",
                                    comment = event.comment ?: ""
                                )
                            }
                        }
                    )
                }
                else -> {
                    // Any event that is not a StopEvent lands here and is treated as a trip, even
                    // if it is not a TripEvent. In that case the as? casts give null, so lineId
                    // and comment become empty while crowdingRate and vehicleJourneyId stay null.
                    // lineDirectionId and physicalStopId are always empty on this path.
                    EventEntity(
                        eventTypeId = TripEventType.fromServerName(event.nature).id,
                        eventType = TripEventType::class.java,
                        creationDate = event.publicationDate,
                        isUserLiked = event.isUserLiked,
                        isUserDisliked = event.isUserDisliked,
                        nbLike = event.nbLike,
                        nbDislike = event.nbDislike,
                        id = event.id,
                        eventExtraDataType = EventExtraDataType.Trip(
                            lineId = (event as? TripEvent)?.lineId ?: "",
                            lineDirectionId = "",
                            physicalStopId = "",
                            nature = event.nature,
                            comment = (event as? TripEvent)?.comment ?: "",
                            crowdingRate = (event as? TripEvent)?.crowdingRate,
                            vehicleJourneyId = (event as? TripEvent)?.vehicleJourneyId
                        )
                    )
                }
            }
        }

      /**
       * Builds entities for a list adapter. Results are ordered by creationDate, newest first, and
       * an empty input gives a one-item list holding NoEventEntity instead of an empty list. The
       * mapping body is a second copy of toEventEntityList, so any change to one must be made in
       * the other.
       */
      fun toEventEntityListItem(
        eventList: List<Event>,
        context: Context?
    ): List<AdapterItem> {
        // takeIf turns an empty list into null, which falls through to the elvis fallback at the
        // end. The parameter is non-null, so isNullOrEmpty only checks emptiness here. Example: no
        // events gives [NoEventEntity], while three events give three entities sorted newest
        // first.
        return eventList.takeIf { !it.isNullOrEmpty() }?.let { safeList ->
            safeList.map { event ->
                when (event) {
                    is StopEvent -> {
                        // Stop events follow the same three-field rule as in toEventEntityList:
                        // MISPLACED_STOP, then recognized equipment, then the DAMAGED_EQUIPMENT
                        // fallback.
                        EventEntity(
                            eventTypeId = when (StopEventType.fromServerName(event.nature)) {
                                StopEventType.MISPLACED_STOP -> {
                                    StopEventType.MISPLACED_STOP.id
                                }
                                else -> {
                                    StopEquipmentType.fromServerName(event.stopEquipmentType)?.id
                                        ?: StopEventType.DAMAGED_EQUIPMENT.id
                                }
                            },
                            eventType = when (StopEventType.fromServerName(event.nature)) {
                                StopEventType.MISPLACED_STOP -> {
                                    StopEventType.MISPLACED_STOP::class.java
                                }
                                else -> {
                                    // This check must match the lookup used for eventTypeId just
                                    // above, so that the id and its class come from the same enum.
                                    if(StopEquipmentType.fromServerName(event.stopEquipmentType)!= null){
                                        StopEquipmentType::class.java
                                    } else {
                                        StopEventType.DAMAGED_EQUIPMENT::class.java
                                    }
                                }
                            },
                            creationDate = event.publicationDate,
                            isUserLiked = event.isUserLiked,
                            isUserDisliked = event.isUserDisliked,
                            nbLike = event.nbLike,
                            nbDislike = event.nbDislike,
                            id = event.id,
                            eventExtraDataType = when (StopEventType.fromServerName(event.nature)) {
                                StopEventType.MISPLACED_STOP -> {
                                    EventExtraDataType.StopPosition(
                                        physicalStopName = event.physicalStopName,
                                        physicalStopId = event.physicalStopId,
                                        comment = event.comment ?: ""
                                    )
                                }
                                else -> {
                                    // The label comes from getStopEquipmentType, so it is empty
                                    // whenever context is null.
                                    EventExtraDataType.StopEquipment(
                                        physicalStopName = event.physicalStopName,
                                        physicalStopId = event.physicalStopId,
                                        stopEquipment = getStopEquipmentType(
                                            event,
                                            context
                                        ),
                                        stopEquipmentStatus = "",
                                        comment = event.comment ?: ""
                                    )
                                }
                            }
                        )
                    }
                    else -> {
                        // Any non-StopEvent is treated as a trip here too, with empty or null trip
                        // fields when the event is not a TripEvent.
                        EventEntity(
                            eventTypeId = TripEventType.fromServerName(event.nature).id,
                            eventType = TripEventType::class.java,
                            creationDate = event.publicationDate,
                            isUserLiked = event.isUserLiked,
                            isUserDisliked = event.isUserDisliked,
                            nbLike = event.nbLike,
                            nbDislike = event.nbDislike,
                            id = event.id,
                            eventExtraDataType = EventExtraDataType.Trip(
                                lineId = (event as? TripEvent)?.lineId ?: "",
                                lineDirectionId = "",
                                physicalStopId = "",
                                nature = event.nature,
                                comment = (event as? TripEvent)?.comment ?: "",
                                crowdingRate = (event as? TripEvent)?.crowdingRate,
                                vehicleJourneyId = (event as? TripEvent)?.vehicleJourneyId
                            )
                        )
                    }
                }

            }.sortedByDescending { it.creationDate }
        } ?: listOf(NoEventEntity)
    }

    /**
     * A single shared placeholder item marking an empty event list. It carries no data, so a
     * consumer can only recognize it by identity or type.
     */
    object NoEventEntity : AdapterItem

    /**
     * Transform a [RoadEvent] into an [EventEntity]
     *
     * @param [roadEvent] road event given by api
     *
     */
    fun toEventEntity(roadEvent: RoadEvent) =
        EventEntity(
            eventTypeId = RoadEventType.fromServerName(roadEvent.nature).id,
            eventType = RoadEventType::class.java,
            creationDate = roadEvent.publicationDate,
            isUserLiked = roadEvent.isUserLiked,
            isUserDisliked = roadEvent.isUserDisliked,
            nbLike = roadEvent.nbLike,
            nbDislike = roadEvent.nbDislike,
            id = roadEvent.id,
            eventExtraDataType = EventExtraDataType.Road(
                latitude = roadEvent.latitude,
                longitude = roadEvent.longitude,
                nature = roadEvent.nature
            )
        )

    /**
     * Resolves the localized equipment label. It falls back to the error_unknownType string when
     * the equipment value is not recognized or its resLabel is null. When context is null it
     * returns an empty string even for a known equipment: getString is skipped, the let gives
     * null, and the second fallback is null as well.
     */
    private fun getStopEquipmentType(event: StopEvent, context: Context?): String =
        StopEquipmentType.fromServerName(event.stopEquipmentType)?.resLabel?.let { res ->
            context?.getString(res)
        } ?: context?.getString(R.string.error_unknownType) ?: ""

}
