/*
 * Checks and requests Android runtime permissions by turning a PermissionType into permission
 * strings through listConverter, then testing each one with ContextCompat.checkSelfPermission
 * against the stored context. requestPermission and requestPermissionWithoutRationale return true
 * only when every permission is already held; otherwise they start either a rationale dialog
 * (through UtilsKt and dialogConverter) or the system prompt, and return false. The system answer
 * comes back to the activity under the type's request code, and isAllGranted can then judge the
 * result array.
 */
package fr.ixsator.product.presentation.infrastructure.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import fr.ixsator.product.presentation.view.activity.BaseActivity;

public class PermissionsControllerImpl implements PermissionsController {

    /**
     * Used for every permission check, so the checks depend on this context and not on the
     * activity passed to the request methods.
     */
    public final Context context;
    public final PermissionTypeToListConverter listConverter;
    public final PermissionTypeToDialogConverter dialogConverter;

    public PermissionsControllerImpl(Context context, PermissionTypeToListConverter listConverter, PermissionTypeToDialogConverter dialogConverter) {
        this.context = context;
        this.listConverter = listConverter;
        this.dialogConverter = dialogConverter;
    }

    @Override
    public boolean hasLocationPermission() {
        // Needs every LOCATION permission, while hasAnyLocationPermission is satisfied by any one
        // of them.
        return hasAllPermissions(listConverter.toPermissionList(PermissionType.LOCATION));
    }

    @Override
    public boolean requestPermission(BaseActivity activity, PermissionType permissionType) {
        String[] permissions = listConverter.toPermissionList(permissionType);
        // An empty permission list counts as all granted, so permissions[0] below is only reached
        // when the array has at least one entry.
        if (!hasAllPermissions(permissions)) {
            // Only the first permission of the group decides whether the rationale dialog is shown
            // instead of the system prompt.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0])) {
                // The dialog gets the full permission list so it can start the real request itself
                // once the user has read the rationale.
                UtilsKt.showPermissionDialog(permissionType, dialogConverter.toPermissionDialog(activity, permissionType), listConverter.toPermissionList(permissionType), activity);
            } else {
                // The request code from the PermissionType lets the activity's result callback
                // tell which request is answering.
                ActivityCompat.requestPermissions(activity, permissions, permissionType.getRequestCode());
            }
            // False here means the request is pending, not that it was refused.
            return false;
        }
        return true;
    }

    @Override
    public boolean canScheduleExactAlarms() {
        // Checks the exact-alarm permission by its string name rather than through the list
        // converter.
        return ContextCompat.checkSelfPermission(context, "android.permission.SCHEDULE_EXACT_ALARM") == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean hasAnyLocationPermission() {
        // Example: with two location permissions where only the first is granted, this returns
        // true and hasLocationPermission returns false.
        return hasAnyPermission(listConverter.toPermissionList(PermissionType.LOCATION));
    }

    @Override
    public boolean isAllGranted(int[] grantResults) {
        // An empty results array means the request was interrupted, so it counts as not granted.
        if (grantResults.length == 0) {
            return false;
        }
        // Stops at the first result that is not PERMISSION_GRANTED. For example, {GRANTED, DENIED}
        // gives false.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean requestPermissionWithoutRationale(BaseActivity activity, PermissionType permissionType) {
        String[] permissions = listConverter.toPermissionList(permissionType);
        // Returns false right after starting the system prompt; nothing is granted until the
        // activity's result callback runs.
        if (!hasAllPermissions(permissions)) {
            ActivityCompat.requestPermissions(activity, permissions, permissionType.getRequestCode());
            return false;
        }
        return true;
    }

    @Override
    public boolean hasAllPermissions(String[] permissions) {
        // Short-circuits on the first missing permission; an empty array returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The mirror of hasAllPermissions: true on the first granted entry, and false for an empty
     * array.
     */
    public boolean hasAnyPermission(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

}
