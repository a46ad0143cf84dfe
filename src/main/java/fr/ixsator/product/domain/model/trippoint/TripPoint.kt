/*
 * Groups the parts that describe a journey point into one immutable object: location, lines,
 * docks, transit data, favorite, stop, attributes, access point and category. Objects are built
 * only through TripPointBuilder. The builder starts every part at a NO_OP constant or an empty
 * default and derives a default favorite type from the trip point type. Callers replace parts
 * through chained with* calls, and create() passes the current values to the private constructor.
 * Equality and hashing look only at the geolocalizable point, while the is* properties classify
 * the point by its type combined with its favorite, transport modes or POI category.
 */
package fr.ixsator.product.domain.model.trippoint

import fr.ixsator.product.domain.config.PoiCategory
import fr.ixsator.product.domain.model.Favorizable
import fr.ixsator.product.domain.type.FavoriteType
import fr.ixsator.product.domain.type.SpecificFavoriteType
import fr.ixsator.product.domain.type.TripPointType
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects

/**
 * The constructor is private, so every instance, NO_TRIP_POINT included, comes from
 * TripPointBuilder.create().
 */
class TripPoint private constructor(val tripPointType: TripPointType,
                                    val geoLocalizablePoint: GeoLocalizablePoint,
                                    val linesHours: LinesHours,
                                    val dockable: List<Dockable>,
                                    val publicTransportPoint: PublicTransportPoint,
                                    val favorite: Favorite,
                                    val stop: Stop,
                                    val publicAttributesMap: Map<String, PublicAttributes>,
                                    val accessPoint: AccessPoint,
                                    val poiCategory: PoiCategory) : Favorizable {

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj == null || TripPoint::class.java != obj.javaClass) {
            return false
        }
        val that = obj as TripPoint
        return when {
            // With an id above -1 on both sides, points match on id and type. The street number is compared only
            // when this side has one, so a.equals(b) may differ from b.equals(a).
            // A point with an id above -1 never matches a point without one.
            geoLocalizablePoint.id > -1 && that.geoLocalizablePoint.id > -1 -> (geoLocalizablePoint.id == that.geoLocalizablePoint.id
                    && geoLocalizablePoint.type == that.geoLocalizablePoint.type
                    && (geoLocalizablePoint.streetNumber == null
                    || geoLocalizablePoint.streetNumber == that.geoLocalizablePoint.streetNumber))
            // Reached when exactly one side has an id above -1, for example ids 4 and -1. The else
            // branch then handles the case where both ids are -1 or below and matches on
            // coordinates and name.
            geoLocalizablePoint.id > -1 || that.geoLocalizablePoint.id > -1 -> false
            else -> (that.geoLocalizablePoint.latitude.compareTo(geoLocalizablePoint.latitude) == 0
                    && that.geoLocalizablePoint.longitude.compareTo(geoLocalizablePoint.longitude) == 0
                    && geoLocalizablePoint.name == that.geoLocalizablePoint.name)
        }
    }
    
    /**
     * Built only from geoLocalizablePoint fields. It uses id and type for points with an id above -1,
     * and name and coordinates otherwise, as equals does.
     */
    override fun hashCode(): Int {
        // The street number is left out of the hash, so points that equals treats as matching,
        // with and without a street number, still hash alike.
        if (geoLocalizablePoint.id > -1) {
            return Objects.hash(
                geoLocalizablePoint.id,
                geoLocalizablePoint.type
            )
        }
        return Objects.hash(
            geoLocalizablePoint.name,
            geoLocalizablePoint.latitude,
            geoLocalizablePoint.longitude
        )
    }

    /**
     * True only for ADDRESS points; a COORDINATE point with a HOME favorite gives false.
     */
    val isHomeOrWork: Boolean
        get() = (tripPointType === TripPointType.ADDRESS
                && (favorite.specificFavoriteType === SpecificFavoriteType.HOME
                || favorite.specificFavoriteType === SpecificFavoriteType.WORK))

    /**
     * any() returns false for an empty list of transport modes, so a stop with no modes is neither
     * airport nor train station in these four properties.
     */
    val isLogicalStopAsAirport: Boolean
        get() = (tripPointType === TripPointType.LOGICAL_STOP
                && publicTransportPoint.getTransportModes().any { it.isAir })

    val isLogicalStopAsTrainStation: Boolean
        get() = (tripPointType === TripPointType.LOGICAL_STOP
                && publicTransportPoint.getTransportModes().any { it.isTrain })

    val isPhysicalStopAsAirport: Boolean
        get() = (tripPointType === TripPointType.PHYSICAL_STOP
                && publicTransportPoint.getTransportModes().any { it.isAir })

    val isPhysicalStopAsTrainStation: Boolean
        get() = (tripPointType === TripPointType.PHYSICAL_STOP
                && publicTransportPoint.getTransportModes().any { it.isTrain })

    /**
     * Exact, case-sensitive match on the category code. The builder's default PoiCategory()
     * applies when withCategory is never called.
     */
    val isPoiAsTrainStation: Boolean
        get() = tripPointType === TripPointType.POI && poiCategory.code == "TRAINSTATION"

    /**
     * Every field starts at a NO_OP constant or a new empty collection, so create() works without
     * any with* call. Each with* call returns this for chaining and overwrites the previous value.
     */
    class TripPointBuilder(val tripPointType: TripPointType) {
        private var geoLocalizablePoint = GeoLocalizablePoint.NO_OP
        private var linesHours = LinesHours.NO_OP
        private var dockableList: List<Dockable> = ArrayList()
        private var publicTransportPoint = PublicTransportPoint.NO_OP
        private var stop = Stop.NO_OP
        private var favorite = Favorite.NO_OP
        private var publicAttributesMap: Map<String, PublicAttributes> = HashMap()
        private var accessPoint = AccessPoint.NO_OP
        private var category = PoiCategory()
        
        /**
         * Derives the default favorite type from the trip point type: COORDINATE and ADDRESS both
         * give ADDRESS, while DEFAULT and any other unlisted type fall to POI. The resulting
         * favorite gets id -1 and SpecificFavoriteType.NONE.
         */
        init {
            var favoriteType: FavoriteType = FavoriteType.POI
            
            when (tripPointType) {
                TripPointType.PHYSICAL_STOP -> favoriteType = FavoriteType.PHYSICAL_STOP
                TripPointType.LOGICAL_STOP -> favoriteType = FavoriteType.STOP
                TripPointType.COORDINATE, TripPointType.ADDRESS -> favoriteType = FavoriteType.ADDRESS
                TripPointType.POI -> favoriteType = FavoriteType.POI
                else -> favoriteType = FavoriteType.POI
            }
            
            this.favorite = FavoriteImpl(
                -1,
                "", "", favoriteType, SpecificFavoriteType.NONE
            )
        }
        
        /**
         * Can be called more than once. The list and map passed in are stored as they are, so
         * points from one builder share them.
         */
        fun create(): TripPoint = TripPoint(
            tripPointType, geoLocalizablePoint, linesHours, dockableList, publicTransportPoint, favorite, stop,
            publicAttributesMap, accessPoint, category
        )

        fun withAccessPoint(accessPoint: AccessPoint): TripPointBuilder {
            this.accessPoint = accessPoint
            return this
        }

        fun withCategory(category: PoiCategory): TripPointBuilder {
            this.category = category
            return this
        }

        fun withDockable(dockableList: List<Dockable>): TripPointBuilder {
            this.dockableList = dockableList
            return this
        }

        /**
         * Replaces the favorite built in init, including its derived favorite type.
         */
        fun withFavorite(favorite: Favorite): TripPointBuilder {
            this.favorite = favorite
            return this
        }

        fun withGeolocalizablePoint(geoLocalizablePoint: GeoLocalizablePoint): TripPointBuilder {
            this.geoLocalizablePoint = geoLocalizablePoint
            return this
        }

        fun withLinesHours(linesHours: LinesHours): TripPointBuilder {
            this.linesHours = linesHours
            return this
        }

        fun withPlacePublicAttributes(tgPlacePublicAttributesMap: Map<String, PublicAttributes>?): TripPointBuilder {
            // A null map becomes a new empty HashMap, which keeps publicAttributesMap non-null.
            publicAttributesMap = tgPlacePublicAttributesMap ?: HashMap()
            return this
        }

        fun withPublicTransportPoint(publicTransportPoint: PublicTransportPoint): TripPointBuilder {
            this.publicTransportPoint = publicTransportPoint
            return this
        }

        fun withStop(stop: Stop): TripPointBuilder {
            this.stop = stop
            return this
        }
    }

    companion object {
        const val MY_POSITION_ID = -69

        /**
         * Built with TripPointType.DEFAULT and no with* call, so every part is a builder default
         * and its favorite type is POI.
         */
        @JvmField
        val NO_TRIP_POINT = TripPointBuilder(TripPointType.DEFAULT).create()
    }
}
