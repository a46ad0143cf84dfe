/*
 * Picks how the component first appears from its configuration: itinerary and stop each call a
 * show method, while traffic calls a load method instead.
 */
package fr.ixsator.product.presentation.view.custom.crowdsourcing

import fr.ixsator.product.presentation.view.custom.crowdsourcing.CrowdsourcingComponent.CrowdsourcingConfiguration
import kotlinx.coroutines.CoroutineScope

/**
 * Initialisation de la vue du composant selon le type de contexte (trip, stop, traffic).
 */
internal class InitializeViewAction(
    private val configuration: CrowdsourcingConfiguration,
    private val component: CrowdsourcingComponent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (configuration) {
            CrowdsourcingConfiguration.ITINERARY -> {
                component.showItinerary()
            }

            CrowdsourcingConfiguration.STOP -> {
                component.showStop()
            }

            // Traffic is the only branch that loads rather than shows, matching the data step,
            // which starts a flow for traffic instead of sending event identifiers.
            CrowdsourcingConfiguration.TRAFFIC -> {
                component.loadTraffic()
            }
        }
    }

}
