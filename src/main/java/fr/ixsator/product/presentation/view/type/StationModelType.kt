package fr.ixsator.product.presentation.view.type

import androidx.annotation.StringRes
import fr.ixsator.product.R
import fr.ixsator.product.domain.type.StationDirectionType

/**
 * One page of a station board: a direction at a kind of station. The order sorts the pages,
 * departures first, under the tab title; the title and message are those of the error shown when the page is empty.
 */
enum class StationModelType(
    val stationDirectionType: StationDirectionType,
    val stationTransportType: StationTransportType,
    val order: Int,
    @StringRes val titleRes: Int,
    @StringRes val title: Int,
    @StringRes val message: Int
) {
    TRAIN_STATION_DEPARTURES(StationDirectionType.DEPARTURE, StationTransportType.TRAIN_STATION, 0, R.string.station_tab_departures,
        R.string.error_no_schedule_data_title, R.string.station_no_departure_message),
    TRAIN_STATION_ARRIVALS(StationDirectionType.ARRIVAL, StationTransportType.TRAIN_STATION, 1, R.string.station_tab_arrivals,
        R.string.error_no_schedule_data_title, R.string.station_no_arrival_message),
    AIRPORT_DEPARTURES(StationDirectionType.DEPARTURE, StationTransportType.AIRPORT, 0, R.string.station_tab_departures,
        R.string.error_no_schedule_data_title, R.string.airport_no_departure_message),
    AIRPORT_ARRIVALS(StationDirectionType.ARRIVAL, StationTransportType.AIRPORT, 1, R.string.station_tab_arrivals,
        R.string.error_no_schedule_data_title, R.string.airport_no_arrival_message);

    companion object {
        @JvmStatic
        fun fromDirectionAndTransport(
            stationDirectionType: StationDirectionType,
            stationTransportType: StationTransportType
        ): StationModelType = values().first {
            it.stationDirectionType == stationDirectionType && it.stationTransportType == stationTransportType
        }
    }
}
