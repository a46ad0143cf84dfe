/*
 * Shows a list of transit disruptions in which single disruptions appear as tappable cards and
 * groups appear as cards that fold open and shut. getItemViewType picks a holder kind from the
 * item's class, and onCreateViewHolder builds either a DisruptionComponent or an inflated group
 * layout. Both holder kinds turn entities into DisruptionComponentType values and open detail
 * screens through fragmentNavigator. When the list passed in holds exactly one item, binding that
 * disruption pops the back stack and opens its details straight away. Group holders record card
 * heights after the first layout and then drive the card height by hand when toggled.
 */
package fr.ixsator.product.presentation.view.adapter.media.disruption

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.resources.MacaroonConfigurationProvider
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.entity.media.disruption.DisruptedLineGroupEntity
import fr.ixsator.product.presentation.model.entity.media.disruption.MajorDisruptionEntity
import fr.ixsator.product.presentation.model.entity.media.disruption.OtherDisruptionEntity
import fr.ixsator.product.presentation.model.entity.media.disruption.OtherDisruptionGroupEntity
import fr.ixsator.product.presentation.view.adapter.BaseAdapter
import fr.ixsator.product.presentation.view.custom.component.DisruptionComponent
import fr.ixsator.product.presentation.view.custom.component.DisruptionComponentType
import fr.ixsator.product.presentation.view.custom.extension.collapse
import fr.ixsator.product.presentation.view.custom.extension.expand
import fr.ixsator.product.presentation.view.custom.extension.inflateView
import fr.ixsator.product.presentation.view.type.DisruptionByType

/**
 * The adapter counts allDisruptions itself, but BaseAdapter receives a mutable copy of it, so the
 * single-item check below uses the original list's size. popBackStack runs before the detail
 * screen is shown for a lone item, and showNetworks decides whether network names or a placeholder
 * are displayed.
 */
class AllDisruptionsAdapter(
    private val allDisruptions: List<AdapterItem>,
    private val colorProvider: ColorProvider,
    private val fragmentNavigator: FragmentNavigator,
    private val macaroonConfigurationProvider: MacaroonConfigurationProvider,
    private val popBackStack: () -> Unit,
    private val tripPoint: TripPointEntity?,
    private val showNetworks: Boolean,
) : BaseAdapter(allDisruptions.toMutableList()) {

    /**
     * The two values only need to differ from each other, because getItemViewType returns them and
     * onCreateViewHolder tells them apart.
     */
    companion object {
        private const val VIEW_TYPE_DISRUPTION_ITEM = 100
        private const val VIEW_TYPE_DISRUPTIONS_GROUP = 200
    }


    /**
     * Any view type other than the item type gets a group holder, so a new item class not listed
     * in getItemViewType lands in the group layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            VIEW_TYPE_DISRUPTION_ITEM -> {
                DisruptionViewHolder(DisruptionComponent(parent.context))
            }
            else -> {
                DisruptionGroupViewHolder(parent.inflateView(R.layout.media_disruptions_group_item))
            }
        }
    }

    /**
     * MajorDisruptionEntity and OtherDisruptionEntity are single cards, and every other
     * AdapterItem, such as the two group entities, is treated as a group.
     */
    override fun getItemViewType(position: Int): Int {
        return when (adapterItemList[position]) {
            is MajorDisruptionEntity, is OtherDisruptionEntity -> VIEW_TYPE_DISRUPTION_ITEM
            else -> VIEW_TYPE_DISRUPTIONS_GROUP
        }
    }

    /**
     * With networks shown, ["A", "B"] becomes "A, B" and an empty list becomes an empty string.
     * With networks hidden, the list is ignored and the placeholder resource is returned.
     */
    private fun formatNetworks(context: Context, networks: List<String>): String {
        return if (showNetworks) {
            networks.joinToString(", ")
        } else {
            context.getString(R.string.trip_pole_hidden_network)
        }
    }

    /**
     * Returns true whenever networks are hidden, because the placeholder text is always there to
     * show. Otherwise it returns true only for a non-empty list, so an empty list with
     * showNetworks set gives false.
     */
    private fun hasNetworks(networks: List<String>): Boolean {
        return !showNetworks || networks.isNotEmpty()
    }

    /**
     * Opens the detail screen without popping the back stack, unlike selectDisruption, so a tap
     * stacks the details on top of this list.
     */
    private fun openDisruption(id: String) {
        fragmentNavigator.showDisruptionDetails(id,tripPoint)
    }

    /**
     * Built around a DisruptionComponent created in code, which is why the casts in the bind
     * helpers succeed for holders made by onCreateViewHolder.
     */
    inner class DisruptionViewHolder(itemView: View) : ViewHolder(itemView) {
        /**
         * Remembers the last bound entity so the click listener set up once in init can act on
         * whatever the recycled holder is showing now.
         */
        private var item: AdapterItem? = null

        init {
            itemView.setOnClickListener {
                onItemClick()
            }
        }

        /**
         * Does nothing when item is still null or is of any other class, so a tap before binding
         * is ignored.
         */
        private fun onItemClick() {
            when (item) {
                is MajorDisruptionEntity -> openDisruption((item as MajorDisruptionEntity).id)
                is OtherDisruptionEntity -> openDisruption((item as OtherDisruptionEntity).id)
            }
        }

        /**
         * The item is stored before the type dispatch, so clicks work even for classes that this
         * when does not render.
         */
        override fun bind(adapterItem: AdapterItem) {
            item = adapterItem
            when (adapterItem) {
                is MajorDisruptionEntity -> bindMajorDisruption(adapterItem)
                is OtherDisruptionEntity -> bindOtherDisruption(adapterItem)
            }
        }

        /**
         * Binding has a side effect. If the adapter was given a single disruption, showing it pops
         * the back stack and navigates to its details, so that screen replaces this list.
         */
        private fun bindMajorDisruption(majorDisruptionEntity: MajorDisruptionEntity) {
            if (allDisruptions.size == 1) {
                selectDisruption(majorDisruptionEntity.id)
            }
            // The dates come from a formatted resource with the start date and end date as its two
            // arguments. The network text and its visibility flag come from the showNetworks
            // helpers.
            val disruption = DisruptionComponentType.MajorDisruption(
                title = majorDisruptionEntity.title,
                dates = itemView.context.getString(
                    R.string.schedules_dates_disruption,
                    majorDisruptionEntity.startDate,
                    majorDisruptionEntity.endDate
                ),
                typeId = majorDisruptionEntity.typeId,
                networks = formatNetworks(itemView.context, majorDisruptionEntity.networks),
                hasNetworks = hasNetworks(majorDisruptionEntity.networks)
            )
            (itemView as? DisruptionComponent)?.bind(
                disruption,
                colorProvider,
                macaroonConfigurationProvider
            )
        }

        /**
         * Uses the same single-item auto navigation as bindMajorDisruption.
         */
        private fun bindOtherDisruption(otherDisruptionEntity: OtherDisruptionEntity) {
            if (allDisruptions.size == 1) {
                selectDisruption(otherDisruptionEntity.id)
            }
            // An empty disrupted-line list selects the network-based layout, and a non-empty one
            // selects the line-based layout, which carries the lines instead of network text.
            val disruption = if (otherDisruptionEntity.disruptedLineList.isEmpty()) {
                DisruptionComponentType.OtherDisruption(
                    title = otherDisruptionEntity.title,
                    dates = itemView.context.getString(
                        R.string.schedules_dates_disruption,
                        otherDisruptionEntity.startDate,
                        otherDisruptionEntity.endDate
                    ),
                    typeId = otherDisruptionEntity.typeId,
                    networks = formatNetworks(itemView.context, otherDisruptionEntity.networks),
                    hasNetwork = hasNetworks(otherDisruptionEntity.networks)
                )
            } else {
                DisruptionComponentType.DisruptionWithLine(
                    title = otherDisruptionEntity.title,
                    dates = itemView.context.getString(
                        R.string.schedules_dates_disruption,
                        otherDisruptionEntity.startDate,
                        otherDisruptionEntity.endDate
                    ),
                    typeId = otherDisruptionEntity.typeId,
                    disruptedLineList = otherDisruptionEntity.disruptedLineList
                )
            }
            (itemView as? DisruptionComponent)?.bind(
                disruption,
                colorProvider,
                macaroonConfigurationProvider
            )
        }

        /**
         * Pops first and then pushes the details, so going back from the details skips this list.
         */
        private fun selectDisruption(id: String) {
            popBackStack.invoke()
            fragmentNavigator.showDisruptionDetails(id,tripPoint)
        }
    }

    /**
     * Fields are cached lazily on first access, and because the holder is recycled, bind resets
     * all of them before drawing.
     */
    inner class DisruptionGroupViewHolder(itemView: View) : ViewHolder(itemView) {
        private val title by lazy { itemView.findViewById<TextView>(R.id.title) }
        private val list by lazy { itemView.findViewById<ViewGroup>(R.id.list) }
        private val container by lazy { itemView.findViewById<CardView>(R.id.container) }
        private val switchIcon by lazy { itemView.findViewById<ImageView>(R.id.switch_icon) }

        /**
         * -1 marks a height that has not been measured yet. The animation mixes collapsedHeight
         * and expandedHeight, so both should be set before a toggle.
         */
        private var expanded = true
        private var collapsedHeight = -1
        private var expandedHeight = -1

        /**
         * Resets the state left from a previous item: expanded, unmeasured heights, a wrap-content
         * card, an empty visible list and an unrotated icon. This lets measureHeight see the full
         * content size.
         */
        override fun bind(adapterItem: AdapterItem) {
            expanded = true
            collapsedHeight = -1
            expandedHeight = -1
            container.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            list?.removeAllViews()
            list?.visibility = View.VISIBLE
            switchIcon.rotation = 0f
            when (adapterItem) {
                is DisruptedLineGroupEntity -> bindLineGroup(adapterItem)
                is OtherDisruptionGroupEntity -> bindOtherGroup(adapterItem)
            }
            // Measurement is requested only after the children are added, so the card's laid-out
            // height includes every row.
            measureHeight()
        }

        /**
         * The title takes the group label and the number of lines, and each line becomes its own
         * component whose tap opens the disruptions filtered by that line.
         */
        private fun bindLineGroup(disruptedLineGroupEntity: DisruptedLineGroupEntity) {
            // setOnClickListener replaces any listener from an earlier binding, so toggling a
            // recycled card never fires twice.
            setupToggleListener()
            title.text = itemView.context.getString(
                R.string.my_network_disruptions,
                disruptedLineGroupEntity.label,
                disruptedLineGroupEntity.disruptedLineEntityList.size
            )
            for (disruptedLineEntity in disruptedLineGroupEntity.disruptedLineEntityList) {
                list?.addView(
                    DisruptionComponent(itemView.context).also {
                        it.bind(
                            DisruptionComponentType.DisruptedLine(disruptedLineEntity),
                            colorProvider,
                            macaroonConfigurationProvider
                        )
                        it.setOnClickListener {
                            fragmentNavigator.showDisruptionsByType(DisruptionByType.Line(disruptedLineEntity))
                        }
                    }
                )
            }
        }

        /**
         * Each child uses the same network-or-line choice as bindOtherDisruption. A tap opens that
         * disruption's details without the single-item auto navigation.
         */
        private fun bindOtherGroup(otherDisruptionGroupEntity: OtherDisruptionGroupEntity) {
            setupToggleListener()
            title.text = itemView.context.getString(
                R.string.schedules_disruption_title,
                otherDisruptionGroupEntity.otherDisruptionEntityList.size
            )
            for (otherDisruptionEntity in otherDisruptionGroupEntity.otherDisruptionEntityList) {
                list?.addView(
                    DisruptionComponent(itemView.context).also {
                        it.bind(
                            if (otherDisruptionEntity.disruptedLineList.isEmpty()) {
                                DisruptionComponentType.OtherDisruption(
                                    title = otherDisruptionEntity.title,
                                    dates = itemView.context.getString(
                                        R.string.schedules_dates_disruption,
                                        otherDisruptionEntity.startDate,
                                        otherDisruptionEntity.endDate
                                    ),
                                    typeId = otherDisruptionEntity.typeId,
                                    networks = formatNetworks(it.context, otherDisruptionEntity.networks),
                                    hasNetwork = hasNetworks(otherDisruptionEntity.networks)
                                )
                            } else {
                                DisruptionComponentType.DisruptionWithLine(
                                    title = otherDisruptionEntity.title,
                                    dates = itemView.context.getString(
                                        R.string.schedules_dates_disruption,
                                        otherDisruptionEntity.startDate,
                                        otherDisruptionEntity.endDate
                                    ),
                                    typeId = otherDisruptionEntity.typeId,
                                    disruptedLineList = otherDisruptionEntity.disruptedLineList
                                )
                            },
                            colorProvider,
                            macaroonConfigurationProvider
                        )
                        it.setOnClickListener {
                            fragmentNavigator.showDisruptionDetails(otherDisruptionEntity.id,tripPoint)
                        }
                    }
                )
            }
        }

        /**
         * A new global layout listener is added on each bind and removes itself at the first pass
         * where the card has a non-zero width and height. Zero-size passes are skipped, so a card
         * that has not been measured yet is waited for.
         */
        private fun measureHeight() {
            val card = container
            card.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (card.measuredWidth > 0 && card.measuredHeight > 0) {
                        card.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // Принудительно устанавливаем начальное состояние
                        if (list.isVisible) {
                            expandedHeight = card.height
                            list.collapse()
                        } else {
                            collapsedHeight = card.height
                            list.expand()
                        }
                        // If the card is already laid out with no pending layout, the height is
                        // read again and the collapse or expand is posted to run after the current
                        // frame. Otherwise the reading waits for the card's next layout change.
                        if (card.isLaidOut && !card.isLayoutRequested) {
                            if (list.isVisible) {
                                expandedHeight = card.height
                                list.post { list.collapse() }
                            } else {
                                collapsedHeight = card.height
                                list.post { list.expand() }
                            }
                        } else {
                            // A one-shot listener that removes itself at the first change, then
                            // records the height in the same way and posts the list change.
                            card.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                                override fun onLayoutChange(
                                    v: View,
                                    left: Int,
                                    top: Int,
                                    right: Int,
                                    bottom: Int,
                                    oldLeft: Int,
                                    oldTop: Int,
                                    oldRight: Int,
                                    oldBottom: Int
                                ) {
                                    v.removeOnLayoutChangeListener(this)
                                    if (list.isVisible) {
                                        expandedHeight = card.height
                                        list.post { list.collapse() }
                                    } else {
                                        collapsedHeight = card.height
                                        list.post { list.expand() }
                                    }
                                }
                            })
                        }
                    }
                }
            })
        }

        /**
         * Reads expanded before setupToggleListener flips it, so expanded being true here means
         * the card is collapsing.
         */
        private fun animateToggle() {
            //--------Rotate switch icon------
            val rotation = if (expanded) {
                ValueAnimator.ofFloat(1f, 0f)
            } else {
                ValueAnimator.ofFloat(0f, 1f)
            }
            rotation.addUpdateListener {
                switchIcon.rotation = (180 * (it.animatedValue as Float))
            }
            rotation.duration = 400
            rotation.interpolator = AccelerateDecelerateInterpolator()
            rotation.start()

            // Duration ~100ms per child, clamped between 400 and 800ms
            val listDuration = (list.childCount * 100L).coerceIn(400L..800L)

            //----------Change height------------
            val valueAnimator = if (expanded) {
                ValueAnimator.ofFloat(1f, 0f)
            } else {
                ValueAnimator.ofFloat(0f, 1f)
            }
            // Each frame sets an explicit card height and requests layout. With collapsedHeight at
            // 120 and expandedHeight at 600, a fraction of 0.5 gives 120 + 480 × 0.5 = 360 px.
            valueAnimator.addUpdateListener { animation ->
                val fraction = animation.animatedValue as Float
                container.layoutParams.height =
                    (collapsedHeight + (expandedHeight - collapsedHeight) * fraction).toInt()
                container.requestLayout()
            }
            valueAnimator.duration = listDuration
            valueAnimator.interpolator = AccelerateDecelerateInterpolator()

            // When collapsing, the list is hidden only at the end, so its rows stay drawn while
            // the card shrinks over them.
            if (expanded) {
                valueAnimator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        list.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            } else {
                // When expanding, the list is made visible at the start so its rows appear as the
                // card grows.
                valueAnimator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        list.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
            valueAnimator.start()
        }

        private fun setupToggleListener() {
            container.setOnClickListener {
                animateToggle()
                // The flip comes after animateToggle because that method chooses the direction
                // from the state before the click.
                expanded = !expanded
            }
        }
    }
}
