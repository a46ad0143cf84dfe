/*
 * Shows a list of CEB entities as rows where at most one row is marked as chosen. The adapter
 * holds selectedPosition, and each CEBViewHolder, as an inner class, reads it while binding and
 * writes it on click. After a click it asks the adapter to rebind every row and reports the new
 * position through the callback.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.ButterKnife

import fr.ixsator.product.presentation.R
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.ticketing.CEBEntity
import fr.ixsator.product.presentation.view.callback.OfferListEShopCallback
import fr.ixsator.product.presentation.view.custom.extension.inflateView

/**
 * selectedPosition is the row shown as chosen at first. The incoming list is copied into a mutable
 * list before it is handed to BaseAdapter.
 */
class CEBAdapter(
    cebEntityList: List<CEBEntity>,
    private var selectedPosition: Int,
    private val callback: OfferListEShopCallback
) :
    BaseAdapter(cebEntityList.toMutableList()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        return CEBViewHolder(parent.inflateView(R.layout.item_ceb))
    }

    inner class CEBViewHolder(itemView: View) : BaseAdapter.ViewHolder(itemView), View.OnClickListener {
        private var entity: CEBEntity? = null
        private val cebDescription by lazy { itemView.findViewById<TextView>(R.id.tvDescription) }
        private val container by lazy { itemView.findViewById<ViewGroup>(R.id.adapterContainer) }
        private val selectedIcon by lazy { itemView.findViewById<ImageView>(R.id.iconSelected) }


        init {
            itemView.setOnClickListener(this)
        }

        override fun bind(adapterItem: AdapterItem) {
            ButterKnife.bind(this, itemView)
            // Every item given to this adapter must be a CEBEntity, because any other AdapterItem
            // makes this cast throw.
            bindCebEntity(adapterItem as CEBEntity)
        }

        fun bindCebEntity(cebEntity: CEBEntity) {
            this.entity = cebEntity

            // Each label goes on its own line, so for example ["Zone 1", "Monthly"] shows as two
            // lines.
            cebDescription.text = cebEntity.labelList.joinToString("\n")

            // Comparing against the adapter-wide selectedPosition is how one row is marked at a
            // time. Both the container state and the check icon are set on every bind, so a
            // recycled row never keeps an earlier row's selection.
            val isSelected = (selectedPosition == adapterPosition)
            container.isSelected = isSelected
            selectedIcon.visibility = if(isSelected) View.VISIBLE else View.GONE
        }

        override fun onClick(v: View?) {
            // A tap on the row that is already chosen does nothing, so the callback fires only
            // when the selection really moves.
            if (selectedPosition != adapterPosition) {
                selectedPosition = adapterPosition
                // Every row is rebound so the previously chosen row also drops its highlight.
                notifyDataSetChanged()
                callback.onOfferPageSelected(selectedPosition)
            }
        }

    }


}
