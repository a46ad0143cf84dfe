/*
 * Shows one e-shop card account and sends the user on to the rest of the e-shop. The presenter
 * gets this view in onViewCreated and is started with the card from the fragment arguments. It
 * sends back an AccountEShopViewModel through updateModel, which fills the header, the product
 * list and the empty or error state, and keeps the model for later navigation. Navigation uses the
 * card from that model once one has arrived, and the argument card until then. Resume and pause
 * are passed to the presenter in step with the fragment, and the view is detached from it in
 * onDestroyView.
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
import fr.ixsator.product.databinding.FragmentAccountEShopBinding
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxType
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.infrastructure.webview.WebViewKlientFactory
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.ticketing.BasketEntity
import fr.ixsator.product.presentation.model.entity.ticketing.EShopCardEntity
import fr.ixsator.product.presentation.model.eshop.AccountEShopState
import fr.ixsator.product.presentation.model.eshop.AccountEShopViewModel
import fr.ixsator.product.presentation.presenter.ticketing.AccountEShopPresenter
import fr.ixsator.product.presentation.view.AccountEShopFragmentView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.custom.extension.hide
import fr.ixsator.product.presentation.view.custom.extension.show
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.EShopFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import javax.inject.Inject

/**
 * The transport card registered in the e-shop: its holder, its products and the basket. From here
 * the user sees all fares, the order history, the shops and terminals, or changes the card.
 */
class AccountEShopFragment : BaseFragment(), AccountEShopFragmentView {

    companion object {
        private const val ARG_CARD = "AccountEShopFragment.card"

        /**
         * Stores the card as a Parcelable under ARG_CARD so that it comes back if the fragment is
         * recreated.
         */
        fun newInstance(EShopCardEntity: EShopCardEntity) = AccountEShopFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_CARD, EShopCardEntity) }
        }
    }

    @Inject lateinit var dateTimeManager: DateTimeManager
    @Inject lateinit var adapterFactory: AdapterFactory
    @Inject lateinit var drawableProvider: DrawableProvider
    @Inject lateinit var accountEShopPresenter: AccountEShopPresenter
    @Inject lateinit var webViewKlientFactory: WebViewKlientFactory

    lateinit var binding: FragmentAccountEShopBinding
    private var unbinder: Unbinder? = null
    /**
     * Latest model sent by the presenter. It is null until the first updateModel, so until then
     * the order-history row does nothing and the card getter falls back to the arguments.
     */
    private var model: AccountEShopViewModel? = null

    override val fragmentType: FragmentType
        get() = EShopFragmentType.ACCOUNT

    /**
     * Prefers the card in the latest model over the one in the arguments. When neither exists it
     * is null, and openAllFares and showBasket do nothing.
     */
    private val card: EShopCardEntity?
        get() = model?.EShopCardEntity ?: arguments?.getParcelable(ARG_CARD)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectAccountEShopFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false, because the fragment manager adds the returned root to
        // its container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_e_shop, container, false)
        unbinder = ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.toolbarContent.titleText.setText(R.string.title_activity_e_shop_home)
        // Does nothing until a model with a card id has arrived.
        binding.ordersHistoryItem.root.setOnClickListener {
            model?.cardId?.let { fragmentNavigator.showOrderHistory(it) }
        }
        // The view is set before start so that the presenter has a view to send results to once it
        // is started.
        accountEShopPresenter.setView(this)
        // Always starts from the card in the arguments, even when a model from an earlier view is
        // still held.
        accountEShopPresenter.start(arguments?.getParcelable(ARG_CARD))
    }

    override fun onResume() {
        super.onResume()
        accountEShopPresenter.resume()
    }

    override fun onPause() {
        // Paused before super.onPause, the reverse of the order in onResume, so the presenter
        // stops before the fragment leaves the resumed state.
        accountEShopPresenter.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Detaching first keeps later presenter results away from views that are being torn down.
        // updateModel's view check covers any that still arrive.
        accountEShopPresenter.setView(null)
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    /**
     * Refreshing this screen means leaving it: it acts as a back press.
     */
    override fun updateContent() = onToolbarBackPressClicked()

    override fun updateModel(model: AccountEShopViewModel) {
        // Skipped when the fragment has no view, such as for a result that arrives after
        // onDestroyView. In that case the model is not kept either.
        if (view == null) return
        this.model = model
        binding.nameView.text = getString(R.string.eshop_card_holder_name, model.firstName, model.lastName)
        binding.subtitleView.text = model.status
        binding.titleView.text = model.cardNumber
        // The view named emailView receives the card expiration date.
        binding.emailView.text = model.cardExpirationDate
        binding.firstTextView.text = model.productsDisplayDate
        val state = model.state
        binding.recyclerView.visibility = state.resultListVisibility
        binding.emptyTextView.visibility = state.resultEmptyListLabelVisibility
        // An error state sets the list visibilities above and also shows the shared generic error.
        if (state is AccountEShopState.Error) showGenericError(state.errorElement)
        // A new adapter is built on every update instead of refreshing the old one.
        binding.recyclerView.adapter = adapterFactory.createAccountEShopProductsAdapter(model.offersOnCardItems)
    }

    override fun showEmptyAccount() {
        binding.recyclerView.hide()
        binding.emptyTextView.show()
    }

    override fun showError(error: GenericErrorElement) {
        showGenericError(error)
    }

    override fun showBasket(basket: BasketEntity) {
        card?.let { fragmentNavigator.showBasket(it, basket) }
    }

    /**
     * The card is no longer registered: the e-shop starts again from its home.
     */
    override fun navigateToLogin() {
        fragmentNavigator.showEShopHome()
    }

    internal fun openAllFares() {
        card?.let { fragmentNavigator.showOfferList(it) }
    }

    internal fun openChangeCardDialog() {
        // The first listener asks the presenter to remove the card. The second only closes the
        // dialog.
        showDialogBox(DialogBoxType.EShopChangeCardAlertDialog(
            { _, _ -> accountEShopPresenter.removeCard() },
            { dialog, _ -> dialog.dismiss() }
        ))
    }

    internal fun onToolbarBackPressClicked() {
        fragmentNavigator.navigateBack(requireActivity())
    }

    internal fun onGoToShopAndTerminalClicked() {
        fragmentNavigator.showEShopAroundMe()
    }

    internal fun onTicketingBuyButtonClicked() {
        accountEShopPresenter.onBasketClicked()
    }
}
