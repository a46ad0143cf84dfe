/*
 * Shows a list of line groups, each with a label, an expand icon and a nested list of related
 * lines whose adapter comes from AdapterFactory. Whether a group is open comes only from its
 * item's isOpen at bind time. Tapping the label or the icon shows a progress bar and reports the
 * group's relatedId through onLineGroupExtended. The expanded state then changes only when new
 * items arrive through setLineGroupItems. Every nested list shares one RecycledViewPool, so line
 * rows can be reused across groups.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.progressindicator.LinearProgressIndicator

import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.resources.MacaroonConfigurationProvider
import fr.ixsator.product.presentation.model.search.SearchSchedulesItem
import fr.ixsator.product.presentation.view.callback.LineSearchItemCallback
import fr.ixsator.product.presentation.view.custom.extension.inflateView
import fr.ixsator.product.presentation.view.custom.extension.updateOrCreate

class ScheduleLineGroupAdapter(
    lineGroupItems: List<SearchSchedulesItem.LineGroupItem>,
    private val colorProvider: ColorProvider,
    private val macaroonConfigurationProvider: MacaroonConfigurationProvider,
    val lineSearchItemCallback: LineSearchItemCallback,
    val onLineGroupExtended: (Int) -> Unit,
    val adapterFactory: AdapterFactory
) : RecyclerView.Adapter<ScheduleLineGroupAdapter.LineGroupViewHolder>() {

    private var lineGroupItems: List<SearchSchedulesItem.LineGroupItem> = lineGroupItems
    /**
     * A single pool is owned by the outer adapter and given to each group's nested RecyclerView.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    override fun getItemCount(): Int = lineGroupItems.size

    override fun onBindViewHolder(holder: LineGroupViewHolder, position: Int) {
        val item = lineGroupItems[position]
        // setExpanded runs before bindLineGroup. Whichever of the two touches linesContainer first
        // resolves the lazy lookup.
        holder.setExpanded(item.isOpen)
        holder.bindLineGroup(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineGroupViewHolder =
        LineGroupViewHolder(parent.inflateView(R.layout.item_schedule_line_group))

    fun setLineGroupItems(newElements: List<SearchSchedulesItem.LineGroupItem>) {
        lineGroupItems = newElements
        // There is no diffing, so every group is rebound from the new list, including its isOpen
        // state, its hidden progress bar and its nested lines.
        notifyDataSetChanged()
    }

    inner class LineGroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val expandIcon = itemView.findViewById<ImageView>(R.id.expand_icon)
        /**
         * This is resolved on first use rather than in the constructor. The same view is then
         * reused for every later bind of this holder.
         */
        private val linesContainer by lazy {
            itemView.findViewById<RecyclerView>(R.id.lines_container)
        }

        fun bindLineGroup(item: SearchSchedulesItem.LineGroupItem) {
            with(itemView) {
                val label = findViewById<TextView>(R.id.line_group_label)
                // The bar is hidden on every bind. A bar shown by a tap stays visible until this
                // group is rebound.
                val progressIndicator = findViewById<LinearProgressIndicator>(R.id.progressIndicator).apply {
                    visibility = View.GONE
                }

                label.text = item.label

                // Both views get the same listener, so a tap on either one has the same effect.
                with(listOf(expandIcon, label)) {
                    forEach { indicator ->
                        indicator.setOnClickListener { onLineGroupClick(progressIndicator, this@ScheduleLineGroupAdapter, item, it) }
                    }
                }

                // With no related lines the nested list is cleared.
                if (item.relatedLines.isNotEmpty()) {
                    linesContainer.apply {
                        // A new vertical LinearLayoutManager is set on each bind, before the
                        // shared pool and the adapter.
                        layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
                        setRecycledViewPool(recycledViewPool)
                    }.updateOrCreate(
                        item.relatedLines,
                        create = {
                            adapterFactory.createSearchLineAdapter(item.relatedLines, lineSearchItemCallback)
                        }
                    )
                } else {
                    linesContainer.adapter = null
                }
            }
        }

        fun setExpanded(isExpanded: Boolean) {
            linesContainer.visibility = if (isExpanded) View.VISIBLE else View.GONE
            // The icon is turned by 180 degrees while the group is open and rests at 0 while it is
            // closed.
            expandIcon.rotation = if (isExpanded) 180f else 0f
        }

        private fun onLineGroupClick(progressIndicator: LinearProgressIndicator, adapter: ScheduleLineGroupAdapter, item: SearchSchedulesItem.LineGroupItem, view: View) {
            progressIndicator.visibility = View.VISIBLE
            // The tap neither toggles visibility nor changes isOpen. The caller must supply
            // updated items for the group to open or close.
            adapter.onLineGroupExtended.invoke(item.relatedId)
        }
    }
}
