/*
 * Immutable holder of six string values describing one train segment; each defaults to empty, so a
 * no-argument instance is valid.
 */
package fr.ixsator.product.domain.model.ter

data class TerSegmentsToMaterialize(
    val endDateToMaterialize: String = "",
    val startDateToMaterialize: String = "",
    val arrivalToMaterialize: String = "",
    val labelEquipmentTrain: String = "",
    val trainNumber: String = "",
    val departureToMaterialize: String = ""
)
