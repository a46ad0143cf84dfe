/*
 * Chooses the view setup for a CrowdsourcingBigComponent from its configuration and calls
 * initializeItinerary, initializeStop or initializeTraffic to match. Any other configuration falls
 * through the else branch and leaves the view as it is.
 */
package fr.ixsator.product.presentation.view.custom.crowdsourcing

import fr.ixsator.product.presentation.view.custom.crowdsourcing.CrowdsourcingBigComponent.CrowdsourcingConfiguration.ITINERARY
import fr.ixsator.product.presentation.view.custom.crowdsourcing.CrowdsourcingBigComponent.CrowdsourcingConfiguration.STOP
import fr.ixsator.product.presentation.view.custom.crowdsourcing.CrowdsourcingBigComponent.CrowdsourcingConfiguration.TRAFFIC
import kotlinx.coroutines.CoroutineScope

private class BigComponentInitializeViewAction(
  private val configuration: CrowdsourcingBigComponent.CrowdsourcingConfiguration,
  private val component: CrowdsourcingBigComponent) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(coroutineScope: CoroutineScope) {  
      when (configuration) {  
        ITINERARY -> component.initializeItinerary()  
        STOP -> component.initializeStop()  
        TRAFFIC -> component.initializeTraffic()  
        else -> {}
      }  
    }
}
