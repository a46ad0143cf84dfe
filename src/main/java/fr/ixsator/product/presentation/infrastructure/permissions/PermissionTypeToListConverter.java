/*
 * Maps a PermissionType to the Android permission strings it stands for.
 */
package fr.ixsator.product.presentation.infrastructure.permissions;

public interface PermissionTypeToListConverter {

    /**
     * The result is passed as a whole to permission checks and request calls.
     */
    String[] toPermissionList(PermissionType permissionType);

}
