/*
 * Builds the rows of the home menu list. The adapter inflates item_home_menu for every view type,
 * and each holder fills itself from a HomeMenuIemEntity. A click passes the entity, together with
 * the injected web view client factory, to the callback, which decides what the entry opens.
 * Drawables come from DrawableProvider. If loading an entry's icon throws, the error is logged and
 * the icon is left as it was. The trailing arrow is loaded without that guard.
 */
package fr.ixsator.product.presentation.view.adapter

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import fr.ixsator.product.R
import fr.ixsator.product.domain.type.CommonUrlType
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.infrastructure.webview.WebViewKlientFactory
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.HomeMenuIemEntity
import fr.ixsator.product.presentation.view.callback.HomeMenuItemClickedCallback
import fr.ixsator.product.presentation.view.custom.extension.inflateView

/**
 * The given list is copied into a mutable list that is handed to BaseAdapter.
 */
class HomeMenuAdapter(homeMenuTypeList: List<AdapterItem>, private val drawableProvider: DrawableProvider, private val homeMenuItemClickedCallback: HomeMenuItemClickedCallback, private val webViewKlientFactory: WebViewKlientFactory) : BaseAdapter(homeMenuTypeList.toMutableList()) {

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeMenuViewHolder {
        return HomeMenuViewHolder(parent.inflateView(R.layout.item_home_menu))
    }

    inner class HomeMenuViewHolder(itemView: View) : BaseAdapter.ViewHolder(itemView) {
        private var commonUrlType: CommonUrlType = CommonUrlType.HELP
        /**
         * Each view is looked up on first access and then cached for the holder's lifetime, which
         * spans every rebind of a recycled row.
         */
        private val homeMenuItemIcon: ImageView by lazy { itemView.findViewById<ImageView>(R.id.home_menu_item_icon) }
        private val homeMenuItemNext: ImageView by lazy { itemView.findViewById<ImageView>(R.id.home_menu_item_next) }
        private val homeMenuItemText: TextView by lazy { itemView.findViewById<TextView>(R.id.home_menu_item_text) }

        private fun onItemClicked(homeMenuIemEntity: HomeMenuIemEntity) {
            this@HomeMenuAdapter.homeMenuItemClickedCallback.onHomeMenuItemClicked(homeMenuIemEntity, this@HomeMenuAdapter.webViewKlientFactory)
        }

        override fun bind(adapterItem: AdapterItem) {
            // The cast throws ClassCastException if the list holds any other kind of AdapterItem.
            bindEntity(adapterItem as HomeMenuIemEntity)
        }

        fun bindEntity(homeMenuIemEntity: HomeMenuIemEntity) {
            this.commonUrlType = (homeMenuIemEntity.commonUrlType)
            // title is a string resource id, resolved against the row's own context.
            this.homeMenuItemText.text = (this.itemView.context.getString(homeMenuIemEntity.title))
            try {
                this.homeMenuItemIcon.setImageDrawable(this@HomeMenuAdapter.drawableProvider.getDrawable(homeMenuIemEntity.icon))
            } catch (e: Exception) {
                val tag = TAG
                var message = e.message
                // An exception may carry no message. In that case the log names the entry's type
                // label instead.
                if (message == null) {
                    message = StringBuilder().append("Exception getting the home menu drawable for ").append(homeMenuIemEntity.type.label).toString()
                }
                Log.e(tag, message)
            }
            this.homeMenuItemNext.setImageDrawable(this@HomeMenuAdapter.drawableProvider.getDrawable(R.drawable.ic_navigation_next))
            // The listener is replaced on each bind, so a recycled row reports the entity it
            // currently shows.
            this.itemView.setOnClickListener(View.OnClickListener { onItemClicked(homeMenuIemEntity) })
        }
    }

    companion object {
        /**
         * The log tag is the adapter class's simple name.
         */
        private val TAG: String = HomeMenuAdapter::class.java.simpleName
    }
}
