/*
 * Connects the menu button in an address favorite row to the holder's onMenuClicked, and removes
 * that link on unbind. The constructor finds the view and sets a debounced listener. unbind may
 * run only once, and it releases both the button and the holder.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils
import fr.ixsator.product.presentation.R

// Named after the holder's JVM class name so ButterKnife can find it by reflection.
class `FavoriteListAdapter$AddressViewHolder_ViewBinding`(
    target: FavoriteListAdapter.AddressViewHolder,
    view: View
) : Unbinder {
    var target: FavoriteListAdapter.AddressViewHolder? = target

    var menuButton: View?

    init {
        menuButton = Utils.findRequiredView(
            view,
            R.id.addressFavoriteItemMenu,
            "method 'onMenuClicked\$presentation_ligneazurProdRelease'"
        )
        menuButton!!.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                target.onMenuClicked()
            }
        })
    }

    override fun unbind() {
        // A second unbind throws here, before any field is touched.
        if (target == null) throw IllegalStateException("Bindings already cleared.")
        target = null

        menuButton!!.setOnClickListener(null)
        menuButton = null
    }
}
