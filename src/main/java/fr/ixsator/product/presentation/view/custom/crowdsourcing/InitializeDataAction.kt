package fr.ixsator.product.presentation.view.custom.crowdsourcing

import fr.ixsator.product.domain.model.crowdsourcing.EventIdentifier
import fr.ixsator.product.domain.type.LineDirectionType
import fr.ixsator.product.presentation.model.crowdsourcing.EventDataType
import fr.ixsator.product.presentation.view.custom.crowdsourcing.CrowdsourcingComponent.CrowdsourcingConfiguration
import kotlinx.coroutines.CoroutineScope

/**
 * Chargement initial des données en fonction du type de contexte (trip, stop, traffic).
 *
 * Se charge de construire la liste d'identifiants d'événements puis de les transmettre au composant.
 */
internal class InitializeDataAction(
    private val configuration: CrowdsourcingConfiguration,
    private val type: EventDataType?,
    private val component: CrowdsourcingComponent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // type must match the configuration; a mismatched or null type makes the cast below fail.
        when (configuration) {

            CrowdsourcingConfiguration.ITINERARY -> {
                // Récupération des arrêts du trajet
                val eventDataType = (type as EventDataType.Trip)
                    .physicalStopEntityList
                // Trouver toutes les lignes impliquées dans ce voyage
                val grouping = eventDataType.groupBy {
                    it.lineEntity.lineId
                }
                // Consruction de la liste des identifiants d'event
                val eventLineStopsList = grouping.entries.map { entry ->
                    EventIdentifier(
                        lineId = entry.key,
                        lineDirectionId = entry.value.firstOrNull()?.lineDirection
                            ?: LineDirectionType.FIRST_DIRECTION.value,
                        physicalStopIds = entry.value.map { it.id }.distinct()
                    )
                }
                // Envoi au composant
                component.sendEvents(eventLineStopsList)
            }

            CrowdsourcingConfiguration.STOP -> {
                // Récupération de l'arrêt
                val eventDataType = (type as EventDataType.Stop).physicalStopEntity

                // Consruction de la liste des identifiants d'event
                val eventLineStopsList = listOf(
                    EventIdentifier(
                        lineId = eventDataType.lineEntity.lineId,
                        lineDirectionId = eventDataType.lineDirection,
                        physicalStopIds = listOf(eventDataType.id)
                    )
                )
                // Envoi au composant
                component.sendEvents(eventLineStopsList)
            }

            // TRAFFIC ignores type and sends no identifiers.
            CrowdsourcingConfiguration.TRAFFIC -> {
                component.startTrafficFlow()
            }
        }
    }

}
