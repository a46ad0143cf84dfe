/*
 * Shows an e-shop service details screen: a switch whose final state the presenter sets, and a
 * small form for a card number and a birth date. The lifecycle callbacks inject dependencies,
 * attach this view to ServiceDetailsEShopPresenter and register the presenter only while the
 * fragment is resumed. The presenter then drives the screen through view callbacks such as
 * updateModel, showCard, showEmptyState and setPurchaseButtonEnabled. User actions go the other
 * way: the switch asks the presenter to change state, and the confirm button validates the form
 * before submitting it. Two fields, cardSaved and cardChangeListener, carry state between those
 * callbacks.
 */
package fr.ixsator.product.presentation.view.fragment.eshop

import android.content.DialogInterface
import android.os.Bundle
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import butterknife.ButterKnife
import butterknife.OnClick
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentAccountEShopServiceDetailsBinding
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBox
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxType
import fr.ixsator.product.presentation.infrastructure.dialog.InfoSnackBarType
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.model.account.EditState
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.ticketing.EShopCardEntity
import fr.ixsator.product.presentation.model.eshop.ServiceDetailsEShopViewModel
import fr.ixsator.product.presentation.model.message.FormValidationMessage
import fr.ixsator.product.presentation.presenter.ticketing.ServiceDetailsEShopPresenter
import fr.ixsator.product.presentation.view.ServiceDetailsEShopFragmentView
import fr.ixsator.product.presentation.view.activity.MainActivity
import fr.ixsator.product.presentation.view.custom.extension.applyTextAppearances
import fr.ixsator.product.presentation.view.custom.extension.applyDateMask
import fr.ixsator.product.presentation.view.custom.extension.bindFieldValidation
import fr.ixsator.product.presentation.view.custom.extension.bindSubmitButton
import fr.ixsator.product.presentation.view.custom.extension.isValidCardNumber
import fr.ixsator.product.presentation.view.custom.extension.isValidDate
import fr.ixsator.product.presentation.view.custom.extension.textOf
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.EShopFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import javax.inject.Inject

class ServiceDetailsEShopFragment : BaseFragment(), ServiceDetailsEShopFragmentView {

    private lateinit var binding: FragmentAccountEShopServiceDetailsBinding

    @Inject
    lateinit var serviceDetailsEShopPresenter: ServiceDetailsEShopPresenter

    @Inject
    lateinit var colorProvider: ColorProvider

    @Inject
    lateinit var dateTimeManager: DateTimeManager

    /**
     * Set to true only by showCard and never reset in this class. Once set,
     * setPurchaseButtonEnabled(true) opens the form read-only instead of for editing.
     */
    private var cardSaved: Boolean = false

    /**
     * Stays null until updateModel finds a saved card or showCard runs, and no code in this class
     * clears it again. Whether it is null decides which branch showEmptyState takes.
     */
    private var cardChangeListener: DialogInterface.OnClickListener? = null

    companion object {

        /**
         * Takes no arguments, so the screen's content comes only from the presenter's callbacks.
         */
        fun newInstance(): ServiceDetailsEShopFragment {
            return ServiceDetailsEShopFragment()
        }
    }

    override val fragmentType: FragmentType get() {
        return EShopFragmentType.SERVICE_DETAILS
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment component must be built before injection, and injection must happen before
        // any @Inject field is read in later lifecycle steps.
        initFragmentComponent()
        fragmentComponent.injectServiceDetailsEShopFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_e_shop_service_details, container, false);
        // Binds the @OnClick handlers below to views in the inflated layout, so the click ids must
        // exist in it.
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view is attached before initViews, so anything initViews triggers can already reach
        // this fragment through the presenter.
        serviceDetailsEShopPresenter.view = this
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Registration is paired with unregister in onPause, so presenter events only arrive while
        // the fragment is in the foreground.
        serviceDetailsEShopPresenter.register()
    }

    override fun onPause() {
        super.onPause()
        serviceDetailsEShopPresenter.unregister()
    }

    override fun onDestroyView() {
        // The view is detached before super destroys the views, so a late presenter callback does
        // not touch a binding whose views are gone.
        serviceDetailsEShopPresenter.view = null
        super.onDestroyView()
    }

    override fun showError(genericErrorElement: GenericErrorElement) {
        showGenericError(genericErrorElement)
    }

    override fun hideLoading() {
        binding.loadingOverlay.root.visibility = View.GONE
    }

    override fun showLoading() {
        binding.loadingOverlay.root.visibility = View.VISIBLE
    }

    private fun initViews() {
        binding.toolbarContent.titleText.text = getString(R.string.eshop_card_online_purchase_title)
        val labelString = getString(R.string.eshop_card_online_purchase_label)
        // The same styled string is used for both the label and the title, with a body and a
        // medium text appearance applied to the label resource.
        val spannableString = labelString.applyTextAppearances(
            2,
            TextAppearanceSpan(context, R.style.TextAppearance_IxsaTor_Body),
            TextAppearanceSpan(context, R.style.TextAppearance_IxsaTor_Medium),
        )
        binding.labelView.text = spannableString
        binding.titleView.text = spannableString
        binding.addNewCardForm.titleView.visibility = View.GONE
        binding.switchView.setOnCheckedChangeListener { button, isChecked ->
            // A user toggle is reverted here; the presenter decides the final state
            if (button.isPressed) {
                button.isChecked = !button.isChecked
                serviceDetailsEShopPresenter.setLoading(isChecked)
            }
        }
        defineValidationRules()
        // The form starts locked, and only setPurchaseButtonEnabled(true) for a card that is not
        // saved, or the edit button, unlocks it.
        setFormEditable(false)
    }

    override fun showEmptyState() {
        // A listener exists only once a card is known (from updateModel or showCard). In that
        // case the user confirms through a dialog instead of the form being wiped.
        val listener = cardChangeListener
        if (listener != null) {
            // The same listener serves both dialog buttons. It calls getCard only for
            // BUTTON_POSITIVE, and it dismisses the dialog for either button.
            activity?.let { activity ->
                DialogBox.createDialogBox(
                    activity,
                    DialogBoxType.EShopChangeCardAlertDialog(listener, listener)
                ).show()
            }
        } else {
            // With no known card, the screen is fully reset: switch off, edit icon and confirm
            // button hidden, fields emptied and locked, and the card area greyed.
            binding.switchView.isChecked = false
            binding.toolbarContent.extraIcon.visibility = View.GONE
            binding.confirmButton.visibility = View.GONE
            clearFormFields()
            setFormEditable(false)
            binding.addNewCardForm.cardView.setBackgroundColor(colorProvider.getColor(R.color.grey700))
        }
    }

    override fun updateModel(model: ServiceDetailsEShopViewModel?) {
        val cardNumber = model?.cardNumber
        val birthDate = model?.birthDate
        // Both values must be non-null and non-empty. For example, a cardNumber with a value and
        // an empty birthDate counts as not saved, so the fields are not filled and the switch ends
        // up unchecked.
        val isCardSaved = !cardNumber.isNullOrEmpty() && !birthDate.isNullOrEmpty()

        if (!isCardSaved) {
            binding.addNewCardForm.cardView.setBackgroundColor(colorProvider.getColor(R.color.grey700))
            binding.toolbarContent.extraIcon.visibility = View.GONE
        } else {
            binding.addNewCardForm.cardNumberEditText.setText(model?.cardNumber, TextView.BufferType.EDITABLE)
            binding.addNewCardForm.birthDateEditText.setText(model?.birthDate, TextView.BufferType.EDITABLE)
            binding.toolbarContent.extraIcon.visibility = View.VISIBLE
            // The listener captures this model's cardId, so a later change-card confirmation in
            // showEmptyState asks for this card.
            cardChangeListener = DialogInterface.OnClickListener { dialog, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    serviceDetailsEShopPresenter.getCard(model?.cardId)
                }
                dialog.dismiss()
            }
        }
        // This is set by code, so the switch listener ignores it because the button is not
        // pressed.
        binding.switchView.isChecked = isCardSaved
    }

    override fun showPurchaseSuccess() {
        // Reuses the disabled path, which clears and locks the form and turns the switch off.
        setPurchaseButtonEnabled(false)
    }

    override fun updateContent() {
        fragmentNavigator.navigateUp(activity as MainActivity)
    }

    override fun showOfferUnavailable() {
        showInfoSnackBar(InfoSnackBarType.Error(msgRes = R.string.eshop_offer_unavailable))
    }

    override fun showCard(entity: EShopCardEntity) {
        cardSaved = true
        showInfoSnackBar(InfoSnackBarType.Basic(msgRes = R.string.eshop_card_confirm))
        setFormEditable(false)
        setEditState(EditState.READ_ONLY)
        // Replaces any listener set by updateModel, so a confirmation now asks for the card id of
        // the entity that was just shown, converted to a string.
        cardChangeListener = DialogInterface.OnClickListener { dialog, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                serviceDetailsEShopPresenter.getCard(entity.cardId.toString())
            }
            dialog.dismiss()
        }
    }

    override fun setPurchaseButtonEnabled(enabled: Boolean) {
        // grey500 marks the enabled card area and grey700 the disabled one, the same colour the
        // empty-state paths use.
        binding.addNewCardForm.cardView.setBackgroundColor(colorProvider.getColor(if (enabled) R.color.grey500 else R.color.grey700))
        if (enabled) {
            if (!cardSaved) {
                setEditState(EditState.EDIT)
                setFormEditable(true)
            } else {
                // For a saved card only the visibilities change, and the fields keep the
                // editability they already had.
                setEditState(EditState.READ_ONLY)
            }
        } else {
            binding.toolbarContent.extraIcon.visibility = View.GONE
            binding.confirmButton.visibility = View.GONE
            clearFormFields()
            setFormEditable(false)
        }
        binding.switchView.isChecked = enabled
    }

    private fun setFormEditable(enabled: Boolean) {
        with(binding.addNewCardForm) {
            // Editability is set through focus and through the setEditable extension together, so
            // locked fields cannot take focus.
            cardNumberEditText.isFocusable = enabled
            birthDateEditText.isFocusable = enabled

            cardNumberEditText.setEditable(enabled)
            birthDateEditText.setEditable(enabled)
        }
    }

    private fun clearFormFields() {
        with(binding.addNewCardForm) {
            // BufferType.EDITABLE keeps the text editable after it is cleared, matching how
            // updateModel fills the fields.
            cardNumberEditText.setText("", TextView.BufferType.EDITABLE)
            birthDateEditText.setText("", TextView.BufferType.EDITABLE)
        }
    }

    @OnClick(R.id.more_info)
    internal fun onMoreInfoClicked() {
        context?.let { context ->
            DialogBox.createDialogBox(context, DialogBoxType.EShopServiceDetailsMoreInfoDialog).show()
        }
    }

    private fun setEditState(state: EditState) {
        // EditState supplies the two visibilities, so the edit icon and the confirm button switch
        // together in one call.
        binding.toolbarContent.extraIcon.visibility = state.readableViewVisibility
        binding.confirmButton.visibility = state.editableViewVisibility
    }

    @OnClick(R.id.button_edit)
    internal fun onEditButtonClicked() {
        setEditState(EditState.EDIT)
        // This mirrors the enabled path for a card that is not saved, letting the user change a
        // card shown read-only.
        setFormEditable(true)
    }

    @OnClick(R.id.confirm_button)
    internal fun onConnectCardButtonClicked() {
        if (validateForm()) {
            with(binding.addNewCardForm) {
                val cardNumber = cardNumberEditText.text!!.toString()
                // The typed birth date is parsed with the birth-date display pattern and
                // reformatted as an ISO date, and only that form is sent to the presenter. The
                // card number is sent as typed.
                val birthDate = dateTimeManager.formatIsoDate(
                    dateTimeManager.parseWithPattern(birthDateEditText.text!!.toString(), getString(R.string.date_format_birth_date))
                )
                serviceDetailsEShopPresenter.submitCardCredentials(cardNumber, birthDate)
            }
        } else {
            // Runs only after validateForm has set an error on each invalid field, so focus goes
            // to the first one.
            focusFirstError()
        }
    }

    @OnClick(R.id.toolbar_back)
    internal fun onToobarBackPressed() {
        fragmentNavigator.navigateUp(activity as MainActivity)
    }

    private fun validateForm(): Boolean {
        // Both fields are always checked and neither check returns early, so every invalid field
        // shows its error at the same time. A field whose text is null is skipped and keeps its
        // previous error.
        var isValid = true
        with(binding.addNewCardForm) {
            cardNumberEditText.run {
                text?.let { text ->
                    if (textOf(text).isBlank() || !(textOf(text).isValidCardNumber(cardNumberEditText.resources.getInteger(R.integer.eshop_card_length)))) {
                        when {
                            textOf(text).isBlank() -> {
                                error = getString(FormValidationMessage.CARD_NUMBER_EMPTY.stringError)
                                isValid = false
                            }

                            else -> {
                                if (!textOf(text).isValidCardNumber(cardNumberEditText.resources.getInteger(R.integer.eshop_card_length))) {
                                    error = getString(FormValidationMessage.CARD_NUMBER_FORMAT.stringError)
                                    isValid = false
                                }
                            }
                        }
                    } else {
                        // A valid value clears any earlier error, so focusFirstError will skip
                        // this field.
                        error = null
                    }
                }
            }

            birthDateEditText.run {
                text?.let { text ->
                    if (textOf(text).isBlank() || !textOf(text).isValidDate(getString(R.string.date_format_eshop_input))) {
                        when {
                            textOf(text).isBlank() -> {
                                error = getString(FormValidationMessage.BIRTH_DATE_EMPTY.stringError)
                                isValid = false
                            }

                            else -> {
                                if (!textOf(text).isValidDate(getString(R.string.date_format_eshop_input))) {
                                    error = getString(FormValidationMessage.BIRTH_DATE_FORMAT.stringError)
                                    isValid = false
                                }
                            }
                        }
                    } else {
                        error = null
                    }
                }
            }
        }
        return isValid
    }

    private fun defineValidationRules() {
        binding.addNewCardForm.run {
            cardNumberEditText.run {
                // Live validation uses the same two checks and messages as validateForm. The card
                // number reports through secondInputLayout and the birth date through
                // firstInputLayout.
                bindFieldValidation(
                    { str -> !str.isBlank() },
                    getString(FormValidationMessage.CARD_NUMBER_EMPTY.stringError),
                    predicate2 = { str -> str.isValidCardNumber(this@ServiceDetailsEShopFragment.resources.getInteger(R.integer.eshop_card_length)) },
                    error2 = getString(FormValidationMessage.CARD_NUMBER_FORMAT.stringError),
                    textInputLayout = binding.addNewCardForm.secondInputLayout
                )
            }

            birthDateEditText.run {
                bindFieldValidation(
                    { str -> !str.isBlank() },
                    getString(FormValidationMessage.BIRTH_DATE_EMPTY.stringError),
                    predicate2 = { str -> str.isValidDate(getString(R.string.date_format_eshop_input)) },
                    error2 = getString(FormValidationMessage.BIRTH_DATE_FORMAT.stringError),
                    textInputLayout = binding.addNewCardForm.firstInputLayout
                )
                // The mask is applied after the validation binding, so both act on the same birth
                // date field.
                applyDateMask(this)
            }

            // Both fields and the confirm button are passed to bindSubmitButton together.
            listOf(cardNumberEditText, birthDateEditText).bindSubmitButton(binding.confirmButton)
        }
    }

    private fun focusFirstError() {
        val fields = listOf(binding.addNewCardForm.cardNumberEditText, binding.addNewCardForm.birthDateEditText)
        // The list order makes the card number win over the birth date when both have errors.
        for (field in fields) {
            if (field.error != null) {
                field.requestFocus()
                break
            }
        }
    }
}
