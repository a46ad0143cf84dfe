/*
 * Tells callers whether a notification permission prompt is needed and builds its dialog
 * description.
 */
package fr.ixsator.product.presentation.infrastructure.permissions;

import android.content.Context;

public interface NotificationPermissionContext {

    boolean isNotificationPermissionRequired();

    /**
     * Needs a Context so the description can be built from resources.
     */
    PermissionDialogDescription createPermissionDialog(Context context);

}
