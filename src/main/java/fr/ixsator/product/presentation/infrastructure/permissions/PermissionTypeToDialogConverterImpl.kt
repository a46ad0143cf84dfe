/*
 * Maps a PermissionType to the texts of its permission dialog. Location, storage, camera and NFC
 * go through describeWithDefaults and share its title and its go-to-settings and no buttons, so
 * only their descriptions differ. Notifications are handed to the injected
 * NotificationPermissionContext, which supplies all four texts itself. The when is an expression
 * with no else branch, so every PermissionType value must appear in it.
 */
package fr.ixsator.product.presentation.infrastructure.permissions

import android.content.Context
import fr.ixsator.product.R

/**
 * Simple implementation of the [PermissionTypeToDialogConverter] interface relying on:
 *  1. The static string files
 *  2. The [NotificationPermissionContext] that provide the semantic of the notification permission dialog
 */
internal class PermissionTypeToDialogConverterImpl(
    private val notificationPermissionContext: NotificationPermissionContext,
) : PermissionTypeToDialogConverter {

    override fun toPermissionDialog(
        context: Context,
        permissionType: PermissionType,
    ): PermissionDialogDescription =
        when (permissionType) {
            // NONE gets exactly the same dialog as LOCATION.
            PermissionType.NONE, PermissionType.LOCATION -> describeWithDefaults(
                context = context,
                description = context.getString(R.string.permission_location_description),
            )
            PermissionType.STORAGE -> describeWithDefaults(
                context = context,
                description = context.getString(R.string.permission_storage_description),
            )
            PermissionType.CAMERA -> describeWithDefaults(
                context = context,
                description = context.getString(R.string.permission_camera_description),
            )
            PermissionType.NFC -> describeWithDefaults(
                context = context,
                description = context.getString(R.string.permission_nfc_description),
            )
            // This is the only branch that skips the shared defaults; its title, description and
            // button labels all come from notificationPermissionContext.
            PermissionType.NOTIFICATIONS -> notificationPermissionContext.createPermissionDialog(
                context
            )
        }

    /**
     * The default arguments are evaluated on each call against the given context, so callers pass
     * only the description. A branch can still override the title or a button label by name.
     */
    private fun describeWithDefaults(context: Context,
                                     title: CharSequence = context.getString(R.string.permission_authorise_title),
                                     description: CharSequence,
                                     applyTitle: CharSequence = context.getString(R.string.go_to_settings),
                                     cancelTitle: CharSequence = context.getString(R.string.no)) =
        createDescription(
            context = context,
            title = title,
            description = description,
            applyTitle = applyTitle,
            cancelTitle = cancelTitle,
        )

    private fun createDescription(context: Context,
                                  title: CharSequence,
                                  description: CharSequence,
                                  applyTitle: CharSequence,
                                  cancelTitle: CharSequence): PermissionDialogDescription =
        PermissionDialogDescription(
            title = title,
            description = description,
            applyTitle = applyTitle,
            cancelTitle = cancelTitle,
        )
}
