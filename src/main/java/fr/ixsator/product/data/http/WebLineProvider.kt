/*
 * Serves line searches, line details, shapes, next passing times and timetables. Each query calls
 * one HttpRequestMaker method and hands a successful body to a translator. Each method takes the
 * same path: make the request, turn the callback's HTTP code into a StatusCodeType with statusOf,
 * then build either a full reply or a status-only one, so each returned reply carries a status.
 * The class keeps no state between calls; its two flags and its collaborators are fixed at
 * construction. Passing times are built against a day start from DateTimeManager, either today's
 * or that of the requested date.
 */
package fr.ixsator.product.data.http

import fr.ixsator.product.data.http.response.HttpCallback
import fr.ixsator.product.data.infrastructure.UserRequestRefProvider
import fr.ixsator.product.data.infrastructure.date.DateConfig
import fr.ixsator.product.data.translator.ItineraryTranslator
import fr.ixsator.product.data.translator.JourneyTranslator
import fr.ixsator.product.data.translator.LineTranslator
import fr.ixsator.product.data.translator.NextPassingTimeTranslator
import fr.ixsator.product.data.translator.ScheduleTranslator
import fr.ixsator.product.data.translator.TripPointTranslator
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.domain.infrastructure.provider.LineProvider
import fr.ixsator.product.domain.model.UserLocation
import fr.ixsator.product.domain.repository.response.GetBoundaryHoursReply
import fr.ixsator.product.domain.repository.response.GetLinesDetailsReply
import fr.ixsator.product.domain.repository.response.GetLinesSearchReply
import fr.ixsator.product.domain.repository.response.GetLinesShapesReply
import fr.ixsator.product.domain.repository.response.GetNextStopHoursReply
import fr.ixsator.product.domain.repository.response.GetScheduleRouteReply
import fr.ixsator.product.domain.repository.response.GetScheduleStopReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

import java.io.IOException
import java.util.Date
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger

/**
 * HTTP implementation of [LineProvider]: line search and details, shapes, next passing times and
 * timetables. A thrown IOException becomes NETWORK_ISSUE; a failed call or a missing body gives
 * the reply for its HTTP status.
 */
class WebLineProvider(
    private val httpRequestMaker: HttpRequestMaker,
    private val scheduleTranslator: ScheduleTranslator,
    private val lineTranslator: LineTranslator,
    private val journeyTranslator: JourneyTranslator,
    private val tripPointTranslator: TripPointTranslator,
    private val itineraryTranslator: ItineraryTranslator,
    private val nextPassingTimeTranslator: NextPassingTimeTranslator,
    private val dateTimeManager: DateTimeManager,
    private val userPreferences: UserPreferences,
    private val dateConfig: DateConfig,
    private val applyLineSearchFiltering: Boolean,
    private val hasOneDirectionStructuringLine: Boolean,
    private val userRequestRefProvider: UserRequestRefProvider
) : LineProvider {

    /**
     * TAG names the logger with the class's simple name, and NO_RESPONSE_FOR_REQUEST is the
     * message logged with each caught IOException.
     */
    companion object {
        private val TAG = WebLineProvider::class.java.simpleName
        private const val NO_RESPONSE_FOR_REQUEST = "No response for request"
    }

    /**
     * The transport modes are sent to the server; with applyLineSearchFiltering they also filter
     * the lines it returns.
     */
    override fun searchForLines(searchQuery: String, transportModes: String, networkIds: String): GetLinesSearchReply = try {
        // The three strings go to the server unchanged; only the local filtering below depends on
        // the flag.
        val callback = httpRequestMaker.processGetLinesSearchHttpRequest(searchQuery, transportModes, networkIds)
        // The body is copied to a local so the null check below also covers its use by the
        // translator.
        val status = statusOf(callback)
        val body = callback.body
        if (status.isSuccess && body != null) {
            // With applyLineSearchFiltering off, the translator gets an empty mode string in place
            // of transportModes.
            GetLinesSearchReply(lineTranslator.filterLinesFromSearch(body, if (applyLineSearchFiltering) transportModes else ""), status)
        } else GetLinesSearchReply(status)
    } catch (e: IOException) {
        // Logged at WARNING along with the exception, which is not rethrown.
        Logger.getLogger(TAG).log(Level.WARNING, NO_RESPONSE_FOR_REQUEST, e)
        GetLinesSearchReply(StatusCodeType.NETWORK_ISSUE)
    }

    /**
     * The ids are "|" separated; the reply is complete when a line came back for each of them.
     */
    override fun getLinesDetails(lineIds: String, dateForDisruption: String): GetLinesDetailsReply = try {
        // The language sent is the ISO code of the default locale, e.g. "fr" under a French
        // locale.
        val callback = httpRequestMaker.processGetLinesDetailsResponse(lineIds, dateForDisruption, Locale.getDefault().language)
        val status = statusOf(callback)
        val body = callback.body
        if (status.isSuccess && body != null) {
            val lines = lineTranslator.toLinesFromDetails(body)
            // Completeness counts the split ids: "12|15|20" gives 3, so 3 lines back is complete
            // and 2 is not. An empty lineIds still splits into one element, and a repeated id
            // counts twice.
            GetLinesDetailsReply(lines, lines.size >= lineIds.split("|").size, status)
        } else GetLinesDetailsReply(status)
    } catch (e: IOException) {
        Logger.getLogger(TAG).log(Level.WARNING, NO_RESPONSE_FOR_REQUEST, e)
        GetLinesDetailsReply(StatusCodeType.NETWORK_ISSUE)
    }

    /**
     * The passing times are offsets from the start of today. A null line leaves the line out of
     * the request.
     */
    override fun getNextStopHours(
        in_lineIds: List<*>,
        in_stopId: Int,
        in_date: String,
        in_includeBoundaryHours: String,
        in_userLocation: UserLocation?,
        in_offset: Int?,
        in_numberInfoToFetch: Int?
    ): GetNextStopHoursReply = try {
        // Each element must be an Int or null for the cast; a null offset goes as an empty string
        // and a null count as 0.
        val callback = httpRequestMaker.processGetNextStopHoursResponse(
            in_lineIds.mapNotNull { it as Int? },
            in_stopId,
            in_date,
            in_includeBoundaryHours,
            in_offset?.toString() ?: "",
            in_numberInfoToFetch ?: 0
        )
        val status = statusOf(callback)
        // A body without a timetable is handled like a missing body and yields the status-only
        // reply.
        val timeTable = callback.body?.timeTableResponse
        if (status.isSuccess && timeTable != null) {
            // today() fixes the base day once per call, at the start of the current day.
            GetNextStopHoursReply(journeyTranslator.buildStopSchedules(timeTable, today()), status)
        } else GetNextStopHoursReply(status)
    } catch (e: IOException) {
        Logger.getLogger(TAG).log(Level.WARNING, NO_RESPONSE_FOR_REQUEST, e)
        GetNextStopHoursReply(StatusCodeType.NETWORK_ISSUE)
    }

    /**
     * Shapes are built from the whole body by ItineraryTranslator; the precision string is sent as
     * given.
     */
    override fun getLinesShapes(routeIds: Int, parentLineId: Int, levelOfPrecision: String): GetLinesShapesReply = try {
        val callback = httpRequestMaker.processGetLinesShapesResponse(routeIds, parentLineId, levelOfPrecision)
        val status = statusOf(callback)
        val body = callback.body
        if (status.isSuccess && body != null) {
            GetLinesShapesReply(itineraryTranslator.buildLineShapes(body), status)
        } else GetLinesShapesReply(status)
    } catch (e: IOException) {
        Logger.getLogger(TAG).log(Level.WARNING, NO_RESPONSE_FOR_REQUEST, e)
        GetLinesShapesReply(StatusCodeType.NETWORK_ISSUE)
    }

    /**
     * The passing times are offsets from the start of the requested day, or of today when the
     * date does not parse. The use case passes the direction third; the request takes line, direction, stop.
     */
    override fun getBoundaryHoursReply(routeId: Int, stopId: Int, lineId: Int, date: String): GetBoundaryHoursReply = try {
        val callback = httpRequestMaker.processGetBoundaryHours(routeId, lineId, stopId, date)
        val status = statusOf(callback)
        val body = callback.body
        if (status.isSuccess && body != null) {
            // A date that parses gives that day's start; any other string falls back to the
            // current day's start, the same base as today().
            val day = dateTimeManager.getDayStart(dateTimeManager.parseDateTime(date) ?: dateTimeManager.getCurrentTime())
            GetBoundaryHoursReply(nextPassingTimeTranslator.translateList(body.data, day), status)
        } else GetBoundaryHoursReply(status)
    } catch (e: IOException) {
        Logger.getLogger(TAG).log(Level.WARNING, NO_RESPONSE_FOR_REQUEST, e)
        GetBoundaryHoursReply(StatusCodeType.NETWORK_ISSUE)
    }

    /**
     * The direction is the first destination of the response.
     */
    override fun getScheduleStop(stopId: Int, departureLimit: Int, arrivalLimit: Int, startDate: String, augmentedTimeTable: Boolean?): GetScheduleStopReply = try {
        // A request reference is built from userRequestRefProvider on each call and sent with the
        // stop schedule request.
        val callback = httpRequestMaker.processGetScheduleStopResponse(
            stopId, departureLimit, arrivalLimit, startDate, augmentedTimeTable, userRequestRefProvider.buildRequestRef()
        )
        val status = statusOf(callback)
        val body = callback.body
        if (status.isSuccess && body != null) {
            // Reply fields map to differently named response fields: minutes come from morning,
            // days from afternoon, exceptions from evening and notes from night, each through
            // toSchedules. A null or empty destinations list passes null to toLineDirection.
            GetScheduleStopReply(
                hours = scheduleTranslator.toSchedules(body.hours),
                minutes = scheduleTranslator.toSchedules(body.morning),
                days = scheduleTranslator.toSchedules(body.afternoon),
                exceptions = scheduleTranslator.toSchedules(body.evening),
                notes = scheduleTranslator.toSchedules(body.night),
                direction = scheduleTranslator.toLineDirection(body.destinations?.firstOrNull()),
                legend = scheduleTranslator.toScheduleLegend(body.legend),
                statusCodeType = status
            )
        } else GetScheduleStopReply(statusCodeType = status)
    } catch (e: IOException) {
        Logger.getLogger(TAG).log(Level.WARNING, NO_RESPONSE_FOR_REQUEST, e)
        GetScheduleStopReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
    }

    /**
     * startIndex is the index of the current vehicle journey and endIndex the number of journeys.
     */
    override fun getScheduleRoute(serviceId: Int, routeId: Int, date: String?, augmentedTimeTable: Int?): GetScheduleRouteReply = try {
        // A null date or augmentedTimeTable is passed on as null; the request reference is built
        // per call, as for stop schedules.
        val callback = httpRequestMaker.processGetScheduleRouteResponse(
            serviceId, routeId, date, augmentedTimeTable, userRequestRefProvider.buildRequestRef()
        )
        val status = statusOf(callback)
        val body = callback.body
        if (status.isSuccess && body != null) {
            GetScheduleRouteReply(
                schedules = scheduleTranslator.toSchedules(body.stopHours),
                legend = scheduleTranslator.toScheduleLegend(body.legend),
                startIndex = body.indexVehicleJourney,
                endIndex = body.totalVehicleJourneys,
                statusCodeType = status
            )
        } else GetScheduleRouteReply(statusCodeType = status)
    } catch (e: IOException) {
        Logger.getLogger(TAG).log(Level.WARNING, NO_RESPONSE_FOR_REQUEST, e)
        GetScheduleRouteReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
    }

    /**
     * Maps the callback's raw HTTP code through StatusCodeType.fromCode; every method reads
     * success from the result's isSuccess.
     */
    private fun statusOf(callback: HttpCallback<*>): StatusCodeType = StatusCodeType.fromCode(callback.code)

    /**
     * The current time cut by DateTimeManager to its day start; getNextStopHours uses it as the
     * base for passing-time offsets.
     */
    private fun today(): Date = dateTimeManager.getDayStart(dateTimeManager.getCurrentTime())
}
