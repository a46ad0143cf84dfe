package fr.ixsator.product.presentation.view.custom.crowdsourcing

import android.content.DialogInterface
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBox
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxType
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionType

/**
 * Interception lorsque l'utilisateur clique sur le trafic en crowdsourcing.
 *
 * Vérifie l'état de connexion et propose l'authentification si nécessaire.
 */
internal class TrafficPermissionAction(
    private val component: CrowdsourcingComponent,
    private val listener: DialogInterface.OnClickListener
) : suspend (Boolean) -> Unit {

    /**
     * The branch depends only on the sign-in state, not on isNecessary. Both dialog buttons share
     * one listener, so it must tell them apart by the button value it receives.
     */
    override suspend fun invoke(isNecessary: Boolean) {
        if (component.userPreferences.isSignedIn()) {
            // Création et affichage de la boîte de dialogue d'alerte
            DialogBox.createDialogBox(
                component.context,
                DialogBoxType.SignInAlertDialog(
                    listener,
                    listener
                )
            ).show()
        } else {
            // Requêter la permission de localiser
            component.requestPermission(
                PermissionType.LOCATION
            )
        }
    }

}
