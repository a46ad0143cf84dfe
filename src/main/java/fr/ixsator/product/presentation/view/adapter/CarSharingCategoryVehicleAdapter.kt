/*
 * Lists every category returned by CarSharingVehicleCategories.getAllCategories, with one
 * short-name row each, and keeps the single selected category in the adapter. A tap stores the
 * row's category, redraws every row so only the matching one is marked selected, and then tells
 * the callback.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import fr.ixsator.product.R
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.view.callback.CarSharingVehicleCategoryCallback
import fr.ixsator.product.presentation.view.custom.extension.inflateView
import fr.ixsator.product.presentation.view.type.CarSharingVehicleCategories

/**
 * The car sharing vehicle categories of the search form, each by its short name (S, M, L ...).
 * A tap selects the category, which then stands out from the others.
 */
class CarSharingCategoryVehicleAdapter(
    private val carSharingVehicleCategoryCallback: CarSharingVehicleCategoryCallback
) : BaseAdapter(CarSharingVehicleCategories.getAllCategories().toMutableList()) {

    /**
     * Null until the first tap, so no row starts out selected.
     */
    private var selectedCategory: CarSharingVehicleCategories? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        return ItemViewHolder(parent.inflateView(R.layout.item_car_sharing_category_vehicle))
    }

    inner class ItemViewHolder(itemView: View) : BaseAdapter.ViewHolder(itemView), View.OnClickListener {

        private val categoryShortNameLabel by lazy { itemView.findViewById<TextView>(R.id.categoryShortNameLabel) }

        private lateinit var category: CarSharingVehicleCategories

        init {
            itemView.setOnClickListener(this)
        }

        override fun bind(adapterItem: AdapterItem) {
            category = adapterItem as CarSharingVehicleCategories
            categoryShortNameLabel.setText(category.shortNameResId)
            // Set on every bind, to true or false, so a reused view drops the selection of the row
            // it showed before.
            itemView.isSelected = category == selectedCategory
        }

        override fun onClick(v: View?) {
            selectedCategory = category
            // The whole list is redrawn because the row selected before, wherever it is, must be
            // unmarked too.
            notifyDataSetChanged()
            // The callback runs after the redraw request and receives the category of the tapped
            // row.
            carSharingVehicleCategoryCallback.onVehicleCategorySelected(category)
        }
    }
}
