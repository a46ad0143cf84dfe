/*
 * Lists trip-planning result groups, one row per AsynchronousTripResultItem. Each row shows its
 * group's icon and label, a background tint that alternates with adapter position, and either a
 * nested RecyclerView of the group's trips or a no-result label. The nested list uses a two-column
 * grid for the ON_MY_OWN group and a vertical list otherwise. Its adapter comes from
 * AdapterFactory.createTripPlannerAdapter with this adapter's click callback, injector and showAll
 * flag.
 */
package fr.ixsator.product.presentation.view.adapter.asynchronousTrip

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.di.component.FlavorFragmentComponent
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.asynchronousTrip.AsynchronousTripResultItem
import fr.ixsator.product.presentation.model.plantrip.PlanTripGroupType
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.adapter.BaseAdapter
import fr.ixsator.product.presentation.view.callback.PlanTripResultClickCallback
import fr.ixsator.product.presentation.view.custom.extension.hide
import fr.ixsator.product.presentation.view.custom.extension.inflateView
import fr.ixsator.product.presentation.view.custom.extension.show
import fr.ixsator.product.presentation.view.custom.extension.updateOrCreate

/**
 * showAll is only forwarded to each nested trip adapter built for a row.
 */
class AsyncTripPlannerAdapter(
    tripResultEntityList: List<AsynchronousTripResultItem>,
    private val clickCallback: PlanTripResultClickCallback,
    private val injector: FlavorFragmentComponent,
    private val adapterFactory: AdapterFactory,
    private val drawableProvider: DrawableProvider,
    private val colorProvider: ColorProvider,
    private val showAll: Boolean
) :
    BaseAdapter(tripResultEntityList.toMutableList()) {

    /**
     * Every view lookup in this holder is lazy, so each findViewById runs once per holder, on
     * first access.
     */
    inner class TripResultItemViewHolder(itemView: View) : ViewHolder(itemView) {
        private val tripGroupIcon: ImageView by lazy {
            itemView.findViewById<ImageView>(R.id.ivTripGroup)
        }
        private val tripGroupLabel: TextView by lazy {
            itemView.findViewById<TextView>(R.id.tvTripGroup)
        }
        private val noResultLabel: TextView by lazy {
            itemView.findViewById<TextView>(R.id.tvNoResult)
        }
        private val asynchronousTripSolutions: RecyclerView by lazy {
            itemView.findViewById<RecyclerView>(R.id.rvTripSolutions)
        }
        private val asynchronousTripPlannerItemContainer: ViewGroup by lazy {
            itemView.findViewById(R.id.llPlanTripItemContainer)
        }

        val itemContainer: ViewGroup
            get() = asynchronousTripPlannerItemContainer

        /**
         * Even positions such as 0, 2 and 4 get design_grey_100, and odd ones get design_grey_20.
         * When adapterPosition is NO_POSITION (-1), Kotlin's -1 % 2 is -1, so that case gets the
         * odd shade.
         */
        fun isEvenPosition(): Boolean = adapterPosition % 2 == 0

        val tripSolutions: RecyclerView
            get() = asynchronousTripSolutions

        val noResultLabelView: TextView
            get() = noResultLabel

        val tripGroupIconView: ImageView
            get() = tripGroupIcon

        val tripGroupLabelView: TextView
            get() = tripGroupLabel

        /**
         * The cast throws ClassCastException if the list holds any other AdapterItem type.
         */
        override fun bind(adapterItem: AdapterItem) {
            (adapterItem as AsynchronousTripResultItem).let { resultItem -> bindTripResult(resultItem) }
        }

        fun bindTripResult(item: AsynchronousTripResultItem) {
            this.tripGroupIconView.setImageDrawable(
                drawableProvider.getDrawable(item.planTripGroupType.tripGroupIcon)
            )
            // tripGroupLabel is used as a string resource id and is resolved through the row's
            // context.
            this.tripGroupLabelView.text = itemView.context.getText(item.planTripGroupType.tripGroupLabel)
            this.itemContainer.backgroundTintList =
                colorProvider.getColorStateList(
                    if (this.isEvenPosition()) R.color.design_grey_100
                    else R.color.design_grey_20
                )

            when {
                // The trip list stays visible while computation is still running, even when it is
                // empty, so only a finished computation with no trips shows the no-result label.
                // For example, computeTripFinished false with zero trips shows an empty list, and
                // true with zero trips shows the label.
                !item.computeTripFinished || item.tripList.isNotEmpty() -> {
                    this.noResultLabelView.hide()
                    this.tripSolutions.show()
                    if (PlanTripGroupType.ON_MY_OWN == item.planTripGroupType) {
                        // The layout manager is reassigned on each bind, so a recycled row that
                        // showed another group type switches correctly between grid and list.
                        tripSolutions.layoutManager = GridLayoutManager(itemView.context, 2)
                    } else {
                        tripSolutions.layoutManager = LinearLayoutManager(itemView.context)
                    }

                    tripSolutions.updateOrCreate(
                        item.tripList,
                        {
                            // The nested adapter receives the same trip list that is passed to
                            // updateOrCreate, along with the shared callback, injector and
                            // showAll.
                            adapterFactory.createTripPlannerAdapter(
                                item.tripList,
                                clickCallback,
                                injector,
                                showAll
                            )
                        },
                        true
                    )
                }
                else -> {
                    this.noResultLabelView.show()
                    this.tripSolutions.hide()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        TripResultItemViewHolder(parent.inflateView(R.layout.adapter_item_async_plan_trip_result))

    companion object
}
