package fr.ixsator.product.presentation.infrastructure.permissions

import android.Manifest
import android.os.Build

/**
 * Simple implementation of the [PermissionTypeToListConverter] relying on both:
 *  - the static implementation that is enough to handle location, storage, camera or NFC permissions
 *  - the [NotificationPermissionContext] that provide the semantic of the notification permission
 */
internal class PermissionTypeToListConverterImpl(
    private val notificationPermissionContext: NotificationPermissionContext
) : PermissionTypeToListConverter {

    /**
     * Built once at construction, so the storage and notification entries keep the SDK level and
     * notification context of that moment; later changes are not picked up. NONE requests fine
     * location only, while LOCATION asks for both fine and coarse.
     */
    private val permissionsByType = mapOf(
        PermissionType.NONE to arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
        ),
        PermissionType.LOCATION to arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ),
        PermissionType.STORAGE to getStoragePermissions(),
        PermissionType.CAMERA to arrayOf(
            Manifest.permission.CAMERA,
        ),
        PermissionType.NFC to arrayOf(
            Manifest.permission.NFC,
        ),
        PermissionType.NOTIFICATIONS to getNotificationPermissions(),
    )

    /**
     * Retrieve the list of necessary permissions for a given [type]
     */
    override fun toPermissionList(type: PermissionType): Array<String> =
        permissionsByType[type]
            ?: error("Unsupported permission type '$type'")

    /**
     * Called only while the map is built. An empty array means nothing is requested for
     * notifications.
     */
    private fun getNotificationPermissions(): Array<String> =
        if (notificationPermissionContext.isNotificationPermissionRequired())
            arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        else
            emptyArray()

    /**
     * Get the list of storage permissions to request.
     * Below [android.os.Build.VERSION_CODES.R] both read and write external storage permissions are
     * requested; from that version on, no storage permission is requested.
     */
    private fun getStoragePermissions(): Array<String> =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        else
            emptyArray()
}
