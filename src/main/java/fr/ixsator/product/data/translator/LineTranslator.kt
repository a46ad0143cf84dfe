/*
 * Converts transport lines between HTTP responses, database objects, serializable async-trip
 * records and domain models. Line and LineDataBaseObject convert in both directions, and so do
 * AsyncLine and AsyncLineSerializable. Colors pass through ColorTranslator, accessibility
 * responses through AccessibilityTranslator, and WKT shape strings through WKTParser at the scale
 * given by the zoom thickness type. toStructuringLines feeds each response's shapes to
 * toStructuringLineShapes and emits one StructuringLine per parsed shape. Several paths apply !!
 * to response fields, so a missing list or shape throws instead of being defaulted.
 */
package fr.ixsator.product.data.translator

import android.util.Log

import com.vividsolutions.jts.io.ParseException

import fr.ixsator.product.data.database.accessor.LineDataWriter
import fr.ixsator.product.data.database.model.AsyncLineSerializable
import fr.ixsator.product.data.database.model.LineDataBaseObject
import fr.ixsator.product.data.database.model.LineDirectionDataBaseObject
import fr.ixsator.product.data.http.response.GetLinesDetailsResponse
import fr.ixsator.product.data.http.response.GetLinesSearchResponse
import fr.ixsator.product.data.http.response.GetLinesSearchResponseData
import fr.ixsator.product.data.http.response.LineDirectionResponse
import fr.ixsator.product.data.http.response.LineResponse
import fr.ixsator.product.data.http.response.LineShapeDirectionResponse
import fr.ixsator.product.data.http.response.SearchResponse
import fr.ixsator.product.data.http.response.StructuringLineResponse
import fr.ixsator.product.data.parser.WKTParser
import fr.ixsator.product.domain.AccessibilityType
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator
import fr.ixsator.product.domain.model.Line
import fr.ixsator.product.domain.model.LineDirection
import fr.ixsator.product.domain.model.Network
import fr.ixsator.product.domain.model.StructuringLine
import fr.ixsator.product.domain.model.asynchronousplantrip.AsyncLine
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.domain.type.ZoomLevelStructuringLineThicknessType

import java.util.Date

import javax.inject.Inject

class LineTranslator @Inject constructor(
    private val lineDataWriter: LineDataWriter,
    private val accessibilityTranslator: AccessibilityTranslator,
    private val wktParser: WKTParser,
    private val distanceCalculator: DistanceCalculator,
    private val colorTranslator: ColorTranslator
) {
    companion object {
        /**
         * The fully qualified class name serves as the log tag when shape parsing fails.
         */
        val TAG: String = LineTranslator::class.java.name
    }

    /**
     * Each direction object created here points back to this same database instance as its line.
     * The four accessibility flags are stored as separate booleans, and toLine reassembles them.
     */
    fun toLineDataBaseObject(line: Line): LineDataBaseObject {
        val lineDataBase = LineDataBaseObject()
        val lineAccessibilityType = line.lineAccessibility
        lineDataBase.apply {
            id = line.lineId
            // This stamp is the moment of conversion and is not taken from the Line.
            insertedDate = Date()
            lineNumber = line.lineNumber
            lineName = line.lineName
            lineColor = line.lineColor
            lineDataWriter.assignLineDirectionList(this)
            lineDirections.addAll(toLineDirectionDataBaseObjects(line, this))
            operatorId = line.operatorId
            operatorName = line.operatorName
            operatorCode = line.operatorCode
            networkName = line.networkName
            transportModeTypeId = line.transportModeType.typeId

            hasBlindAccess = lineAccessibilityType.hasBlindAccess
            hasDeafAccess = lineAccessibilityType.hasDeafAccess
            hasMentalIllnessAccess = lineAccessibilityType.hasMentalIllnessAccess
            hasWheelChairAccess = lineAccessibilityType.hasWheelChairAccess
        }
        return lineDataBase
    }


    /**
     * A null line is accepted and leaves the direction without a parent. Only direction, name and
     * disruption flag are copied; no shape is stored.
     */
    fun toLineDirectionDataBaseObject(lineDirection: LineDirection, line: LineDataBaseObject?) = LineDirectionDataBaseObject().let {
        it.line = line
        it.direction = lineDirection.direction
        it.name = lineDirection.lineDirectionName
        it.isDisruptedDirection = lineDirection.isDisruptedDirection
        it
    }

    /**
     * A null object gives null. Otherwise the transport mode is restored from its stored typeId,
     * the accessibility from the four booleans, and the directions through toLineDirections.
     */
    fun toLine(dataObject: LineDataBaseObject?): Line? = dataObject?.let {
        Line.LineBuilder(
            it.id,
            it.lineNumber,
            it.lineName,
            it.lineColor,
            it.operatorId,
            it.operatorName,
            it.operatorCode,
            it.networkName,
            TransportModeType.fromTypeId(it.transportModeTypeId),
            it.isDisrupted
        ).withLineAccessibility(AccessibilityType(it.hasBlindAccess, it.hasDeafAccess, it.hasMentalIllnessAccess, it.hasWheelChairAccess))
            .withLineDirection(toLineDirections(it.lineDirections))
            .create()
    }

    fun toLineDirection(lineDirectionDataBaseObject: LineDirectionDataBaseObject): LineDirection {
        return LineDirection(
            lineDirectionDataBaseObject.direction,
            lineDirectionDataBaseObject.name,
            lineDirectionDataBaseObject.isDisruptedDirection
        )
    }


    /**
     * Keeps the order and count of the stored directions.
     */
    fun toLineDirections(lineDirections: Collection<LineDirectionDataBaseObject>): List<LineDirection> {
        return lineDirections
            .map { toLineDirection(it) }
    }

    /**
     * Search results carry no operator data, so every line gets operatorId -1, an empty operator
     * name and code, and isDisrupted false. Only the first transport mode alias is used. An empty
     * list leaves the transport mode null, so a list of two aliases resolves from its first
     * element alone.
     */
    fun toSearchLines(lineList: List<SearchResponse>) = lineList.map {
        Line.LineBuilder(
            it.id,
            it.lineNumber,
            it.name,
            colorTranslator.parseColor(it.lineColor),
            -1,
            "",
            "",
            it.lineNetworkName,
            it.transportModes.takeIf { it.isNotEmpty() }?.let {
                TransportModeType.fromAlias(it.first())
            },
            false
        )
            .create()
    }

    /**
     * The !! throws if any direction in the line is null.
     */
    fun toLineDirectionDataBaseObjects(line: Line, dataObject: LineDataBaseObject?): List<LineDirectionDataBaseObject> {
        return line.lineDirection
            .map { toLineDirectionDataBaseObject(it!!, dataObject) }
    }

    /**
     * The transport mode is stored as its typeId, and toAsyncLine maps it back with fromTypeId.
     * All other fields are copied one to one.
     */
    fun toAsyncLineSerializable(asyncLine: AsyncLine): AsyncLineSerializable {
        return AsyncLineSerializable(
            id = asyncLine.id,
            number = asyncLine.number,
            name = asyncLine.name,
            transportModeTypeId = asyncLine.transportModeType.typeId,
            directionName = asyncLine.directionName,
            directionId = asyncLine.directionId,
            networkName = asyncLine.networkName,
            isDisrupted = asyncLine.isDisrupted,
            codeActivity = asyncLine.codeActivity,
            color = asyncLine.color
        )
    }

    /**
     * transportMode is converted with toInt, so a non-numeric value throws NumberFormatException
     * and a null one throws NullPointerException. A null direction list also throws. A null
     * isDisrupted counts as false.
     */
    fun toLineFromResponse(response: LineResponse): Line = Line.LineBuilder(
        response.lineId,
        response.lineNumber,
        response.lineName,
        colorTranslator.parseColor(response.lineColor),
        response.operator.operatorId,
        response.operator.operatorName,
        response.operator.operatorCode,
        response.network.name,
        TransportModeType.fromNetworkCode(response.transportMode!!.toInt()),
        response.isDisrupted ?: false
    ).withLineAccessibility(accessibilityTranslator.translate(response.accessibilityStatus))
        .withLineDirection(toLineDirectionsFromResponses(response.lineDirectionResponses!!))
        .create()

    fun toAsyncLine(asyncLineSerializable: AsyncLineSerializable): AsyncLine {
        return AsyncLine(
            id = asyncLineSerializable.id,
            number = asyncLineSerializable.number,
            transportModeType = TransportModeType.fromTypeId(asyncLineSerializable.transportModeTypeId),
            directionName = asyncLineSerializable.directionName,
            name = asyncLineSerializable.name,
            directionId = asyncLineSerializable.directionId,
            networkName = asyncLineSerializable.networkName,
            isDisrupted = asyncLineSerializable.isDisrupted,
            codeActivity = asyncLineSerializable.codeActivity,
            color = asyncLineSerializable.color
        )
    }

    /**
     * A null disruption flag counts as not disrupted.
     */
    private fun addLineDirection(list: MutableList<LineDirection>, response: LineDirectionResponse) {
        list.add(LineDirection(
            response.direction,
            response.lineDirectionName,
            response.isDisruptedDirection ?: false
        ))
    }

    /**
     * A null list gives an empty ArrayList, not null.
     */
    fun toLines(list: List<LineDataBaseObject>?) = ArrayList<Line>().apply {
        list?.forEach { toLine(it)?.also { add(it) } }
    }


    /**
     * A null data list gives an empty list, but a null element inside it throws.
     */
    fun toLinesFromDetails(getLinesDetailsResponse: GetLinesDetailsResponse): List<Line> {
        return getLinesDetailsResponse.data?.map {
            toLineFromResponse(it!!)
        } ?: emptyList()
    }

    fun filterLinesFromSearch(
        getLinesResponse: GetLinesSearchResponse,
        filteredTransportMode: String = "",
    ): List<Line> {
        // A null lineList counts as no lines.
        val linesToMap: Collection<GetLinesSearchResponseData> = getLinesResponse.lineList?.toList() ?: emptyList()
        // The filter is a "|" separated list of transport mode codes
        val filteredLines = if (filteredTransportMode.isNotEmpty()) {
            // The filter string is split and parsed again for each line. For "3|7", lines with
            // transportMode 3 or 7 are kept. An empty segment such as in "3|" or a non-numeric
            // code throws NumberFormatException, and an empty filter keeps every line.
            linesToMap.filter { line: GetLinesSearchResponseData ->
                filteredTransportMode.split("|").map { it.toInt() }.contains(line.transportMode)
            }
        } else linesToMap

        return filteredLines.map { line: GetLinesSearchResponseData ->
            Line.LineBuilder(
                line.lineId,
                line.lineNumber,
                line.lineName,
                colorTranslator.parseColor(line.lineColor),
                line.operator.operatorId,
                line.operator.operatorName,
                line.operator.operatorCode,
                line.network.name,
                TransportModeType.fromNetworkCode(line.transportMode),
                line.isDisrupted ?: false
            ).withLineAccessibility(accessibilityTranslator.translate(line.accessibilityResponse))
                .withLineDirection(toLineDirectionsFromResponses(line.lineDirections!!))
                .create()
        }
    }

    /**
     * Yields one LineDirection per response, in response order, each built by addLineDirection.
     */
    fun toLineDirectionsFromResponses(lineDirectionResponses: List<LineDirectionResponse>) =
        lineDirectionResponses.let { lineDirectionResponseList ->
            ArrayList<LineDirection>().apply {
                lineDirectionResponseList.forEach { lineDirectionResponse ->
                    addLineDirection(this, lineDirectionResponse)
                }
            }
        }

    fun toStructuringLineShapes(
        list: List<LineShapeDirectionResponse>,
        type: ZoomLevelStructuringLineThicknessType
    ): List<LineDirection> {
        // Directions parsed before a parse error are still returned
        val lineDirections = ArrayList<LineDirection>()
        // A ParseException skips all the shapes after the failing one, since the catch is outside
        // the loop.
        try {
            list.forEach { lineShapeDirectionResponse ->
                val lineShape = lineShapeDirectionResponse.lineShape!!
                // A shape that starts with neither prefix is skipped without any log.
                when {
                    lineShape.startsWith("LINESTRING") ->
                        LineDirection(
                            lineShapeDirectionResponse.lineDirection,
                            "",
                            wktParser.parseLineString(lineShape, type.scale),
                            false
                        ).also {
                            lineDirections.add(it)
                        }
                    // Each part of a multi-line string becomes its own direction with the same
                    // direction number, so three parts give three entries. A null parse result
                    // adds nothing.
                    lineShape.startsWith("MULTILINESTRING") ->
                        wktParser.parseMultiLineString(lineShape, type.scale)?.forEach {
                            LineDirection(
                                lineShapeDirectionResponse.lineDirection,
                                "",
                                it,
                                false
                            ).also {
                                lineDirections.add(it)
                            }
                        }
                }
            }
        } catch (exception: ParseException) {
            // The message is logged and the directions already collected are still returned below.
            Log.e(TAG, "Could not parse the structuring lines\n${exception.message}")
        }
        return lineDirections
    }

    /**
     * Each parsed direction shape of a response yields one StructuringLine; a response whose
     * direction filter leaves no shapes yields none. With onlyDirectionOne set, only shapes whose
     * lineDirection is 1 are kept.
     */
    fun toStructuringLines(
        structuringLineResponses: List<StructuringLineResponse>,
        zoomLevelStructuringLineThicknessType: ZoomLevelStructuringLineThicknessType,
        onlyDirectionOne: Boolean
    ) = ArrayList<StructuringLine>().also { lines ->
        structuringLineResponses.forEach { structuringLineResponse: StructuringLineResponse ->
            structuringLineResponse.line.let { line ->
                structuringLineResponse.line.network.let { network ->

                    val lineShapeDirections = if (onlyDirectionOne) {
                        // Only shapes whose lineDirection equals 1 pass, so a response with no
                        // such shape adds no StructuringLine.
                        structuringLineResponse.lineShapeDirection.filter { it.lineDirection == 1 }
                    } else {
                        structuringLineResponse.lineShapeDirection
                    }

                    // The !! throws if the selected shape list is null. A missing network name or
                    // id becomes "" and a missing internalId becomes -1. Every StructuringLine
                    // from one response shares the same line fields and differs only in its shape.
                    toStructuringLineShapes(lineShapeDirections!!, zoomLevelStructuringLineThicknessType).forEach { lineDirection ->
                        lines.add(StructuringLine(
                            line.lineId,
                            line.lineNumber,
                            line.lineName,
                            colorTranslator.parseColor(line.lineColor),
                            Network(network.name ?: "", network.id ?: "", network.internalId ?: -1),
                            TransportModeType.fromNetworkCode(Integer.valueOf(line.transportMode)),
                            lineDirection,
                            zoomLevelStructuringLineThicknessType
                        ))
                    }
                }
            }
        }
    }
}
