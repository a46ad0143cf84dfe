/*
 * Shows a mixed list of section titles and selectable crowdsourcing event types. getItemViewType
 * maps each item's class to one of three view-type codes, and onCreateViewHolder turns that code
 * into the matching layout and holder. Each holder's bind casts the item to the type its view type
 * implies. The card holder also reads neighbouring entries of adapterItemList to choose its
 * background. Both event-type holders remember the last item bound and pass it to the callback
 * when the row is clicked, so a row must be bound before it can report a selection.
 */
package fr.ixsator.product.presentation.view.adapter.crowdsourcing

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.crowdsourcing.CrowdsourcingEventType
import fr.ixsator.product.presentation.model.crowdsourcing.ParentEventType
import fr.ixsator.product.presentation.model.crowdsourcing.RoadEventType
import fr.ixsator.product.presentation.model.crowdsourcing.StopEquipmentType
import fr.ixsator.product.presentation.model.crowdsourcing.StopEventType
import fr.ixsator.product.presentation.model.crowdsourcing.TripEventType
import fr.ixsator.product.presentation.view.adapter.BaseAdapter
import fr.ixsator.product.presentation.view.callback.CrowdsourcingEventTypeCallback
import fr.ixsator.product.presentation.view.custom.extension.inflateView

class EventTypeAdapter(
    eventTypeList: List<AdapterItem>,
    drawableProvider: DrawableProvider,
    crowdsourcingEventTypeCallback: CrowdsourcingEventTypeCallback
) : BaseAdapter(eventTypeList.toMutableList()) {

    /**
     * The codes are only compared with each other, so all that matters is that the three values
     * are distinct.
     */
    companion object Constant {
        private const val SECTION_VIEW_TYPE = 100
        private const val MIDDLE_VIEW_TYPE = 200
        private const val END_VIEW_TYPE = 300
    }

    private val drawableProvider: DrawableProvider = drawableProvider
    private val crowdsourcingEventTypeCallback: CrowdsourcingEventTypeCallback = crowdsourcingEventTypeCallback

    /**
     * The kind of item decides the layout. For example, a ParentEventType gives 100, a
     * TripEventType or StopEventType gives the card layout 200, and RoadEventType,
     * StopEquipmentType or any other item gives 300.
     */
    override fun getItemViewType(position: Int): Int =
        when (adapterItemList[position]) {
            is ParentEventType -> SECTION_VIEW_TYPE
            is RoadEventType, is StopEquipmentType -> END_VIEW_TYPE
            is TripEventType,
            is StopEventType -> MIDDLE_VIEW_TYPE
            else -> END_VIEW_TYPE
        }

    /**
     * Any code other than the section and middle codes falls through to the end layout, so 300 and
     * unknown codes share EventTypeViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        when (viewType) {
            SECTION_VIEW_TYPE -> EventTypeSectionViewHolder(parent.inflateView(R.layout.item_event_type_section_title_layout))
            MIDDLE_VIEW_TYPE -> EventTypeWithCardViewHolder(parent.inflateView(R.layout.item_event_type_middle_layout))
            else -> EventTypeViewHolder(parent.inflateView(R.layout.item_event_type_end_layout))
        }

    inner class EventTypeSectionViewHolder(itemView: View) : ViewHolder(itemView) {

        private val sectionLabel: TextView by lazy { itemView.findViewById(R.id.itemEventTypeSectionTitleTitle) }

        override fun bind(adapterItem: AdapterItem) {
            // The cast holds only because getItemViewType sends ParentEventType items, and nothing
            // else, to this holder.
            bindParentEventType(adapterItem as ParentEventType)
        }

        private fun bindParentEventType(parentEventType: ParentEventType) {
            sectionLabel.text = itemView.context.getString(parentEventType.resLabel)
        }

    }

    /**
     * In all four predicates a null neighbour stands for the start or end of the list. The
     * predicates overlap, so the order in which updateBackground tests them decides the result.
     */
    private fun isParentThenEventType(firstItem: AdapterItem?, lastItem: AdapterItem?) =
        (firstItem is ParentEventType || firstItem == null) &&
            (lastItem is CrowdsourcingEventType || lastItem == null)

    private fun isEventTypeThenParent(firstItem: AdapterItem?, lastItem: AdapterItem?) =
        (firstItem is CrowdsourcingEventType || firstItem == null) &&
            (lastItem is ParentEventType || lastItem == null)

    /**
     * Unlike the other predicates, this one does not accept a null neighbour, so an item at either
     * end of the list never matches it.
     */
    private fun isBetweenEventTypes(firstItem: AdapterItem?, lastItem: AdapterItem?) =
        firstItem is CrowdsourcingEventType && lastItem is CrowdsourcingEventType

    private fun isBetweenParents(firstItem: AdapterItem?, lastItem: AdapterItem?) =
        (firstItem is ParentEventType || firstItem == null) &&
            (lastItem is ParentEventType || lastItem == null)

    /**
     * Section rows get no click listener, but card rows and end rows do.
     */
    inner class EventTypeWithCardViewHolder(itemView: View) : ViewHolder(itemView), View.OnClickListener {

        private val eventTypeIconWithCard: ImageView by lazy { itemView.findViewById(R.id.itemEventTypeIconCard) }
        private val eventTypeLabelWithCard: TextView by lazy { itemView.findViewById(R.id.itemEventTypeLabelCard) }
        private val eventTypeWithCardContainer: ViewGroup by lazy { itemView.findViewById(R.id.itemEventTypeEnvelope) }
        // This is set on every bind. A click before the first bind would throw
        // UninitializedPropertyAccessException.
        private lateinit var crowdsourcingEventType: CrowdsourcingEventType

        init {
            itemView.setOnClickListener(this)
        }

        override fun bind(adapterItem: AdapterItem) {
            bindEventType(adapterItem as CrowdsourcingEventType)
        }

        private fun bindEventType(crowdsourcingEventType: CrowdsourcingEventType) {
            this.crowdsourcingEventType = crowdsourcingEventType
            eventTypeIconWithCard.setImageDrawable(drawableProvider.getDrawable(crowdsourcingEventType.resIcon))
            eventTypeLabelWithCard.text = when(crowdsourcingEventType) {
                // The damaged-equipment label is a format string, so the stop-equipment text is
                // passed as its argument.
                StopEventType.DAMAGED_EQUIPMENT ->
                    itemView.context.getString(crowdsourcingEventType.resLabel, itemView.context.getString(R.string.crowdsourcing_stop_equipment))
                else -> itemView.context.getString(crowdsourcingEventType.resLabel)
            }
            updateBackground(crowdsourcingEventType)
        }

        // Picks the card background from the kind of items right before and after this one
        private fun updateBackground(crowdsourcingEventType: CrowdsourcingEventType) {
            // indexOf matches by equality, so if an equal item appears twice, the neighbours of
            // the first occurrence are used.
            val currentIndex = adapterItemList.indexOf(crowdsourcingEventType)
            // The range checks give null at either end of the list instead of an out-of-bounds
            // read.
            val previousEventType = (currentIndex - 1).takeIf { it >= 0 }?.let { adapterItemList[it] }
            val nextEventType = (currentIndex + 1).takeIf { it < adapterItemList.size }?.let { adapterItemList[it] }
            // Example with [Parent, Trip, Stop, Parent]: Trip has Parent before it and Stop after
            // it, which matches isParentThenEventType and gives the top separator. Stop has Trip
            // before it and Parent after it, which matches isEventTypeThenParent and gives the
            // bottom layout. A lone item between two parents, or between a parent and the end of
            // the list, matches isBetweenParents first.
            eventTypeWithCardContainer.background = when {
                isBetweenParents(previousEventType, nextEventType) -> drawableProvider.getDrawable(R.drawable.background_single_choice)
                isParentThenEventType(previousEventType, nextEventType) -> drawableProvider.getDrawable(R.drawable.background_single_choice_top_separator)
                isBetweenEventTypes(previousEventType, nextEventType) -> drawableProvider.getDrawable(R.drawable.background_single_choice_layout)
                isEventTypeThenParent(previousEventType, nextEventType) -> drawableProvider.getDrawable(R.drawable.background_single_choice_bottom_layout)
                else -> drawableProvider.getDrawable(R.drawable.background_single_choice)
            }
        }

        // Reports the item stored by the most recent bind, not one looked up by position.
        override fun onClick(v: View?) {
            crowdsourcingEventTypeCallback.onEventTypeSelected(crowdsourcingEventType)
        }

    }

    inner class EventTypeViewHolder(itemView: View) : ViewHolder(itemView), View.OnClickListener {

        private val separator: View by lazy { itemView.findViewById(R.id.separator) }
        private val eventTypeIcon: ImageView by lazy { itemView.findViewById(R.id.itemEventTypeIcon) }
        private val eventTypeLabel: TextView by lazy { itemView.findViewById(R.id.itemEventTypeLabel) }
        private lateinit var crowdsourcingEventType: CrowdsourcingEventType

        init {
            itemView.setOnClickListener(this)
        }

        override fun bind(adapterItem: AdapterItem) {
            bindEventType(adapterItem as CrowdsourcingEventType)
        }

        private fun bindEventType(crowdsourcingEventType: CrowdsourcingEventType) {
            this.crowdsourcingEventType = crowdsourcingEventType
            // Only the row at position 0 hides its separator, so the first row has no line above
            // it.
            separator.visibility = if (adapterPosition == 0) View.GONE else View.VISIBLE
            eventTypeIcon.setImageDrawable(drawableProvider.getDrawable(crowdsourcingEventType.resIcon))
            eventTypeLabel.text = itemView.context.getString(crowdsourcingEventType.resLabel)
        }

        /**
         * Same pattern as the card holder: the item comes from the last bind.
         */
        override fun onClick(v: View?) {
            crowdsourcingEventTypeCallback.onEventTypeSelected(crowdsourcingEventType)
        }

    }

}
