package fr.ixsator.product.presentation.view.adapter

/**
 * The kind of loading placeholder a trip result group shows while its results arrive: a full trip
 * summary (with departures and price) or the shorter summary of a trip made on one's own.
 */
enum class ShimmerAdapterItemType {
    SHIMMER_FULL_TRIP_SUMMARY,
    SHIMMER_PRIVATE_TRIP_SUMMARY
}
