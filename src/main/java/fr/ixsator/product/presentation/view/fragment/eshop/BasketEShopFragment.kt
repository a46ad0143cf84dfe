/*
 * Shows the basket of one card and lets the user go on to payment. The card and basket arrive as
 * arguments, and onViewCreated gives both to the presenter, which holds the model and sends it
 * back through updateModel. The validate button is recomputed from the presenter's model and the
 * form whenever the model, the terms switch or the e-mail text changes. Tapping an item asks the
 * presenter to remove it by position. The payment button opens the web payment for the basket id
 * held in the presenter's model.
 */
package fr.ixsator.product.presentation.view.fragment.eshop

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.ButterKnife
import butterknife.Unbinder
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentBasketEShopBinding
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxType
import fr.ixsator.product.presentation.infrastructure.download.DownloadFileProvider
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter
import fr.ixsator.product.presentation.infrastructure.webview.WebViewKlientFactory
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.ticketing.BasketEntity
import fr.ixsator.product.presentation.model.entity.ticketing.EShopCardEntity
import fr.ixsator.product.presentation.model.entity.ticketing.OfferItemEntity
import fr.ixsator.product.presentation.model.eshop.BasketEShopModel
import fr.ixsator.product.presentation.presenter.ticketing.BasketEShopPresenter
import fr.ixsator.product.presentation.view.BasketEShopFragmentView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.callback.BasketEShopCallback
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.EShopFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import javax.inject.Inject

/**
 * The e-shop basket of a card: its items, their total, and the way to payment. A tap on an item
 * removes it from the basket.
 */
class BasketEShopFragment : BaseFragment(), BasketEShopFragmentView, BasketEShopCallback {

    companion object {
        private const val ARG_CARD = "BasketEShopFragment.card"
        private const val ARG_BASKET = "BasketEShopFragment.basket"

        /**
         * Card and basket are both stored as Parcelables so that they come back if the fragment is
         * recreated.
         */
        fun newInstance(EShopCardEntity: EShopCardEntity, basketEntity: BasketEntity) = BasketEShopFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_CARD, EShopCardEntity)
                putParcelable(ARG_BASKET, basketEntity)
            }
        }
    }

    @Inject lateinit var adapterFactory: AdapterFactory
    @Inject lateinit var presenter: BasketEShopPresenter
    @Inject lateinit var downloadFileProvider: DownloadFileProvider
    @Inject lateinit var webViewKlientFactory: WebViewKlientFactory
    @Inject lateinit var deviceIndependentConverter: DeviceIndependentConverter

    lateinit var binding: FragmentBasketEShopBinding
    private var unbinder: Unbinder? = null

    override val fragmentType: FragmentType
        get() = EShopFragmentType.BASKET

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectBasketEShopFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_basket_e_shop, container, false)
        unbinder = ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.itemsList.layoutManager = LinearLayoutManager(context)
        binding.toolbarContent.titleText.setText(R.string.ticketing_basket)
        // The switch and the e-mail field only re-check the button. Their values are read from the
        // views each time and not stored anywhere else.
        binding.optionSwitch.setOnCheckedChangeListener { _, _ -> updateValidateButton() }
        binding.editText.doAfterTextChanged { updateValidateButton() }
        presenter.setView(this)
        val card = arguments?.getParcelable<EShopCardEntity>(ARG_CARD)
        // A missing basket argument starts from an empty BasketEntity. Without a card the
        // presenter's model is never initialised here, and the screen stays as inflated.
        val basket = arguments?.getParcelable<BasketEntity>(ARG_BASKET) ?: BasketEntity()
        if (card != null) presenter.initModel(card, basket)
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
        super.onDestroyView()
    }

    override fun updateContent() {
        fragmentNavigator.navigateUp(requireActivity())
    }

    override fun updateModel(model: BasketEShopModel) {
        if (view == null) return
        val basket = model.basketEntity
        // Blank when the model has no card.
        binding.titleView.text = model.EShopCardEntity?.cardSerialNumber.orEmpty()
        binding.itemCountView.text = basket.offerItemEntityList.size.toString()
        // Example: priceInCents 1250 becomes 12.5 and prints as "12.50 €". String.format uses the
        // default locale, so a French device prints "12,50 €".
        binding.priceView.text = String.format("%.2f €", basket.priceInCents / 100.0)
        // Checked again here because the basket may have changed, for example become empty after a
        // removal.
        updateValidateButton()
        // A new adapter is built per update, with this fragment as the callback for item taps.
        binding.itemsList.adapter = adapterFactory.createOfferInBasketAdapter(basket.offerItemEntityList, this)
    }

    /** Payment goes on for a basket with items, once the terms of sale are accepted and the receipt's e-mail given. */
    private fun updateValidateButton() {
        // Reads the presenter's model, not the one passed to updateModel. Example: with one item
        // in the basket and the switch on, an empty e-mail field still keeps the button disabled,
        // and so does text without a dot after the @.
        binding.validateButton.isEnabled = presenter.model.basketEntity.offerItemEntityList.isNotEmpty() &&
            binding.optionSwitch.isChecked && Patterns.EMAIL_ADDRESS.matcher(binding.editText.text.toString()).matches()
    }

    override fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun showLoading() {
        binding.loadingOverlay.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.loadingOverlay.root.visibility = View.GONE
    }

    override fun showError(error: GenericErrorElement) {
        showGenericError(error)
    }

    override fun onOfferSelected(offer: OfferItemEntity) {
        // indexOf matches by equals, so the first equal item is removed. An offer no longer in the
        // basket gives -1, and then nothing happens.
        val index = presenter.model.basketEntity.offerItemEntityList.indexOf(offer)
        if (index >= 0) presenter.removeItem(index)
    }

    internal fun onToolbarBackPressClicked() {
        fragmentNavigator.navigateBack(requireActivity())
    }

    internal fun openTermsAndConditions() {
        // The address is read from a string resource and opened by whichever app handles
        // ACTION_VIEW.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.config_mobile_app_ticketing_url))))
    }

    internal fun openTicketingInfoDialogBox() {
        showDialogBox(DialogBoxType.EShopServiceDetailsMoreInfoDialog)
    }

    /**
     * The basket is paid on the payment provider's page; nothing is paid here.
     */
    internal fun goToPaymentButton() {
        // Only the basket id from the presenter's model is passed on.
        fragmentNavigator.showWebPayment(presenter.model.basketEntity.id)
    }
}
