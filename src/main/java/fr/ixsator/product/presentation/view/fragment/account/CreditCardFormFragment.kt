/*
 * Shows the credit card form for adding, editing or deleting a saved card, and for paying an offer
 * or a basket with it. Input arrives from the card entry widget, the camera scanner or loaded
 * models, and is mirrored in the card preview. Submitting sends the fields to the presenter, which
 * may return a forward URL that opens a 3-D Secure child fragment; its callbacks then mark the
 * card as saved and reload it. The flags cardSaved, cardDeleted and shouldRefresh carry state
 * between those callbacks and the next model shown. The presenter must be injected in onCreate and
 * initialized in onViewCreated before any UI setup queries its flags.
 */
package fr.ixsator.product.presentation.view.fragment.account

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil

import butterknife.ButterKnife
import butterknife.OnClick

import com.tenbis.library.consts.CardType

import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentMyCreditCardBinding
import fr.ixsator.product.domain.model.AccountMobilityInfo
import fr.ixsator.product.domain.type.CommonUrlType
import fr.ixsator.product.presentation.controller.creditCard.CreditCardType
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBox
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxType
import fr.ixsator.product.presentation.infrastructure.dialog.InfoSnackBarType
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionType
import fr.ixsator.product.presentation.infrastructure.webview.WebViewKlientFactory
import fr.ixsator.product.presentation.model.account.AccountInfoFormMode
import fr.ixsator.product.presentation.model.account.EditState
import fr.ixsator.product.presentation.model.account.MyCreditCardModel
import fr.ixsator.product.presentation.model.entity.AccountMobilityInfoEntity
import fr.ixsator.product.presentation.model.entity.AccountMobilityServiceEntity
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.basket.BasketPaymentEntity
import fr.ixsator.product.presentation.presenter.MyCreditCardPresenter
import fr.ixsator.product.presentation.view.MyCreditCardView
import fr.ixsator.product.presentation.view.activity.BaseActivity
import fr.ixsator.product.presentation.view.activity.MainActivity
import fr.ixsator.product.presentation.view.callback.ThreeDSecureCallback
import fr.ixsator.product.presentation.view.controller.EditAccountExecutable
import fr.ixsator.product.presentation.view.custom.CustomCardEntry
import fr.ixsator.product.presentation.view.custom.extension.addValidation
import fr.ixsator.product.presentation.view.custom.extension.getBooleanResFromFragment
import fr.ixsator.product.presentation.view.custom.extension.getIntegerResFromFragment
import fr.ixsator.product.presentation.view.custom.extension.hide
import fr.ixsator.product.presentation.view.custom.extension.doNothing
import fr.ixsator.product.presentation.view.custom.extension.setVisibleOrGone
import fr.ixsator.product.presentation.view.custom.extension.setupFlowableOfCardFormats
import fr.ixsator.product.presentation.view.custom.extension.show
import fr.ixsator.product.presentation.view.fragment.BaseEditFragment
import fr.ixsator.product.presentation.view.fragment.BasePaymentFragment
import fr.ixsator.product.presentation.view.fragment.ThreeDSecureFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.AccountFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.PaymentFragmentType
import fr.ixsator.product.presentation.view.fragment.ticketing.BuyTicketsDetailFragment
import fr.ixsator.product.presentation.view.type.InformativeLayoutType

import io.card.payment.CreditCard

import javax.inject.Inject

class CreditCardFormFragment : BaseEditFragment(), MyCreditCardView<MyCreditCardModel>, CustomCardEntry.Listener, ThreeDSecureCallback, EditAccountExecutable {
    companion object Factory {

        /**
         * Builds the fragment with every argument key that onCreate reads back. An omitted basket
         * keeps BasketPaymentEntity.DEFAULT, and showAccountInfo uses that value to choose offer
         * payment over basket payment.
         */
        fun newInstance(
                editState: Int,
                offerId: Int = 0,
                passengersCount: Int = 1,
                basketPaymentEntity: BasketPaymentEntity = BasketPaymentEntity.DEFAULT
        ): CreditCardFormFragment {
            return CreditCardFormFragment().apply {
                // Extras assembly
                arguments = Bundle().apply {
                    putInt("BUNDLE_EDIT_STATE", editState)
                    putInt("BUNDLE_OFFER_ID", offerId)
                    putInt("BUNDLE_PASSENGERS_COUNT", passengersCount)
                    putParcelable("BUNDLE_BASKET_REFERENCE", basketPaymentEntity)
                }
            }
        }
    }

    @Inject
    lateinit var presenter: MyCreditCardPresenter

    lateinit var binding: FragmentMyCreditCardBinding
    @Inject
    lateinit var webViewKlientFactory: WebViewKlientFactory

    /**
     * Kept in step with the parent through updateEditState; refreshCardFields, updateButtons,
     * initOptIn and onCardFieldChanged all read it.
     */
    private var editState: EditState = EditState.READ_ONLY
    /**
     * Set only when 3-D Secure succeeds, after which the payment button and onAccountEdited show
     * the form instead of registering the card again.
     */
    private var cardSaved = false
    /**
     * Armed by the delayed reload in scheduleRefresh, so that the next showCreditCard calls
     * onCreditCardReloaded once and then clears it.
     */
    private var shouldRefresh = false
    /**
     * Set from checkUserDetail; while true, the delayed reload does not arm shouldRefresh, and the
     * next showCreditCard clears the card entry.
     */
    private var cardDeleted = false
    private var passengersCount = 1
    private var offerId: Int = 0
    private var basketReference = BasketPaymentEntity.DEFAULT

    override val fragmentType: AccountFragmentType
        get() = AccountFragmentType.MY_CREDIT_CARD

    /**
     * A saved card reopens the form with the presenter's mobility info; otherwise the typed card
     * is registered, the same split that onPaymentButton makes first.
     */
    override fun onAccountEdited() {
        if (cardSaved) {
            showForm(presenter.mobilityInfo())
        } else {
            submitCardDetails()
        }
    }

    /**
     * An edit error falls back to the delete confirmation, so the user is offered removal of the
     * card.
     */
    override fun onEditError() {
        onDeleteButton()
    }

    /**
     * The dialog only appears while the fragment is attached to a context; deletion runs only when
     * the user confirms it.
     */
    override fun onDeleteButton() {
        context?.let {
            DialogBox.createDialogBox(it, DialogBoxType.DeleteCardDialog { presenter.deleteCreditCard() }).show()
        }
    }

    // region Create
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The component has to exist and inject the presenter before any later lifecycle step
        // touches presenter.
        initFragmentComponent()

        // Component assembly
        fragmentComponent.injectCreditCardFormFragment(this)

        // Extras assembly
        arguments?.apply {
            // Without the key, the READ_ONLY default stays. Bundle.getInt returns 0 for a missing
            // key, so the other fallbacks only matter when arguments were not built by
            // newInstance.
            editState = if (containsKey("BUNDLE_EDIT_STATE"))
                EditState.fromId(getInt("BUNDLE_EDIT_STATE")) else editState
            offerId = getInt("BUNDLE_OFFER_ID")
            passengersCount = getInt("BUNDLE_PASSENGERS_COUNT")
            basketReference = getParcelable("BUNDLE_BASKET_REFERENCE")
                ?: BasketPaymentEntity.DEFAULT
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binding
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_credit_card, container, false)

        // View setup
        ButterKnife.bind(this, binding.root)
        // Both containers must be bound here, before onCardFieldChanged reads their visibility to
        // decide which side of the card to show.
        frontCardContainer = binding.root.findViewById(R.id.vCreditCardFront)
        backCardContainer = binding.root.findViewById(R.id.vCreditCardBack)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view is attached before initialize so that presenter callbacks made during
        // initialization reach this fragment. initializeUI runs afterwards because it reads flags
        // the initialization sets, such as enrollment and opt-in.
        presenter.setView(this)
        presenter.initialize(editState, offerId, basketReference)

        initializeUI()
        updateParentUiDependingChild()

        // Key events on the card preview are consumed
        binding.creditCardForm.creditCardView.setOnKeyListener { _, _, _ -> true }
    }

    // endregion

    // region Lifecycle
    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun onDestroyView() {
        // The view is detached before the binding goes away, so late presenter results are not
        // delivered to destroyed views.
        presenter.setView(null)
        super.onDestroyView()
    }
    // endregion


    // region Payment Fragment
    override fun showErrorDialog(errorElement: GenericErrorElement) {
        doNothing()
    }

    override fun setSaveEnabled(enabled: Boolean) {
        // The enabled flag drives the visibility of the pending-payment container, not the enabled
        // state of a button.
        binding.ongoingPayment.root.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun setLoading(loading: Boolean) {
        // Opens the mobility info editor in the incomplete customer state. True selects guest mode
        // and false selects connected mode.
        val infoMode = if (loading) AccountInfoFormMode.GUEST else AccountInfoFormMode.CONNECTED
        fragmentNavigator.showAccountEdit(
            accountFragmentType = AccountFragmentType.MY_MOBILITY_INFO,
            hint = AccountMobilityInfo.CustomerState.INCOMPLETE.serverId,
            inputType = infoMode.id
        )
    }

    /**
     * Only has an effect when this form is hosted by an AccountEditFragment whose view holds the
     * delete button.
     */
    override fun setDeleteEnabled(isEnabled: Boolean) {
        (parentFragment as? AccountEditFragment)?.view?.findViewById<View>(R.id.delete_button)?.setVisibleOrGone(isEnabled)
    }

    /**
     * When editing is allowed, the parent's toolbar action switches the parent to EDIT. Otherwise
     * the same button opens the mobility info editor in connected mode through setLoading(false).
     */
    override fun setupEditButton(canEdit: Boolean) {
        if (parentFragment is AccountEditFragment) {
            with(parentFragment as AccountEditFragment) {
                if (canEdit) {
                    view?.findViewById<View>(R.id.toolbar_action_button)?.setOnClickListener {
                        setEditState(EditState.EDIT)
                    }
                } else {
                    view?.findViewById<View>(R.id.toolbar_action_button)?.setOnClickListener {
                        this@CreditCardFormFragment.setLoading(false)
                    }
                }
            }
        }
    }

    /**
     * A basket other than DEFAULT is paid as a basket; otherwise the offer is paid for
     * passengersCount passengers. Both paths pass the CVV typed in the entry and the expiry switch
     * state. onPaymentButton calls this with null info when only the CVV is editable.
     */
    override fun showAccountInfo(accountMobilityInfoEntity: AccountMobilityInfoEntity?) {
        binding.creditCardForm.apply {
            if (basketReference != BasketPaymentEntity.DEFAULT) {
                presenter.payBasket(
                    basketReference,
                    cardEntry.creditCard.cvv,
                    expirySwitch.isChecked,
                    accountMobilityInfoEntity
                )
            } else {
                presenter.payOffer(
                    offerId,
                    cardEntry.creditCard.cvv,
                    passengersCount,
                    expirySwitch.isChecked,
                    accountMobilityInfoEntity
                )
            }
        }
    }

    override fun showLoading() {
        // Enrollment uses the card progress container
        if (!presenter.isEnrollment()) {
            super.showLoading()
        } else {
            binding.progressBar.hide()
        }
    }

    override fun hideKeyboard2() {
        // Enrollment uses the card progress container
        if (!presenter.isEnrollment()) {
            super.hideKeyboard2()
        } else {
            binding.progressBar.show()
        }
    }

    /**
     * cardDeleted must be set before scheduleRefresh, because the delayed callback reads it to
     * decide whether to arm shouldRefresh.
     */
    override fun checkUserDetail(isAction: Boolean) {
        cardDeleted = isAction
        scheduleRefresh()
        super.checkUserDetail(isAction)
    }

    /**
     * Reloads the card after a delay
     */
    private fun scheduleRefresh() {
        // In enrollment this call goes through the override above and shows the card progress bar
        // during the wait.
        hideKeyboard2()
        // After 3000 ms on the main thread the card is reloaded. shouldRefresh is computed at that
        // moment, so a deletion recorded before then suppresses the reload hook.
        Handler(Looper.getMainLooper()).postDelayed({
            shouldRefresh = !cardDeleted
            presenter.loadCreditCard(true)
        }, 3000)
    }

    /**
     * With a 3-D Secure page on the child back stack, back closes it, cancels the pending
     * verification and keeps the save choice. Otherwise, inside a payment flow, the save choice is
     * kept and the parent pops this form. In any other host, nothing happens.
     */
    override fun updateContent() {
        binding.creditCardForm.apply {
            if (childFragmentManager.backStackEntryCount > 0) {
                childFragmentManager.popBackStackImmediate()
                presenter.cancelThreeDSecure()
                presenter.setSaveCard(expirySwitch.isChecked)
            } else if (parentFragment is BasePaymentFragment) {
                presenter.setSaveCard(expirySwitch.isChecked)
                (parentFragment as? BasePaymentFragment)?.popFragment()
            }
        }
    }

    /**
     * A completed card number is treated like any other field change: the preview and button state
     * are updated and the keyboard is dismissed.
     */
    fun onCardNumberEntered() {
        onCardFieldChanged(CustomCardEntry.Mode.CARD_NUMBER)
        // Enables submit only when isCompleteFields returns true. With
        // opt-in, the switches still have to be checked.
        updateSubmitEnabled(isCompleteFields())
        hideKeyboard3()
    }

    /**
     * Configures the form from three presenter flags. Mobility info mode only sets titles. Other
     * modes add edit buttons, the list of accepted card formats and the informative layout. The
     * card logo visibility is set three times in a row (refreshCardFields, updateEditState,
     * updateButtons), and the rule in updateButtons is the one left in effect.
     */
    private fun initializeUI() {
        // Simple vars
        binding.apply {
            val fragmentBindingObject = this
            listOfEditText = emptyList()
            val isMobilityInfo = presenter.isMobilityInfo()
            val isEnrollment = presenter.isEnrollment()
            val isOptInNeeded = presenter.isOptInNeeded()
            val servicePaymentInfo = presenter.serviceEntity()

            // Mobility info mode skips the card format list, the informative layout and the edit
            // buttons, and those views are hidden further down.
            if (isMobilityInfo) {
                toolbar.titleText.text = getString(R.string.my_credit_card)
                creditCardForm.nameLabel.text = getString(R.string.holderName)
            } else {
                initEditButtons()

                // Initial CC list
                creditCardForm.cardList?.apply {
                    setupFlowableOfCardFormats(
                        availableCardFormats = CreditCardType.values().toList(),
                        creditCardAdapterFactory = { adapterFactory.createCreditCardIconAdapter() }
                    )
                }

                // Informative layout
                setupInformativeLayout()
                setParentLayoutForEditTexts(contentLayout)

                if (isEnrollment) {
                    toolbar.titleText.text = getString(R.string.addCreditCard)
                }

                creditCardForm.apply {
                    if (!getBooleanResFromFragment(R.bool.has_whos_that_section)) {
                        nameLabel.text = getString(R.string.addCreditCard)
                    }
                }
            }

            // Form
            creditCardForm.apply {
                // Enrollment container only on plain enrollment
                expiryLayout.setVisibleOrGone(isEnrollment && !isMobilityInfo && !isOptInNeeded)
                // Opt-in container only when opt-in is requested
                if (isOptInNeeded && servicePaymentInfo != AccountMobilityServiceEntity.DEFAULT) {
                    cvvLayout.setVisibleOrGone(true)
                    initOptIn(servicePaymentInfo)
                }

                // CC list and informative layout
                informativeLayout.root.setVisibleOrGone(!isMobilityInfo)
                cardList?.apply { setVisibleOrGone(!isMobilityInfo) }
                previewLabel?.apply {
                    setVisibleOrGone(!isEnrollment && getBooleanResFromFragment(R.bool.has_whos_that_section))
                }

                // Action buttons
                fragmentBindingObject.payButton?.apply { setVisibleOrGone(isEnrollment) }

                // Toolbar
                toolbar.root.setVisibleOrGone(isEnrollment)

                // Common vars
                cardEntry.listener = this@CreditCardFormFragment
                // Fills the preview from whatever the entry already holds, before the edit state
                // decides which editable views are visible.
                refreshCardFields()
                updateEditState(editState)
                toolbar.backIcon.setOnClickListener {
                    // The toolbar back icon follows the same closing logic as leaving a 3-D Secure
                    // page or a payment flow.
                    updateContent()
                }
            }

            // Buttons
            fragmentBindingObject.apply {
                updateButtons()

                // Wait label
                ongoingPayment.textView.text =
                    getString(R.string.paypalPendingWithSpace, getIntegerResFromFragment(R.integer.payment_pending_value))
            }
        }
    }
    // endregion

    // region Success state
    override fun updateModel(model: MyCreditCardModel) {
        showCreditCard(model)
    }

    /**
     * The forward URL is checked first, so a model that asks for 3-D Secure opens the verification
     * page while the preview is still filled. An empty holder name does not overwrite what the
     * user typed.
     */
    override fun showCreditCard(model: MyCreditCardModel) {
        binding.creditCardForm.apply {
            // 3-D Secure redirection
            handleForwardUrl(model)

            // Form text
            if (model.holderName.isNotEmpty()) {
                cardEntry.cardHolderNameInput.setText(model.holderName)
            }

            // Card views
            creditCardView.cardHolderName = model.holderName
            creditCardView.cardNumber = model.maskedPan
            creditCardView.cardExpiry = model.expiryDate

            // On CVV only edit
            if (model.onlyCvvEdit) {
                cardEntry.number = model.maskedPan
                cardEntry.setExpiryDate(model.monthAsInt, model.yearAsInt)
            }
        }

        // Additional cleanup
        if (shouldRefresh) {
            presenter.onCreditCardReloaded()
            shouldRefresh = false
        }

        if (cardDeleted) {
            onCardDeleted()
        }
    }

    /**
     * A blank URL means no verification step. Otherwise the presenter is told, the loading state
     * is shown and the page opens with this fragment's tag as its return marker.
     */
    private fun handleForwardUrl(model: MyCreditCardModel) {
        if (model.forwardUrl.isNotBlank()) {
            presenter.onForwardUrlReceived()
            showLoading()
            showThreeDSecureFragment(model.forwardUrl, fragmentType.tag)
        }
    }
    // endregion

    override fun onForwardRequested() {
        removeThreeDSecureFragment()
        showInfoSnackBar(InfoSnackBarType.Basic(msgRes = R.string.card_added))
        cardSaved = true
        refreshCardFields()

        // Do not schedule refresh for this case
        if (presenter.isEnrollment() && !presenter.mobilityInfo().serviceEntity.useShoppingBasket) {
            // Enrollment outside a shopping basket reloads the card immediately; every other case
            // waits for the delayed reload.
            requestRefresh()
        } else {
            scheduleRefresh()
        }
    }

    /**
     * Asks the presenter to reload the card right away
     */
    private fun requestRefresh() {
        presenter.refreshCreditCard()
    }

    /**
     * 3-D Secure failed or was left. Submit stays disabled until a field change re-runs
     * isCompleteFields through onCardFieldChanged.
     */
    override fun onGoBack() {
        removeThreeDSecureFragment()
        showInfoSnackBar(InfoSnackBarType.Error(msgRes = R.string.card_error))
        updateSubmitEnabled(false)
    }

    /**
     * The back stack entry is what lets updateContent and removeThreeDSecureFragment detect that
     * the page is open and pop it.
     */
    fun showThreeDSecureFragment(url: String, returnUrl: String) {
        val fragment = ThreeDSecureFragment.newInstance(url, returnUrl)
        childFragmentManager.beginTransaction().apply {
            add(R.id.flThreeDSecure, fragment, PaymentFragmentType.THREE_D_SECURE.tag)
            addToBackStack(PaymentFragmentType.THREE_D_SECURE.tag)
            commit()
        }
        showButtonAndLayout()
    }

    /**
     * The tagged page is removed first, then its back stack entry is popped when one remains, so
     * that the back stack count returns to zero.
     */
    fun removeThreeDSecureFragment() {
        showButtonAndLayout()
        val fragment = childFragmentManager.findFragmentByTag(PaymentFragmentType.THREE_D_SECURE.tag)
        childFragmentManager.beginTransaction().apply {
            remove(fragment!!)
            commit()
        }

        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStackImmediate()
        }
    }

    override fun onContentUpdated() {
        removeThreeDSecureFragment()
    }

    @OnClick(R.id.btn_payment)
    internal fun onPaymentButton() {
        // Order matters: a saved card shows the form, mobility info pays directly with the account's
        // card (the one the form opened with), and otherwise the card typed is registered (while
        // paying, tokenized, then paid with the information given for it).
        if (cardSaved) {
            showForm(presenter.mobilityInfo())
        } else if (presenter.isMobilityInfo() && presenter.mobilityInfo().onlyCvvEdit) {
            showAccountInfo(null)
        } else {
            submitCardDetails()
        }
    }

    // region Helpers
    private fun submitCardDetails() {
        binding.creditCardForm.apply {
            presenter.registerCreditCard(
                cardEntry.holderName,
                cardEntry.creditCard.cardNumber,
                cardEntry.creditCard.expiryMonth,
                cardEntry.creditCard.expiryYear,
                cardEntry.creditCard.cvv,
                (activity as MainActivity).getAccountMobilityInfo()
            )
        }
    }

    /**
     * Clears the entry and hides the edit button. cardDeleted is reset here, so only the model
     * that follows a deletion triggers this path.
     */
    private fun onCardDeleted() {
        binding.creditCardForm.apply {
            cardEntry.clear()
            getAccountEditButton()?.setVisibleOrGone(false)
            cardDeleted = false
            showInfoSnackBar(InfoSnackBarType.PaymentCardDeleted)
        }
    }

    /**
     * The logo shows only in EDIT with an empty card number. For example, EDIT with "4111…" typed
     * hides it, and READ_ONLY always hides it.
     */
    private fun refreshCardFields() {
        binding.creditCardForm.apply {
            // Card outer views
            cardLogo.visibility =
                if (cardEntry.cardNumber.isNotEmpty() || editState != EditState.EDIT)
                    View.GONE else View.VISIBLE

            // Card inner text views
            creditCardView.cardHolderName = cardEntry.holderName
            creditCardView.cardNumber = cardEntry.cardNumber
            creditCardView.cvv = cardEntry.cvv
            creditCardView.cardExpiry = cardEntry.expiryDate
        }
    }

    /**
     * The logo shows when editing an existing card outside enrollment, or during enrollment
     * outside mobility info mode. The parent's action button always starts out disabled, and the
     * edit button is visible only when a card exists.
     */
    override fun updateButtons() {
        binding.apply {
            // Buttons
            creditCardForm.cardLogo
                .setVisibleOrGone((editState == EditState.EDIT && !presenter.isEnrollment()) ||
                    (presenter.isEnrollment() && !presenter.isMobilityInfo()))
            getActionButton()?.apply { isEnabled = false }
            getAccountEditButton()?.setVisibleOrGone(presenter.hasCreditCard())
        }
    }

    /**
     * With opt-in, the pay button also needs all three consent switches checked. For example,
     * complete fields with billingSwitch unchecked leave it disabled. Enrollment drives the pay
     * button directly, and other modes drive the parent's action button.
     */
    fun updateSubmitEnabled(isEnabled: Boolean) {
        if (presenter.isOptInNeeded()) {
            binding.payButton.isEnabled =
                binding.creditCardForm.saveSwitch.isChecked &&
                binding.creditCardForm.defaultSwitch.isChecked &&
                binding.creditCardForm.billingSwitch.isChecked && isEnabled
        } else if (presenter.isEnrollment()) {
            binding.payButton.isEnabled = isEnabled
        } else {
            getActionButton()?.isEnabled = isEnabled
        }
    }

    /**
     * Fields count as complete only when the card type is recognised and the holder name, number,
     * expiry and CVV are all non-empty.
     */
    private fun isCompleteFields(): Boolean {
        val cardType = binding.creditCardForm.cardEntry.cardType
        return cardType != CardType.UNKNOWN &&
                listOf(
                        binding.creditCardForm.cardEntry.holderName,
                        binding.creditCardForm.cardEntry.cardNumber,
                        binding.creditCardForm.cardEntry.expiryDate,
                        binding.creditCardForm.cardEntry.cvv
                ).all { it.isNotEmpty() }
    }

    // endregion

    // region Scanner
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the camera request is handled. A grant opens the scanner, and a refusal shows the
        // permission's explanation as a toast.
        when (requestCode) {
            PermissionType.CAMERA.requestCode -> {
                // Checks if all the permissions granted
                if (permissionsController.isAllGranted(grantResults)) {
                    navigator.navigateToCardIO(activity)
                } else {
                    val cameraPermission = permissionTypeToDialogConverter.toPermissionDialog(
                        requireContext(), PermissionType.CAMERA
                    )
                    Toast.makeText(requireContext(), cameraPermission.description, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    @OnClick(R.id.iv_scan_credit_card)
    internal fun onScanButtonClicked() {
        if (hasPermission(PermissionType.CAMERA)) {
            navigator.navigateToCardIO(activity)
        } else {
            // Permission is requested only from a BaseActivity host; with any other host, tapping
            // the scan button does nothing.
            val activity = activity
            if (activity is BaseActivity) {
                permissionsController.requestPermission(activity, PermissionType.CAMERA)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Results with this request code are read as card scans; any other request code goes
            // to the superclass. A missing scan extra leaves the entry untouched.
            4242 -> {
                binding.creditCardForm.apply {
                    if (data != null && data.hasExtra("io.card.payment.scanResult")) {
                        val resultCreditCard =
                            data.extras?.get("io.card.payment.scanResult") as CreditCard
                        cardEntry.number = resultCreditCard.cardNumber
                        // The year is reduced to its last two digits; for example, 2027 becomes
                        // "2027", then "27", then 27.
                        cardEntry.setExpiryDate(
                            resultCreditCard.expiryMonth,
                            resultCreditCard.expiryYear.toString().takeLast(2).toInt()
                        )
                        cardEntry.holderName = resultCreditCard.cardholderName
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
    // endregion

    // region Opt form

    private fun initOptIn(paymentInfoEntity: AccountMobilityServiceEntity) {
        val fragmentBinding = binding
        paymentInfoEntity.apply {
            val cguString = termsOfServicesLabel
            val cgvString = termsOfSalesLabel
            val otherTermsString = variousTermsLabel
            // Only in EDIT mode are the labels wrapped in the registerWithPayment format;
            // otherwise each label is used as it is.
            val localizedCguString =
                if (editState == EditState.EDIT) getString(R.string.registerWithPayment, cguString) else cguString
            val localizedCgvString =
                if (editState == EditState.EDIT) getString(R.string.registerWithPayment, cgvString) else cgvString
            val localizedOtherTermsString =
                if (editState == EditState.EDIT) getString(R.string.registerWithPayment, otherTermsString) else otherTermsString
            val spannableCGUString = SpannableString(localizedCguString)
            val spannableCGVString = SpannableString(localizedCgvString)
            val spannableOthersTermsString = SpannableString(localizedOtherTermsString)
            val cguClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    if (termsOfServicesText.isNotEmpty()) {
                        (parentFragment as? BuyTicketsDetailFragment)
                            ?.fragmentNavigator?.showCgvAndOrCgu(termsOfServicesText, description)
                    }
                }
            }
            val cgvClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    if (termsOfSalesText.isNotEmpty()) {
                        (parentFragment as? BuyTicketsDetailFragment)
                            ?.fragmentNavigator?.showCgvAndOrCgu(termsOfSalesText, description)
                    }
                }
            }
            val otherTermsClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    if (variousTermsText.isNotEmpty()) {
                        (parentFragment as? BuyTicketsDetailFragment)
                            ?.fragmentNavigator?.showCgvAndOrCgu(variousTermsText, description)
                    }
                }
            }
            // The span runs from the first occurrence of the label to the end of the string.
            // Outside EDIT mode the text is the label itself, so the span starts at 0 and the
            // whole line is clickable.
            spannableCGUString.setSpan(
                cguClickableSpan,
                localizedCguString.indexOf(cguString),
                spannableCGUString.length,
                0
            )
            spannableCGVString.setSpan(
                cgvClickableSpan,
                localizedCgvString.indexOf(cgvString),
                spannableCGVString.length,
                0
            )
            spannableOthersTermsString.setSpan(
                otherTermsClickableSpan,
                localizedOtherTermsString.indexOf(otherTermsString),
                spannableOthersTermsString.length,
                0
            )
            fragmentBinding.creditCardForm.apply {
                saveLabel?.apply {
                    // LinkMovementMethod is required for the ClickableSpan taps to reach onClick.
                    movementMethod = LinkMovementMethod.getInstance()
                    setText(spannableCGUString, TextView.BufferType.SPANNABLE)
                    isSelected = true
                }
                titleText?.apply {
                    movementMethod = LinkMovementMethod.getInstance()
                    setText(spannableCGVString, TextView.BufferType.SPANNABLE)
                    isSelected = true
                }
                billingLabel?.apply {
                    movementMethod = LinkMovementMethod.getInstance()
                    setText(spannableOthersTermsString, TextView.BufferType.SPANNABLE)
                    isSelected = true
                }
                // addValidation ties the pay button to these switches, and isCompleteFields
                // supplies the field check.
                val formValidationSwitches = mutableListOf<SwitchCompat>().apply {
                    addAll(listOf(saveSwitch, defaultSwitch, billingSwitch))
                }
                fragmentBinding.payButton?.let {
                    formValidationSwitches.addValidation(it, onCompleted = this@CreditCardFormFragment::isCompleteFields)
                }
                saveSwitch.show()
                defaultSwitch.show()
                billingSwitch.show()
                // A term without text or label hides its row and pre-checks its switch, so
                // updateSubmitEnabled is not blocked by consent the user cannot see or give.
                if (termsOfServicesText.isEmpty() || termsOfServicesLabel.isEmpty()) {
                    formLayout.visibility = View.GONE
                    saveSwitch.isChecked = true
                }
                if (termsOfSalesText.isEmpty() || termsOfSalesLabel.isEmpty()) {
                    cardInfoLayout.visibility = View.GONE
                    defaultSwitch.isChecked = true
                }
                if (variousTermsText.isEmpty() || variousTermsLabel.isEmpty()) {
                    billingLayout.visibility = View.GONE
                    billingSwitch.isChecked = true
                }
            }
        }
    }

    // endregion

    // region Build form

    fun setupInformativeLayout() {
        // The card message is chosen from three flags (the who's-that resource, enrollment and
        // opt-in). The FAQ link is shown only when the who's-that section exists.
        val hasWhosThatSection = resources.getBoolean(R.bool.has_whos_that_section)
        val informativeLayoutType = InformativeLayoutType.CreditCard(
            InformativeCardMessage.from(
                hasWhosThatSection,
                presenter.isEnrollment(),
                presenter.isOptInNeeded())
        )
        with(binding.creditCardForm.informativeLayout) {
            iconImage.setImageDrawable(drawableProvider.getDrawable(informativeLayoutType.iconResId))
            titleText.text = context?.getText(informativeLayoutType.titleResId)
            informativeLink.text = context?.getText(informativeLayoutType.descriptionResId)
            informativeLink.setVisibleOrGone(hasWhosThatSection)
            informativeLink.setOnClickListener {
                webViewKlientFactory.openCommonUrl(CommonUrlType.FAQ, activity as AppCompatActivity)
            }
        }
    }

    // endregion

    // region CustomCardEntry.Listener

    override fun onCardFieldChanged(mode: CustomCardEntry.Mode) {
        // Every field change re-checks completeness and redraws the preview. Moving to the CVV in
        // EDIT mode turns the card to its back, and moving to any other field while the back is
        // showing turns it to the front.
        binding.creditCardForm.apply {
            updateSubmitEnabled(isCompleteFields())
            refreshCardFields()
            when {
                // Front -> Back
                mode == CustomCardEntry.Mode.CVV && frontCardContainer.visibility == View.VISIBLE &&
                        editState == EditState.EDIT -> creditCardView.showBack()
                // Back -> Front
                mode != CustomCardEntry.Mode.CVV && backCardContainer.visibility == View.VISIBLE -> creditCardView.showFront()
            }
        }
    }

    // endregion

    // region Edit state

    override fun updateEditState(editState: EditState) {
        // The field is stored before the views change, so later calls such as refreshCardFields
        // and onCardFieldChanged see the new state.
        binding.creditCardForm.apply {
            this@CreditCardFormFragment.editState = editState
            cardLogo.visibility = editState.editableViewVisibility
            cardEntry.visibility = editState.editableViewVisibility
        }
    }

    /**
     * Bound in onCreateView; their visibility tells onCardFieldChanged which face of the card
     * preview is currently shown.
     */
    lateinit var frontCardContainer: View
    lateinit var backCardContainer: View

    // endregion
}
