/*
 * Wires the menu view of a TripletViewHolder. On construction it looks up the view by id, keeps
 * it, and routes debounced clicks to the holder's onMenuClicked. unbind later clears the holder
 * reference and the listener. It may run only once, because a second call throws.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import fr.ixsator.product.R
import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils

class `FavoriteListAdapter$TripletViewHolder_ViewBinding`(tripletViewHolder: FavoriteListAdapter.TripletViewHolder, view: View) : Unbinder {
    private var target: FavoriteListAdapter.TripletViewHolder? = tripletViewHolder
    private var menuView: View? = null

    init {
        // The text names the bound method for ButterKnife's error message if the layout lacks this
        // view.
        val findRequiredView = Utils.findRequiredView(view, R.id.favorite_item_unit_menu, "method 'onMenuClicked\$presentation_ligneazurProdRelease'")
        this.menuView = findRequiredView
        findRequiredView.setOnClickListener(object : DebouncingOnClickListener() {
            public override fun doClick(clickedView: View?) {
                tripletViewHolder.onMenuClicked()
            }
        })
    }

    override fun unbind() {
        // A null target marks the bindings as already cleared, so a repeated unbind fails instead
        // of touching the released view.
        if (this.target == null) {
            throw IllegalStateException("Bindings already cleared.")
        }
        this.target = null
        // Clearing the listener drops the click object, which captures the holder.
        this.menuView!!.setOnClickListener(null)
        this.menuView = null
    }
}
