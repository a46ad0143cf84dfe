/*
 * Models each search filter as one subclass of a sealed class, holding an integer typeIndex plus
 * default lists of trip point types, category images and transport modes. Most filters are data
 * classes whose constructor defaults carry the whole filter definition, so callers normally create
 * them with no arguments, while the two objects have no lists of their own. Three getters switch
 * on the concrete subclass and return the matching list, and the category getter turns enum values
 * into their names. Every instance also reads the train modes and the shared tile modes when
 * built, and two branches of the transport getter return those instead of a stored group.
 */
package fr.ixsator.product.presentation.view.type

import fr.ixsator.product.domain.type.CategoryImage
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.domain.type.TripPointType
import fr.ixsator.product.presentation.infrastructure.resources.TransportTileProvider

/**
 * Because the class is sealed, each when below is an exhaustive expression: adding a filter
 * without a branch in all three getters fails to compile. typeIndex is passed to this constructor
 * and is not a constructor property of any subclass, so data class equality and copy ignore it.
 */
sealed class SearchFilterType(
    val typeIndex: Int
) {

    /**
     * Single shared instance whose getters return empty lists unless isFilterSingle is true, in
     * which case each returns every value of the matching enum.
     */
    object NoFilter : SearchFilterType(typeIndex = 0)

    /**
     * Carries only a trip point type: its category list is always empty and its transport modes
     * come from transportTiles, so the modes it yields follow the tile provider rather than a
     * field of its own.
     */
    data class FilterStop(
        val tripPointType: TripPointType = TripPointType.LOGICAL_STOP
    ) : SearchFilterType(typeIndex = 1)

    /**
     * Here tripPointType is already a list and is returned as is. Its transportModeTypeGroup is
     * not read by getTransportModeTypeFilter, which returns trainTransportMode instead, so passing
     * a custom group does not change that getter's result.
     */
    data class FilterTrainStation(
        val tripPointType: List<TripPointType> = listOf(TripPointType.LOGICAL_STOP),
        val categoryTypeGroup: List<CategoryImage> = listOf(CategoryImage.TRAINSTATION, CategoryImage.DEFAULT),
        val transportModeTypeGroup: List<TransportModeType> = listOf(TransportModeType.TER,
            TransportModeType.TRAIN, TransportModeType.TGV)
    ) : SearchFilterType(typeIndex = 2)

    /**
     * Example: FilterParking() gives trip point types [POI], category names ["PARKANDRIDE",
     * "PARKING"] and an empty transport mode list.
     */
    data class FilterParking(
        val tripPointType: TripPointType = TripPointType.POI,
        val categoryTypeGroup: List<CategoryImage> = listOf(CategoryImage.PARKANDRIDE, CategoryImage.PARKING),
        val transportModeTypeGroup: List<TransportModeType> = emptyList()
    ) : SearchFilterType(typeIndex = 3)

    /**
     * Matches only by trip point type; both groups default to empty, so the category and transport
     * getters yield empty lists unless other values are passed in.
     */
    data class FilterAddress(
        val tripPointType: TripPointType = TripPointType.ADDRESS,
        val categoryTypeGroup: List<CategoryImage> = emptyList(),
        val transportModeTypeGroup: List<TransportModeType> = emptyList()
    ) : SearchFilterType(typeIndex = 5)

    data class FilterCoach(
        val tripPointType: TripPointType = TripPointType.LOGICAL_STOP,
        val categoryTypeGroup: List<CategoryImage> = listOf(CategoryImage.PARKANDRIDE, CategoryImage.DEFAULT),
        val transportModeTypeGroup: List<TransportModeType> = listOf(TransportModeType.COACH)
    ) : SearchFilterType(typeIndex = 6)

    data class FilterTaxi(
        val tripPointType: TripPointType = TripPointType.POI,
        val categoryTypeGroup: List<CategoryImage> = listOf(CategoryImage.TAXISTATION),
        val transportModeTypeGroup: List<TransportModeType> = listOf(TransportModeType.UNKNOWN)
    ) : SearchFilterType(typeIndex = 7)

    data class FilterCarpooling(
        val tripPointType: TripPointType = TripPointType.POI,
        val categoryTypeGroup: List<CategoryImage> = listOf(CategoryImage.CARPOOL),
        val transportModeTypeGroup: List<TransportModeType> = emptyList()
    ) : SearchFilterType(typeIndex = 8)

    /**
     * Has no transport mode field; getTransportModeTypeFilter returns an empty list for it in
     * every case.
     */
    data class FilterCarSharing(
        val tripPointType: TripPointType = TripPointType.POI,
        val categoryTypeGroup: List<CategoryImage> = listOf(CategoryImage.CARSHARING, CategoryImage.CARPOOL)
    ) : SearchFilterType(typeIndex = 9)

    /**
     * All three getters return empty lists for this object whatever isFilterSingle is, so it
     * narrows nothing by trip point, category or mode.
     */
    object FilterLine : SearchFilterType(typeIndex = 10)

    data class FilterTram(
        val tripPointType: TripPointType = TripPointType.LOGICAL_STOP,
        val categoryTypeGroup: List<CategoryImage> = emptyList(),
        val transportModeTypeGroup: List<TransportModeType> = listOf(TransportModeType.TRAM)
    ) : SearchFilterType(typeIndex = 10)

    data class FilterBus(
        val tripPointType: TripPointType = TripPointType.LOGICAL_STOP,
        val categoryTypeGroup: List<CategoryImage> = emptyList(),
        val transportModeTypeGroup: List<TransportModeType> = listOf(TransportModeType.BUS)
    ) : SearchFilterType(typeIndex = 11)

    data class FilterMetro(
        val tripPointType: TripPointType = TripPointType.LOGICAL_STOP,
        val categoryTypeGroup: List<CategoryImage> = emptyList(),
        val transportModeTypeGroup: List<TransportModeType> = listOf(TransportModeType.METRO)
    ) : SearchFilterType(typeIndex = 12)

    data class FilterRer(
        val tripPointType: TripPointType = TripPointType.LOGICAL_STOP,
        val categoryTypeGroup: List<CategoryImage> = emptyList(),
        val transportModeTypeGroup: List<TransportModeType> = listOf(TransportModeType.TRAIN)
    ) : SearchFilterType(typeIndex = 13)

    data class FilterPlane(
        val tripPointType: TripPointType = TripPointType.LOGICAL_STOP,
        val categoryTypeGroup: List<CategoryImage> = listOf(CategoryImage.AIRPORT, CategoryImage.DEFAULT),
        val transportModeTypeGroup: List<TransportModeType> = listOf(TransportModeType.AIR, TransportModeType.UNKNOWN)
    ) : SearchFilterType(typeIndex = 14)

    data class FilterFunicular(
        val tripPointType: TripPointType = TripPointType.LOGICAL_STOP,
        val categoryTypeGroup: List<CategoryImage> = listOf(CategoryImage.AIRPORT, CategoryImage.DEFAULT),
        val transportModeTypeGroup: List<TransportModeType> = listOf(TransportModeType.FUNICULAR, TransportModeType.UNKNOWN)
    ) : SearchFilterType(typeIndex = 15)

    /**
     * Has no category field; getCategoryTypeFilter returns an empty list for it.
     */
    data class FilterSchool(
        val tripPointType: TripPointType = TripPointType.LOGICAL_STOP,
        val transportModeTypeGroup: List<TransportModeType> = listOf(TransportModeType.SCHOOL)
    ) : SearchFilterType(typeIndex = 16)

    data class FilterBikeStation(
        val tripPointType: TripPointType = TripPointType.POI,
        val categoryTypeGroup: List<CategoryImage> = listOf(CategoryImage.BIKESTATION, CategoryImage.BIKEPARK),
        val transportModeTypeGroup: List<TransportModeType> = emptyList()
    ) : SearchFilterType(typeIndex = 17)

    data class FilterPoiOfNetwork(
        val tripPointType: TripPointType = TripPointType.POI,
        val categoryTypeGroup: List<CategoryImage> = listOf(CategoryImage.INFOSBUS, CategoryImage.COMMERCIALAGENCY),
        val transportModeTypeGroup: List<TransportModeType> = emptyList()
    ) : SearchFilterType(typeIndex = 18)

    data class FilterMetroAndTram(
        val tripPointType: TripPointType = TripPointType.LOGICAL_STOP,
        val categoryTypeGroup: List<CategoryImage> = emptyList(),
        val transportModeTypeGroup: List<TransportModeType> = listOf(TransportModeType.METRO, TransportModeType.TRAM)
    ) : SearchFilterType(typeIndex = 19)

    data class FilterBoat(
        val tripPointType: TripPointType = TripPointType.LOGICAL_STOP,
        val categoryTypeGroup: List<CategoryImage> = emptyList(),
        val transportModeTypeGroup: List<TransportModeType> = listOf(TransportModeType.BOAT)
    ) : SearchFilterType(typeIndex = 20)

    /**
     * Example: FilterBusAndCoach() yields [LOGICAL_STOP], no category names and the modes [BUS,
     * COACH, TOD], in that order.
     */
    data class FilterBusAndCoach(
        val tripPointType: TripPointType = TripPointType.LOGICAL_STOP,
        val categoryTypeGroup: List<CategoryImage> = emptyList(),
        val transportModeTypeGroup: List<TransportModeType> = listOf(
            TransportModeType.BUS,
            TransportModeType.COACH,
            TransportModeType.TOD
        )
    ) : SearchFilterType(typeIndex = 21)

    /**
     * Its trip point types are a list, as in FilterTrainStation, but here the transport getter
     * returns the stored group, so the default adds COACH to TER, TRAIN and TGV.
     */
    data class FilterTER(
        val tripPointType: List<TripPointType> = listOf(TripPointType.LOGICAL_STOP),
        val categoryTypeGroup: List<CategoryImage> = listOf(CategoryImage.TRAINSTATION, CategoryImage.DEFAULT),
        val transportModeTypeGroup: List<TransportModeType> = listOf(
            TransportModeType.TER,
            TransportModeType.TRAIN,
            TransportModeType.TGV,
            TransportModeType.COACH
        )
    ) : SearchFilterType(typeIndex = 22)

    data class FilterTaxibus(
        val tripPointType: TripPointType = TripPointType.LOGICAL_STOP,
        val categoryTypeGroup: List<CategoryImage> = emptyList(),
        val transportModeTypeGroup: List<TransportModeType> = listOf(TransportModeType.TAXIBUS)
    ) : SearchFilterType(typeIndex = 22)
    data class FilterTrolley(
        val tripPointType: TripPointType = TripPointType.LOGICAL_STOP,
        val categoryTypeGroup: List<CategoryImage> = emptyList(),
        val transportModeTypeGroup: List<TransportModeType> = listOf(TransportModeType.TROLLEY)
    ) : SearchFilterType(typeIndex = 23)

    /**
     * Both values are stored once per instance when it is constructed, and once in total for the
     * object filters. Changes made afterwards to TransportModeType.getTrainModes() or to the tile
     * provider are not seen by an existing filter.
     */
    val trainTransportMode: List<TransportModeType> = TransportModeType.getTrainModes().filterIsInstance<TransportModeType>()
    /**
     * Read from the tile provider when each instance is built. Within this class only the
     * FilterStop branch of getTransportModeTypeFilter returns it, and trainTransportMode is
     * returned only by the FilterTrainStation branch.
     */
    val transportTiles: List<TransportModeType> = TransportTileProvider.sharedTransportModes

    /**
     * Returns an empty List<Any> whatever the filter is; it reads no field of the subclass.
     */
    fun getEmptyList(): List<Any> = emptyList()

    /**
     * Wraps the single stored trip point type in a one element list, except for FilterTrainStation
     * and FilterTER, which already hold a list and return it directly, and FilterLine, which
     * returns an empty list. isFilterSingle only matters for NoFilter: true gives every
     * TripPointType value, false an empty list. Example: FilterBikeStation() returns [POI].
     */
    fun getTripPointTypeFilter(isFilterSingle: Boolean = false): List<TripPointType> = when (this) {
        is NoFilter -> if (isFilterSingle) TripPointType.values().toList() else emptyList()
        is FilterStop -> listOf(this.tripPointType)
        is FilterTrainStation -> this.tripPointType
        is FilterParking -> listOf(this.tripPointType)
        is FilterAddress -> listOf(this.tripPointType)
        is FilterCoach -> listOf(this.tripPointType)
        is FilterTaxi -> listOf(this.tripPointType)
        is FilterCarpooling -> listOf(this.tripPointType)
        is FilterCarSharing -> listOf(this.tripPointType)
        is FilterLine -> emptyList()
        is FilterTram -> listOf(this.tripPointType)
        is FilterBus -> listOf(this.tripPointType)
        is FilterMetro -> listOf(this.tripPointType)
        is FilterRer -> listOf(this.tripPointType)
        is FilterPlane -> listOf(this.tripPointType)
        is FilterFunicular -> listOf(this.tripPointType)
        is FilterSchool -> listOf(this.tripPointType)
        is FilterBikeStation -> listOf(this.tripPointType)
        is FilterPoiOfNetwork -> listOf(this.tripPointType)
        is FilterMetroAndTram -> listOf(this.tripPointType)
        is FilterBoat -> listOf(this.tripPointType)
        is FilterBusAndCoach -> listOf(this.tripPointType)
        is FilterTER -> this.tripPointType
        is FilterTaxibus -> listOf(this.tripPointType)
        is FilterTrolley -> listOf(this.tripPointType)
    }

    /**
     * Picks the category list for the subclass, then maps each CategoryImage to its enum name, so
     * callers receive strings. FilterStop, FilterLine and FilterSchool always give an empty list,
     * and NoFilter gives every category name only when isFilterSingle is true. Example:
     * FilterPlane() yields ["AIRPORT", "DEFAULT"].
     */
    fun getCategoryTypeFilter(isFilterSingle: Boolean = false): List<String> = when (this) {
        is NoFilter -> if (isFilterSingle) CategoryImage.values().toList() else emptyList()
        is FilterStop -> emptyList()
        is FilterTrainStation -> this.categoryTypeGroup
        is FilterParking -> this.categoryTypeGroup
        is FilterAddress -> this.categoryTypeGroup
        is FilterCoach -> this.categoryTypeGroup
        is FilterTaxi -> this.categoryTypeGroup
        is FilterCarpooling -> this.categoryTypeGroup
        is FilterCarSharing -> this.categoryTypeGroup
        is FilterLine -> emptyList()
        is FilterTram -> this.categoryTypeGroup
        is FilterBus -> this.categoryTypeGroup
        is FilterMetro -> this.categoryTypeGroup
        is FilterRer -> this.categoryTypeGroup
        is FilterPlane -> this.categoryTypeGroup
        is FilterFunicular -> this.categoryTypeGroup
        is FilterSchool -> emptyList()
        is FilterBikeStation -> this.categoryTypeGroup
        is FilterPoiOfNetwork -> this.categoryTypeGroup
        is FilterMetroAndTram -> this.categoryTypeGroup
        is FilterBoat -> this.categoryTypeGroup
        is FilterBusAndCoach -> this.categoryTypeGroup
        is FilterTER -> this.categoryTypeGroup
        is FilterTaxibus -> this.categoryTypeGroup
        is FilterTrolley -> this.categoryTypeGroup
    }.map { it.name }

    /**
     * Returns the stored transportModeTypeGroup for most filters, with these exceptions:
     * FilterStop returns transportTiles, FilterTrainStation returns trainTransportMode,
     * FilterCarSharing and FilterLine return an empty list, and NoFilter returns every
     * TransportModeType value only when isFilterSingle is true. Unlike getCategoryTypeFilter, the
     * enum values are returned as they are, not as names.
     */
    fun getTransportModeTypeFilter(isFilterSingle: Boolean = false): List<TransportModeType> = when (this) {
        is NoFilter -> if (isFilterSingle) TransportModeType.values().toList() else emptyList()
        is FilterStop -> this.transportTiles
        is FilterTrainStation -> this.trainTransportMode
        is FilterParking -> this.transportModeTypeGroup
        is FilterAddress -> this.transportModeTypeGroup
        is FilterCoach -> this.transportModeTypeGroup
        is FilterTaxi -> this.transportModeTypeGroup
        is FilterCarpooling -> this.transportModeTypeGroup
        is FilterCarSharing -> emptyList()
        is FilterLine -> emptyList()
        is FilterTram -> this.transportModeTypeGroup
        is FilterBus -> this.transportModeTypeGroup
        is FilterMetro -> this.transportModeTypeGroup
        is FilterRer -> this.transportModeTypeGroup
        is FilterPlane -> this.transportModeTypeGroup
        is FilterFunicular -> this.transportModeTypeGroup
        is FilterSchool -> this.transportModeTypeGroup
        is FilterBikeStation -> this.transportModeTypeGroup
        is FilterPoiOfNetwork -> this.transportModeTypeGroup
        is FilterMetroAndTram -> this.transportModeTypeGroup
        is FilterBoat -> this.transportModeTypeGroup
        is FilterBusAndCoach -> this.transportModeTypeGroup
        is FilterTER -> this.transportModeTypeGroup
        is FilterTaxibus -> this.transportModeTypeGroup
        is FilterTrolley -> this.transportModeTypeGroup
    }

}
