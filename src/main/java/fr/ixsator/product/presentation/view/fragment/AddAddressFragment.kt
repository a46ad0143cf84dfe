/*
 * Lets the user pick a place with a trip point search shown in a child container, give it a name
 * and an icon, and save it as a favourite address. The presenter receives the starting point and
 * the context type from the arguments, pushes view models back through updateModel, and is asked
 * to save with the typed name and the last model. The search screen lives on the child back stack,
 * so back presses, a choice and closing all pop it before the fragment itself is left. The
 * presenter view link and registration are tied to the view and resume lifecycles.
 */
package fr.ixsator.product.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.ButterKnife
import butterknife.Unbinder
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentAddAddressBinding
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter
import fr.ixsator.product.presentation.model.entity.PointEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.favorite.AddAddressViewModel
import fr.ixsator.product.presentation.model.favorite.SpecificFavoriteDrawableType
import fr.ixsator.product.presentation.view.type.SearchContextType
import fr.ixsator.product.presentation.view.type.TripPlannerType
import fr.ixsator.product.presentation.presenter.AddAddressPresenter
import fr.ixsator.product.presentation.view.AddAddressFragmentView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.callback.FavoriteAddressIconCallback
import fr.ixsator.product.presentation.view.callback.TripPointSearchCallback
import fr.ixsator.product.presentation.view.fragment.fragmentType.FavoriteFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.TripPlannerFragmentType
import fr.ixsator.product.presentation.view.type.FavoriteAddressContextType
import javax.inject.Inject

/**
 * Adds or edits a favourite address: the address is found with the trip point search, then named
 * and given an icon (home, work or star) before it is saved.
 */
class AddAddressFragment : BaseFragment(), AddAddressFragmentView, FavoriteAddressIconCallback, TripPointSearchCallback {

    companion object {
        /**
         * Argument keys written by newInstance and read back in onViewCreated.
         */
        private const val BUNDLE_TRIP_POINT = "BUNDLE_TRIP_POINT"
        private const val BUNDLE_CONTEXT_TYPE = "BUNDLE_CONTEXT_TYPE"

        /**
         * The context type is passed as a raw Int and turned back into FavoriteAddressContextType
         * with fromValue.
         */
        fun newInstance(tripPointEntity: TripPointEntity, contextType: Int) = AddAddressFragment().apply {
            arguments = Bundle().apply {
                putParcelable(BUNDLE_TRIP_POINT, tripPointEntity)
                putInt(BUNDLE_CONTEXT_TYPE, contextType)
            }
        }
    }

    @Inject lateinit var presenter: AddAddressPresenter
    @Inject lateinit var adapterFactory: AdapterFactory
    @Inject lateinit var stringFormatter: StringFormatter

    private lateinit var binding: FragmentAddAddressBinding
    private var unbinder: Unbinder? = null
    /**
     * Starts as an empty model until the presenter's first updateModel call; saveAddress receives
     * whichever model is current.
     */
    private var currentModel = AddAddressViewModel()

    override val fragmentType: FragmentType get() = FavoriteFragmentType.ADD_ADDRESS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        // Injection happens in onCreate, so presenter and factories exist before onViewCreated
        // uses them.
        fragmentComponent.injectAddAddressFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_address, container, false)
        // The returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The icon choices scroll horizontally; the adapter reports a choice back through
        // onFavoriteIconSelected.
        binding.addressList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.addressList.adapter = adapterFactory.createFavoriteAddressIconAdapter(this)
        // Only the text field is cleared here; the presenter's model keeps its trip point until a
        // new one is chosen.
        binding.clearIcon.setOnClickListener { binding.searchEditText.setText("") }
        // The view is attached before initialize, so the presenter can push its first model at
        // once.
        presenter.setView(this)
        // The defaults apply only when there are no arguments at all; a Bundle without the context
        // key gives 0 from getInt, which is then passed to fromValue.
        presenter.initialize(
            arguments?.getParcelable(BUNDLE_TRIP_POINT) ?: TripPointEntity(),
            FavoriteAddressContextType.fromValue(arguments?.getInt(BUNDLE_CONTEXT_TYPE) ?: FavoriteAddressContextType.NEW.value)
        )
    }

    override fun onResume() {
        super.onResume()
        // register and unregister are paired with onResume and onPause.
        presenter.register()
    }

    override fun onPause() {
        presenter.unregister()
        super.onPause()
    }

    override fun onDestroyView() {
        // Detaching the presenter stops further updateModel calls reaching a destroyed binding.
        presenter.setView(null)
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    /** The device's back (BaseActivity hands it here): closes the search when open, else leaves the screen. */
    override fun updateContent() {
        // A non-empty child back stack means the search screen pushed by onSearchAddressClicked is
        // still open.
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
        } else {
            fragmentNavigator.navigateBack(requireActivity())
        }
    }

    override fun updateModel(model: AddAddressViewModel) {
        // A model that arrives after the view is gone is dropped without becoming currentModel.
        if (view == null) return
        currentModel = model
        binding.toolbarContent.titleText.text = model.addButtonLabel
        binding.saveButton.text = model.addButtonLabel
        // This overwrites whatever the user has typed with the model's name.
        binding.searchEditText.setText(model.tripPointEntity.name)
        // The empty hint shows only while the chosen point has no name.
        binding.emptyText.visibility = if (model.tripPointEntity.name.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun showAddressSaved() {
        // The keyboard is hidden before leaving, while this fragment's views are still attached.
        hideKeyboard3()
        fragmentNavigator.navigateBack(requireActivity())
    }

    override fun onFavoriteIconSelected(drawableType: SpecificFavoriteDrawableType) {
        presenter.onFavoriteIconSelected(drawableType)
    }

    override fun onTripPointSelected(pointEntity: PointEntity, searchContextType: SearchContextType, isFavoritePointTaxi: Boolean) {
        // The search is closed whatever was picked; only a TripPointEntity is handed to the
        // presenter, so other point types are ignored.
        childFragmentManager.popBackStack()
        (pointEntity as? TripPointEntity)?.let { presenter.onAddressSelected(it) }
    }

    override fun onSearchClosed() {
        childFragmentManager.popBackStack()
    }

    internal fun onLocaliseAddressClicked() {
        onSearchAddressClicked()
    }

    internal fun onToolbarBackPressClicked() {
        fragmentNavigator.navigateBack(requireActivity())
    }

    internal fun onAddAddressClicked() {
        // The name comes from the text field at click time, not from the model.
        presenter.saveAddress(binding.searchEditText.text.toString(), currentModel)
    }

    internal fun onSearchAddressClicked() {
        val searchTripPointFragment = SearchTripPointFragment.newInstance(SearchContextType.ADDRESS.id, TripPlannerType.DEFAULT.id)
        // Each click adds one back stack entry under the search tag, which popBackStack in the
        // handlers above removes.
        childFragmentManager.beginTransaction()
            .replace(binding.searchContainer.id, searchTripPointFragment, TripPlannerFragmentType.TRIP_POINT_SEARCH.tag)
            .addToBackStack(TripPlannerFragmentType.TRIP_POINT_SEARCH.tag)
            .commit()
    }
}
