/*
 * Everything the screen shows comes from the BuyTicketsViewModel pushed by the presenter. Its
 * visualState picks the one visible group and the one list that gets a new adapter. Network and
 * category taps come back through BuyTicketCallback and go straight to the presenter; the screen
 * changes only when updateModel is called again. The last model is kept so the back button can
 * tell whether an earlier step exists. Injection happens in onCreate, the presenter is attached
 * and started in onViewCreated, and it is stopped and detached in onDestroyView.
 */
package fr.ixsator.product.presentation.view.fragment.ticketing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.ButterKnife
import butterknife.Unbinder
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentBuyTicketsBinding
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.infrastructure.image.ImageManager
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.model.entity.AccountMobilityProductCategoryEntity
import fr.ixsator.product.presentation.model.entity.NetworkEntity
import fr.ixsator.product.presentation.model.ticketing.BuyTicketsViewModel
import fr.ixsator.product.presentation.presenter.ticketing.BuyTicketsPresenter
import fr.ixsator.product.presentation.view.BuyTicketsView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.callback.BuyTicketCallback
import fr.ixsator.product.presentation.view.custom.extension.hide
import fr.ixsator.product.presentation.view.custom.extension.setVisible
import fr.ixsator.product.presentation.view.custom.extension.show
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.TicketingFragmentType
import javax.inject.Inject

/**
 * Lets the user pick a network, then a category, then one of its offers. Each step shows one of the
 * three lists of the layout; the toolbar back button returns to the previous step.
 */
class BuyTicketsFragment : BaseFragment(), BuyTicketsView, BuyTicketCallback {

    /**
     * updateModel shows the progress bar for LOADING and exactly one of the three list groups for
     * each other value.
     */
    enum class VisualState {
        LOADING,
        SELECT_NETWORK,
        SELECT_CATEGORY,
        SELECT_OFFER
    }

    companion object {
        fun newInstance() = BuyTicketsFragment()
    }

    @Inject lateinit var imageManager: ImageManager
    @Inject lateinit var clickListenerFactory: ClickListenerFactory
    @Inject lateinit var adapterFactory: AdapterFactory
    @Inject lateinit var drawableProvider: DrawableProvider
    @Inject lateinit var presenter: BuyTicketsPresenter

    lateinit var binding: FragmentBuyTicketsBinding
    private var unbinder: Unbinder? = null
    /**
     * Starts at DEFAULT so the back button can be read before the first update; replaced by each
     * update that arrives while the view exists.
     */
    private var model: BuyTicketsViewModel = BuyTicketsViewModel.DEFAULT

    override val fragmentType: FragmentType
        get() = TicketingFragmentType.BUY_TICKETS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectBuyTicketsFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_buy_tickets, container, false)
        unbinder = ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarContent.titleText.setText(R.string.ticketing_eshop_title)
        // A RecyclerView with no layout manager lays out no items, so each of the three lists gets
        // its own.
        binding.firstRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.secondRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.thirdRecyclerView.layoutManager = LinearLayoutManager(context)
        presenter.setView(this)
        presenter.start()
    }

    override fun onDestroyView() {
        presenter.stop()
        presenter.setView(null)
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    override fun updateContent() = onToolbarBackPressClicked()

    override fun updateModel(model: BuyTicketsViewModel) {
        // A model arriving after onDestroyView is ignored, because the binding would point to a
        // destroyed view.
        if (view == null) return
        this.model = model
        binding.progressBar.setVisible(model.visualState == VisualState.LOADING)
        // Any error shown earlier is hidden by every new model; showError shows it again.
        binding.errorContainer.root.hide()
        binding.firstGroup.setVisible(model.visualState == VisualState.SELECT_NETWORK)
        binding.secondGroup.setVisible(model.visualState == VisualState.SELECT_CATEGORY)
        binding.thirdGroup.setVisible(model.visualState == VisualState.SELECT_OFFER)
        when (model.visualState) {
            VisualState.SELECT_NETWORK ->
                binding.firstRecyclerView.adapter = adapterFactory.createTicketNetworksAdapter(model.networkCategories.keys.toList(), this)
            VisualState.SELECT_CATEGORY -> {
                binding.secondTitleView.text = model.selectedNetwork?.networkName.orEmpty()
                // A selected network missing from the map, or no selection, gives an empty list;
                // distinct drops repeats, so categories [A, B, A] show as A and B.
                val categories = model.networkCategories[model.selectedNetwork].orEmpty().distinct()
                binding.secondRecyclerView.adapter = adapterFactory.createTicketCategoriesAdapter(categories, this)
            }
            VisualState.SELECT_OFFER -> {
                binding.thirdTitleView.text = model.selectedCategory?.categoryName.orEmpty()
                // An offer is kept only when its product's network and category both equal the
                // current selections.
                val offers = model.offers.filter {
                    it.product.network == model.selectedNetwork && it.product.category == model.selectedCategory
                }
                // Unlike the other two lists, this adapter receives fragmentComponent instead of
                // this fragment as a callback.
                binding.thirdRecyclerView.adapter = adapterFactory.createTicketOffersAdapter(offers, fragmentComponent)
            }
            // Nothing is bound while loading; only the progress bar is visible.
            VisualState.LOADING -> Unit
        }
    }

    override fun showTicketList() {
        // Only the progress bar is hidden; the visible group stays as the last model set it.
        binding.progressBar.hide()
    }

    override fun showError(error: GenericErrorElement) {
        binding.progressBar.hide()
        // The container stays visible until the next updateModel hides it.
        binding.errorContainer.root.show()
        showGenericError(error)
    }

    override fun onNetworkSelected(networkEntity: NetworkEntity) {
        presenter.selectNetwork(networkEntity)
    }

    override fun onProductCategorySelected(productCategory: AccountMobilityProductCategoryEntity) {
        presenter.selectCategory(productCategory)
    }

    /**
     * Goes back one selection step; from the first step shown, leaves the screen.
     */
    internal fun onToolbarBackPressClicked() {
        // previousState comes from the last model kept by updateModel; when it is empty there is
        // no earlier step for the presenter to return to.
        if (model.previousState.isNotEmpty()) {
            presenter.goBack()
        } else {
            fragmentNavigator.navigateBack(requireActivity())
        }
    }
}
