@file:JvmName("UtilsKt")

package fr.ixsator.product.presentation.infrastructure.permissions

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import fr.ixsator.product.R
import fr.ixsator.product.presentation.listener.RequestPermissionClickListener

/**
 * Create a permission dialog requesting the user to either grant or not grant the requested permission.
 * The returned dialog still needs to be displayed on the screen.
 * Basically, it will alert the user with the give [description] and two buttons, the primary button
 * used to grant the permission and the secondary button is there to just close the dialog.
 *
 * @param activity Activity context where the dialog will be shown
 * @param description The description of the permission describing what is asked to the user
 * @param positiveListener Listener called when user click on the apply button.
 * @param negativeListener Listener called when user click on the dismiss button.
 *
 * @see [PermissionDialogDescription]
 */
internal fun createPermissionDialog(activity: Activity,
                                    description: PermissionDialogDescription,
                                    positiveListener: DialogInterface.OnClickListener?,
                                    negativeListener: DialogInterface.OnClickListener?
): Dialog =
    AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle)
        .setTitle(description.title)
        .setMessage(description.description)
        .setPositiveButton(description.applyTitle, positiveListener)
        .setNegativeButton(description.cancelTitle, negativeListener)
        .setCancelable(true)
        .create()


/**
 * Builds the dialog and shows it at once. The apply button passes the permissions to
 * RequestPermissionClickListener with this type's request code, so the result can be told apart
 * from other types. The cancel button only dismisses. The dialog is cancelable, so it can also
 * close without either listener running.
 */
fun showPermissionDialog(permissionType: PermissionType, permissionDialogDescription: PermissionDialogDescription, permissions: Array<String>, activity: AppCompatActivity) {
    createPermissionDialog(
        activity = activity,
        description = permissionDialogDescription,
        positiveListener = RequestPermissionClickListener(
            activity,
            permissionType.requestCode,
            permissions
        ),
        negativeListener = DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
        }
    ).show()
}
