/*
 * Shows a titled list of trip points passed in through the fragment arguments. newInstance stores
 * the title and the parcelable items in a bundle. onViewCreated reads them back and hands the
 * items to an adapter built by the injected factory, with this fragment as the click callback. A
 * click on an item carrying a TripPointEntity pushes the home map on that point. The toolbar back
 * action goes through updateContent, which navigates back.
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
import fr.ixsator.product.databinding.FragmentTripPointListBinding
import fr.ixsator.product.presentation.controller.FavoriteVisualController
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.search.SearchItem
import fr.ixsator.product.presentation.model.search.SearchTripPointListItem
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.callback.SearchItemClickCallback
import fr.ixsator.product.presentation.view.fragment.fragmentType.FavoriteFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import javax.inject.Inject

/**
 * A list of trip points under a title, each with its like button; a tapped place is shown on the map.
 */
class TripPointListFragment : BaseFragment(), SearchItemClickCallback {

    companion object {
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_TRIP_POINTS = "ARG_TRIP_POINTS"

        /**
         * The items must be an ArrayList because putParcelableArrayList only accepts that type;
         * the title and items are read back in onViewCreated.
         */
        fun newInstance(title: String, tripPoints: ArrayList<SearchTripPointListItem>) = TripPointListFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putParcelableArrayList(ARG_TRIP_POINTS, tripPoints)
            }
        }
    }

    @Inject lateinit var favoriteVisualController: FavoriteVisualController
    @Inject lateinit var adapterFactory: AdapterFactory

    private lateinit var binding: FragmentTripPointListBinding
    private var unbinder: Unbinder? = null

    override val fragmentType: FragmentType get() = FavoriteFragmentType.TRIP_POINT_LIST

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment component has to be initialised before it can inject, and injection must
        // finish before onViewCreated uses adapterFactory.
        initFragmentComponent()
        fragmentComponent.injectTripPointListFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trip_point_list, container, false)
        // The Unbinder is kept so onDestroyView can release the ButterKnife bindings to this view.
        unbinder = ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing title argument gives an empty toolbar title rather than null.
        binding.toolbarBinding.titleText.text = arguments?.getString(ARG_TITLE).orEmpty()
        // A missing list argument becomes an empty list, so the recycler simply shows no rows.
        val tripPoints: List<SearchTripPointListItem> =
            arguments?.getParcelableArrayList<SearchTripPointListItem>(ARG_TRIP_POINTS).orEmpty()
        binding.tripPointRecycler.layoutManager = LinearLayoutManager(requireContext())
        // The list is not a departure search and has no settings callback; clicks come back to
        // onSearchItemClicked on this fragment.
        binding.tripPointRecycler.adapter = adapterFactory.createSearchTripPointAdapter(
            tripPoints, requireActivity(), this, isSearchDeparture = false,
            settingsCallback = null, permissionsController = permissionsController
        )
    }

    override fun onDestroyView() {
        // The bindings are released before the view is torn down, and the field is cleared so a
        // second call does nothing.
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    internal fun onToolbarBackPressClicked() {
        // The toolbar back action shares updateContent's behaviour, so both leave the screen the
        // same way.
        updateContent()
    }

    override fun onSearchItemClicked(searchItem: SearchItem) {
        // Items that are not SearchTripPointListItem, or whose point is not a TripPointEntity, end
        // the method without navigating.
        val tripPointEntity = (searchItem as? SearchTripPointListItem)?.pointEntity as? TripPointEntity ?: return
        fragmentNavigator.pushHomeMap(tripPointEntity)
    }

    override fun updateContent() {
        fragmentNavigator.navigateBack(requireActivity())
    }
}
