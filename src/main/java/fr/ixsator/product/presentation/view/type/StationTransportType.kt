package fr.ixsator.product.presentation.view.type

/** The kind of station whose departures and arrivals are shown. */
enum class StationTransportType {
    TRAIN_STATION,
    AIRPORT
}
