package fr.ixsator.product.presentation.infrastructure.resources

import androidx.annotation.StringRes
import fr.ixsator.product.R

/**
 * The fare profiles the app has a label for: the server's profile id, the key name the fare
 * profile services use, and the label shown for it. A profile the server adds later has no entry:
 * its key name is then shown as is and its id translates to a blank key.
 */
enum class FareProfileType(val serverId: Int, val keyName: String, @StringRes val labelRes: Int) {
    ADULT(1, "ADULT", R.string.fare_profile_adult),
    YOUNG(2, "YOUNG", R.string.fare_profile_young),
    SENIOR(3, "SENIOR", R.string.fare_profile_senior),
    REDUCED(4, "REDUCED", R.string.fare_profile_reduced),
    /** The preferences' default profile, before one is chosen (no server profile has id 0). */
    ALL_PUBLIC(0, "AllPublic", R.string.fare_profile_all_public);

    companion object {
        /** The label of the profile with this key name, -1 when the key is unknown. */
        @JvmStatic
        @StringRes
        fun getStringResId(key: String): Int = values().firstOrNull { it.keyName == key }?.labelRes ?: -1

        /** The key name of the profile with this server id, blank when the id is unknown. */
        @JvmStatic
        fun translate(id: Int): String = values().firstOrNull { it.serverId == id }?.keyName ?: ""
    }
}
