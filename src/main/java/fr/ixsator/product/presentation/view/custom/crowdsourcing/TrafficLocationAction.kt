package fr.ixsator.product.presentation.view.custom.crowdsourcing

import fr.ixsator.product.presentation.infrastructure.permissions.PermissionType

/**
 * Demande la permission de localisation lors du clic sur le trafic crowdsourcé.
 */
internal class TrafficLocationAction(
    private val component: CrowdsourcingComponent
) : suspend (Boolean) -> Unit {

    /**
     * The argument is ignored; every call requests location permission whatever value is passed.
     */
    override suspend fun invoke(userLocation: Boolean) {
        // Requêter la permission de localiser
        component.requestPermission(
            PermissionType.LOCATION
        )
    }

}
