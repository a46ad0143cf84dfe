/*
 * Static helper that checks whether the device runs Android API level 33 or later.
 */
package fr.ixsator.product.presentation.infrastructure.permissions;

import android.os.Build;

public abstract class NotificationPermissionContextKt {
    /**
     * Compares Build.VERSION.SDK_INT with 33, so it is true on API level 33 and every later level.
     */
    public static final boolean isAndroidTiramisuOrLater() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
