/*
 * Branches on the sign-in state read from the component's userPreferences. When isSignedIn()
 * returns true, it builds and shows a sign-in alert dialog on the component's context. Otherwise
 * it asks the component to request location permission.
 */
package fr.ixsator.product.presentation.view.custom.crowdsourcing

import android.content.DialogInterface
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBox
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxType
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionType

private class BigComponentOpenEventSignInAction(
  private val component: CrowdsourcingBigComponent,
  private val positiveOnClickListener: DialogInterface.OnClickListener) : suspend (Boolean) -> Unit {
  override suspend fun invoke(granted: Boolean) {  
        if(component.userPreferences.isSignedIn()) {  
          // The same listener is passed for both dialog buttons, so either choice runs
          // positiveOnClickListener.
          val dialog = DialogBox.createDialogBox(component.context, DialogBoxType.SignInAlertDialog(positiveOnClickListener, positiveOnClickListener))  
          dialog.show()  
        }  
        else {  
          component.requestPermission(PermissionType.LOCATION)  
        }  
      }
}
