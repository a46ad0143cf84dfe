/*
 * Fetches disruption data for all lines, one line, one stop or given disruption ids over HTTP, and
 * turns each response into a domain reply. Each override builds its request with the default
 * locale's language and reads the status through statusOf. The body is used only when that status
 * is a success: mostly through disruptionTranslator, and through mediaDisruptionTranslator for the
 * by-line and by-stop lists via toByTypeReply. Those two requests also send the current time from
 * now(). Every caught IOException is logged before its NETWORK_ISSUE reply is returned.
 */
package fr.ixsator.product.data.http

import fr.ixsator.product.data.http.response.HttpCallback
import fr.ixsator.product.data.http.response.disruptions.GetDisruptionsByTypeResponse
import fr.ixsator.product.data.translator.AmenitiesTranslator
import fr.ixsator.product.data.translator.DisruptionTranslator
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.domain.infrastructure.provider.DisruptionProvider
import fr.ixsator.product.domain.model.media.disruption.DisruptedLine
import fr.ixsator.product.domain.repository.response.disruptions.DisruptionPreviewReply
import fr.ixsator.product.domain.repository.response.disruptions.DisruptionReply
import fr.ixsator.product.domain.repository.response.disruptions.GetAllDisruptedLinesReply
import fr.ixsator.product.domain.repository.response.disruptions.GetDisruptionsByTypeReply
import fr.ixsator.product.domain.repository.response.disruptions.LineDisruptionsReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

import java.io.IOException
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger

import fr.ixsator.product.data.translator.media.disruption.DisruptionTranslator as MediaDisruptionTranslator

/**
 * HTTP implementation of [DisruptionProvider]. Every request is sent in the user's language. A
 * thrown IOException becomes NETWORK_ISSUE; a failed call or a missing body gives the reply for
 * its HTTP status.
 */
class WebDisruptionProvider(
    private val httpRequestMaker: HttpRequestMaker,
    private val disruptionTranslator: DisruptionTranslator,
    private val mediaDisruptionTranslator: MediaDisruptionTranslator,
    private val userPreferences: UserPreferences,
    private val amenitiesTranslator: AmenitiesTranslator,
    private val dateTimeManager: DateTimeManager
) : DisruptionProvider {

    /**
     * Logger name and message for every caught IOException below.
     */
    companion object {
        private val TAG = WebDisruptionProvider::class.java.simpleName
        private const val NO_RESPONSE_FOR_REQUEST = "No response for request"
    }

    /**
     * Lines keep the server order; a missing network or color becomes an empty string.
     */
    override fun getAllDisruptedLines(): GetAllDisruptedLinesReply = try {
        // Locale.getDefault() is read on every call, so a change of default locale applies from
        // the next request.
        val callback = httpRequestMaker.processGetAllDisruptedLines(Locale.getDefault().language)
        val status = statusOf(callback)
        // A null at any step of body, data or lines gives a status-only reply, even on a success
        // code. An empty list still gives a reply with no lines.
        val lines = callback.body?.data?.lines
        if (status.isSuccess && lines != null) {
            GetAllDisruptedLinesReply(lines.map {
                DisruptedLine(
                    name = it.lineName,
                    number = it.lineNumber,
                    transportMode = it.transportMode,
                    networkName = it.lineNetwork?.name ?: "",
                    color = it.lineColor ?: "",
                    id = it.lineId
                )
            }, status)
        } else GetAllDisruptedLinesReply(statusCodeType = status)
    } catch (e: IOException) {
        Logger.getLogger(TAG).log(Level.WARNING, NO_RESPONSE_FOR_REQUEST, e)
        GetAllDisruptedLinesReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
    }

    override fun getDisruption(disruptionId: String): DisruptionReply = try {
        val callback = httpRequestMaker.processGetDisruption(Locale.getDefault().language, disruptionId)
        val status = statusOf(callback)
        val body = callback.body
        if (status.isSuccess && body != null) {
            // A single disruption goes through translateSingleResponse; the batch call below uses
            // translateDisruptionResponse on its body.
            DisruptionReply(status, disruptionTranslator.translateSingleResponse(body))
        } else DisruptionReply(status)
    } catch (e: IOException) {
        Logger.getLogger(TAG).log(Level.WARNING, NO_RESPONSE_FOR_REQUEST, e)
        DisruptionReply(StatusCodeType.NETWORK_ISSUE)
    }

    /**
     * The ids filter the disruptions on the server; includeHidden is sent with them.
     */
    override fun getDisruptionBatch(includeHidden: Boolean, disruptionHashIds: List<*>): DisruptionReply = try {
        // Each id must be an Int at run time. Any other element makes the cast throw
        // ClassCastException, which leaves this method because only IOException is caught. The
        // third argument is always false here.
        val callback = httpRequestMaker.processGetDisruptionResponse(
            Locale.getDefault().language, includeHidden, false, disruptionHashIds.map { it as Int }
        )
        val status = statusOf(callback)
        val body = callback.body
        if (status.isSuccess && body != null) {
            DisruptionReply(status, disruptionTranslator.translateDisruptionResponse(body))
        } else DisruptionReply(status)
    } catch (e: IOException) {
        Logger.getLogger(TAG).log(Level.WARNING, NO_RESPONSE_FOR_REQUEST, e)
        DisruptionReply(StatusCodeType.NETWORK_ISSUE)
    }

    /**
     * A missing count reads as no disruption.
     */
    override fun getDisruptionPreview(): DisruptionPreviewReply = try {
        val callback = httpRequestMaker.processGetDisruptionsPreviewResponse(Locale.getDefault().language)
        val status = statusOf(callback)
        val body = callback.body
        if (status.isSuccess && body != null) {
            // The count goes to buildPreview, which builds the preview; a failing code or missing
            // body gives a status-only reply.
            DisruptionPreviewReply(status, disruptionTranslator.buildPreview(body.result ?: 0))
        } else DisruptionPreviewReply(status)
    } catch (e: IOException) {
        Logger.getLogger(TAG).log(Level.WARNING, NO_RESPONSE_FOR_REQUEST, e)
        DisruptionPreviewReply(StatusCodeType.NETWORK_ISSUE)
    }

    override fun getDisruptionsByLine(lineId: String): GetDisruptionsByTypeReply = try {
        // now() is evaluated anew for each request, so no timestamp is reused between calls.
        toByTypeReply(httpRequestMaker.processGetDisruptionByLine(Locale.getDefault().language, lineId, now()))
    } catch (e: IOException) {
        Logger.getLogger(TAG).log(Level.WARNING, NO_RESPONSE_FOR_REQUEST, e)
        GetDisruptionsByTypeReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
    }

    override fun getDisruptionsByStop(stopId: String): GetDisruptionsByTypeReply = try {
        // Same as the by-line call, with the stop id in place of the line id.
        toByTypeReply(httpRequestMaker.processGetDisruptionByStop(Locale.getDefault().language, stopId, now()))
    } catch (e: IOException) {
        Logger.getLogger(TAG).log(Level.WARNING, NO_RESPONSE_FOR_REQUEST, e)
        GetDisruptionsByTypeReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
    }

    /**
     * The disruptions are grouped by the line's directions; the line is the first affected line
     * with that id, or DEFAULT_LINE when none is.
     */
    override fun getLineDisruptions(lineId: String, timestampString: String): LineDisruptionsReply = try {
        // Here the caller supplies the timestamp string, and the line id comes before the language
        // in the request.
        val callback = httpRequestMaker.processGetLineDisruptionsResponse(lineId, Locale.getDefault().language, timestampString)
        val status = statusOf(callback)
        val body = callback.body
        if (status.isSuccess && body != null) {
            // The body is read twice: translateDataList builds the disruptions to find the line,
            // and groupByLine regroups the whole body. The id match is on strings, so an
            // internalId of 42 matches a lineId of "42" but not "042".
            val line = disruptionTranslator.translateDataList(body.lineDisruptionsDataResponse)
                .flatMap { it.affectedLineList }
                .firstOrNull { it.internalId.toString() == lineId } ?: LineDisruptionsReply.DEFAULT_LINE
            LineDisruptionsReply(status, line, disruptionTranslator.groupByLine(body, lineId))
        } else LineDisruptionsReply(status, LineDisruptionsReply.DEFAULT_LINE, LineDisruptionsReply.EMPTY_DISRUPTIONS)
    } catch (e: IOException) {
        Logger.getLogger(TAG).log(Level.WARNING, NO_RESPONSE_FOR_REQUEST, e)
        // An IOException gives the same placeholders as a failing code or missing body, so the
        // reply still has a line and a disruption collection.
        LineDisruptionsReply(StatusCodeType.NETWORK_ISSUE, LineDisruptionsReply.DEFAULT_LINE, LineDisruptionsReply.EMPTY_DISRUPTIONS)
    }

    /**
     * The status in the body is kept with its message; the HTTP status decides when there is no
     * body.
     */
    private fun toByTypeReply(callback: HttpCallback<GetDisruptionsByTypeResponse>): GetDisruptionsByTypeReply {
        val status = statusOf(callback)
        // A missing body returns at once with the HTTP status. A success code with no body
        // therefore gives a reply with no disruptions. With a body and a failing code, only the
        // body's error message is kept.
        val body = callback.body ?: return GetDisruptionsByTypeReply(statusCodeType = status)
        return if (status.isSuccess) {
            GetDisruptionsByTypeReply(mediaDisruptionTranslator.translateDisruptionsByType(body), status)
        } else GetDisruptionsByTypeReply(statusCodeType = status, errorMessage = body.errorMessage)
    }

    /**
     * Every status here comes from the HTTP code alone.
     */
    private fun statusOf(callback: HttpCallback<*>): StatusCodeType = StatusCodeType.fromCode(callback.code)

    /**
     * Formats the DateTimeManager's current time with formatIsoDate for the by-line and by-stop
     * requests.
     */
    private fun now(): String = dateTimeManager.formatIsoDate(dateTimeManager.getCurrentTime())
}
