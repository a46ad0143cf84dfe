/*
 * Shows one page of a favorites pager as a list, reading its page type, initial items and loading
 * flag from arguments and handing them to the presenter. onCreate reads the arguments into fields.
 * onViewCreated sets up the list, attaches this view to the presenter and asks it to load with
 * those values. The presenter answers through updateModel, which sets the visibility of the
 * progress bar, list and error panel from the model's state, then fills either the list or the
 * error panel. The presenter holds this view only between onViewCreated and onDestroyView, and
 * trip point and filter actions are passed up to the parent FavoritesFragment.
 */
package fr.ixsator.product.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.ButterKnife
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentFavoriteListBinding
import fr.ixsator.product.domain.type.SpecificFavoriteType
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.favorite.FavoriteListFragmentModel
import fr.ixsator.product.presentation.model.favorite.FavoritesFragmentState
import fr.ixsator.product.presentation.presenter.FavoriteListFragmentPresenter
import fr.ixsator.product.presentation.view.FavoriteListFragmentView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.adapter.FavoriteListAdapter
import fr.ixsator.product.presentation.view.adapter.pager.FavoritePagerPositionType
import fr.ixsator.product.presentation.view.custom.extension.updateOrCreateCustom
import fr.ixsator.product.presentation.view.fragment.fragmentType.FavoriteFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.ShortCutFragmentType
import javax.inject.Inject

class FavoriteListFragment : BaseFragment(), FavoriteListFragmentView {

    /**
     * These defaults stay in effect when the arguments lack a key, so a page built without a
     * position type behaves as the ADDRESS page.
     */
    private var positionType: FavoritePagerPositionType = FavoritePagerPositionType.ADDRESS
    private var favoriteItems: List<fr.ixsator.product.presentation.model.favorite.FavoriteItemList> = emptyList()
    /**
     * The fragment never branches on this flag itself; it is only forwarded to
     * presenter.loadFavorites.
     */
    private var needsLoading: Boolean = true
    private lateinit var binding: FragmentFavoriteListBinding

    @Inject lateinit var drawableProvider: DrawableProvider
    @Inject lateinit var clickListenerFactory: ClickListenerFactory
    @Inject lateinit var presenter: FavoriteListFragmentPresenter
    @Inject lateinit var adapterFactory: AdapterFactory

    override val fragmentType: FavoriteFragmentType
        get() = FavoriteFragmentType.FAVORITES_LIST

    companion object Factory {
        /**
         * positionType travels as a raw Int and is turned back into an enum by
         * FavoritePagerPositionType.fromInt in onCreate; the items must be an ArrayList because
         * Bundle stores parcelable lists only in that form.
         */
        fun newInstance(positionType: Int, favoriteItems: ArrayList<fr.ixsator.product.presentation.model.favorite.FavoriteItemList>, needsLoading: Boolean) =
                FavoriteListFragment().apply {
                    arguments = Bundle().apply {
                        putInt("BUNDLE_FAVORITE_POSITION_TYPE", positionType)
                        putParcelableArrayList("BUNDLE_FAVORITE_ITEM_LIST", favoriteItems)
                        putBoolean("BUNDLE_NEED_LOADING", needsLoading)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to happen here, before onCreateView and onViewCreated use the presenter,
        // factories and providers.
        initFragmentComponent()
        fragmentComponent.injectFavoriteListFragment(this)

        // requireArguments throws if the fragment was created without arguments, so it has to be
        // built through newInstance.
        if (requireArguments().containsKey("BUNDLE_FAVORITE_POSITION_TYPE")) {
            positionType = FavoritePagerPositionType.fromInt(requireArguments().getInt("BUNDLE_FAVORITE_POSITION_TYPE"))
        }

        val favoriteItemsFromArguments = arguments?.getParcelableArrayList<fr.ixsator.product.presentation.model.favorite.FavoriteItemList>("BUNDLE_FAVORITE_ITEM_LIST")
        // A missing list keeps the empty default rather than setting null.
        favoriteItems = favoriteItemsFromArguments ?: favoriteItems

        // Bundle.getBoolean returns false for a missing key, so the true default survives only
        // when arguments itself is null.
        needsLoading = arguments?.getBoolean("BUNDLE_NEED_LOADING") ?: needsLoading
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is lateinit, so setupViews, updateModel and showError must not run before this
        // assignment.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_list, container, false)
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // The view is attached before loadFavorites so that a model the presenter delivers while
        // loading has a view to reach.
        presenter.setView(this)
        presenter.loadFavorites(positionType, favoriteItems, needsLoading)
    }

    override fun onDestroyView() {
        // The view is detached before super so that no later updateModel touches the binding of a
        // destroyed view.
        presenter.setView(null)
        super.onDestroyView()
    }

    override fun updateModel(model: FavoriteListFragmentModel) {
        // Visibility is applied for every state first; Loading relies on it alone to show the
        // progress bar.
        updateVisibility(model.state)

        when (model.state) {
            FavoritesFragmentState.Loading -> {
                // do nothing already display a progressBar
            }
            FavoritesFragmentState.Data -> {
                showModel(model)
            }
            is FavoritesFragmentState.Error -> {
                showError((model.state as FavoritesFragmentState.Error).errorElement)
            }
            is FavoritesFragmentState.NoSolution -> {
                showError((model.state as FavoritesFragmentState.NoSolution).errorElement)
            }
        }
    }

    private fun setupViews() {

        if (binding.addFavoriteButton != null) {
            binding.addFavoriteButton.setOnClickListener { view -> onFavoriteActionClick(view) }
        }

        binding.favoritesList.layoutManager = LinearLayoutManager(context)

        // An empty model goes through the same adapter path that data uses, so the list has an
        // adapter before any items arrive.
        updateListAdapter(FavoriteListFragmentModel())
    }

    private fun onFavoriteActionClick(view: View) {
        // Position types other than LINE, ADDRESS and TRIP make the add button do nothing.
        when (positionType) {
            FavoritePagerPositionType.LINE -> fragmentNavigator.showLineSearchByShortcut(
                    ShortCutFragmentType.TRANSPORT,
                    getString(R.string.add_line_short_cut))
            FavoritePagerPositionType.ADDRESS -> fragmentNavigator.pushHomeMap(TripPointEntity(), true)
            // For TRIP the favorite error click listener is built and invoked right away with the
            // clicked view.
            FavoritePagerPositionType.TRIP -> clickListenerFactory.createFavoriteErrorClickListener(FavoritePagerPositionType.TRIP).onClick(view)
            else -> {}
        }
    }

    private fun showModel(favoritesFragmentModel: FavoriteListFragmentModel) {
        updateListAdapter(favoritesFragmentModel)
    }

    private fun showError(errorElement: GenericErrorElement) {
        val errorContainer = binding.errorContainer
        errorContainer.errorIcon.setImageDrawable(drawableProvider.getDrawable(errorElement.errorIcon))
        errorContainer.errorTitle.text = getString(errorElement.errorTitle)
        // A non-empty errorMessageAsString takes precedence; an empty one falls back to the
        // errorMessage string resource.
        errorContainer.errorMessage.text = errorElement.errorMessageAsString.takeUnless { it.isEmpty() } ?: getString(errorElement.errorMessage)

        // The label and listener are set even when the button is hidden, so they are ready if a
        // later error shows it.
        errorContainer.retryButton.visibility = if (!errorElement.isVisibleButton) View.GONE else View.VISIBLE
        errorContainer.retryButton.text = getString(errorElement.errorButtonLabel)
        errorContainer.retryButton.setOnClickListener(errorElement.onErrorClick)
    }

    private fun updateVisibility(fragmentState: FavoritesFragmentState) {
        binding.errorContainer.root.visibility = fragmentState.errorContainerVisibility
        binding.progressBar.visibility = fragmentState.progressBarVisibility
        binding.favoritesList.visibility = fragmentState.dataVisibility
    }

    /**
     * The items and flag are stored in the fields, so a later view recreation reloads them instead
     * of the values from the original arguments.
     */
    fun updateFavorites(favoriteType: FavoritePagerPositionType, pagerItems: List<fr.ixsator.product.presentation.model.favorite.FavoriteItemList>, needsLoading: Boolean) {
        this.needsLoading = needsLoading
        this.favoriteItems = pagerItems
        presenter.loadFavorites(favoriteType, pagerItems, this.needsLoading)
    }

    override fun updateContent() {
        // The host must be an AppCompatActivity, or this cast throws.
        fragmentNavigator.navigateUp(activity as AppCompatActivity)
    }

    /**
     * create builds the adapter through adapterFactory, while customUpdate casts the current
     * adapter to FavoriteListAdapter and gives it a sorted copy of the items. compareBy orders
     * items by specificFavoriteType, breaks ties by tripPointType, then by poiCategoryEntity.code,
     * then by the first transport mode. An item with no transport modes sorts as UNKNOWN, so two
     * items equal on the first three keys are ordered by where UNKNOWN falls among the modes.
     */
    private fun updateListAdapter(favoritesFragmentModel: FavoriteListFragmentModel) {
        val favoriteListRecyclerView = binding.favoritesList
        favoriteListRecyclerView.updateOrCreateCustom(customUpdate = {
            (favoriteListRecyclerView.adapter as FavoriteListAdapter).updateItems(
                    favoritesFragmentModel.itemList.sortedWith(compareBy(
                            { it.obtainTripPointEntity().favorizableEntity.specificFavoriteType },
                            { it.obtainTripPointEntity().tripPointType },
                            { it.obtainTripPointEntity().poiCategoryEntity.code },
                            { it.obtainTripPointEntity().transportModeTypes.firstOrNull() ?: TransportModeType.UNKNOWN })),
                    true)
        }, create = {
            adapterFactory.createFavoriteListAdapter(
                    presenter,
                    fragmentComponent,
                    eventTracker)
        })
    }


    /**
     * parentFragment must be a FavoritesFragment; if it is another type or null, the cast throws.
     */
    override fun showTripPoint(tripPointEntity: TripPointEntity) {
        (parentFragment as FavoritesFragment).showTripPoint(tripPointEntity)
    }

    /**
     * The filter change is not applied here; it is passed to the parent, which has the same cast
     * requirement as showTripPoint.
     */
    override fun setFavoriteFilter(specificFavoriteType: SpecificFavoriteType, selected: Boolean) {
        (parentFragment as FavoritesFragment).setFavoriteFilter(specificFavoriteType, selected)
    }
}
