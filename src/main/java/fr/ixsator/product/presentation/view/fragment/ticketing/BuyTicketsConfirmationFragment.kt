/*
 * Presents the confirmation of a paid purchase. The offer name comes from the arguments, and
 * BuyTicketConfirmationPresenter loads the receipt for the transaction reference. The presenter is
 * started in onViewCreated and stopped before the view goes. In between it pushes the reference
 * through updateModel, the loading state, and the receipt through showReceipt, which also keeps it
 * for sharing. The internal handlers send the user on to the wallet or to validation, or share the
 * receipt as plain text.
 */
package fr.ixsator.product.presentation.view.fragment.ticketing

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import butterknife.ButterKnife
import butterknife.Unbinder
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentBuyTicketsConfirmationBinding
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter
import fr.ixsator.product.presentation.model.entity.TicketOfferEntity
import fr.ixsator.product.presentation.model.entity.ticketing.PaymentReceiptEntity
import fr.ixsator.product.presentation.model.ticketing.BuyTicketConfirmationViewModel
import fr.ixsator.product.presentation.presenter.ticketing.BuyTicketConfirmationPresenter
import fr.ixsator.product.presentation.view.BuyTicketConfirmationView
import fr.ixsator.product.presentation.view.adapter.pager.WalletPagerType
import fr.ixsator.product.presentation.view.custom.extension.hide
import fr.ixsator.product.presentation.view.custom.extension.show
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.TicketingFragmentType
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Shown once a purchase is paid: the receipt of the transaction, then the choice between using the
 * ticket now (validation) or later (wallet).
 */
class BuyTicketsConfirmationFragment : BaseFragment(), BuyTicketConfirmationView {

    companion object {
        private const val ARG_OFFER = "BuyTicketsConfirmationFragment.offer"
        private const val ARG_TRIP_PLAN_ID = "BuyTicketsConfirmationFragment.tripPlanId"
        private const val ARG_TRANSACTION_REFERENCE = "BuyTicketsConfirmationFragment.transactionReference"
        private const val ARG_IS_OUTWARD_TRIP = "BuyTicketsConfirmationFragment.isOutwardTrip"

        /**
         * The trip plan id and the outward flag are stored with the other arguments, but this
         * screen only reads back the offer and the transaction reference.
         */
        fun newInstance(offer: TicketOfferEntity, tripPlanId: Int, transactionReference: String, isOutwardTrip: Boolean) =
            BuyTicketsConfirmationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_OFFER, offer)
                    putInt(ARG_TRIP_PLAN_ID, tripPlanId)
                    putString(ARG_TRANSACTION_REFERENCE, transactionReference)
                    putBoolean(ARG_IS_OUTWARD_TRIP, isOutwardTrip)
                }
            }
    }

    @Inject lateinit var dateTimeManager: DateTimeManager
    @Inject lateinit var stringFormatter: StringFormatter
    @Inject lateinit var drawableProvider: DrawableProvider
    @Inject lateinit var presenter: BuyTicketConfirmationPresenter

    lateinit var binding: FragmentBuyTicketsConfirmationBinding
    private var unbinder: Unbinder? = null
    /**
     * Starts as the default receipt, so sharing before any receipt arrives uses its fields.
     */
    private var receipt: PaymentReceiptEntity = PaymentReceiptEntity.DEFAULT

    override val fragmentType: FragmentType
        get() = TicketingFragmentType.BUY_TICKETS_CONFIRMATION

    /**
     * A missing offer falls back to TicketOfferEntity.DEFAULT.
     */
    private val offer: TicketOfferEntity
        get() = arguments?.getParcelable(ARG_OFFER) ?: TicketOfferEntity.DEFAULT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectBuyTicketsConfirmationFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_buy_tickets_confirmation, container, false)
        // Bound to the data binding root and released in onDestroyView.
        unbinder = ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textView1.text = offer.offerName
        presenter.setView(this)
        // The transaction reference identifies the purchase whose receipt the presenter loads. A
        // missing reference is passed as an empty string.
        presenter.start(false, arguments?.getString(ARG_TRANSACTION_REFERENCE).orEmpty())
    }

    override fun onDestroyView() {
        // Stop comes first, then the view is cleared, so no callback reaches the binding while it
        // is being released.
        presenter.stop()
        presenter.setView(null)
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    override fun updateContent() {
    }

    override fun updateModel(model: BuyTicketConfirmationViewModel) {
        if (view == null) return
        binding.textView2.text = model.transactionReference
    }

    override fun showReceipt(receipt: PaymentReceiptEntity) {
        // Kept for onDownLoadReceiptClicked, which shares the last receipt shown.
        this.receipt = receipt
        binding.textView3.text = receipt.merchant
        binding.textView4.text = receipt.merchantId
        binding.textView5.text = receipt.transactionDateLabel
        binding.textView6.text = receipt.orderNumber
        binding.textView7.text = receipt.paymentMethod
        binding.textView8.text = receipt.cardNumber
        binding.textView9.text = receipt.transactionState
        // The price is scaled by 100 and rounded rather than truncated. For example, 12.99 × 100
        // is 1298.9999… in floating point, which roundToInt turns into 1299.
        binding.priceView.setAmount((receipt.price * 100).roundToInt())
        // The receipt block is revealed only once its fields are filled.
        binding.constraintLayout1.show()
    }

    override fun showReceiptWithMessage(localReceiptError: String, receipt: PaymentReceiptEntity) {
        // The receipt is shown as usual, with the local error text added below it.
        showReceipt(receipt)
        binding.textView17.text = localReceiptError
        binding.textView17.show()
    }

    override fun showLoading() {
        binding.progressBar1.show()
    }

    override fun hideLoading() {
        binding.progressBar1.hide()
    }

    internal fun onToolbarBackPressClicked() {
        // Back from the toolbar leads to the wallet's tickets, the same as "travel later".
        fragmentNavigator.showWalletPager(WalletPagerType.TICKETS)
    }

    internal fun onTravelNowClicked() {
        fragmentNavigator.showValidation()
    }

    internal fun onTravelLaterClicked() {
        fragmentNavigator.showWalletPager(WalletPagerType.TICKETS)
    }

    /**
     * Hands the receipt's lines to the apps that can keep or send a text.
     */
    internal fun onDownLoadReceiptClicked() {
        // Empty fields are dropped, and the rest go one per line. The price is written with
        // toString, so 12.5 appears as "12.5".
        val text = listOf(receipt.merchant, receipt.merchantId, receipt.transactionDateLabel, receipt.orderNumber,
            receipt.paymentMethod, receipt.cardNumber, receipt.transactionState, receipt.price.toString())
            .filter { it.isNotEmpty() }
            .joinToString("\n")
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // A null title lets the system chooser use its own heading.
        startActivity(Intent.createChooser(intent, null))
    }
}
