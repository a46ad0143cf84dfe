package fr.ixsator.product.domain.type

/**
 * What a crowdsourced event is about: a trip, a stop or a road.
 */
enum class CrowdsourcingType {
    TRIP,
    STOP,
    ROAD
}
