/*
 * Maps a station status string from the server to an entry that sets the visibility of the alert
 * label and of the open container.
 */
package fr.ixsator.product.presentation.model.type

import android.view.View

enum class DockableStatusModelType(val id: Int, val serverValue: String, val visibilityAlertLabel: Int, val visibilityOpenContainer: Int) {
    OPEN(0, "OPEN", View.GONE, View.VISIBLE),
    CLOSED(1, "CLOSED", View.VISIBLE, View.GONE),
    VEHICLE_ALMOST_EMPTY(2, "NO_EXIST_FROM_SERVER", View.GONE, View.VISIBLE),
    SPOT_ALMOST_EMPTY(3, "NO_EXIST_FROM_SERVER", View.GONE, View.VISIBLE),
    NOT_PUBLIC(4, "NOT_PUBLIC", View.VISIBLE, View.GONE),
    NO_DATA(5, "NO_EXIST_FROM_SERVER", View.GONE, View.GONE),
    UNKNOWN(6, "UNKNOWN", View.GONE, View.GONE);

    companion object {
        /**
         * Returns the first entry whose serverValue equals the input, and OPEN otherwise. For
         * example, "FOO" gives OPEN, and only the exact string "UNKNOWN" gives UNKNOWN. Three
         * entries share one serverValue, so only VEHICLE_ALMOST_EMPTY can be returned for it.
         */
        fun fromServerValue(serverValue: String) =
            values().firstOrNull { it.serverValue == serverValue } ?: OPEN
    }
}
