/*
 * Builds a sign-in alert dialog on the component's context and shows it each time it is invoked,
 * without checking sign-in state. The caller-supplied listener is passed for both dialog buttons.
 */
package fr.ixsator.product.presentation.view.custom.crowdsourcing

import android.content.DialogInterface
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBox
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxType

private class BigComponentTrafficSignInAction(
  private val component: CrowdsourcingBigComponent,
  private val positiveOnClickListener: DialogInterface.OnClickListener) : suspend (Boolean) -> Unit {
  override suspend fun invoke(granted: Boolean) {  
        val dialog = DialogBox.createDialogBox(component.context, DialogBoxType.SignInAlertDialog(positiveOnClickListener, positiveOnClickListener))  
        dialog.show()  
      }
}
