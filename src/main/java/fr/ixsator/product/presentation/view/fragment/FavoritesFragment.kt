/*
 * Connects a tabbed ViewPager with FavoritesFragmentPresenter in both directions. Page swipes,
 * pull to refresh, resume and pause go to the presenter. The presenter answers with a
 * FavoritesFragmentModel that sets the spinner, the lists held by the pager adapter and the
 * selected page. The pager adapter is created once in onCreate and kept across view recreations,
 * while the presenter's view is attached in onViewCreated and cleared in onDestroyView. Two public
 * methods open a favorite and make the favorites load again.
 */
package fr.ixsator.product.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentFavoritesLayoutBinding
import fr.ixsator.product.domain.type.SpecificFavoriteType
import fr.ixsator.product.domain.type.TripPointType
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.infrastructure.screen.DeviceDimensionManager
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.favorite.FavoritesFragmentModel
import fr.ixsator.product.presentation.presenter.FavoritesFragmentPresenter
import fr.ixsator.product.presentation.view.FavoritesFragmentModelView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.adapter.pager.FavoritePagerAdapter
import fr.ixsator.product.presentation.view.adapter.pager.FavoritePagerPositionType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.NavBarFragmentType
import javax.inject.Inject

/**
 * Root of the favorites tab: one page each for places, transport and trips. The presenter loads
 * the favorites and the pager hands each page its list.
 */
class FavoritesFragment : BaseFragment(), FavoritesFragmentModelView {

    @Inject lateinit var adapterFactory: AdapterFactory
    @Inject lateinit var presenter: FavoritesFragmentPresenter
    @Inject lateinit var deviceDimensionManager: DeviceDimensionManager
    @Inject lateinit var drawableProvider: DrawableProvider

    private lateinit var binding: FragmentFavoritesLayoutBinding
    private lateinit var pagerAdapter: FavoritePagerAdapter

    override val fragmentType: FragmentType
        get() = NavBarFragmentType.FAVORITE

    companion object {
        fun newInstance() = FavoritesFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectFavoritesFragment(this)
        // Built in onCreate with childFragmentManager, so it survives view recreation and its
        // pages are children of this fragment.
        pagerAdapter = adapterFactory.createFavoritePagerAdapter(childFragmentManager, requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorites_layout, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarContent.titleText.text = getString(R.string.favorites)
        binding.toolbarContent.backIcon.visibility = View.GONE

        binding.viewPager.adapter = pagerAdapter
        // The limit equals the number of FavoritePagerPositionType values, so no page is destroyed
        // when the user swipes away and updateItems can reach every page.
        binding.viewPager.offscreenPageLimit = FavoritePagerPositionType.values().size
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The raw position is turned into a FavoritePagerPositionType before it reaches
                // the presenter.
                presenter.onPageSelected(FavoritePagerPositionType.fromInt(position))
            }
        })
        binding.swipeRefresh.setOnRefreshListener { presenter.onRefresh() }

        // Attached last, once the adapter and listeners are in place, so a model pushed at once
        // finds them ready.
        presenter.setView(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onDestroyView() {
        // Cleared so the presenter stops updating a binding whose view is gone.
        presenter.setView(null)
        super.onDestroyView()
    }

    override fun updateContent() {
        // Root of its tab: nothing to go back to.
    }

    override fun updateModel(model: FavoritesFragmentModel) {
        // The spinner follows the model on every update, even when no lists change.
        binding.swipeRefresh.isRefreshing = model.hasToRefresh
        // Lists are handed over only when the model asks for it; otherwise only the spinner and
        // the page change. hasToRefresh is passed to the adapter as well.
        if (model.hasToUpdateData) {
            pagerAdapter.updateItems(
                model.transportFavoriteItemList,
                model.addressFavoriteItemList,
                model.tripFavoriteItemList,
                model.linesFavouriteItemList,
                model.hasToRefresh
            )
        }
        // The check skips a needless switch. A real switch fires onPageSelected, which reports
        // that same position back to the presenter.
        if (binding.viewPager.currentItem != model.positionType.position) {
            binding.viewPager.currentItem = model.positionType.position
        }
    }

    override fun showEmptyFavorites() {
        // Stops any spinner a pull to refresh may have started.
        binding.swipeRefresh.isRefreshing = false
    }

    override fun showError(error: GenericErrorElement) {
        // The spinner is stopped before the generic error is shown.
        binding.swipeRefresh.isRefreshing = false
        showGenericError(error)
    }

    /**
     * Opens a favorite clicked in one of the pages: stops and stations on their details, every
     * other place on the map.
     */
    fun showTripPoint(tripPointEntity: TripPointEntity) {
        when {
            // Station flags are tested before the trip point type, so a point that matches both
            // opens station details.
            tripPointEntity.isTrainStationAsLogicalStop || tripPointEntity.isTrainStationAsPhysicalStop ->
                fragmentNavigator.showStationDetail(tripPointEntity)
            // Stops and stop alerts open their details with the favorite's direction.
            tripPointEntity.tripPointType == TripPointType.LOGICAL_STOP || tripPointEntity.tripPointType == TripPointType.PHYSICAL_STOP ||
                tripPointEntity.tripPointType == TripPointType.STOP_ALERT ->
                fragmentNavigator.showStopDetails(tripPointEntity, tripPointEntity.favorizableEntity.direction)
            else -> fragmentNavigator.pushHomeMap(tripPointEntity)
        }
    }

    /**
     * Home or work was set or removed from a page; the favorites are read again.
     */
    fun setFavoriteFilter(specificFavoriteType: SpecificFavoriteType, selected: Boolean) {
        presenter.onSpecificFavoriteChanged()
    }
}
