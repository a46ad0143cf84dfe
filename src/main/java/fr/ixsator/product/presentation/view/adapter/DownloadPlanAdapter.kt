/*
 * Shows a sectioned list of downloadable plans, where section headers and plan rows share one item
 * list and each plan row picks a grouped background from the kinds of its neighbours.
 * getItemViewType tags each position, onCreateViewHolder inflates the matching layout, and each
 * holder's bind casts the item to its own model type. Plan rows read the shared adapterItemList to
 * find their neighbours and show progress or a button from the plan's download state. When a plan
 * row is tapped, it passes its bound PlanEntity to the callback.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.downloadPlan.DownloadPlanHeader
import fr.ixsator.product.presentation.model.downloadPlan.DownloadPlanItem
import fr.ixsator.product.presentation.model.downloadPlan.DownloadPlanList
import fr.ixsator.product.presentation.model.entity.PlanEntity
import fr.ixsator.product.presentation.model.type.DownloadStateType
import fr.ixsator.product.presentation.view.callback.DownloadPlanCallback
import fr.ixsator.product.presentation.view.custom.extension.inflateView

/**
 * The incoming list is copied with toMutableList, so later changes to the caller's list are not
 * seen by the adapter.
 */
class DownloadPlanAdapter(
    downloadPlanList: List<AdapterItem>,
    private val downloadPlanCallback: DownloadPlanCallback,
    private val drawableProvider: DrawableProvider
) : BaseAdapter(downloadPlanList.toMutableList()) {

    companion object {
        /**
         * Only these two codes come out of getItemViewType, because any item that is not a
         * DownloadPlanHeader gets VIEW_TYPE_ITEM.
         */
        private const val VIEW_TYPE_TITLE = 100
        private const val VIEW_TYPE_ITEM = 200
    }

    /**
     * Unknown view types fall back to the plan row layout, which matches the else branch of
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            VIEW_TYPE_TITLE -> DownloadPlanHeaderViewHolder(
                parent.inflateView(
                    R.layout.row_download_plan_header
                )
            )
            VIEW_TYPE_ITEM -> DownloadPlanItemViewHolder(
                parent.inflateView(
                    R.layout.row_download_plan
                )
            )
            else -> DownloadPlanItemViewHolder(
                parent.inflateView(
                    R.layout.row_download_plan
                )
            )
        }
    }

    /**
     * Header rows register no click listener, and binding only sets the section name text.
     */
    inner class DownloadPlanHeaderViewHolder(itemView: View) : ViewHolder(itemView) {
        /**
         * The view is looked up on first use and cached for the holder's lifetime, so rebinding a
         * recycled row skips findViewById.
         */
        val planSectionName by lazy { itemView.findViewById<TextView>(R.id.sectionName) }

        override fun bind(adapterItem: AdapterItem) =
            bindHeader(adapterItem as DownloadPlanHeader)

        fun bindHeader(downloadPlanHeader: DownloadPlanHeader) {
            planSectionName.text = downloadPlanHeader.planSectionEntity.sectionName
        }
    }

    inner class DownloadPlanItemViewHolder(itemView: View) : ViewHolder(itemView),
        View.OnClickListener {

        /**
         * This is set on each bindItem and read by onClick, so a click before the first bind would
         * throw because the lateinit field is still unset.
         */
        lateinit var planEntity: PlanEntity

        val planName by lazy { itemView.findViewById<TextView>(R.id.planName) }
        val planDownloadProgress by lazy { itemView.findViewById<ProgressBar>(R.id.planDownloadProgress) }
        val planDownloadButton by lazy { itemView.findViewById<ImageView>(R.id.planDownloadButton) }
        val planContainer by lazy { itemView.findViewById<ViewGroup>(R.id.planContainer) }

        init {
            itemView.setOnClickListener(this)
        }

        override fun bind(adapterItem: AdapterItem) =
            bindItem(adapterItem as DownloadPlanItem)

        fun bindItem(downloadPlanItem: DownloadPlanItem) {
            planEntity = downloadPlanItem.planEntity
            planName.text = downloadPlanItem.planEntity.name
            // The entity stores the state as an id, and fromId turns it into the type that carries
            // the visibilities and the button icon.
            updateDownloadState(DownloadStateType.fromId(downloadPlanItem.planEntity.downloadStateType))

            updateBackground(downloadPlanItem)
        }

        /**
         * A null neighbour means the list ends on that side, so it is accepted in place of a
         * header before or an item after.
         */
        fun isHeaderThenItem(
            previousAdapterItem: DownloadPlanList?,
            nextAdapterItem: DownloadPlanList?
        ) =
            (previousAdapterItem is DownloadPlanHeader || previousAdapterItem == null) &&
                    (nextAdapterItem is DownloadPlanItem || nextAdapterItem == null)

        fun isItemThenHeader(
            previousAdapterItem: DownloadPlanList?,
            nextAdapterItem: DownloadPlanList?
        ) =
            (previousAdapterItem is DownloadPlanItem || previousAdapterItem == null) &&
                    (nextAdapterItem is DownloadPlanHeader || nextAdapterItem == null)

        /**
         * This check accepts no null, so the first and last rows of the list never count as middle
         * rows.
         */
        fun isItemPair(
            previousAdapterItem: DownloadPlanList?,
            nextAdapterItem: DownloadPlanList?
        ) = previousAdapterItem is DownloadPlanItem && nextAdapterItem is DownloadPlanItem

        /**
         * This is also true for a lone row with two null neighbours. It is tested first in
         * updateBackground because it overlaps the other checks whenever a neighbour is null.
         */
        fun isHeaderPair(
            previousAdapterItem: DownloadPlanList?,
            nextAdapterItem: DownloadPlanList?
        ) =
            (previousAdapterItem is DownloadPlanHeader || previousAdapterItem == null) &&
                    (nextAdapterItem is DownloadPlanHeader || nextAdapterItem == null)

        /**
         * Example for [Header A, Item1, Item2, Item3, Header B, Item4]: Item1 gets header_top,
         * Item2 gets item, and Item3 gets header_bottom. Item4 has a header before it and the end
         * of the list after it, so it matches isHeaderPair and gets bg_download_plan.
         */
        fun updateBackground(downloadPlanItem: DownloadPlanItem) {
            // indexOf matches by equality and returns the first match, so equal items get the
            // neighbours of the first one. A missing item gives -1, which leaves previous null and
            // makes next the first list element. Every neighbour must be a DownloadPlanList, or
            // the cast throws.
            val previousAdapterItem: DownloadPlanList? =
                adapterItemList.indexOf(downloadPlanItem)
                    .let { if (it-1 >= 0) adapterItemList[it-1] as DownloadPlanList else null }
            val nextAdapterItem: DownloadPlanList? = adapterItemList.indexOf(downloadPlanItem)
                .let { if (it+1 < adapterItemList.size) adapterItemList[it+1] as DownloadPlanList else null }

            planContainer.background = when {
                isHeaderPair(previousAdapterItem, nextAdapterItem) -> {
                    drawableProvider.getDrawable(R.drawable.bg_download_plan)
                }
                isHeaderThenItem(previousAdapterItem, nextAdapterItem) -> {
                    drawableProvider.getDrawable(R.drawable.bg_download_plan_header_top)
                }
                isItemPair(previousAdapterItem, nextAdapterItem) -> {
                    drawableProvider.getDrawable(R.drawable.bg_download_plan_item)
                }
                isItemThenHeader(previousAdapterItem, nextAdapterItem) -> {
                    drawableProvider.getDrawable(R.drawable.bg_download_plan_header_bottom)
                }
                else -> {
                    drawableProvider.getDrawable(R.drawable.bg_download_plan)
                }
            }
        }

        fun updateDownloadState(downloadStateType: DownloadStateType) {
            planDownloadProgress.visibility = downloadStateType.progressVisibility
            planDownloadButton.visibility = downloadStateType.buttonVisibility
            // When the state has no button drawable, the image is left as it was, so a recycled
            // row keeps the icon from its earlier binding.
            downloadStateType.buttonDrawable?.let {
                planDownloadButton.setImageDrawable(
                    drawableProvider.getDrawable(it)
                )
            }
        }

        override fun onClick(view: View) {
            downloadPlanCallback.onDownloadPlanClicked(planEntity)
        }

    }

    override fun getItemViewType(position: Int): Int {
        return when (adapterItemList[position]) {
            is DownloadPlanHeader -> VIEW_TYPE_TITLE
            is DownloadPlanItem -> VIEW_TYPE_ITEM
            else -> VIEW_TYPE_ITEM
        }
    }

}
