/*
 * Displays a dialog listing every vehicle category grouped by family, built locally from
 * CarSharingVehicleCategories and string resources, with no presenter or network call. onCreate
 * injects the adapter factory through the parent fragment's component, onCreateView inflates the
 * data-binding layout, and onViewCreated hides the loading and error views and fills the list. The
 * list is rebuilt each time the view is created.
 */
package fr.ixsator.product.presentation.view.fragment.carSharing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.ButterKnife
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentCarSharingCategoryVehicleBinding
import fr.ixsator.product.presentation.model.carSharing.CarSharingVehicleCategoryHeaderItem
import fr.ixsator.product.presentation.model.carSharing.CarSharingVehicleCategoryItem
import fr.ixsator.product.presentation.model.carSharing.CarSharingVehicleCategoryListItem
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.type.CarSharingGlobalCategories
import fr.ixsator.product.presentation.view.type.CarSharingVehicleCategories
import javax.inject.Inject

/**
 * Dialog listing the car sharing vehicle categories by family, with the size of each one (places,
 * doors ...). Opened from the search form.
 */
class CarSharingCategoryVehicleFragment : DialogFragment() {

    /**
     * Injected in onCreate only when the parent is a BaseFragment with a component; the dialog
     * must be shown from such a parent or this field stays unset and onViewCreated throws.
     */
    @Inject
    lateinit var adapterFactory: AdapterFactory

    private lateinit var binding: FragmentCarSharingCategoryVehicleBinding

    companion object Factory {
        /**
         * Tag the search form uses when showing this dialog through its child fragment manager.
         */
        const val TAG = "CarSharingCategoryVehicleFragment"

        fun newInstance() = CarSharingCategoryVehicleFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Base onCreate runs first, then injection, so the factory is set before any view is
        // built.
        super.onCreate(savedInstanceState)
        (parentFragment as? BaseFragment)?.component?.injectCarSharingCategoryVehicleFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_car_sharing_category_vehicle, container, false)
        // Binds annotated members and handlers of this fragment against the inflated root.
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The content is built synchronously, so the shared layout's progress bar and error panel
        // are never needed here.
        binding.progressIndeterminateHorizontal.visibility = View.GONE
        binding.errorContainer.root.visibility = View.GONE
        // Vertical layout for a list mixing header items and category items.
        binding.rvAroundMeItems.layoutManager = LinearLayoutManager(context)
        // groupBy keeps families in the order their first category appears and categories in their
        // listed order: for categories A (CLASSICAL), B (UTILITY), C (CLASSICAL) the list is
        // header CLASSICAL, A, C, header UTILITY, B. Each category item holds its short name and a
        // list of details: its label, then one string per dimension.
        binding.rvAroundMeItems.adapter = adapterFactory.createCarSharingCategoryVehicleFragmentAdapter(buildItems())
    }

    /**
     * A header for each family, followed by its categories.
     */
    private fun buildItems(): List<CarSharingVehicleCategoryListItem> =
        CarSharingVehicleCategories.getAllCategories().groupBy { it.globalCategory }.flatMap { (globalCategory, categories) ->
            listOf<CarSharingVehicleCategoryListItem>(CarSharingVehicleCategoryHeaderItem(getString(globalCategory.titleResId()))) +
                categories.map { category ->
                    CarSharingVehicleCategoryItem(
                        getString(category.shortNameResId),
                        listOf(getString(category.labelResId)) + category.getDimensions().map { getString(it) }
                    )
                }
        }

    /**
     * Used as an expression over an enum, so the compiler requires a branch for each family; a new
     * family needs a title here.
     */
    private fun CarSharingGlobalCategories.titleResId() = when (this) {
        CarSharingGlobalCategories.CLASSICAL -> R.string.carsharing_category_classical
        CarSharingGlobalCategories.SPECIFIC -> R.string.carsharing_category_specific
        CarSharingGlobalCategories.UTILITY -> R.string.carsharing_category_utility
    }

    internal fun onCloseIconClicked() {
        // Closes the dialog and returns to the search form beneath it.
        dismiss()
    }
}
