/*
 * Wires two controls in a line favorite row, the trip button and the menu button, to the holder's
 * onTripClicked and onMenuClicked. Both views are required, so construction throws if the layout
 * lacks either id. unbind clears the listeners and fields once, and a second call throws.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils
import fr.ixsator.product.presentation.R

// Named after the holder's JVM class name so ButterKnife can find it by reflection.
class `FavoriteListAdapter$LineViewHolder_ViewBinding`(
    target: FavoriteListAdapter.LineViewHolder,
    view: View
) : Unbinder {
    var target: FavoriteListAdapter.LineViewHolder? = target

    var tripButton: View?

    var menuButton: View?

    init {
        tripButton = Utils.findRequiredView(
            view,
            R.id.favoriteLineTripButton,
            "method 'onTripClicked\$presentation_ligneazurProdRelease'"
        )
        // The listener closes over the constructor parameter rather than the target field, so only
        // removing it in unbind drops its hold on the holder.
        tripButton!!.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                target.onTripClicked()
            }
        })
        menuButton = Utils.findRequiredView(
            view,
            R.id.lineFavoriteItemMenu,
            "method 'onMenuClicked\$presentation_ligneazurProdRelease'"
        )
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
