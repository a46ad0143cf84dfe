/*
 * Immutable value holding one direction's name, its affected stop and journey counts, and an
 * optional stop list that defaults to empty.
 */
package fr.ixsator.product.domain.model.disruptions

data class AffectedDirection(
    val directionName : String,
    val affectedStopNumber : Int,
    val affectedJourneyNumber : Int,
    val affectedStopList : List<AffectedStop> =emptyList(),
    val id : String,
    val internalId : Int
)
