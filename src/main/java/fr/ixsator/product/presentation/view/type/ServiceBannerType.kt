package fr.ixsator.product.presentation.view.type

/** The mobility services that can show a subscription banner. */
enum class ServiceBannerType {
    CAR_SHARING,
    BIKE
}
