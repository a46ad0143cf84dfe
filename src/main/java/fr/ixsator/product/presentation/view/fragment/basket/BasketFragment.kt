/*
 * Shows the basket loaded by BasketPresenter and reacts to its callbacks. onViewCreated wires
 * back, title and checkout, attaches the fragment and fetches the basket. updateContent fetches it
 * again through the quiet variant. updateModel maps the model's VisualState onto the progress bar,
 * error container and content, then sets the checkout state, price and list. showEmptyBasket,
 * clearBasket and showAccountMobilityError each change only some of those views between models. As
 * BasketCallback, the fragment receives product taps from the basket adapter and asks the
 * presenter to delete the tapped product.
 */
package fr.ixsator.product.presentation.view.fragment.basket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentBasketBinding
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.model.basket.AccountMobilityServiceBasketFragmentModel
import fr.ixsator.product.presentation.model.basket.ProductBasketEntity
import fr.ixsator.product.presentation.model.entity.basket.BasketPaymentEntity
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.type.VisualState
import fr.ixsator.product.presentation.presenter.basket.BasketPresenter
import fr.ixsator.product.presentation.view.BasketFragmentView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.callback.BasketCallback
import fr.ixsator.product.presentation.view.custom.extension.hide
import fr.ixsator.product.presentation.view.custom.extension.setVisible
import fr.ixsator.product.presentation.view.custom.extension.show
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.BasePaymentFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.EShopFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * The account's basket, grouped by service, with its total. A tap on a product removes it; the
 * checkout button reloads the basket and, when it can still be paid, starts the wallet's payment.
 */
class BasketFragment : BaseFragment(), BasketFragmentView, BasketCallback {

    companion object {
        fun newInstance() = BasketFragment()
    }

    @Inject lateinit var presenter: BasketPresenter
    @Inject lateinit var adapterFactory: AdapterFactory
    @Inject lateinit var drawableProvider: DrawableProvider

    lateinit var binding: FragmentBasketBinding

    override val fragmentType: FragmentType
        get() = EShopFragmentType.BASKET

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectBasketFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_basket, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ticketListRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.toolbarContent.backIcon.setOnClickListener { fragmentNavigator.navigateBack(requireActivity()) }
        binding.toolbarContent.titleText.setText(R.string.ticketing_basket)
        // Checkout only calls refresh; whether payment starts is decided by the presenter, which
        // calls showPayment.
        binding.checkoutButton.setOnClickListener { presenter.refresh() }
        presenter.attachView(this)
        // Attach comes first, so the result of the first fetch has a view to reach.
        presenter.fetchBasket()
    }

    override fun onDestroyView() {
        // Pending work is cancelled before the presenter's onDestroy, and both run before super.
        presenter.cancel()
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun updateContent() {
        // When the fragment's content has to be updated, the basket is fetched again with
        // fetchBasketQuietly rather than fetchBasket.
        presenter.fetchBasketQuietly()
    }

    override fun updateModel(model: AccountMobilityServiceBasketFragmentModel) {
        if (view == null) return
        val state = model.visualState
        binding.progressBar.visibility = state.progressBarVisibility
        binding.errorContainer.root.visibility = state.errorVisibility
        // An empty basket (NoResult) or a failed load says so in the error container.
        ((state as? VisualState.NoResult)?.genericErrorElement ?: (state as? VisualState.Error)?.genericErrorElement)?.let {
            // The NoResult element wins over the Error one. In any other state the error views
            // keep their previous texts, and state.errorVisibility alone decides whether they
            // show.
            binding.errorContainer.iconView.setImageResource(it.errorIcon)
            binding.errorContainer.titleText.setText(it.errorTitle)
            binding.errorContainer.messageText.setText(it.errorMessage)
        }
        binding.contentLayout.visibility = state.resultVisibility
        // The empty text needs both zero items and visible content, so it stays hidden while
        // loading or after an error.
        binding.emptyTextView.setVisible(model.itemCount == 0 && state.resultVisibility == View.VISIBLE)
        // Checkout needs at least one item and no expired item. For example, three items with one
        // expired leave the button disabled.
        binding.checkoutButton.isEnabled = model.itemCount > 0 && !model.hasItemExpired
        // The amount is turned into hundredths and rounded: 9.99 becomes 999.
        binding.priceView.setAmount((model.amount * 100).roundToInt())
        // A new adapter is built for every model, with this fragment as the callback for product
        // taps.
        binding.ticketListRecyclerView.adapter = adapterFactory.createBasketAdapter(model.basketList, this)
    }

    override fun showEmptyBasket() {
        // Empties the list and disables checkout without changing the progress, error or content
        // visibility set by the last model.
        binding.ticketListRecyclerView.adapter = null
        binding.emptyTextView.show()
        binding.checkoutButton.isEnabled = false
    }

    /**
     * The basket is paid through the card form, opened over the payment screen with the basket's amount.
     */
    override fun showPayment(payment: BasketPaymentEntity) {
        (parentFragment as? BasePaymentFragment)?.openCreditCardForm(payment)
    }

    override fun showAccountMobilityError(error: AccountMobilityErrorCodeUi) {
        // The progress bar is hidden before the base class shows the mobility error, so the screen
        // does not stay on loading.
        binding.progressBar.hide()
        displaySpecificCmError(error)
    }

    override fun clearBasket() {
        // Shows the progress bar and drops the list until the presenter's next model redraws it.
        binding.progressBar.show()
        binding.ticketListRecyclerView.adapter = null
    }

    override fun onBasketProductSelected(productBasket: ProductBasketEntity) {
        // Only the tapped product's id reaches the presenter.
        presenter.deleteProduct(productBasket.id)
    }
}
