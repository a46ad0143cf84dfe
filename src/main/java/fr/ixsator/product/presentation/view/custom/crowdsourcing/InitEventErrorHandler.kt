package fr.ixsator.product.presentation.view.custom.crowdsourcing

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.presentation.view.custom.extension.hide

/**
 * Gestion de l'erreur fonctionnelle lors de la récupération des événements de crowdsourcing.
 *
 * Arrête d'écouter les clics, masque les vues et informe l'utilisateur.
 */
internal class InitEventErrorHandler(
    private val component: CrowdsourcingComponent
) : suspend (GenericErrorAnswer) -> Unit {

    /**
     * The click listener is cleared first, so taps made while the error dialog is open no longer
     * reach the submit action.
     */
    override suspend fun invoke(error: GenericErrorAnswer) {
        // Arrêter d'écouter le bouton
        component.submitButton.setOnClickListener(null)
        // Masquer les vues et afficher l'erreur
        component.loadingView.hide()
        // Both views are hidden, so no partial content stays behind the dialog.
        component.contentView.hide()
        component.parentFragment.showErrorDialog()
    }

}
