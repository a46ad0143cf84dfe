/*
 * Attaches the TrainStationViewHolder's showFavoriteOnMap and onMenuClicked to two required views
 * in its row, each behind a debounced listener. The binding owns both view references until
 * unbind, which clears them and the target and refuses a second call.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils
import fr.ixsator.product.presentation.R

// Named after the holder's JVM class name so ButterKnife can find it by reflection.
class `FavoriteListAdapter$TrainStationViewHolder_ViewBinding`(
    target: FavoriteListAdapter.TrainStationViewHolder,
    view: View
) : Unbinder {
    var target: FavoriteListAdapter.TrainStationViewHolder? = target

    var favoriteOnMapButton: View?

    var menuButton: View?

    init {
        favoriteOnMapButton =
            Utils.findRequiredView(view, R.id.trainFavoriteOnMap, "method 'showFavoriteOnMap'")
        // The listener captures the constructor's non-null target parameter, so clicks reach the
        // holder until this listener is removed, even after the target field is nulled.
        favoriteOnMapButton!!.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                target.showFavoriteOnMap()
            }
        })
        menuButton =
            Utils.findRequiredView(view, R.id.trainFavoriteItemMenu, "method 'onMenuClicked\$presentation_ligneazurProdRelease'")
        menuButton!!.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                target.onMenuClicked()
            }
        })
    }

    override fun unbind() {
        if (target == null) throw IllegalStateException("Bindings already cleared.")
        target = null

        // Both views are non-null here because the check above stops any repeated unbind.
        favoriteOnMapButton!!.setOnClickListener(null)
        favoriteOnMapButton = null
        menuButton!!.setOnClickListener(null)
        menuButton = null
    }
}
