/*
 * Enumerates notification card kinds, each with an integer id that fromId maps back to its
 * constant.
 */
package fr.ixsator.product.presentation.model.account.notification

/** Notification card type. */
enum class NotificationCardType(val id: Int) {
    SERVICE(0), INFO(1), PHONE(2);

    val smsType: Int?
        get() = try {
            id
        } catch (e: Exception) {
            null
        }

    companion object {
        /**
         * Returns null when no constant has the given id.
         */
        fun fromId(id: Int): NotificationCardType? =
            values().firstOrNull { it.id == id }
    }
}
