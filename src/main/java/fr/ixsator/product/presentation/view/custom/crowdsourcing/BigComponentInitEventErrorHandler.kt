/*
 * Handles a failed event load for a CrowdsourcingBigComponent by detaching the icon's click
 * listener and hiding the progress and details views, so neither a spinner nor old details stay on
 * screen.
 */
package fr.ixsator.product.presentation.view.custom.crowdsourcing

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.presentation.view.custom.extension.hide

private class BigComponentInitEventErrorHandler(private val component: CrowdsourcingBigComponent) :
  suspend (GenericErrorAnswer) -> Unit {
  override suspend fun invoke(e: GenericErrorAnswer) {  
      component.getIconView().setOnClickListener(null)  
      component.getProgressView().hide()  
      component.getDetailsView().hide()  
    }
}
