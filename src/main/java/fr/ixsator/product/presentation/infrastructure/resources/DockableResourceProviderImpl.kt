/*
 * Chooses the map marker drawable for a trip point from the status and counts of its current
 * dockable entity and the selected bike map option. getResourceId finds the entity through the
 * date-time manager and branches on its status. For open-like statuses it converts counts to a
 * percentage, and getIconForPercent maps that percentage to one of five buckets in the companion
 * icon tables. Points without a matching entity, or with any other status, fall back to the
 * category's own map icon.
 */
package fr.ixsator.product.presentation.infrastructure.resources

import android.content.Context
import fr.ixsator.product.R
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.type.CategoryImage
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.type.DockableStatusModelType
import fr.ixsator.product.presentation.view.custom.extension.percentageOf
import fr.ixsator.product.presentation.view.type.DockableBikeMapOptionType
import javax.inject.Inject

class DockableResourceProviderImpl @Inject constructor(
    val context: Context,
    private val dateTimeManager: DateTimeManager,
) : DockableResourceProvider {

    override fun getResourceId(
        tripPointEntity: TripPointEntity,
        dockableBikeMapOptionType: DockableBikeMapOptionType
    ): Int {
        // Any option except NONE selects the bike icons (free bikes or free spots); NONE selects
        // the station, park-and-ride or P-data icons.
        val isDockable = dockableBikeMapOptionType != DockableBikeMapOptionType.NONE

        val index = tripPointEntity.getDockableEntityIndex(dateTimeManager)
        // An index of -1 means no entity applies, so the category map icon is returned.
        return if (index != -1) {
            // The P-data table needs both the resource flag and a data source code of exactly "P",
            // and it is only consulted in the non-dockable open branch.
            val isPdataSourceCode =
                context.resources.getBoolean(R.bool.dockable_pdata_source_code_enabled) && tripPointEntity.dockableEntityList[index].dataSourceCode == "P"
            when (tripPointEntity.dockableEntityList[index].status) {
                DockableStatusModelType.OPEN,
                DockableStatusModelType.SPOT_ALMOST_EMPTY,
                DockableStatusModelType.VEHICLE_ALMOST_EMPTY,
                -> if (isDockable) {
                    // Free bikes plus free places act as the total, and a zero total is replaced
                    // by 1 so the percentages get a non-zero divisor; for example, 0 bikes and 0
                    // places give 0 for both.
                    val virtuallyFull = (tripPointEntity.dockableEntityList[index].numberFreeBike + tripPointEntity.dockableEntityList[index].freePlace).toFloat().takeIf { it != 0f } ?: 1F
                    val numbersPercent = tripPointEntity.dockableEntityList[index].numberFreeBike.toFloat().percentageOf(virtuallyFull)
                    val placePercent = tripPointEntity.dockableEntityList[index].freePlace.toFloat().percentageOf(virtuallyFull)

                    // FREE_BIKE rates free bikes against the station icons, and any other dockable
                    // option, such as FREE_SPOTS, rates free places against the spot icons.
                    if (dockableBikeMapOptionType == DockableBikeMapOptionType.FREE_BIKE) {
                        getIconForPercent(numbersPercent, freeBikeIcons) ?: R.drawable.ic_map_bike_station_open
                    } else {
                        getIconForPercent(
                            placePercent,
                            freePlaceIcons
                        ) ?: R.drawable.ic_map_bike_spot_open
                    }
                } else {
                    // Here the percentage is free places over vehicle capacity; a capacity of 0
                    // yields null, which skips the tables and returns the open default icon.
                    val percent =
                        if (tripPointEntity.dockableEntityList[index].vehicleCapacity == 0) null else tripPointEntity.dockableEntityList[index].freePlace.toFloat().percentageOf(
                            tripPointEntity.dockableEntityList[index].vehicleCapacity.toFloat()
                        )
                    val defaultIcon =
                        if (isParkAndRide(tripPointEntity)) {
                            R.drawable.ic_map_park_and_ride_station_open
                        } else {
                                R.drawable.ic_map_station_open
                            }
                    percent?.let {
                        // Park-and-ride takes priority over the P-data table, which in turn takes
                        // priority over the standard table.
                        getIconForPercent(
                            it,
                            if (isParkAndRide(tripPointEntity)) {
                                parkAndRideIcons
                            } else if (isPdataSourceCode) {
                                pDataSourceIcons
                            } else {
                                standardIcons
                            }
                        )
                    } ?: defaultIcon
                }

                // For dockable options the closed icon ignores park-and-ride; the park-and-ride
                // closed icon is used only when the option is NONE.
                DockableStatusModelType.CLOSED -> {
                    val closedSpotDefaultIcon = if (isParkAndRide(tripPointEntity)) {
                        R.drawable.ic_map_park_and_ride_station_closed
                    } else {
                            R.drawable.ic_map_station_closed
                        }
                    if (isDockable) {
                            if (dockableBikeMapOptionType == DockableBikeMapOptionType.FREE_BIKE) {
                                R.drawable.ic_map_bike_station_closed
                            } else {
                                R.drawable.ic_map_bike_spot_closed
                            }
                        } else {
                            closedSpotDefaultIcon
                        }
                }

                DockableStatusModelType.NO_DATA ->
                    if (isDockable) {
                            // Unlike the open branch, only FREE_SPOTS gets the spot icon here, and
                            // the other dockable options get the station icon.
                            if (dockableBikeMapOptionType == DockableBikeMapOptionType.FREE_SPOTS) {
                                R.drawable.ic_map_bike_spot_open
                            } else {
                                R.drawable.ic_map_bike_station_open
                            }
                        } else {
                            if (isParkAndRide(tripPointEntity)) {
                                R.drawable.ic_map_park_and_ride_station_open
                            } else {
                                R.drawable.ic_map_station_open
                            }
                        }
                else -> tripPointEntity.poiCategoryEntity.mapIcon
            }
        } else {
            tripPointEntity.poiCategoryEntity.mapIcon
        }
    }

    /**
     * Matches when the category code equals the name of the PARKANDRIDE enum constant.
     */
    private fun isParkAndRide(tripPointEntity: TripPointEntity) =
        tripPointEntity.poiCategoryEntity.code == CategoryImage.PARKANDRIDE.name

    /**
     * Buckets are 0 → key 0, 1–25 → 1, 26–74 → 2, 75–99 → 3, and anything else, including 100 or
     * negative values, → 4; for example, 25 gives key 1 and 26 gives key 2. The result is nullable
     * because it comes from a map lookup.
     */
    private fun getIconForPercent(
        percent: Int,
        iconList: Map<Int, Int>
    ): Int? = when (percent) {
        0 -> iconList[0]
        in 1..25 -> iconList[1]
        in 26..74 -> iconList[2]
        in 75..99 -> iconList[3]
        else -> iconList[4]
    }

    /**
     * Each table maps bucket keys 0 to 4 to drawables, ordered from the no-data icon up to the
     * full or open icon.
     */
    companion object {
        private val freePlaceIcons = mapOf(
            0 to R.drawable.ic_map_bike_spot_no_data,
            1 to R.drawable.ic_map_bike_spot_almost_empty,
            2 to R.drawable.ic_map_bike_spot_medium,
            3 to R.drawable.ic_map_bike_spot_many,
            4 to R.drawable.ic_map_bike_spot_full,
        )

        private val freeBikeIcons = mapOf(
            0 to R.drawable.ic_map_bike_station_no_data,
            1 to R.drawable.ic_map_bike_station_almost_empty,
            2 to R.drawable.ic_map_bike_station_medium,
            3 to R.drawable.ic_map_bike_station_many,
            4 to R.drawable.ic_map_bike_station_full
        )

        private val parkAndRideIcons = mapOf(
            0 to R.drawable.ic_map_park_and_ride_station_no_data,
            1 to R.drawable.ic_map_park_and_ride_station_almost_empty,
            2 to R.drawable.ic_map_park_and_ride_station_medium,
            3 to R.drawable.ic_map_park_and_ride_station_many,
            4 to R.drawable.ic_map_park_and_ride_station_full
        )
        private val standardIcons = mapOf(
            0 to R.drawable.ic_map_standard_station_no_data,
            1 to R.drawable.ic_map_standard_station_almost_empty,
            2 to R.drawable.ic_map_standard_station_medium,
            3 to R.drawable.ic_map_standard_station_many,
            4 to R.drawable.ic_map_standard_station_open
        )

        private val pDataSourceIcons = mapOf(
            0 to R.drawable.ic_map_p_data_station_no_data,
            1 to R.drawable.ic_map_p_data_station_almost_empty,
            2 to R.drawable.ic_map_p_data_station_medium,
            3 to R.drawable.ic_map_p_data_station_many,
            4 to R.drawable.ic_map_p_data_station_open
        )
    }
}
