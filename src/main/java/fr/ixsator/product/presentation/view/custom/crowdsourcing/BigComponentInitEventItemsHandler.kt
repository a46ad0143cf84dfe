/*
 * Renders a loaded list of events into a CrowdsourcingBigComponent. It records whether any events
 * exist and stops the progress indicator. It then fills the icon, title and description either
 * from the component's configuration or from fixed empty-state resources.
 */
package fr.ixsator.product.presentation.view.custom.crowdsourcing

import fr.ixsator.product.R
import fr.ixsator.product.domain.model.crowdsourcing.Event
import fr.ixsator.product.presentation.view.custom.extension.hide
import fr.ixsator.product.presentation.view.custom.extension.show

private class BigComponentInitEventItemsHandler(private val component: CrowdsourcingBigComponent) :
  suspend (List<Event>) -> Unit {
  override suspend fun invoke(list: List<Event>) {  
      component.setHasEvents(list.isNotEmpty())  
      component.getProgressView().hide()  
    // The branch depends only on hasConfiguration(), not on the list size, and only this branch
    // shows the details view.
    if (component.hasConfiguration()) {  
        component.getIconView().setImageDrawable(component.context.getDrawable(component.getCrowdsourcingConfiguration().iconRes))  
        component.getDetailsView().show()  
        component.getTitleView()  
            .text = component.context.resources.getQuantityString(R.plurals.crowdsourcing_tag_events_number, list.size, list.size)  
        component.getDescriptionView()  
            .setText(component.context.resources.getText(R.string.crowdsourcing_tag_widget_description))  
      } else {  
        component.getIconView().setImageDrawable(component.context.getDrawable(R.drawable.linearlayout_crowdsourcing_shape))  
        component.getTitleView().text = component.context.resources.getText(R.string.crowdsourcing_tag_widget_wanna_add_empty)  
        component.getDescriptionView()  
            .setText(component.context.resources.getText(R.string.crowdsourcing_tag_widget_be_the_first_empty))  
      }  
    }
}
