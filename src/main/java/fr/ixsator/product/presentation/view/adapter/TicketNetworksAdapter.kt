/*
 * Lists ticket networks with a logo and a name, and a tap reports the network to
 * BuyTicketCallback.onNetworkSelected. The networks are copied into a mutable list held by
 * BaseAdapter. Each holder casts its AdapterItem to NetworkEntity and hands the logo load to
 * ImageManager, which is given the remote icon and an icon looked up from the network name through
 * NetworkType.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.image.ImageManager
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.NetworkEntity
import fr.ixsator.product.presentation.model.type.NetworkType
import fr.ixsator.product.presentation.view.callback.BuyTicketCallback
import fr.ixsator.product.presentation.view.custom.extension.inflateView

class TicketNetworksAdapter(
    private val imageManager: ImageManager,
    private val buyTicketCallback: BuyTicketCallback,
    networks: List<NetworkEntity>
) : BaseAdapter(networks.toMutableList()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Every row uses the item_ticket_network layout regardless of viewType.
        return ItemViewHolder(parent.inflateView(R.layout.item_ticket_network))
    }

    inner class ItemViewHolder internal constructor(itemView: View) : ViewHolder(itemView) {
        val ticketNetworkLogo: ImageView by lazy { itemView.findViewById<ImageView>(R.id.ticketNetworkLogo) }
        val ticketNetworkName: TextView by lazy { itemView.findViewById<TextView>(R.id.ticketNetworkName) }

        override fun bind(adapterItem: AdapterItem) {
            // The cast throws if the list holds another kind of AdapterItem.
            bindNetwork(adapterItem as NetworkEntity)
        }

        fun bindNetwork(item: NetworkEntity) {
            // Along with the remote networkIcon, this passes an icon resolved from networkName,
            // and withPlaceholder = false. Because holders are reused, the logo view may still show the
            // previous network until this load completes.
            imageManager.loadAuthenticatedImage(
                item.networkIcon, ticketNetworkLogo, NetworkType.getIconFromNetworkName(
                    item.networkName
                ), withPlaceholder = false
            )
            // The name is set right away, while the logo load may finish later.
            ticketNetworkName.text = item.networkName
            // The listener is replaced on each bind, so the lambda captures the network this
            // recycled holder currently shows.
            itemView.setOnClickListener { buyTicketCallback.onNetworkSelected(item) }
        }
    }
}
