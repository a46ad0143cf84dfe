package fr.ixsator.product.presentation.view.custom.crowdsourcing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Temporisation avant d'afficher l'animation de crowdsourcing.
 */
internal class WaitJobDelay : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only suspends; cancelling the calling coroutine ends the 2000 ms wait early.
        delay(2000) // délai avant l’affichage de l’animation
    }

}
