/*
 * Mixes two kinds of items in one list. getItemViewType returns TYPE_HEADER for header items and
 * TYPE_CATEGORY for anything else, and onCreateViewHolder inflates the header layout or the info
 * layout to match. Each holder then casts its item to the class its view type implies.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import fr.ixsator.product.R
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.carSharing.CarSharingVehicleCategoryHeaderItem
import fr.ixsator.product.presentation.model.carSharing.CarSharingVehicleCategoryItem
import fr.ixsator.product.presentation.model.carSharing.CarSharingVehicleCategoryListItem
import fr.ixsator.product.presentation.view.custom.extension.inflateView

/**
 * The vehicle categories of the category dialog: a header for each family, then each category by
 * its short name with its information lines.
 */
class CarSharingCategoryVehicleFragmentAdapter(
    itemList: List<CarSharingVehicleCategoryListItem>,
    private val adapterFactory: AdapterFactory
) : BaseAdapter(itemList.toMutableList()) {

    /**
     * Only two view types exist; any item that is not a header is treated as a category.
     */
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_CATEGORY = 1
    }

    override fun getItemViewType(position: Int): Int =
        if (adapterItemList[position] is CarSharingVehicleCategoryHeaderItem) TYPE_HEADER else TYPE_CATEGORY

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder =
        if (viewType == TYPE_HEADER) {
            HeaderViewHolder(parent.inflateView(R.layout.item_car_sharing_category_header))
        } else {
            CategoryViewHolder(parent.inflateView(R.layout.item_car_sharing_category_info))
        }

    inner class HeaderViewHolder(itemView: View) : BaseAdapter.ViewHolder(itemView) {

        private val categoryTitleLabel by lazy { itemView.findViewById<TextView>(R.id.categoryTitleLabel) }

        override fun bind(adapterItem: AdapterItem) {
            // The header text is the family title carried by the item.
            categoryTitleLabel.text = (adapterItem as CarSharingVehicleCategoryHeaderItem).categoryTitle
        }
    }

    inner class CategoryViewHolder(itemView: View) : BaseAdapter.ViewHolder(itemView) {

        private val categoryShortNameLabel by lazy { itemView.findViewById<TextView>(R.id.categoryShortNameLabel) }
        private val categoryInfoLabel by lazy { itemView.findViewById<TextView>(R.id.categoryInfoLabel) }

        override fun bind(adapterItem: AdapterItem) {
            val item = adapterItem as CarSharingVehicleCategoryItem
            // The short name comes as text from the item, not as a resource id.
            categoryShortNameLabel.text = item.categoryShortName
            // Puts each information entry on its own line; for example, ["5 seats", "Automatic"]
            // becomes two lines, and an empty list leaves the label empty.
            categoryInfoLabel.text = item.categoryInfo.joinToString("\n")
        }
    }
}
