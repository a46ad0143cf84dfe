/*
 * Binds the menu view of a PoiViewHolder row to its onMenuClicked through a debounced click
 * listener, and removes that link in unbind. The view lookup in the constructor throws if the id
 * is absent.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils
import fr.ixsator.product.presentation.R

// Named after the holder's JVM class name so ButterKnife can find it by reflection.
class `FavoriteListAdapter$PoiViewHolder_ViewBinding`(
    target: FavoriteListAdapter.PoiViewHolder,
    view: View
) : Unbinder {
    var target: FavoriteListAdapter.PoiViewHolder? = target

    var menuButton: View?

    init {
        menuButton = Utils.findRequiredView(
            view,
            R.id.poiFavoriteItemMenu,
            "method 'onMenuClicked\$presentation_ligneazurProdRelease'"
        )
        menuButton!!.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                target.onMenuClicked()
            }
        })
    }

    /**
     * Calling unbind twice fails here; after the first call every field is null.
     */
    override fun unbind() {
        if (target == null) throw IllegalStateException("Bindings already cleared.")
        target = null

        menuButton!!.setOnClickListener(null)
        menuButton = null
    }
}
