/*
 * Maps a PermissionType to the description of the dialog shown before asking for it.
 */
package fr.ixsator.product.presentation.infrastructure.permissions;

import android.content.Context;

public interface PermissionTypeToDialogConverter {

    /**
     * Called with the activity as Context when a rationale dialog has to be shown.
     */
    PermissionDialogDescription toPermissionDialog(Context context, PermissionType permissionType);

}
