/*
 * Wraps the crowdsourcing HTTP calls of HttpRequestMaker and turns each result into the matching
 * domain reply object. Every method follows the same path: it makes one request, maps the raw HTTP
 * code through StatusCodeType.fromCode, casts the body to the expected response type and reads any
 * error body as CrowdsourcingErrorResponse. It then fills the reply in one of three ways: from the
 * converted body, from a non-empty error message, or with the status code alone. An IOException is
 * logged and the reply is returned exactly as it was first constructed, and the class holds no
 * state between calls besides its two injected collaborators.
 */
package fr.ixsator.product.data.http

import fr.ixsator.product.data.http.response.crowdsourcing.AffluenceType
import fr.ixsator.product.data.http.response.crowdsourcing.CrowdsourcingErrorResponse
import fr.ixsator.product.data.http.response.crowdsourcing.EventCreationResponse
import fr.ixsator.product.data.http.response.crowdsourcing.GetUserScoreResponse
import fr.ixsator.product.data.http.response.crowdsourcing.LikeOrDislikeEventResponse
import fr.ixsator.product.data.http.response.crowdsourcing.RoadEventResponse
import fr.ixsator.product.data.http.response.crowdsourcing.TripEventStatisticResponse
import fr.ixsator.product.data.http.response.crowdsourcing.TripStopEventResponse
import fr.ixsator.product.data.translator.crowdsourcing.CrowdsourcingTranslator
import fr.ixsator.product.domain.infrastructure.provider.CrowdsourcingProvider
import fr.ixsator.product.domain.model.crowdsourcing.Event
import fr.ixsator.product.domain.model.crowdsourcing.EventIdentifier
import fr.ixsator.product.domain.model.crowdsourcing.RoadEvent
import fr.ixsator.product.domain.model.crowdsourcing.TripEventStatistic
import fr.ixsator.product.domain.model.crowdsourcing.UserScore
import fr.ixsator.product.domain.repository.response.crowdsourcing.GetRoadEventsReply
import fr.ixsator.product.domain.repository.response.crowdsourcing.GetTripEventStatisticsReply
import fr.ixsator.product.domain.repository.response.crowdsourcing.GetTripStopEventsReply
import fr.ixsator.product.domain.repository.response.crowdsourcing.GetUserScoreReply
import fr.ixsator.product.domain.repository.response.crowdsourcing.IsSsoMandatoryReply
import fr.ixsator.product.domain.repository.response.crowdsourcing.LikeOrDislikeStopEventReply
import fr.ixsator.product.domain.repository.response.crowdsourcing.PostEventReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.CrowdsourcingType
import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger

/**
 * httpRequestMaker carries out every network call; crowdsourcingTranslator is used only where a
 * response list must be converted item by item (road events and trip stop events).
 */
class WebCrowdsourcingProvider(private val httpRequestMaker: HttpRequestMaker,
                               private val crowdsourcingTranslator: CrowdsourcingTranslator)
    : CrowdsourcingProvider {

    /**
     * All arguments reach processGetRoadEvents unchanged, so checks on the page values and the
     * latitude and longitude pairs must happen before this call or on the server.
     */
    override fun getRoadEvents(page: Int, pageSize: Int, latitudeFrom: Double, longitudeFrom: Double, latitudeTo: Double, longitudeTo: Double, status: String): GetRoadEventsReply {
        // The reply is rebuilt with copy at each step; if the request throws before any copy, this
        // default instance is what the caller receives.
        var reply = GetRoadEventsReply()

        try {
            val httpCallback = httpRequestMaker.processGetRoadEvents(page, pageSize, latitudeFrom, longitudeFrom, latitudeTo, longitudeTo, status)
            val statusCode = StatusCodeType.fromCode(httpCallback.code)

            // The cast checks only that the body is a List or null; the element type is not
            // checked at runtime until the loop reads each item.
            val httpResponse = httpCallback.body as List<RoadEventResponse>?
            val httpErrorResponse = httpCallback.getErrorBody(CrowdsourcingErrorResponse::class.java)

            // The branch order decides precedence: a non-null body wins even when an error body
            // also exists, and the error message is used only when it is non-empty. For example, a
            // null body with an empty error message falls through to the last branch, so the reply
            // carries just the status code.
            when {
                httpResponse != null -> {
                    val roadEventList = mutableListOf<RoadEvent>()
                    for (roadEventResponse in httpResponse) {
                        val roadEvent = crowdsourcingTranslator.translateRoadEvent(roadEventResponse)
                        // Entries the translator returns as null are dropped silently, so three
                        // responses with one untranslatable entry yield a list of two. An empty
                        // response list still takes this branch and gives an empty list rather
                        // than an error.
                        if (roadEvent != null) {
                            roadEventList.add(roadEvent)
                        }
                    }
                    reply = reply.copy(roadEventList = roadEventList, statusCodeType = statusCode)
                }
                // The error text is copied as is, next to the status code derived from the same
                // response.
                httpErrorResponse != null && httpErrorResponse.errorMessage.isNotEmpty() -> reply = reply.copy(statusCodeType = statusCode, errorMessage = httpErrorResponse.errorMessage)
                else -> reply = reply.copy(statusCodeType = statusCode)
            }
        } catch (e: IOException) {
            // Only IOException is caught here; any other exception thrown by the request or the
            // casts reaches the caller.
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }

        return reply
    }

    /**
     * Asks for statistics on one vehicle journey, then keeps only the entry that matches that
     * journey id.
     */
    override fun getTripEventStatistics(vehicleJourneyId: String): GetTripEventStatisticsReply {
        var reply = GetTripEventStatisticsReply()

        try {
            val httpCallback = httpRequestMaker.processGetTripEventStatistics(vehicleJourneyId)
            val statusCode = StatusCodeType.fromCode(httpCallback.code)

            val httpResponse = httpCallback.body as List<TripEventStatisticResponse>?
            val httpErrorResponse = httpCallback.getErrorBody(CrowdsourcingErrorResponse::class.java)
            // Only the first entry whose vehicleJourneyId equals the requested one is kept. If the
            // list is empty or holds only other journeys, for example ids A and B when C was
            // requested, this is null and the code goes on to the error or status-only branch even
            // though a body arrived.
            val httpTripEventStatisticResponse = httpResponse?.firstOrNull { it.vehicleJourneyId == vehicleJourneyId }

            when {
                httpTripEventStatisticResponse != null -> {
                    val tripEventStatistic = TripEventStatistic(
                            vehicleJourneyId,
                            AffluenceType.fromId(httpTripEventStatisticResponse.acr)?.serverName)
                    reply = reply.copy(tripEventStatistic = tripEventStatistic, statusCodeType = statusCode)
                }
                httpErrorResponse != null && httpErrorResponse.errorMessage.isNotEmpty() -> reply = reply.copy(statusCodeType = statusCode, errorMessage = httpErrorResponse.errorMessage)
                else -> reply = reply.copy(statusCodeType = statusCode)
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }

        return reply
    }

    /**
     * The identifier list is passed straight to the request; the returned events are not matched
     * back against it.
     */
    override fun getTripStopEvents(eventIdentifierList: MutableList<EventIdentifier>): GetTripStopEventsReply {
        var reply = GetTripStopEventsReply()

        try {
            val httpCallback = httpRequestMaker.processGetTripStopEvents(eventIdentifierList)
            val statusCode = StatusCodeType.fromCode(httpCallback.code)

            val httpResponse = httpCallback.body as List<TripStopEventResponse>?
            val httpErrorResponse = httpCallback.getErrorBody(CrowdsourcingErrorResponse::class.java)

            when {
                httpResponse != null -> {
                    val eventList = mutableListOf<Event>()
                    for (tripStopEventResponse in httpResponse) {
                        // As with road events, untranslatable entries are skipped, so eventList
                        // may hold fewer items than the response did.
                        val event = crowdsourcingTranslator.translateTripStopEvent(tripStopEventResponse)
                        if (event != null) {
                            eventList.add(event)
                        }
                    }
                    reply = reply.copy(eventList = eventList, statusCodeType = statusCode)
                }
                httpErrorResponse != null && httpErrorResponse.errorMessage.isNotEmpty() -> reply = reply.copy(statusCodeType = statusCode, errorMessage = httpErrorResponse.errorMessage)
                else -> reply = reply.copy(statusCodeType = statusCode)
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }

        return reply
    }

    override fun getUserScore(): GetUserScoreReply {
        var reply = GetUserScoreReply()

        try {
            val httpCallback = httpRequestMaker.processGetUserScore()
            val statusCode = StatusCodeType.fromCode(httpCallback.code)

            val httpResponse = httpCallback.body as GetUserScoreResponse?
            val httpErrorResponse = httpCallback.getErrorBody(CrowdsourcingErrorResponse::class.java)

            when {
                httpResponse != null -> {
                    // The score fields are copied one to one from the response, with no
                    // conversion.
                    val userScore = UserScore(
                            httpResponse.userLevel,
                            httpResponse.userScore,
                            httpResponse.nextLevelThreshold,
                            httpResponse.userLevelPublishedName,
                            httpResponse.userNextLevelPublishedName)
                    reply = reply.copy(userScore = userScore, statusCodeType = statusCode)
                }
                httpErrorResponse != null && httpErrorResponse.errorMessage.isNotEmpty() -> reply = reply.copy(statusCodeType = statusCode, errorMessage = httpErrorResponse.errorMessage)
                else -> reply = reply.copy(statusCodeType = statusCode)
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }

        return reply
    }

    override fun isSsoMandatory(): IsSsoMandatoryReply {
        var reply = IsSsoMandatoryReply()

        try {
            val httpCallback = httpRequestMaker.processIsSsoMandatory()
            val statusCode = StatusCodeType.fromCode(httpCallback.code)

            // A body of false is still non-null, so it takes the success branch and sets result to
            // false; only a missing body reaches the error or status-only branches.
            val httpResponse = httpCallback.body as Boolean?
            val httpErrorResponse = httpCallback.getErrorBody(CrowdsourcingErrorResponse::class.java)

            when {
                httpResponse != null -> {
                    reply = reply.copy(result = httpResponse, statusCodeType = statusCode)
                }
                httpErrorResponse != null && httpErrorResponse.errorMessage.isNotEmpty() -> reply = reply.copy(statusCodeType = statusCode, errorMessage = httpErrorResponse.errorMessage)
                else -> reply = reply.copy(statusCodeType = statusCode)
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }

        return reply
    }

    /**
     * The event type picks which endpoint receives the vote; the result is read the same way for
     * all three.
     */
    override fun likeOrDislikeEvent(eventType: CrowdsourcingType, eventId: String, like: Boolean): LikeOrDislikeStopEventReply {
        var reply = LikeOrDislikeStopEventReply()

        try {
            // Used as an expression over the enum, this when must be exhaustive, so adding a
            // CrowdsourcingType value stops compilation here until a branch is added.
            val httpCallback = when (eventType) {
                CrowdsourcingType.TRIP -> httpRequestMaker.processLikeOrDislikeTripEvent(eventId, like)
                CrowdsourcingType.STOP -> httpRequestMaker.processLikeOrDislikeStopEvent(eventId, like)
                CrowdsourcingType.ROAD -> httpRequestMaker.processLikeOrDislikeRoadEvent(eventId, like)
            }
            val statusCode = StatusCodeType.fromCode(httpCallback.code)

            val httpResponse = httpCallback.body as LikeOrDislikeEventResponse?
            val httpErrorResponse = httpCallback.getErrorBody(CrowdsourcingErrorResponse::class.java)

            when {
                httpResponse != null -> {
                    // The reward, level and threshold returned after a vote are passed to the
                    // reply with the two published level names.
                    val creationRewardValue = httpResponse.creationReward
                    val userLevelValue = httpResponse.userLevel
                    val nextLevelThresholdValue = httpResponse.nextLevelThreshold
                    reply = reply.copy(creationReward = creationRewardValue,
                            userLevel = userLevelValue,
                            nextLevelThreshold = nextLevelThresholdValue,
                            statusCodeType = statusCode,
                            userLevelPublishedName = httpResponse.userLevelPublishedName,
                            userNextLevelPublishedName = httpResponse.userNextLevelPublishedName)
                }
                httpErrorResponse != null && httpErrorResponse.errorMessage.isNotEmpty() -> reply = reply.copy(statusCodeType = statusCode, errorMessage = httpErrorResponse.errorMessage)
                else -> reply = reply.copy(statusCodeType = statusCode)
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }

        return reply
    }

    /**
     * Sends a new road event with its position and nature; the reply carries the reward and level
     * data from EventCreationResponse.
     */
    override fun postRoadEvent(latitude: Double, longitude: Double, nature: String): PostEventReply {
        var reply = PostEventReply()

        try {
            val httpCallback = httpRequestMaker.processPostRoadEvent(latitude, longitude, nature)
            val statusCode = StatusCodeType.fromCode(httpCallback.code)

            val httpResponse = httpCallback.body as EventCreationResponse?
            val httpErrorResponse = httpCallback.getErrorBody(CrowdsourcingErrorResponse::class.java)

            when {
                httpResponse != null -> {
                    val creationRewardValue = httpResponse.creationReward
                    val userLevelValue = httpResponse.userLevel
                    val nextLevelThresholdValue = httpResponse.nextLevelThreshold
                    reply = reply.copy(creationReward = creationRewardValue,
                            userLevel = userLevelValue,
                            nextLevelThreshold = nextLevelThresholdValue,
                            statusCodeType = statusCode,
                            userLevelPublishedName = httpResponse.userLevelPublishedName,
                            userNextLevelPublishedName = httpResponse.userNextLevelPublishedName)
                }
                httpErrorResponse != null && httpErrorResponse.errorMessage.isNotEmpty() -> reply = reply.copy(statusCodeType = statusCode, errorMessage = httpErrorResponse.errorMessage)
                else -> reply = reply.copy(statusCodeType = statusCode)
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }

        return reply
    }

    /**
     * A stop event is sent either as an equipment report or as a position report, depending on
     * which optional pair is supplied.
     */
    override fun postStopEvent(physicalStopId: String,
                               comment: String,
                               equipmentId: String?, equipmentType: String?,
                               latitude: Double?, longitude: Double?): PostEventReply {
        var reply = PostEventReply()

        try {
            // Each pair counts only when both of its values are non-null. The equipment pair is
            // tested first, so when both pairs are complete only the equipment request is sent.
            val httpCallback = when {
                equipmentId != null && equipmentType != null -> httpRequestMaker.processPostStopEquipmentEvent(physicalStopId, comment, equipmentId, equipmentType)
                latitude != null && longitude != null -> httpRequestMaker.processPostStopPositionEvent(physicalStopId, comment, latitude, longitude)
                else -> null
            }

            // When neither pair is complete no request is made, nothing is logged and the default
            // PostEventReply is returned unchanged.
            if (httpCallback != null) {
                val statusCode = StatusCodeType.fromCode(httpCallback.code)

                // From here on, handling matches postRoadEvent: body first, then a non-empty error
                // message, then status only.
                val httpResponse = httpCallback.body as EventCreationResponse?
                val httpErrorResponse = httpCallback.getErrorBody(CrowdsourcingErrorResponse::class.java)

                when {
                    httpResponse != null -> {
                        val creationRewardValue = httpResponse.creationReward
                        val userLevelValue = httpResponse.userLevel
                        val nextLevelThresholdValue = httpResponse.nextLevelThreshold
                        reply = reply.copy(creationReward = creationRewardValue,
                                userLevel = userLevelValue,
                                nextLevelThreshold = nextLevelThresholdValue,
                                statusCodeType = statusCode,
                                userLevelPublishedName = httpResponse.userLevelPublishedName,
                                userNextLevelPublishedName = httpResponse.userNextLevelPublishedName)
                    }
                    httpErrorResponse != null && httpErrorResponse.errorMessage.isNotEmpty() -> reply = reply.copy(statusCodeType = statusCode, errorMessage = httpErrorResponse.errorMessage)
                    else -> reply = reply.copy(statusCodeType = statusCode)
                }
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }

        return reply
    }

    /**
     * stopSequence and vehicleJourneyId may be null and are forwarded as they are; this method
     * does not check them.
     */
    override fun postTripEvent(lineId: String, lineDirectionId: String, physicalStopId: String, nature: String, comment: String, stopSequence: Int?, vehicleJourneyId: String?): PostEventReply {
        var reply = PostEventReply()

        try {
            val httpCallback = httpRequestMaker.processPostTripEvent(lineId, lineDirectionId, physicalStopId, nature, comment, stopSequence, vehicleJourneyId)
            val statusCode = StatusCodeType.fromCode(httpCallback.code)

            val httpResponse = httpCallback.body as EventCreationResponse?
            val httpErrorResponse = httpCallback.getErrorBody(CrowdsourcingErrorResponse::class.java)

            when {
                httpResponse != null -> {
                    val creationRewardValue = httpResponse.creationReward
                    val userLevelValue = httpResponse.userLevel
                    val nextLevelThresholdValue = httpResponse.nextLevelThreshold
                    reply = reply.copy(creationReward = creationRewardValue,
                            userLevel = userLevelValue,
                            nextLevelThreshold = nextLevelThresholdValue,
                            statusCodeType = statusCode,
                            userLevelPublishedName = httpResponse.userLevelPublishedName,
                            userNextLevelPublishedName = httpResponse.userNextLevelPublishedName)
                }
                httpErrorResponse != null && httpErrorResponse.errorMessage.isNotEmpty() -> reply = reply.copy(statusCodeType = statusCode, errorMessage = httpErrorResponse.errorMessage)
                else -> reply = reply.copy(statusCodeType = statusCode)
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }

        return reply
    }

    companion object {
        /**
         * The simple class name is used as the logger name for every warning written by the catch
         * blocks.
         */
        private val TAG = WebCrowdsourcingProvider::class.java.simpleName
    }
}
