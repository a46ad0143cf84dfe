/*
 * Hooks a stop favorite row's map button to showFavoriteOnMap and its menu button to onMenuClicked
 * on the StopViewHolder. Listeners are set in the constructor in that order. unbind removes them
 * in the same order and may run only once per binding.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils
import fr.ixsator.product.presentation.R

// Named after the holder's JVM class name so ButterKnife can find it by reflection.
class `FavoriteListAdapter$StopViewHolder_ViewBinding`(
    target: FavoriteListAdapter.StopViewHolder,
    view: View
) : Unbinder {
    var target: FavoriteListAdapter.StopViewHolder? = target

    var favoriteOnMapButton: View?

    var menuButton: View?

    init {
        favoriteOnMapButton =
            Utils.findRequiredView(view, R.id.stopFavoriteOnMap, "method 'showFavoriteOnMap'")
        // DebouncingOnClickListener drops a click that arrives while another click is still being
        // handled.
        favoriteOnMapButton!!.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                target.showFavoriteOnMap()
            }
        })
        menuButton =
            Utils.findRequiredView(view, R.id.stopFavoriteItemMenu, "method 'onMenuClicked\$presentation_ligneazurProdRelease'")
        menuButton!!.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                target.onMenuClicked()
            }
        })
    }

    override fun unbind() {
        if (target == null) throw IllegalStateException("Bindings already cleared.")
        target = null

        favoriteOnMapButton!!.setOnClickListener(null)
        favoriteOnMapButton = null
        menuButton!!.setOnClickListener(null)
        menuButton = null
    }
}
