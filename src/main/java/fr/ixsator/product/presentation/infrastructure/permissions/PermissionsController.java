/*
 * Contract for checking runtime permissions and starting permission requests from a BaseActivity,
 * with PermissionType used as the unit of request.
 */
package fr.ixsator.product.presentation.infrastructure.permissions;

import fr.ixsator.product.presentation.view.activity.BaseActivity;

public interface PermissionsController {

    boolean canScheduleExactAlarms();

    boolean hasAnyLocationPermission();

    boolean hasAllPermissions(String[] permissions);

    boolean hasLocationPermission();

    boolean isAllGranted(int[] grantResults);

    /**
     * Returns true when everything is already granted; false means a dialog or request has been
     * started and the answer arrives later.
     */
    boolean requestPermission(BaseActivity activity, PermissionType permissionType);

    /**
     * Behaves like requestPermission but always goes straight to the system prompt, with no
     * rationale dialog.
     */
    boolean requestPermissionWithoutRationale(BaseActivity activity, PermissionType permissionType);
}
