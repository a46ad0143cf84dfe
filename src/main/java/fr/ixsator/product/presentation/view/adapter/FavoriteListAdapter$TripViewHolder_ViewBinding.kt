/*
 * Binds a trip favorite row: the trip button calls the TripViewHolder's onTripClicked and the menu
 * button calls onMenuClicked. Both lookups run in the constructor and throw if either id is
 * missing from the item view, so the layout must contain both.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils
import fr.ixsator.product.presentation.R

// Named after the holder's JVM class name so ButterKnife can find it by reflection.
class `FavoriteListAdapter$TripViewHolder_ViewBinding`(
    target: FavoriteListAdapter.TripViewHolder,
    view: View
) : Unbinder {
    /**
     * Becomes null on the first unbind and serves as the marker that the binding was already
     * cleared.
     */
    var target: FavoriteListAdapter.TripViewHolder? = target

    var tripButton: View?

    var menuButton: View?

    init {
        tripButton = Utils.findRequiredView(
            view,
            R.id.favoriteTripButton,
            "method 'onTripClicked\$presentation_ligneazurProdRelease'"
        )
        tripButton!!.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                target.onTripClicked()
            }
        })
        menuButton = Utils.findRequiredView(
            view,
            R.id.tripFavoriteItemMenu,
            "method 'onMenuClicked\$presentation_ligneazurProdRelease'"
        )
        // Like the trip button, the menu button uses ButterKnife's debouncing, so a rapid second
        // tap on either is dropped.
        menuButton!!.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                target.onMenuClicked()
            }
        })
    }

    override fun unbind() {
        if (target == null) throw IllegalStateException("Bindings already cleared.")
        target = null

        tripButton!!.setOnClickListener(null)
        tripButton = null
        menuButton!!.setOnClickListener(null)
        menuButton = null
    }
}
