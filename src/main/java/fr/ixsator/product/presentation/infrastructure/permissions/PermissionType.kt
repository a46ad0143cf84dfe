package fr.ixsator.product.presentation.infrastructure.permissions

/**
 * The groups of runtime permissions the app asks for, each with the request code its request is
 * made under. NONE stands for no known group: [fromRequestCode] gives it for any other code.
 */
enum class PermissionType(val requestCode: Int) {
    NONE(0),
    LOCATION(1),
    STORAGE(2),
    CAMERA(3),
    NFC(4),
    NOTIFICATIONS(5);

    companion object {
        @JvmStatic
        fun fromRequestCode(requestCode: Int): PermissionType = values().firstOrNull { it.requestCode == requestCode } ?: NONE
    }
}
