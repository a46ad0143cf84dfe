/*
 * Shows each disrupted line as a row with its badge, its name and up to two affected directions,
 * each with a stop count and a collapsible nested list of affected stops. The adapter only
 * inflates rows. The inner view holder does the binding: bind casts the item and hands it to
 * bindLine, which calls bindDirection once for direction 1 and once for direction 2. Each
 * direction keeps its own expanded flag, which is reset to collapsed on every bind. The click
 * handlers, wired by the binding class, show or hide the nested list and then flip that flag.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.OnClick
import fr.ixsator.product.presentation.R
import fr.ixsator.product.presentation.infrastructure.animation.AnimationManager
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.resources.MacaroonConfigurationProvider
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.AffectedDirectionEntity
import fr.ixsator.product.presentation.model.entity.DisruptedLineEntity
import fr.ixsator.product.presentation.view.custom.extension.inflateView
import fr.ixsator.product.presentation.view.custom.extension.updateOrCreateWithAnimationCustom
import fr.ixsator.product.presentation.view.custom.macaroon.MacaroonOrientation
import fr.ixsator.product.presentation.view.custom.macaroon.MacaroonView
import fr.ixsator.product.presentation.view.type.TransportModeDrawableType

/**
 * The incoming list is copied into a new mutable list for the base adapter, so later changes to
 * the caller's list are not seen here.
 */
class DisruptedLineAndStopAdapter(
    linesDisruptionsStopsEntityList: List<AdapterItem>,
    private val colorProvider: ColorProvider,
    private val adapterFactory: AdapterFactory,
    private val animationManager: AnimationManager,
    private val macaroonConfigurationProvider: MacaroonConfigurationProvider
) : BaseAdapter(linesDisruptionsStopsEntityList.toMutableList()) {

    /**
     * Every row uses the same layout whatever viewType is, so each item in the list must be a
     * DisruptedLineEntity for bind to succeed.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DisruptedLineAndStopViewHolder {
        return DisruptedLineAndStopViewHolder(parent.inflateView(R.layout.item_disrupted_line_and_stop))
    }

    companion object Constant

    /**
     * Inner so it can reach the adapter's providers, factory and animation manager. Its views are
     * looked up by id within itemView the first time each is used.
     */
    inner class DisruptedLineAndStopViewHolder(itemView: View) : BaseAdapter.ViewHolder(itemView) {
        private val lineAndStopMacaroonDisruption: MacaroonView by lazy { itemView.findViewById(R.id.line_and_stop_macaroon_disruption) }
        private val disruptedLineName: TextView by lazy { itemView.findViewById(R.id.disrupted_line_name) }
        private val disruptedLineDirectionForth: TextView by lazy { itemView.findViewById(R.id.disrupted_line_direction_forth) }
        private val disruptedStopContainerForth: ViewGroup by lazy { itemView.findViewById(R.id.disrupted_stop_container_forth) }
        private val disruptedStopNumberForth: TextView by lazy { itemView.findViewById(R.id.disrupted_stop_number_forth) }
        private val disruptedStopResultListForth: RecyclerView by lazy { itemView.findViewById(R.id.disrupted_stop_result_list_forth) }
        private val disruptedLineDirectionBack: TextView by lazy { itemView.findViewById(R.id.disrupted_line_direction_back) }
        private val disruptedStopContainerBack: ViewGroup by lazy { itemView.findViewById(R.id.disrupted_stop_container_back) }
        private val disruptedStopNumberBack: TextView by lazy { itemView.findViewById(R.id.disrupted_stop_number_back) }
        private val disruptedStopResultListBack: RecyclerView by lazy { itemView.findViewById(R.id.disrupted_stop_result_list_back) }
        private val disruptedStopPinForth: ImageView by lazy { itemView.findViewById(R.id.disrupted_stop_pin_forth) }
        private val disruptedStopPinBack: ImageView by lazy { itemView.findViewById(R.id.disrupted_stop_pin_back) }
        private var lineInternalId: String? = null
        private var networkName: String? = null
        /**
         * True means the direction's nested stop list is shown. The click handlers read the old
         * value before flipping it.
         */
        private var forthExpanded = false
        private var backExpanded = false

        /**
         * ButterKnife.bind attaches the click handlers. Each nested list gets its linear layout
         * manager once per holder, because bindDirection only sets or updates the adapter.
         * setHasFixedSize tells each list that adapter changes do not alter its own size.
         */
        init {
            ButterKnife.bind(this, itemView)
            disruptedStopResultListForth.layoutManager = LinearLayoutManager(itemView.context)
            disruptedStopResultListForth.setHasFixedSize(true)
            disruptedStopResultListBack.layoutManager = LinearLayoutManager(itemView.context)
            disruptedStopResultListBack.setHasFixedSize(true)
        }

        /**
         * Takes the state before the click. True hides the list. False shows it and schedules the
         * layout animation that bindDirection attached, so it plays on the next layout.
         */
        private fun toggleRecyclerView(expanded: Boolean, recyclerView: RecyclerView) {
            if (expanded) {
                recyclerView.visibility = View.GONE
            } else {
                recyclerView.visibility = View.VISIBLE
                recyclerView.scheduleLayoutAnimation()
            }
        }

        override fun bind(adapterItem: AdapterItem) {
            // Throws ClassCastException if the item is not a DisruptedLineEntity.
            bindLine(adapterItem as DisruptedLineEntity)
        }

        private fun bindLine(disruptedLineEntity: DisruptedLineEntity) {
            val affectedDirectionEntityList = disruptedLineEntity.affectedDirectionEntityList
            networkName = disruptedLineEntity.networkName
            // Holders are recycled, so the previous row's flags and running pin animations are
            // cleared. Without this, a holder last left expanded would have a tap hide a list that
            // bindDirection already hid, and the tap would seem to do nothing.
            forthExpanded = false
            backExpanded = false
            disruptedStopPinForth.clearAnimation()
            disruptedStopPinBack.clearAnimation()
            lineInternalId = disruptedLineEntity.internalId.toString()
            // The colour and the contrast drawable both come from the line's colour string through
            // colorProvider. The icon is looked up by transport mode.
            lineAndStopMacaroonDisruption.configure(
                macaroonConfigurationProvider.getConfigurationFor(disruptedLineEntity.transportMode),
                MacaroonOrientation.Horizontal,
                icon = TransportModeDrawableType[disruptedLineEntity.transportMode].resId,
                label = disruptedLineEntity.number,
                color = colorProvider.parseColorOrDefault(disruptedLineEntity.color),
                contrastDrawableResId = colorProvider.pickContrastColor(disruptedLineEntity.color)
            )

            disruptedLineName.text = disruptedLineEntity.name
            // Direction 1 is shown as "forth", direction 2 as "back"
            val affectedDirectionEntityForth =
                affectedDirectionEntityList.find { it.internalId == 1 }
            val affectedDirectionEntityBack = affectedDirectionEntityList.find { it.internalId == 2 }
            // find returns the first match or null. A null direction makes bindDirection hide that
            // half of the row, so a line with only direction 2 shows only the back section.
            bindDirection(
                affectedDirectionEntityForth,
                disruptedLineDirectionForth,
                disruptedStopContainerForth,
                disruptedStopNumberForth,
                disruptedStopResultListForth,
                disruptedLineEntity.color
            )
            bindDirection(
                affectedDirectionEntityBack,
                disruptedLineDirectionBack,
                disruptedStopContainerBack,
                disruptedStopNumberBack,
                disruptedStopResultListBack,
                disruptedLineEntity.color
            )

        }

        /**
         * Fills one direction's views in three cases. If the direction is absent, the title and
         * stop container are hidden. If it has no stops, the container and list are hidden.
         * Otherwise it shows the title, the stop count and a collapsed list that receives the line
         * colour.
         */
        private fun bindDirection(
            affectedDirectionEntity: AffectedDirectionEntity?,
            disruptedLineDirectionView: TextView,
            disruptedStopContainerView: ViewGroup,
            disruptedStopNumberView: TextView,
            disruptedStopRecyclerView: RecyclerView,
            color: String
        ) {
            if (affectedDirectionEntity != null) {
                disruptedLineDirectionView.visibility = View.VISIBLE
                // The direction name fills the single placeholder of the direction format string.
                disruptedLineDirectionView.text = String.format(
                    itemView.context.getString(R.string.disrupted_line_direction_format),
                    affectedDirectionEntity.directionName
                )
                if (affectedDirectionEntity.affectedStopList.isNotEmpty()) {
                    // The stop count both picks the plural form and fills it. For example, 3 stops
                    // selects the plural form for 3 and shows 3.
                    disruptedStopNumberView.text = itemView.context.resources.getQuantityString(
                        R.plurals.disrupted_stop_number,
                        affectedDirectionEntity.affectedStopList.size,
                        affectedDirectionEntity.affectedStopList.size
                    )
                    disruptedStopContainerView.visibility = View.VISIBLE
                    // customUpdate casts the list's current adapter to DisruptedStopAdapter, so
                    // this RecyclerView must only ever hold adapters made by
                    // createDisruptedStopAdapter.
                    disruptedStopRecyclerView.updateOrCreateWithAnimationCustom(
                        customUpdate = {
                            (disruptedStopRecyclerView.adapter as DisruptedStopAdapter).updateStopList(
                                affectedDirectionEntity.affectedStopList,
                                color
                            )
                        },
                        createAdapter = { adapterFactory.createDisruptedStopAdapter(affectedDirectionEntity.affectedStopList, color) }
                    )

                    // The list is hidden on every bind, and bindLine resets the expanded flags. The
                    // layout animation is attached here so the next expand can play it through
                    // scheduleLayoutAnimation.
                    disruptedStopRecyclerView.visibility = View.GONE
                    disruptedStopRecyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(
                        itemView.context,
                        R.anim.disrupted_stop_list_layout_animation
                    )
                } else {
                    disruptedStopContainerView.visibility = View.GONE
                    disruptedStopRecyclerView.visibility = View.GONE
                }
            } else {
                // The direction is missing, so its title and stop container are hidden together.
                disruptedLineDirectionView.visibility = View.GONE
                disruptedStopContainerView.visibility = View.GONE
            }
        }

        /**
         * Tapping either the back pin or the back stop count runs this handler. The pin animation
         * and toggleRecyclerView both read backExpanded before it is flipped, so these three steps
         * must stay in this order. Starting collapsed (false), a tap shows and animates the list
         * and sets the flag to true. The next tap hides the list and sets it back to false.
         */
        @OnClick(R.id.disrupted_stop_pin_back, R.id.disrupted_stop_number_back)
        internal fun onDisruptedStopBackContainerClick() {
            animationManager.animateSwitch(
                backExpanded,
                disruptedStopPinBack,
                R.anim.visibility_hide,
                R.anim.disrupted_stop_pin_collapse
            )
            toggleRecyclerView(backExpanded, disruptedStopResultListBack)
            backExpanded = !backExpanded
        }

        /**
         * Works the same as the back handler, using the forth pin, the forth count, the forth list
         * and forthExpanded.
         */
        @OnClick(R.id.disrupted_stop_pin_forth, R.id.disrupted_stop_number_forth)
        internal fun onDisruptedStopForthContainerClick() {
            animationManager.animateSwitch(
                forthExpanded,
                disruptedStopPinForth,
                R.anim.visibility_hide,
                R.anim.disrupted_stop_pin_collapse
            )
            toggleRecyclerView(forthExpanded, disruptedStopResultListForth)
            forthExpanded = !forthExpanded
        }

    }

}
