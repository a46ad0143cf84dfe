package fr.ixsator.product.presentation.view.custom.crowdsourcing

import fr.ixsator.product.R
import fr.ixsator.product.domain.model.crowdsourcing.Event
import fr.ixsator.product.presentation.view.custom.extension.hide
import fr.ixsator.product.presentation.view.custom.extension.show
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Gestion de la réception des événements de crowdsourcing.
 *
 * Affiche le nombre d'événements dans la vue et orchestre l'animation associée.
 */
internal class InitEventItemsHandler(
    private val component: CrowdsourcingComponent,
    private val job: Job
) : suspend (List<Event>) -> Unit {

    override suspend fun invoke(events: List<Event>) {
        // Masque la vue chargement
        component.loadingView.hide()
        // With an empty list the content stays hidden and completed is never set to true.
        if (events.isEmpty()) {
            // Si liste vide, on n'affiche pas le contenu
            return
        }
        // Affichage du nombre d'événements
        component.countTextView.text = component.context.resources.getQuantityString(
            R.plurals.crowdsourcing_deviation_areas,
            events.size,
            events.size
        )

        // Affichage contenu
        component.contentView.show()

        // Vérifier si l'utilisateur a déjà soumis
        if (component.hasSubmitted) {
            // After a submission no animation runs and completed keeps its value.
            return
        }

        // Attendre la fin de l'opération en cours
        job.join()

        // Timing after the job ends: 500 + 500 + 4000 + 500 = 5500 ms before completed becomes
        // true.
        delay(500)
        // Lancer l'animation
        component.animationView.playAnimation()
        delay(500)

        // Attente avant l'arrêt de l'animation
        delay(4000)
        // Arrêter l'animation
        component.animationView.stopAnimation()
        // Temps d'attente
        delay(500)
        // Marquer l'animation comme terminée
        component.completed = true
    }

}
