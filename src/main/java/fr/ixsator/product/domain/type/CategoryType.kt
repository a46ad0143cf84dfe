package fr.ixsator.product.domain.type

/**
 * A point of interest category as the filters carry it: the category code the server gives
 * (PoiCategory.code), which is also the name of its CategoryImage.
 */
typealias CategoryType = String
