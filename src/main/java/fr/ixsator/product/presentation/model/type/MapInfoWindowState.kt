/*
 * Each map info window state fixes the visibility of a progress bar, a result list and an error
 * view, so a screen can apply the three values straight from the state; exactly one is VISIBLE in
 * each.
 */
package fr.ixsator.product.presentation.model.type

import android.view.View
import fr.ixsator.product.presentation.model.entity.GenericErrorElement

sealed class MapInfoWindowState(val progressBarVisibility: Int,
                                val resultListVisibility: Int,
                                val errorVisibility: Int) {
    object Loading : MapInfoWindowState(View.VISIBLE, View.GONE, View.GONE)
    object Data : MapInfoWindowState(View.GONE, View.VISIBLE, View.GONE)
    /**
     * NoData and Error give the same visibilities and differ only by their type.
     */
    data class NoData(val errorElement: GenericErrorElement) : MapInfoWindowState(View.GONE, View.GONE, View.VISIBLE)
    data class Error(val errorElement: GenericErrorElement) : MapInfoWindowState(View.GONE, View.GONE, View.VISIBLE)
}
