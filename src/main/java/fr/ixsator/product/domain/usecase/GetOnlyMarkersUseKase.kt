/*
 * Fetches light map markers inside a latitude/longitude box and returns them, or a
 * GenericErrorAnswer, as an Either. With a zoom level, the zoom level type manager turns it into a
 * zoom type and supplies the three filter lists, and the constructor's lists are ignored; without
 * one, those constructor lists filter the query. Both paths end in a single provider call in
 * loadMarkers.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.filter.ZoomLevelTypeManager
import fr.ixsator.product.domain.infrastructure.provider.TripPointsProvider
import fr.ixsator.product.domain.model.trippoint.LightTripPoint
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.CategoryType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.type.PointType
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.domain.type.ZoomLevelType
import java.util.logging.Level
import java.util.logging.Logger

class GetOnlyMarkersUseKase(private val tripPointsProvider: TripPointsProvider, private val answerFactory: AnswerFactory, private val minLatitude : Double, private val minLongitude : Double, private val maxLatitude : Double, private val maxLongitude : Double, private val zoomLevelTypeManager : ZoomLevelTypeManager, private val zoomLevel : Float?, private val pointTypes : List<PointType>, private val categoryTypes : List<CategoryType>, private val transportModes : List<TransportModeType>) : UseKase<GenericErrorAnswer, List<LightTripPoint>>() {

    companion object {
        /**
         * Used as the logger name in handleFailure.
         */
        private val TAG = GetOnlyMarkersUseKase::class.java.simpleName
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, List<LightTripPoint>> {
        return if (zoomLevel != null) { //Zoom
            val zoomLevelForScale = zoomLevelTypeManager.getZoomLevelForScale(zoomLevel)
            // A zoom type of NO_TRIP_POINTS returns an empty successful list without calling the
            // provider. Otherwise, by position in loadMarkers, the marker levels fill pointTypes,
            // the tile levels fill categoryTypes and the zoom levels fill transportModes.
            if (zoomLevelForScale != ZoomLevelType.NO_TRIP_POINTS) loadMarkers(zoomLevelTypeManager.getLevelsForMarker(zoomLevelForScale), zoomLevelTypeManager.getLevelsForTile(zoomLevelForScale), zoomLevelTypeManager.getLevelsForZoom(zoomLevelForScale)) else Either.Successful(emptyList<LightTripPoint>())
        }
        else {//filter
            loadMarkers(pointTypes,  categoryTypes,  transportModes)
        }
    }

    override suspend fun handleFailure(exception : Exception) : Either<GenericErrorAnswer, List<LightTripPoint>> {
        // The exception is logged at WARNING before being reduced to UNKNOWN_ERROR.
        Logger.getLogger(TAG).log(Level.WARNING, "No response for request", exception)
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

    private fun loadMarkers(pointTypes: List<PointType>, categoryTypes: List<CategoryType>, transportModes: List<TransportModeType>) : Either<GenericErrorAnswer, List<LightTripPoint>> {
        // The box bounds come from the constructor on both paths; only the filter lists vary.
        val surfaceSearch = tripPointsProvider.getMapMarkerToDisplayLight(minLatitude, minLongitude, maxLatitude, maxLongitude, pointTypes, categoryTypes, transportModes)
        return if (surfaceSearch.statusCodeType.isSuccess) {
            Either.Successful(surfaceSearch.tripPointList)
        }
        else Either.Failure(GenericErrorAnswer(surfaceSearch.statusCodeType))
    }

}
