/*
 * Gives each download state the visibility of its progress indicator and button, plus the button's
 * label and icon, keyed by an integer id.
 */
package fr.ixsator.product.presentation.model.type

import android.view.View
import fr.ixsator.product.R

enum class DownloadStateType(val id: Int, val progressVisibility: Int, val buttonVisibility: Int, val buttonLabel: Int?, val buttonDrawable: Int?) {
    NOT_DOWNLOADED(0, View.GONE, View.VISIBLE, R.string.route_plan_download, R.drawable.ic_download),
    /**
     * Only this state shows the progress and hides the button, so it needs no label or icon.
     */
    DOWNLOADING(1, View.VISIBLE, View.GONE, null, null),
    DOWNLOADED(2, View.GONE, View.VISIBLE, R.string.route_plan_downloaded, R.drawable.ic_check_circle_green);

    companion object {

        /**
         * An unknown id, such as 5, falls back to NOT_DOWNLOADED rather than failing.
         */
        fun fromId(id: Int): DownloadStateType {
            return DownloadStateType.values().find { it.id == id } ?: NOT_DOWNLOADED
        }
    }
}
