/*
 * Turns a mixed list of crowdsourcing items into three row kinds: a line header with its events
 * stacked under it, a standalone event, and a fallback text row. getItemViewType chooses the kind
 * from the item's runtime class. onCreateViewHolder then builds a vertical LinearLayout container,
 * or a padded text view, for it. Event views are assembled in code at every bind through
 * addEventViews, which creates and injects an EventComponent and, for typed events, a
 * LikeAndDislikeComponent whose layout arrives later by asynchronous inflation and is bound to
 * baseFragment.
 */
package fr.ixsator.product.presentation.view.adapter.crowdsourcing

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.doAfterTextChanged

import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.di.component.FlavorFragmentComponent
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.resources.MacaroonConfigurationProvider
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.crowdsourcing.EventExtraDataType
import fr.ixsator.product.presentation.model.entity.crowdsourcing.EventEntity
import fr.ixsator.product.presentation.model.entity.crowdsourcing.EventPerLineEntity
import fr.ixsator.product.presentation.view.type.TransportModeDrawableType
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.adapter.BaseAdapter
import fr.ixsator.product.presentation.view.custom.macaroon.MacaroonOrientation
import fr.ixsator.product.presentation.view.custom.macaroon.MacaroonView
import fr.ixsator.product.presentation.view.custom.crowdsourcing.EventComponent
import fr.ixsator.product.presentation.view.custom.crowdsourcing.LikeAndDislikeComponent
import fr.ixsator.product.presentation.view.custom.extension.inflateView
import fr.ixsator.product.presentation.view.fragment.BaseFragment

/**
 * Lists reported events: a line header ([EventPerLineEntity]) followed by its events, single events ([EventEntity])
 * with their like and dislike votes, or one empty row when nothing was reported.
 */
class EventPerLineAdapter(
    eventPerLineEntityList: List<AdapterItem>,
    private val macaroonConfigurationProvider: MacaroonConfigurationProvider,
    private val colorProvider: ColorProvider,
    private val deviceIndependentConverter: DeviceIndependentConverter,
    private val adapterFactory: AdapterFactory,
    private val baseFragment: BaseFragment,
    private val injector: FlavorFragmentComponent
) : BaseAdapter(eventPerLineEntityList.toMutableList()) {

    /**
     * These view type codes are returned by getItemViewType and matched again in
     * onCreateViewHolder, so the two must stay in step.
     */
    companion object Constant {
        private const val LINE_VIEW_TYPE = 100
        private const val EVENT_VIEW_TYPE = 200
        private const val NO_EVENT_VIEW_TYPE = 300
        /**
         * Padding in dp, converted to pixels at each use: the full value around the empty text,
         * and half of it, 8, around a comment.
         */
        private const val PADDING_DP = 16
    }

    /**
     * Any item that is neither a line header nor an event, whatever its class, gets the
     * empty-state row.
     */
    override fun getItemViewType(position: Int): Int =
        when (adapterItemList[position]) {
            is EventPerLineEntity -> LINE_VIEW_TYPE
            is EventEntity -> EVENT_VIEW_TYPE
            else -> NO_EVENT_VIEW_TYPE
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        when (viewType) {
            // A header row is a container whose first child is the inflated line layout.
            // LineViewHolder keeps that child at index 0 and finds its views inside it.
            LINE_VIEW_TYPE -> LineViewHolder(createContainer(parent).also { it.addView(parent.inflateView(R.layout.list_item_which_line)) })
            // An event row starts as an empty container, and its views are added at each bind.
            EVENT_VIEW_TYPE -> EventViewHolder(createContainer(parent))
            else -> NoEventViewHolder(AppCompatTextView(parent.context).apply {
                // 16 dp on every side, converted to pixels by deviceIndependentConverter.
                val padding = deviceIndependentConverter.toPixels(PADDING_DP)
                setPadding(padding, padding, padding, padding)
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
        }

    /**
     * The vertical container matches the parent's width and wraps its height, so stacked events
     * make the row grow.
     */
    private fun createContainer(parent: ViewGroup) = LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Adds one event of [eventEntity] to [container]: its label, date and comment, then its votes.
     */
    private fun addEventViews(container: LinearLayout, eventEntity: EventEntity) {
        val context = container.context
        // eventType may be null. It then gives an empty title and no vote row.
        val eventType = eventEntity.getCrowdsourcingEventType()
        val eventComponent = EventComponent(context)
        injector.injectEventComponent(eventComponent)
        val title = eventType?.let { context.getString(it.resLabel) } ?: ""
        eventComponent.bind(eventEntity, title)
        container.addView(eventComponent)

        // A comment row is added only when getComment returns non-empty text; an empty string
        // means no row.
        getComment(eventEntity).takeIf { it.isNotEmpty() }?.let { comment ->
            container.addView(AppCompatTextView(context).apply {
                // Half padding of 8 dp on the left, right and bottom, with none on top, so the
                // comment sits close under its event.
                val padding = deviceIndependentConverter.toPixels(PADDING_DP / 2)
                setPadding(padding, 0, padding, padding)
                text = comment
            })
        }

        // Votes need the event's type and id; an event without a type only shows its label.
        if (eventType != null) {
            // The vote component is added to the container at once, so it keeps its place below
            // the event and its comment even though its content is inflated later.
            val likeAndDislikeComponent = LikeAndDislikeComponent(context)
            injector.injectLikeAndDislikeComponent(likeAndDislikeComponent)
            container.addView(likeAndDislikeComponent)
            // The callback gets the inflated view and its parent. The view is attached when the
            // parent is not null, and is then bound. The count listeners are wired only once this
            // layout exists.
            likeAndDislikeComponent.inflateLayoutAsync { view, _, parent ->
                parent?.addView(view)
                likeAndDislikeComponent.bind(
                    baseFragment = baseFragment,
                    view = view,
                    eventType = eventType,
                    eventId = eventEntity.id,
                    likes = eventEntity.nbLike,
                    dislikes = eventEntity.nbDislike,
                    liked = eventEntity.isUserLiked,
                    disliked = eventEntity.isUserDisliked,
                    compact = true
                )
                // A vote changes the buttons' counts: the event's votes follow them.
                val counts = listOf<TextView>(view.findViewById(R.id.like_count), view.findViewById(R.id.dislike_count))
                // A change to either count redraws the event with both current counts: index 0
                // holds the likes and index 1 the dislikes, as listed above.
                counts.forEach { it.doAfterTextChanged { eventComponent.showVotes(counts[0].text, counts[1].text) } }
            }
        }
    }

    /**
     * Only Trip, StopEquipment and StopPosition extra data carry a comment. Any other or null
     * extra data gives an empty string.
     */
    private fun getComment(eventEntity: EventEntity): String =
        when (val extra = eventEntity.eventExtraDataType) {
            is EventExtraDataType.Trip -> extra.comment
            is EventExtraDataType.StopEquipment -> extra.comment
            is EventExtraDataType.StopPosition -> extra.comment
            else -> ""
        }

    /**
     * [ViewHolder] of a line and the events reported on it.
     */
    inner class LineViewHolder(itemView: LinearLayout) : ViewHolder(itemView) {

        /**
         * The row itself is the container: child 0 is the inflated header, and every child after
         * it belongs to an event.
         */
        private val container = itemView
        /**
         * These are looked up lazily on first bind, inside the header child.
         */
        private val stopIconContainer by lazy { itemView.findViewById<MacaroonView>(R.id.stopIconContainer) }
        private val lineDirectionName by lazy { itemView.findViewById<TextView>(R.id.lineDirectionName) }
        private val networkName by lazy { itemView.findViewById<TextView>(R.id.networkName) }
        private val reverseDirection by lazy { itemView.findViewById<View>(R.id.reverseDirection) }

        override fun bind(adapterItem: AdapterItem) {
            val eventPerLineEntity = adapterItem as EventPerLineEntity
            val lineEntity = eventPerLineEntity.lineEntity
            // TransportModeDrawableType.valueOf throws IllegalArgumentException when the transport
            // mode has no matching constant. The line number text gets a colour picked for
            // contrast against the line colour.
            stopIconContainer.bind(
                macaroonConfiguration = macaroonConfigurationProvider.getConfigurationFor(lineEntity.transportModeType),
                drawable = TransportModeDrawableType.valueOf(lineEntity.transportModeType).drawableRes,
                orientation = MacaroonOrientation.Horizontal,
                lineNumber = lineEntity.lineNumber,
                lineColor = colorProvider.parseColorOrDefault(lineEntity.lineColor),
                lineTextColor = colorProvider.pickContrastColor(lineEntity.lineColor),
                isDisruptedLine = lineEntity.isDisruptedLine
            )
            // Only the first direction's name is shown.
            lineEntity.lineDirectionList.firstOrNull()?.also {
                lineDirectionName.text = it.lineDirectionName
            }
            networkName.text = lineEntity.operatorEntity.name
            // The reverse direction control is hidden on every header in this list.
            reverseDirection.visibility = View.GONE

            // The line header stays the first child; the events of a recycled row are replaced.
            while (container.childCount > 1) {
                // Removing at index 1 again and again drops every event view and keeps the header.
                // For example, 4 children take three removals to get back to 1.
                container.removeViewAt(1)
            }
            // Event views are rebuilt at each bind, one EventComponent per event in list order,
            // each with its optional comment and votes.
            eventPerLineEntity.eventEntityList.forEach { addEventViews(container, it) }
        }
    }

    /**
     * [ViewHolder] of one event.
     */
    inner class EventViewHolder(itemView: LinearLayout) : ViewHolder(itemView) {

        private val container = itemView

        override fun bind(adapterItem: AdapterItem) {
            // The whole row is emptied first, so a recycled container never keeps views of its
            // previous event.
            container.removeAllViews()
            addEventViews(container, adapterItem as EventEntity)
        }
    }

    /**
     * [ViewHolder] shown when no event was reported.
     */
    inner class NoEventViewHolder(itemView: TextView) : ViewHolder(itemView) {

        private val label = itemView

        override fun bind(adapterItem: AdapterItem) {
            // The text is the same for every empty row, and the bound item is not read.
            label.setText(R.string.crowdsourcing_tag_widget_be_the_first_empty)
        }
    }
}
