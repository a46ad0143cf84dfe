/*
 * Shows the offer passed to newInstance, handed to the presenter once the view exists, and lets
 * the presenter drive the screen through the BuyTicketsDetailView methods. The passenger counter
 * sends each change to the presenter, which can answer through updateQuantity and updateModel. On
 * validation, the flag in the presenter's current model decides between the basket and the card
 * form from BasePaymentFragment; the card form's outcome returns through refreshTickets. Injection
 * must happen in onCreate, before any injected field is read, and the presenter is stopped and
 * detached in onDestroyView.
 */
package fr.ixsator.product.presentation.view.fragment.ticketing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import butterknife.ButterKnife
import butterknife.Unbinder
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentBuyTicketsDetailBinding
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.presentation.infrastructure.image.ImageManager
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.model.entity.TicketOfferEntity
import fr.ixsator.product.presentation.model.ticketing.BuyTicketsDetailViewModel
import fr.ixsator.product.presentation.presenter.ticketing.BuyTicketsDetailPresenter
import fr.ixsator.product.presentation.view.BuyTicketsDetailView
import fr.ixsator.product.presentation.view.adapter.pager.WalletPagerType
import fr.ixsator.product.presentation.view.custom.extension.hide
import fr.ixsator.product.presentation.view.custom.extension.show
import fr.ixsator.product.presentation.view.fragment.BasePaymentFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.TicketingFragmentType
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Shows one offer with its price and validity, lets the user choose the number of passengers and
 * adds the offer to the basket, or, where the partner sells without a basket, pays it by card.
 */
class BuyTicketsDetailFragment : BasePaymentFragment(), BuyTicketsDetailView {

    companion object {
        private const val ARG_OFFER = "BuyTicketsDetailFragment.offer"

        /**
         * The offer is stored in the arguments bundle so it survives the system recreating the
         * fragment; onViewCreated reads it back under ARG_OFFER.
         */
        fun newInstance(ticketOffer: TicketOfferEntity) = BuyTicketsDetailFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_OFFER, ticketOffer) }
        }
    }

    @Inject lateinit var dateTimeManager: DateTimeManager
    @Inject lateinit var imageManager: ImageManager
    @Inject lateinit var drawableProvider: DrawableProvider
    /**
     * All four are filled by fragmentComponent in onCreate; reading any of them before that
     * throws, since they are lateinit.
     */
    @Inject lateinit var presenter: BuyTicketsDetailPresenter

    /**
     * Assigned in onCreateView and still set after onDestroyView, which is why presenter callbacks
     * check view before touching it.
     */
    lateinit var binding: FragmentBuyTicketsDetailBinding
    private var unbinder: Unbinder? = null

    override val fragmentType: FragmentType
        get() = TicketingFragmentType.BUY_TICKETS_DETAIL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component must exist before it can inject this fragment's fields on the next line.
        initFragmentComponent()
        fragmentComponent.injectBuyTicketsDetailFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_buy_tickets_detail, container, false)
        // The Unbinder returned here is kept only to release ButterKnife's bindings in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The counter is wired before the presenter starts, so it is ready before the presenter
        // first runs.
        binding.ticketCounterView.initialize { presenter.changePassengersCount(it) }
        // The view is attached before start, so the presenter already has a view when it starts; a
        // missing argument falls back to TicketOfferEntity.DEFAULT instead of failing.
        presenter.setView(this)
        val offer = arguments?.getParcelable<TicketOfferEntity>(ARG_OFFER) ?: TicketOfferEntity.DEFAULT
        presenter.start(offer)
    }

    override fun onDestroyView() {
        // The presenter is stopped and given a null view before the bindings are released and the
        // view is destroyed.
        presenter.stop()
        presenter.setView(null)
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    /**
     * A content refresh request here just leaves the screen, like the toolbar back button.
     */
    override fun updateContent() = onToolbarBackPressClicked()

    /**
     * The layout container this fragment gives to BasePaymentFragment for the fragments it places.
     */
    override val fragmentContainerId: Int
        get() = R.id.fragment_buy_ticket_detail_payment_container

    /**
     * The card form paid the offer: the form closes and, once the purchase is paid, its confirmation shows.
     */
    fun refreshTickets() {
        popFragment()
        // The callback gets the offer and the transaction reference and passes them on to the
        // confirmation screen, with two fixed values for the other arguments.
        presenter.checkPaymentStatus { offer, transactionReference ->
            fragmentNavigator.showBuyTicketsConfirmation(offer, 0, transactionReference, true)
        }
    }

    override fun updateModel(model: BuyTicketsDetailViewModel) {
        // The presenter may answer after onDestroyView; with no view the binding is stale, so the
        // model is dropped.
        if (view == null) return
        val offer = model.offer
        binding.toolbarContent.titleText.text = offer.offerName
        binding.textView1.text = offer.offerName
        binding.textView2.text = offer.product.network.networkName
        binding.textView3.text = offer.description
        // Price views take whole hundredths: 2.5 becomes 250, and 1.999 becomes 199.9, which
        // rounds to 200. The total below is converted the same way.
        binding.priceView1.setAmount((offer.priceTaxIncluded * 100).roundToInt())
        binding.priceView2.setAmount((model.totalPrice * 100).roundToInt())
        // A missing acceptance date gives an empty text rather than the word null.
        binding.ticketValidityDate.startDateText.text = offer.offerStartAcceptationDate?.let { dateTimeManager.formatDate(it) }.orEmpty()
        binding.ticketValidityDate.endDateText.text = offer.offerEndAcceptationDate?.let { dateTimeManager.formatDate(it) }.orEmpty()
    }

    override fun showLoading() {
        binding.progressBar.show()
        // The button stays disabled while loading, so it cannot be pressed again until hideLoading
        // re-enables it.
        binding.button.isEnabled = false
    }

    override fun hideLoading() {
        binding.progressBar.hide()
        binding.button.isEnabled = true
    }

    override fun showContent() {
        binding.constraintLayout.show()
    }

    override fun showEmptyOffers() {
        // No network sells this offer: nothing can be added to the basket.
        binding.progressBar.hide()
        binding.button.isEnabled = false
    }

    /**
     * The offer is in the basket: the wallet shows it with the other products to pay.
     */
    override fun addOfferToBasket(offer: TicketOfferEntity, quantity: Int, currencySymbol: String) {
        fragmentNavigator.showWalletPager(WalletPagerType.TICKETS)
    }

    override fun updateQuantity(offers: Int, quantity: Int) {
        binding.ticketCounterView.setPassengers(quantity)
    }

    internal fun onToolbarBackPressClicked() {
        fragmentNavigator.navigateBack(requireActivity())
    }

    internal fun onValidateClicked() {
        // The choice is read from the presenter's latest model, not kept here; the card form gets
        // the offer id and its product's passenger count.
        val model = presenter.model
        if (model.useShoppingBasket) {
            presenter.addOfferToBasket()
        } else {
            openCreditCardForm(model.offer.id, model.offer.product.passengers)
        }
    }
}
