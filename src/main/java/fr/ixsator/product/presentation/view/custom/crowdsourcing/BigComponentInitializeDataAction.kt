/*
 * Starts loading crowdsourcing events for a CrowdsourcingBigComponent according to its
 * configuration. The itinerary and stop configurations turn the EventDataType payload into
 * EventIdentifier requests and pass them to loadEvents, while traffic calls openTraffic instead.
 * Each cast requires the payload subtype to match the configuration, otherwise a
 * ClassCastException is thrown.
 */
package fr.ixsator.product.presentation.view.custom.crowdsourcing

import fr.ixsator.product.domain.model.crowdsourcing.EventIdentifier
import fr.ixsator.product.domain.type.LineDirectionType
import fr.ixsator.product.presentation.model.crowdsourcing.EventDataType
import fr.ixsator.product.presentation.view.custom.crowdsourcing.CrowdsourcingBigComponent.CrowdsourcingConfiguration.ITINERARY
import fr.ixsator.product.presentation.view.custom.crowdsourcing.CrowdsourcingBigComponent.CrowdsourcingConfiguration.STOP
import fr.ixsator.product.presentation.view.custom.crowdsourcing.CrowdsourcingBigComponent.CrowdsourcingConfiguration.TRAFFIC
import kotlinx.coroutines.CoroutineScope

private class BigComponentInitializeDataAction(
  private val configuration: CrowdsourcingBigComponent.CrowdsourcingConfiguration,
  private val type: EventDataType,
  private val component: CrowdsourcingBigComponent) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(coroutineScope: CoroutineScope) {  
    when (configuration) {  
        ITINERARY -> {  
          val physicalStopEntityList = (type as EventDataType.Trip).physicalStopEntityList  
          val physicalStopGrouped = physicalStopEntityList.groupBy { it.lineEntity.lineId }  
          val physicalStopRequestList = physicalStopGrouped.map {  
            // The direction is taken from the first stop of each group, so every stop of one line
            // is requested with that stop's direction.
            val direction = it.value.firstOrNull()?.lineDirection ?: LineDirectionType.FIRST_DIRECTION.code  
            // distinct() drops repeated stop ids, so a stop listed twice in the trip is requested
            // once.
            EventIdentifier(it.key, direction, it.value.map { stop -> stop.id }.distinct())  
          }
          component.loadEvents(physicalStopRequestList)  
        }  
        STOP -> {  
          val physicalStopEntity = (type as EventDataType.Stop).physicalStopEntity  
          // A single stop always yields exactly one identifier holding its own line, direction and
          // id.
          val physicalStopRequestList = listOf(  
            EventIdentifier(  
              lineId = physicalStopEntity.lineEntity.lineId,  
              lineDirectionId = physicalStopEntity.lineDirection,  
              physicalStopIds = listOf(physicalStopEntity.id)  
            )
          )
          component.loadEvents(physicalStopRequestList)  
        }  
        TRAFFIC -> {
          component.openTraffic()  
        }
        else -> {}
      }
    }
}
