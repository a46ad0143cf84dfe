package fr.ixsator.product.domain.type

/**
 * Point of interest categories that have their own picture. Each name is the category code the
 * server gives (PoiCategory.code); DEFAULT is any other category.
 */
enum class CategoryImage {
    DEFAULT,
    AIRPORT,
    TRAINSTATION,
    BIKESTATION,
    BIKEPARK,
    BIKERENTAL,
    PARKING,
    PARKANDRIDE,
    CARPOOL,
    CARSHARING,
    TAXISTATION,
    COMMERCIALAGENCY,
    INFOSBUS
}
