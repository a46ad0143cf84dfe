/*
 * A plain RecyclerView adapter that shows one check box per TerService and keeps the checked
 * services in its own mutable list. Each holder's check box reads that list at bind and writes to
 * it on change. selectedServices reads it back through terServices, so the result follows display
 * order.
 */
package fr.ixsator.product.presentation.view.adapter.ter

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import fr.ixsator.product.R
import fr.ixsator.product.domain.model.ter.TerService
import fr.ixsator.product.presentation.view.custom.extension.inflateView

/**
 * The services (trains) offered at a station, each with a check box. The checked services start
 * from [terServicesSelected] and are read back through [selectedServices].
 */
class TerSelectServiceAdapter(
    private val terServices: List<TerService>,
    terServicesSelected: List<TerService>
) : RecyclerView.Adapter<TerSelectServiceAdapter.TerServiceViewHolder>() {

    /**
     * A copy of the initial selection, changed by the check boxes, so the caller's list is left as
     * it was.
     */
    private val selected = terServicesSelected.toMutableList()

    /**
     * Computed at each read: the displayed services that are in selected, in display order. A
     * selected service that is not among terServices is left out.
     */
    val selectedServices: List<TerService>
        get() = terServices.filter { it in selected }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TerServiceViewHolder {
        return TerServiceViewHolder(parent.inflateView(R.layout.item_ter_service))
    }

    override fun onBindViewHolder(holder: TerServiceViewHolder, position: Int) {
        holder.bind(terServices[position])
    }

    override fun getItemCount(): Int = terServices.size

    inner class TerServiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val checkBox: CheckBox = itemView.findViewById(R.id.ter_service_check_box)

        fun bind(service: TerService) {
            // The old listener is removed first; otherwise setting isChecked for the new service
            // would fire it and change the previous service's selection.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.text = service.label
            checkBox.isChecked = service in selected
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) selected.add(service) else selected.remove(service)
            }
        }
    }
}
