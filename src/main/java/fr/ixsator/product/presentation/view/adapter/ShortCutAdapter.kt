/*
 * Adapter that shows each ShortCutItemModel as a HomeMapShortcutView. BaseAdapter receives a
 * mutable copy of the given list. Each bind hands the item's text and icon to the view, together
 * with a click listener that the factory builds from that item and the shared ShortCutCallback.
 */
package fr.ixsator.product.presentation.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.home.ShortCutItemModel
import fr.ixsator.product.presentation.view.callback.ShortCutCallback
import fr.ixsator.product.presentation.view.custom.component.HomeMapShortcutView

class ShortCutAdapter(shortCutItemModelList: List<ShortCutItemModel>,
                      private val shortCutCallback: ShortCutCallback,
                      private val clickListenerFactory: ClickListenerFactory,
                      private val context : Context) : BaseAdapter(shortCutItemModelList.toMutableList()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortCutViewHolder {
        // The row view is built in code with the adapter's context rather than inflated into
        // parent, and viewType is ignored, so every row has the same view class.
        return ShortCutViewHolder(HomeMapShortcutView(context))
    }

    inner class ShortCutViewHolder(itemView: View) : ViewHolder(itemView) {

        override fun bind(adapterItem: AdapterItem) {
            // The cast throws if the adapter's list holds an AdapterItem that is not a
            // ShortCutItemModel.
            bindShortCutItem(adapterItem as ShortCutItemModel)
        }

        /**
         * If itemView is not a HomeMapShortcutView, the as? cast makes this bind do nothing.
         * Otherwise a new listener is created on every bind, so a recycled row always calls back
         * with its current item.
         */
        fun bindShortCutItem(shortCutItemModel: ShortCutItemModel) {
            (itemView as? HomeMapShortcutView)?.bindShortCut(shortCutItemModel.shortCutText, shortCutItemModel.shortCutIcon,
                clickListenerFactory.createShortCutItemClickListener(shortCutItemModel, shortCutCallback))
        }

    }
}
