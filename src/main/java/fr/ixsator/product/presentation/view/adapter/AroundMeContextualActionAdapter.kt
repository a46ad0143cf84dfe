/*
 * Displays a list of contextual actions, each row showing a string label and a drawable icon, and
 * reports the action of a tapped row to AroundMeContextualActionCallback. BaseAdapter's
 * onBindViewHolder hands each position's item to bind, which casts it to
 * AroundMeContextualActionType, keeps it in the holder and fills both views. The click listener
 * reads that kept value, so a tap reports the action last bound to that holder. An AdapterItem of
 * any other type fails the cast with ClassCastException.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.view.adapter.type.AroundMeContextualActionType
import fr.ixsator.product.presentation.view.callback.AroundMeContextualActionCallback
import fr.ixsator.product.presentation.view.custom.extension.inflateView

class AroundMeContextualActionAdapter(
    aroundMeContextualActionTypeList: List<AdapterItem>,
    private val drawableProvider: DrawableProvider,
    private val aroundMeContextualActionCallback: AroundMeContextualActionCallback
) : BaseAdapter(aroundMeContextualActionTypeList.toMutableList()) {
    inner class AroundMeContextualActionViewHolder(itemView: View) :
        BaseAdapter.ViewHolder(itemView), View.OnClickListener {

        private val aroundMeContextualActionIcon: ImageView by lazy { itemView.findViewById(R.id.aroundMeContextualActionIcon) }
        private val aroundMeContextualActionLabel: TextView by lazy { itemView.findViewById(R.id.aroundMeContextualActionLabel) }

        /**
         * Assigned by every bind and read in onClick, so a holder must be bound before its click
         * is handled.
         */
        private lateinit var contextualActionType: AroundMeContextualActionType

        init {
            // Registered once per holder rather than per bind; reuse across positions stays
            // correct because onClick reads the type stored by the latest bind.
            itemView.setOnClickListener(this)
        }

        override fun bind(adapterItem: AdapterItem) {
            bindContextualActionType(adapterItem as AroundMeContextualActionType)
        }

        private fun bindContextualActionType(aroundMeContextualActionType: AroundMeContextualActionType) {
            contextualActionType = aroundMeContextualActionType
            aroundMeContextualActionLabel.text = itemView.context.getString(aroundMeContextualActionType.labelResId)
            aroundMeContextualActionIcon.setImageDrawable(drawableProvider.getDrawable(aroundMeContextualActionType.iconResId))
        }

        override fun onClick(view: View?) {
            aroundMeContextualActionCallback.onContextualActionSelected(contextualActionType)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder =
        AroundMeContextualActionViewHolder(
            parent.inflateView(
                R.layout.item_around_me_contextual_action_adapter
            )
        )
}
