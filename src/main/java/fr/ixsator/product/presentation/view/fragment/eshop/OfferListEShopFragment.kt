/*
 * Lists the offers that can be loaded on a card, grouped by fare zone, with a footer that sums up
 * the basket. onViewCreated gives the presenter this view and starts it with the card argument,
 * after which the presenter sends whole models through updateModel. The fragment keeps the last
 * model and compares each new one with it, rebuilding the zone adapter or the offer adapter only
 * when its data changed. Choosing a zone or an offer is passed back to the presenter. The basket
 * icon opens the basket using the card and basket of the last model.
 */
package fr.ixsator.product.presentation.view.fragment.eshop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.ButterKnife
import butterknife.Unbinder
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentOfferListTicketingBinding
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter
import fr.ixsator.product.presentation.infrastructure.webview.WebViewKlientFactory
import fr.ixsator.product.presentation.model.entity.ticketing.EShopCardEntity
import fr.ixsator.product.presentation.model.entity.ticketing.OfferItemEntity
import fr.ixsator.product.presentation.model.eshop.OfferListEShopModel
import fr.ixsator.product.presentation.presenter.ticketing.OfferListEShopPresenter
import fr.ixsator.product.presentation.view.OfferListEShopFragmentView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.callback.OfferListEShopCallback
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.EShopFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import javax.inject.Inject

/**
 * The offers that can be loaded on a card, by fare zone (CEB). Choosing an offer puts it in the
 * basket; the basket icon shows the basket.
 */
class OfferListEShopFragment : BaseFragment(), OfferListEShopFragmentView, OfferListEShopCallback {

    companion object {
        private const val ARG_CARD = "OfferListEShopFragment.card"

        fun newInstance(EShopCardEntity: EShopCardEntity) = OfferListEShopFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_CARD, EShopCardEntity) }
        }
    }

    @Inject lateinit var presenter: OfferListEShopPresenter
    @Inject lateinit var adapterFactory: AdapterFactory
    @Inject lateinit var deviceIndependentConverter: DeviceIndependentConverter
    @Inject lateinit var webViewKlientFactory: WebViewKlientFactory

    lateinit var binding: FragmentOfferListTicketingBinding
    private var unbinder: Unbinder? = null
    /**
     * Last model shown. It starts as an empty model, so the first update is compared against its
     * defaults.
     */
    private var model = OfferListEShopModel()

    override val fragmentType: FragmentType
        get() = EShopFragmentType.OFFER_LIST

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectOfferListEShopFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offer_list_ticketing, container, false)
        unbinder = ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ticketList.layoutManager = LinearLayoutManager(context)
        // The zone list scrolls horizontally and the offer list vertically.
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.toolbar.backIcon.setOnClickListener { fragmentNavigator.navigateBack(requireActivity()) }
        binding.toolbar.titleText.setText(R.string.eshop_offer_list_title)
        presenter.setView(this)
        // Without a card argument the presenter is never started.
        arguments?.getParcelable<EShopCardEntity>(ARG_CARD)?.let { presenter.start(it) }
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        presenter.setView(null)
        unbinder?.unbind()
        unbinder = null
        // the next view starts empty: its lists are filled from the whole model again
        model = OfferListEShopModel()
        super.onDestroyView()
    }

    override fun updateContent() {
        fragmentNavigator.navigateUp(requireActivity())
    }

    override fun updateModel(model: OfferListEShopModel) {
        if (view == null) return
        // Kept for comparison, because adapters are rebuilt only for lists that changed.
        val previous = this.model
        this.model = model
        val state = model.visualState
        binding.loadingOverlay.root.visibility = state.progressBarVisibility
        binding.errorText.visibility = state.errorVisibility
        // Lists compare by equals, so an equal list with the same selected index keeps the current
        // zone adapter.
        if (model.cebList != previous.cebList || model.selectedCEBIndex != previous.selectedCEBIndex) {
            binding.recyclerView.adapter = adapterFactory.createCEBAdapter(model.cebList, model.selectedCEBIndex, this)
        }
        // requireOffersFlush forces a new offer adapter even when the list equals the previous
        // one.
        if (model.offerList != previous.offerList || model.requireOffersFlush) {
            binding.ticketList.adapter = adapterFactory.createOfferAdapter(model.offerList, this)
        }
        // The empty label shows only when the state makes results visible and there are no offers.
        // Whenever the state hides the results, the label stays hidden too.
        binding.emptyText.visibility = if (state.resultVisibility == View.VISIBLE && model.offerList.isEmpty()) View.VISIBLE else View.GONE
        // the footer: the basket's items and its total
        binding.nameText.text = "${getString(R.string.eshop_basket_items)} ${model.basketEntity.offerItemEntityList.size}"
        binding.totalText.setText(R.string.basket_total)
        // Cents are converted to euros as on the basket screen. Example: 990 cents prints "9.90
        // €", with a decimal comma under a French default locale.
        binding.priceText.text = String.format("%.2f €", model.basketEntity.priceInCents / 100.0)
        // The badge counts items in the basket, not offers in the list.
        showOfferCount(model.basketEntity.offerItemEntityList.size)
    }

    override fun showOfferCount(count: Int) {
        binding.countText.text = count.toString()
        // Hidden at zero, so an empty basket shows no badge.
        binding.countText.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    override fun showStatusError(status: StatusCodeType) {
        // Whatever the status, the loading overlay is hidden and the shared error text is shown.
        // The next model's state can change both.
        binding.loadingOverlay.root.visibility = View.GONE
        binding.errorText.visibility = View.VISIBLE
    }

    override fun showLoading() {
        binding.loadingOverlay.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.loadingOverlay.root.visibility = View.GONE
    }

    override fun onOfferSelected(offer: OfferItemEntity) {
        // Each tap adds one unit of the offer, identified by its id.
        presenter.addItemToBasket(offer.id, 1)
    }

    override fun onOfferPageSelected(offerPosition: Int) {
        presenter.onCEBSelected(offerPosition)
    }

    internal fun onShoppingIconClicked() {
        // Uses the last model's card and basket. Nothing happens until a model with a card has
        // arrived.
        model.eShopCardEntity?.let { fragmentNavigator.showBasket(it, model.basketEntity) }
    }
}
