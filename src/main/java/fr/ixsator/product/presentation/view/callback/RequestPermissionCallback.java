package fr.ixsator.product.presentation.view.callback;

import androidx.annotation.NonNull;

import fr.ixsator.product.presentation.infrastructure.permissions.PermissionType;

public interface RequestPermissionCallback {

    /**
     * Receives the answer of the user to a permission request made by the activity.
     */
    void onPermissionResult(@NonNull PermissionType permissionType, boolean isGranted);
}
