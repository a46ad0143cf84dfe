/*
 * Runs the e-shop card step of the sign-in flow. The screen has two stages: cardEShopForm is the
 * first, and addNewCardForm, with a card number and a birth date, is the second. The presenter
 * owns the current CardEShopStepType, and updateModel switches the visible form from it. The
 * lifecycle sets things up in order: onCreate injects dependencies and loads the SignInModel into
 * signInModelManager, onCreateView inflates the binding, and onActivityCreated attaches the
 * presenter, builds views and validation rules, then starts the presenter. On the second stage,
 * submitting validates the fields, reformats the birth date, records the form model in
 * signInModelManager and hands the card to the presenter.
 */
package fr.ixsator.product.presentation.view.fragment.eshop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import butterknife.ButterKnife
import butterknife.OnClick

import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentEShopCardBinding
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.presentation.infrastructure.preference.EShopPreferences
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.eshop.CardEShopModel
import fr.ixsator.product.presentation.model.eshop.CardEShopStepType
import fr.ixsator.product.presentation.model.message.FormValidationMessage
import fr.ixsator.product.presentation.model.signin.SignInModel
import fr.ixsator.product.presentation.model.signin.SignInModelManager
import fr.ixsator.product.presentation.presenter.ticketing.CardEShopPresenter
import fr.ixsator.product.presentation.view.EditAccountFragmentView
import fr.ixsator.product.presentation.view.custom.extension.addValidationRule
import fr.ixsator.product.presentation.view.custom.extension.bindSubmitButton
import fr.ixsator.product.presentation.view.custom.extension.clearErrorOnChange
import fr.ixsator.product.presentation.view.custom.extension.hasLength
import fr.ixsator.product.presentation.view.custom.extension.isValidDate
import fr.ixsator.product.presentation.view.custom.extension.textOf
import fr.ixsator.product.presentation.view.fragment.BaseEditFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.AccountFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType

import fr.ixsator.product.presentation.model.entity.AccountMobilityInfoEntity
import fr.ixsator.product.presentation.view.custom.extension.doNothing
import javax.inject.Inject

class CardEShopFragment : BaseEditFragment(), EditAccountFragmentView<CardEShopModel> {
    companion object Factory {
        /**
         * The SignInModel is stored under the "SIGN_IN_MODEL" key, which onCreate reads back, so
         * the two key strings must stay identical.
         */
        fun newInstance(signInModel: SignInModel): CardEShopFragment {
            val fragment = CardEShopFragment()
            val args = Bundle()
            args.putParcelable("SIGN_IN_MODEL", signInModel)
            fragment.arguments = args
            return fragment
        }
    }

    override val fragmentType: FragmentType
        get() = AccountFragmentType.CARD_E_SHOP
    /**
     * Assigned in onCreateView, so any method touching the views before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentEShopCardBinding
    @Inject lateinit var presenter: CardEShopPresenter
    @Inject lateinit var eShopPreferences: EShopPreferences
    @Inject lateinit var signInModelManager: SignInModelManager
    @Inject lateinit var dateTimeManager: DateTimeManager

    fun initViews() {
        binding.toolbar.titleText.text = this.getString(R.string.txt_eshop_card_title)
        // Fills the step counter's format string with the current and total step numbers, both
        // taken from signInModelManager and passed as strings.
        binding.signInStepCounter.counterText.text = this.getString(R.string.sign_in_step_counter, signInModelManager.getCurrentStep().toString(), signInModelManager.getTotalStep().toString())
        // Both add-card inputs get the add-card form root as their parent layout.
        listOf(
                binding.addNewCardForm.cardNumberEditText,
                binding.addNewCardForm.birthDateEditText
        ).forEach { editText ->
            editText.setParentLayout(binding.addNewCardForm.root)
        }
        setupValidationRules()
    }

    /**
     * Walks the fields in fixed order, card number before birth date, and focuses only the first
     * one with an error; if neither has one, focus is unchanged.
     */
    fun focusFirstInvalidField() {
        listOf(
                binding.addNewCardForm.cardNumberEditText,
                binding.addNewCardForm.birthDateEditText
        ).forEach { field ->
            if (field.error != null) {
                field.requestFocus()
                return
            }
        }
    }

    // Checks both fields, showing their errors; a field without any text counts as valid
    fun isFormValid(): Boolean {
        val cardNumberEditText = binding.addNewCardForm.cardNumberEditText
        // Order of checks: non-blank with the configured length clears the error, blank gets the
        // empty message, and a non-blank number of any other length gets the format message.
        val isCardNumberValid = cardNumberEditText.text?.let { text ->
            if (textOf(text).isNotBlank() && textOf(text).hasLength(cardNumberEditText.resources.getInteger(R.integer.card_number_length))) {
                cardNumberEditText.error = null
                true
            } else if (textOf(text).isBlank()) {
                cardNumberEditText.error = getString(FormValidationMessage.CARD_NUMBER_EMPTY.stringError)
                false
            } else if (textOf(text).hasLength(cardNumberEditText.resources.getInteger(R.integer.card_number_length))) {
                true
            } else {
                cardNumberEditText.error = getString(FormValidationMessage.CARD_NUMBER_FORMAT.stringError)
                false
            }
        } ?: true
        val birthDateEditText = binding.addNewCardForm.birthDateEditText
        // A blank date gets the empty message before the pattern is checked, so an empty field
        // never shows the format error.
        val isBirthDateValid = birthDateEditText.text?.let { text ->
            if (textOf(text).isNotBlank() && textOf(text).isValidDate(getString(R.string.birth_date_pattern))) {
                birthDateEditText.error = null
                true
            } else if (textOf(text).isBlank()) {
                birthDateEditText.error = getString(FormValidationMessage.BIRTH_DATE_EMPTY.stringError)
                false
            } else if (!textOf(text).isValidDate(getString(R.string.birth_date_pattern))) {
                birthDateEditText.error = getString(FormValidationMessage.BIRTH_DATE_FORMAT.stringError)
                false
            } else {
                true
            }
        } ?: true
        // Both results are computed into vals before the && combines them, so both fields show
        // their errors even when the first one fails.
        return isCardNumberValid && isBirthDateValid
    }

    /**
     * Each field pairs condition1 with errorMsg1 for the blank check and condition2 with errorMsg2
     * for the length or date check; these live rules use the same messages as isFormValid.
     */
    fun setupValidationRules() {
        binding.addNewCardForm.cardNumberEditText
                .addValidationRule(
                        condition1 = { it.isNotBlank() },
                        errorMsg1 = getString(FormValidationMessage.CARD_NUMBER_EMPTY.stringError),
                        condition2 = { it.hasLength(resources.getInteger(R.integer.card_number_length)) },
                        errorMsg2 = getString(FormValidationMessage.CARD_NUMBER_FORMAT.stringError),
                        parentLayout = binding.addNewCardForm.secondInputLayout
                )
        binding.addNewCardForm.birthDateEditText
                .addValidationRule(
                        condition1 = { it.isNotBlank() },
                        errorMsg1 = getString(FormValidationMessage.BIRTH_DATE_EMPTY.stringError),
                        condition2 = { it.isValidDate(getString(R.string.birth_date_pattern)) },
                        errorMsg2 = getString(FormValidationMessage.BIRTH_DATE_FORMAT.stringError),
                        parentLayout = binding.addNewCardForm.firstInputLayout
                )
        binding.addNewCardForm.birthDateEditText.clearErrorOnChange()
        // Ties the submit button to the two fields.
        listOf(
                binding.addNewCardForm.cardNumberEditText,
                binding.addNewCardForm.birthDateEditText
        ).bindSubmitButton(binding.connectCardButton)
    }

    override fun updateModel(model: CardEShopModel) {
        // One model update swaps stages, because the step type carries the visibility for both
        // forms.
        binding.cardEShopForm.root.visibility = model.cardEShopStepType.stepOneVisibility
        binding.addNewCardForm.root.visibility = model.cardEShopStepType.stepTwoVisibility
    }

    /**
     * Replaces the form part of the sign-in model with CardEShopModel.DEFAULT, then shows the form
     * for the manager's resulting current model.
     */
    fun resetForm() {
        signInModelManager.buildModelWithFormModel(CardEShopModel.DEFAULT)
        showForm(signInModelManager.getCurrentModel())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view is attached before start and before initViews, so the presenter already has its
        // view when it starts; initViews needs the binding made in onCreateView.
        presenter.setView(this)
        initViews()
        presenter.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.initFragmentComponent()
        this.fragmentComponent.injectCardEShopFragment(this)
        // Only overrides the manager's model when the key is present; a key with a null parcelable
        // falls back to a fresh SignInModel().
        if (requireArguments().containsKey("SIGN_IN_MODEL")) signInModelManager.setModel(arguments?.getParcelable<SignInModel>("SIGN_IN_MODEL") ?: SignInModel())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_e_shop_card, container, false)
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaches the view before super, so the presenter stops referencing a view that is being
        // destroyed.
        presenter.setView(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    @OnClick(R.id.toolbarBackPress)
    internal fun onToolbarBackPressClicked() {
        // On the second stage, back returns to the first stage through the presenter; on the first
        // stage it falls through to updateContent.
        if (presenter.model.cardEShopStepType == CardEShopStepType.SECOND_STEP) {
            presenter.changeStep()
        } else {
            updateContent()
        }
    }

    @OnClick(R.id.laterTxt)
    internal fun onLaterClicked()  {
        resetForm()
    }

    @OnClick(R.id.addEShopCardBtn)
    internal fun onConnectCardClicked() {
        // The first stage just advances; every other step type treats the click as a card
        // submission.
        when (presenter.model.cardEShopStepType) {
            CardEShopStepType.FIRST_STEP -> presenter.changeStep()
            else -> if (isFormValid()) {
                val cardNumber = binding.addNewCardForm.cardNumberEditText.text!!.toString()
                // The typed birth date is parsed with date_picker_shorter_pattern and then
                // reformatted with formatDateTimeShort; that short form is what gets stored and
                // submitted.
                val cardDate = dateTimeManager.formatDateTimeShort(dateTimeManager.parseWithPattern(binding.addNewCardForm.birthDateEditText.text!!.toString(), this.getString(R.string.date_picker_shorter_pattern)))
                // The card model is written into signInModelManager before submission, so the
                // sign-in model holds the card data whatever the submit outcome.
                signInModelManager.buildModelWithFormModel(presenter.buildModel(cardNumber, cardDate))
                presenter.submitCard(cardNumber, cardDate!!)
            } else focusFirstInvalidField()
        }
    }

    override fun showErrorDialog(errorElement: GenericErrorElement) {
    }

    override fun showAccountInfo(accountMobilityInfoEntity: AccountMobilityInfoEntity) = doNothing()
}
