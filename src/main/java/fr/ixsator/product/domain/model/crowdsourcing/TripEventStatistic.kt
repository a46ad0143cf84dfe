/*
 * Pairs a vehicle journey id with an optional affluence value, and every field has a default.
 */
package fr.ixsator.product.domain.model.crowdsourcing

data class TripEventStatistic(val vehicleJourneyId: String = "", val affluence: String? = null)
