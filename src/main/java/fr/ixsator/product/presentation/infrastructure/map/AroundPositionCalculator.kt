/*
 * Estimates how far the visible map extends from a centre position and remembers the bounds it
 * measured. calculateDistance caches the bounds and projects their corners to screen points. It
 * then picks a point midway down the left edge and one midway along the top edge, converts both
 * back to positions and keeps the smaller distance to the centre, capped at 10,000.
 * isWithinCachedBounds then tells whether new bounds fit inside the last measured ones.
 * setMapWrapper must run first, or the lateinit mapWrapper throws.
 */
package fr.ixsator.product.presentation.infrastructure.map

import android.content.Context
import android.graphics.Point

import com.google.android.gms.maps.model.LatLng

import fr.ixsator.mapwrapperlib.controller.MapWrapper
import fr.ixsator.mapwrapperlib.model.Position
import fr.ixsator.mapwrapperlib.model.PositionBounds
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator

import javax.inject.Inject

class AroundPositionCalculator @Inject constructor(
    private val distanceCalculator: DistanceCalculator,
    private val context: Context
) {

    private lateinit var mapWrapper: MapWrapper
    private var cachedBounds: Pair<Position, Position>? = null
    /**
     * Holds 10,000 until a measurement falls below the cap, and while it equals 10,000 the cache
     * counts as unusable.
     */
    private var distance = 10_000
    fun setMapWrapper(mapWrapper: MapWrapper) {
        this.mapWrapper = mapWrapper
    }

    fun isWithinCachedBounds(positionBounds: PositionBounds): Boolean {
        val southWestPosition = positionBounds.southwestPosition
        val northEastPosition = positionBounds.northeastPosition

        // True only when bounds are cached, the last distance was under the cap, and both corners
        // of the new bounds lie inside the cached south-west to north-east box.
        return (cachedBounds != null && distance != 10_000 && cachedBounds!!.first.latitude <= southWestPosition.latitude &&
                southWestPosition.latitude <= cachedBounds!!.second.latitude) &&
                (cachedBounds!!.first.longitude <= southWestPosition.longitude &&
                        southWestPosition.longitude <= cachedBounds!!.second.longitude) &&
                (cachedBounds!!.first.latitude <= northEastPosition.latitude
                        && northEastPosition.latitude <= cachedBounds!!.second.latitude) &&
                (cachedBounds!!.first.longitude <= northEastPosition.longitude &&
                        northEastPosition.longitude <= cachedBounds!!.second.longitude)
    }

    fun halveY(westPoint: Point): Point {
        // Integer division truncates: (0, 801) becomes (0, 400), the midpoint of the left edge
        // when the south-west corner sits at the bottom of the screen.
        return Point(westPoint.x, (westPoint.y / 2))
    }

    fun halveX(eastPoint: Point): Point {
        // For a north-east corner at (1080, 0) this gives (540, 0), the middle of the top edge.
        return Point((eastPoint.x / 2), eastPoint.y)
    }

    fun updateMinDistance(
        position: Position,
        westPositionEast: Position,
        eastPositionEast: Position
    ): Int {
        // For distances 12,500 and 8,300 the result is 8,300; for 14,000 and 11,000 it is capped
        // to 10,000. Passing the two edge positions in either order gives the same minimum.
        distance = listOf(
            distanceCalculator.calculateDistance(
                position.latitude,
                position.longitude,
                westPositionEast.latitude,
                westPositionEast.longitude
            ),
            distanceCalculator.calculateDistance(
                position.latitude,
                position.longitude,
                eastPositionEast.latitude,
                eastPositionEast.longitude
            )
        ).minOrNull()?.coerceAtMost(10_000) ?: 10_000
        return distance
    }

    fun calculateDistance(
        positionBounds: PositionBounds,
        centerPosition: Position
    ): Int {
        val southWestPosition = positionBounds.southwestPosition
        val northEastPosition = positionBounds.northeastPosition
        // The bounds are cached before any projection, so they are recorded even if a later
        // wrapper call fails.
        cachedBounds = Pair(southWestPosition, northEastPosition)
        val westPoint =
            mapWrapper.getPointFromMarkerPosition(
                LatLng(
                    southWestPosition.latitude,
                    southWestPosition.longitude
                )
            )
        val eastPoint =
            mapWrapper.getPointFromMarkerPosition(
                LatLng(
                    northEastPosition.latitude,
                    northEastPosition.longitude
                )
            )
        val positionWestPoint = mapWrapper.getPositionFromScreenPoint(halveY(westPoint))
        val positionEastPoint = mapWrapper.getPositionFromScreenPoint(halveX(eastPoint))
        return updateMinDistance(centerPosition, positionEastPoint, positionWestPoint)
    }

    companion object Constant
}
