/*
 * Shows and edits a user's mobility account details (title, names, birth date, postal address,
 * phone number and a partner newsletter switch) in one data-bound form. onCreate reads the form
 * mode from the arguments and derives the opening edit state. onActivityCreated attaches the
 * presenter, builds the views and validation rules, then passes the edit state to the presenter.
 * The overridden view methods let the form be filled, switched between editable and read-only, or
 * replaced by an error panel. On save, onAccountEdited reads every field and either hands an
 * entity to a parent AccountEditFragment in GUEST mode or sends the values to the presenter.
 */
package fr.ixsator.product.presentation.view.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import butterknife.ButterKnife
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentMyAccountMobilityInfoBinding
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.presentation.model.account.AccountInfoFormMode
import fr.ixsator.product.presentation.model.account.EditState
import fr.ixsator.product.presentation.model.account.MyAccountMobilityInfoModel
import fr.ixsator.product.presentation.model.entity.AccountMobilityInfoEntity
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.message.FormValidationMessage
import fr.ixsator.product.presentation.model.type.TitleType
import fr.ixsator.product.presentation.model.type.VisualState
import fr.ixsator.product.presentation.presenter.MyAccountMobilityInfoPresenter
import fr.ixsator.product.presentation.view.EditAccountFragmentView
import fr.ixsator.product.presentation.view.controller.EditAccountExecutable
import fr.ixsator.product.presentation.view.custom.extension.addDateValidation
import fr.ixsator.product.presentation.view.custom.extension.addFieldValidation
import fr.ixsator.product.presentation.view.custom.extension.addPostalValidation
import fr.ixsator.product.presentation.view.custom.extension.addValidation
import fr.ixsator.product.presentation.view.custom.extension.clearErrorState
import fr.ixsator.product.presentation.view.custom.extension.doNothing
import fr.ixsator.product.presentation.view.custom.extension.hasLength
import fr.ixsator.product.presentation.view.custom.extension.isAgeInRange
import fr.ixsator.product.presentation.view.custom.extension.isValidDate
import fr.ixsator.product.presentation.view.custom.extension.setVisible
import fr.ixsator.product.presentation.view.custom.extension.show
import fr.ixsator.product.presentation.view.custom.extension.trimmedText
import fr.ixsator.product.presentation.view.fragment.BaseEditFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.AccountFragmentType
import java.util.Date
import javax.inject.Inject

/**
 * Acts as the presenter's view and as the executable that the edit controller calls on save and on
 * edit error.
 */
class AccountMobilityInfoFormFragment : BaseEditFragment(), EditAccountFragmentView<MyAccountMobilityInfoModel>,
    EditAccountExecutable {
    /**
     * Injected in onCreate; must not be touched before injection, because it is lateinit.
     */
    @Inject
    lateinit var presenter: MyAccountMobilityInfoPresenter
    /**
     * Assigned in onCreateView; every method that reads a field depends on it, so none may run
     * before the view exists.
     */
    private lateinit var binding: FragmentMyAccountMobilityInfoBinding

    /**
     * Parses the typed birth date, formats the stored one, and is passed to the age check in the
     * validation rules.
     */
    @Inject
    lateinit var dateTimeManager: DateTimeManager
    /**
     * Starts READ_ONLY; onCreate replaces it with the form mode's opening state, and
     * updateEditState changes it later. Only EDIT enables the inputs.
     */
    private var editState: EditState = EditState.READ_ONLY
    /**
     * Stays DEFAULT when the arguments lack the mode key; any other mode shows the informative
     * banner.
     */
    private var formMode: AccountInfoFormMode = AccountInfoFormMode.DEFAULT

    /**
     * Reads every field and builds the save request. The !! on each text assumes the inputs hold a
     * non-null Editable.
     */
    override fun onAccountEdited() {
        val contactDetails = binding.accountInfoForm
        val personalInfo = contactDetails.personalInfoContainer
        // The second radio button maps to MISTER. Anything else, including no selection at all,
        // maps to MADAM.
        val title =
            if (personalInfo.secondRadioButton.isChecked) TitleType.MISTER.id
            else TitleType.MADAM.id
        val lastname = trimmedText(personalInfo.thirdInput.text!!)
        val firstname = trimmedText(personalInfo.secondInput.text!!)
        val birthdayDate = trimmedText(personalInfo.firstInput.text!!)
        // An empty birth date becomes null; any other text is parsed with custom_date_pattern.
        val birthdayDateFormatted: Date? = if (birthdayDate.isNotEmpty()) {
            dateTimeManager.parseWithPattern(birthdayDate, getString(R.string.custom_date_pattern))
        } else {
            null
        }
        val addressPosition = trimmedText(contactDetails.firstInput.text!!)
        val postalCode = trimmedText(contactDetails.fourthInput.text!!)
        val city = trimmedText(contactDetails.secondInput.text!!)
        // Combines the picker's country with the local number typed in thirdInput; the !! below
        // requires this to be non-null.
        val numberPhone = contactDetails.countryPicker.fullNumberWithPlus
        // Only the presenter path sends this value; the GUEST entity carries no newsletter flag.
        val acceptAdvertising = binding.enableSwitch.isChecked

        // A GUEST-mode form nested in AccountEditFragment gives its data to the parent instead of
        // saving it.
        parentFragment?.let { parent ->
            if (parent is AccountEditFragment && formMode == AccountInfoFormMode.GUEST) {
                parent.onAccountInfoSaved(
                    AccountMobilityInfoEntity(
                        titleId = title,
                        lastName = lastname,
                        firstName = firstname,
                        birthDate = birthdayDateFormatted,
                        postalAddress = addressPosition,
                        postalCode = postalCode,
                        city = city,
                        phoneNumber = numberPhone!!
                    )
                )
                // Returning here skips the presenter save, so a guest form sends exactly one
                // request.
                return
            }
        }

        // Covers every other case: no parent, a different parent type, or a non-GUEST mode.
        presenter.saveAccountMobilityInfo(
            title,
            lastname,
            firstname,
            birthdayDateFormatted,
            addressPosition,
            postalCode,
            city,
            numberPhone!!,
            acceptAdvertising
        )
    }

    /**
     * Edit errors get no handling in this fragment.
     */
    override fun onEditError() {
        doNothing()
    }

    override val fragmentType: AccountFragmentType get() = AccountFragmentType.MY_MOBILITY_INFO

    /**
     * Injection must run before the lateinit presenter and dateTimeManager are used in later
     * lifecycle steps.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectAccountMobilityInfoFormFragment(this)

        // Without arguments, formMode and editState keep their defaults (DEFAULT and READ_ONLY).
        arguments?.let {
            // The key must match the one written in newInstance; the stored Int is turned back
            // into a mode by fromId.
            formMode =
                if (it.containsKey("BUNDLE_ACCOUNT_INFO_FORM_MODE"))
                    AccountInfoFormMode.fromId(it.getInt("BUNDLE_ACCOUNT_INFO_FORM_MODE"))
                else
                    formMode
            // The edit state is derived from the mode even when the key is absent, in which case
            // the DEFAULT mode's opening state is used.
            editState = formMode.openingEditState
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated as a generic binding, then cast to the layout's generated type.
        val componentBinding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_my_account_mobility_info,
            container,
            false
        )
        binding = componentBinding as FragmentMyAccountMobilityInfoBinding
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    /**
     * The presenter gets the view first, then the views and rules are built, and only then is the
     * edit state handed over, so the form exists by the time the presenter reacts.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter.setView(this)
        initViews()
        updateParentUiDependingChild()
        presenter.setEditState(editState)
    }

    /**
     * Prepares the form in a fixed order: banner, input list, phone picker, enabled state, reset,
     * edit buttons, validation rules.
     */
    fun initViews() {
        if (formMode != AccountInfoFormMode.DEFAULT) {
            binding.accountInfoForm.informativeLayout.apply {
                icon.setImageResource(R.drawable.ic_info)
                // Two resource strings are joined with no separator between them.
                message.text = getString(R.string.refer_myAccount) + getString(R.string.page_myAccount)
                root.show()
            }
        }

        val contactDetails = binding.accountInfoForm
        val personalInfo = contactDetails.personalInfoContainer

        // Base-class list of the form's inputs: last name, first name, birth date, address, postal
        // code, city, phone.
        listOfEditText =
            listOf(
                personalInfo.thirdInput,
                personalInfo.secondInput,
                personalInfo.firstInput,
                contactDetails.firstInput,
                contactDetails.fourthInput,
                contactDetails.secondInput,
                contactDetails.thirdInput
            )
        setupPhoneInput()
        // Nine views, including the radio group and the newsletter switch, follow the edit state;
        // the same list is used in updateEditState.
        setViewsEnabled(
            enabled = editState == EditState.EDIT, listOf(
                personalInfo.radioGroup,
                personalInfo.thirdInput,
                personalInfo.secondInput,
                personalInfo.firstInput,
                contactDetails.firstInput,
                contactDetails.fourthInput,
                contactDetails.secondInput,
                contactDetails.thirdInput,
                binding.enableSwitch
            )
        )

        personalInfo.firstInput.clearErrorState()
        // No title is selected until populateFields checks one.
        personalInfo.radioGroup.clearCheck()
        setParentLayoutForEditTexts(binding.contentLayout)
        initEditButtons()
        defineValidationRules()
    }

    /**
     * Connects the country picker to the phone input so the picker can read, validate and format
     * the number.
     */
    fun setupPhoneInput() {
        val contactDetails = binding.accountInfoForm
        contactDetails.countryPicker.registerCarrierNumberEditText(contactDetails.thirdInput)
        // Shows a check icon in the phone field while the number is valid
        contactDetails.countryPicker.setPhoneNumberValidityChangeListener { isValid ->
            if (isValid) {
                contactDetails.thirdInput.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.check_icon,
                    0
                )
            } else {
                contactDetails.thirdInput.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
        // Changing country empties the phone field, so a number typed for the previous country is
        // not kept.
        contactDetails.countryPicker.setOnCountryChangeListener {
            contactDetails.thirdInput.setText("")
        }
    }

    /**
     * Attaches one rule per input, each scrolling binding.scrollView and showing its message in
     * the field's layout, then lets the base class decide when the save button is enabled.
     */
    fun defineValidationRules() {
        val contactDetails = binding.accountInfoForm
        val personalInfo = contactDetails.personalInfoContainer

        personalInfo.secondInput.addValidation(
            { it.isNotBlank() },
            getString(FormValidationMessage.FIRST_NAME_EMPTY.stringError),
            activity,
            binding.scrollView,
            personalInfo.secondInputLayout,
            shouldHideError = true
        )

        personalInfo.thirdInput.addValidation(
            { it.isNotBlank() },
            getString(FormValidationMessage.LAST_NAME_EMPTY.stringError),
            activity,
            binding.scrollView,
            personalInfo.thirdInputLayout,
            shouldHideError = true
        )

        // Birth date is checked in three stages: non-blank, matching date_pattern_validation, then
        // an age within 130 years, computed by isAgeInRange with custom_date_pattern_check.
        personalInfo.firstInput.addDateValidation(
            { it.isNotBlank() },
            getString(FormValidationMessage.BIRTH_DATE_EMPTY.stringError),
            { dateStr ->
                isValidDate(
                    dateStr,
                    getString(R.string.date_pattern_validation)
                )
            },
            getString(FormValidationMessage.BIRTH_DATE_FORMAT.stringError),
            { dateStr ->
                dateStr.isAgeInRange(
                    dateTimeManager,
                    130,
                    getString(R.string.custom_date_pattern_check)
                )
            },
            getString(FormValidationMessage.BIRTH_DATE_INVALID.stringError),
            activity,
            binding.scrollView,
            textInputLayout = personalInfo.firstInputLayout,
            shouldHideError = true
        )
        // The birth date error state is reset after its rule is attached, as well as once in
        // initViews before it.
        personalInfo.firstInput.clearErrorState()

        contactDetails.firstInput.addFieldValidation(
            { it.isNotBlank() },
            getString(FormValidationMessage.ADDRESS_EMPTY.stringError),
            activity,
            binding.scrollView,
            contactDetails.firstInputLayout
        )

        // Postal code must be non-blank and exactly 5 characters: "7500" fails with the format
        // message, "75001" passes.
        contactDetails.fourthInput.addPostalValidation(
            { it.isNotBlank() },
            getString(FormValidationMessage.POSTAL_CODE_EMPTY.stringError),
            { it.hasLength(5) },
            getString(FormValidationMessage.POSTAL_CODE_FORMAT.stringError),
            activity,
            binding.scrollView,
            textInputLayout = contactDetails.fourthInputLayout
        )

        contactDetails.secondInput.addFieldValidation(
            { it.isNotBlank() },
            getString(FormValidationMessage.CITY_EMPTY.stringError),
            activity,
            binding.scrollView,
            contactDetails.secondInputLayout
        )

        // A blank phone number is accepted; any other text must form a valid full number for the
        // chosen country.
        contactDetails.thirdInput.addValidation(
            { number ->
                if (number.isBlank()) true else contactDetails.countryPicker.isValidFullNumber()
            },
            getString(FormValidationMessage.PHONE_FORMAT.stringError),
            activity,
            binding.scrollView,
            contactDetails.thirdInputLayout,
            shouldHideError = true
        )

        // Seven inputs are watched: the five name and address inputs must be filled, while birth
        // date and phone may stay empty.
        contactDetails.apply {
            val requiredEditTexts = listOf(
                personalInfo.secondInput,
                personalInfo.thirdInput,
                firstInput,
                fourthInput,
                secondInput,
            )
            val fullNumberPhoneEditText = listOf(
                personalInfo.firstInput,
                thirdInput
            )
            checkRulesToEnabledButton(
                requiredEditTexts + fullNumberPhoneEditText,
                authorizedEmptyTextFields = fullNumberPhoneEditText
            )
        }
    }

    /**
     * Wraps the entity in the view model and goes through updateModel.
     */
    override fun showAccountInfo(accountMobilityInfoEntity: AccountMobilityInfoEntity) {
        updateModel(MyAccountMobilityInfoModel(accountMobilityInfoEntity))
    }

    /**
     * Shows the form and hides the error container before filling the fields.
     */
    override fun updateModel(model: MyAccountMobilityInfoModel) {
        updateVisualState(VisualState.Result)
        populateFields(model)
    }

    /**
     * No dialog is opened: the error container replaces the form in the fragment's own layout.
     */
    override fun showErrorDialog(errorElement: GenericErrorElement) {
        updateVisualState(VisualState.Error(errorElement))
        showErrorContainer(errorElement)
    }

    /**
     * Copies the model into the inputs, the picker and the newsletter switch.
     */
    fun populateFields(model: MyAccountMobilityInfoModel) {
        val contactDetails = binding.accountInfoForm
        val personalInfo = contactDetails.personalInfoContainer
        val mobilityInfo = model.accountMobilityInfoEntity

        // MADAM and UNKNOWN both check the first button; any other title leaves the group
        // unchecked, as initViews left it.
        when (TitleType.fromId(mobilityInfo.titleId)) {
            TitleType.MISTER -> personalInfo.secondRadioButton.isChecked = true
            TitleType.MADAM, TitleType.UNKNOWN -> personalInfo.firstRadioButton.isChecked = true
            else -> Unit
        }
        personalInfo.thirdInput.setText(mobilityInfo.lastName)
        personalInfo.secondInput.setText(mobilityInfo.firstName)
        // A null birth date shows as empty text. Saving parses this text with custom_date_pattern,
        // so an unchanged date only survives a save if formatFullDate produces text in that
        // pattern.
        personalInfo.firstInput.setText(mobilityInfo.birthDate?.let { dateTimeManager.formatFullDate(it) }
            ?: "")
        contactDetails.firstInput.setText(mobilityInfo.postalAddress)
        contactDetails.fourthInput.setText(mobilityInfo.postalCode)
        contactDetails.secondInput.setText(mobilityInfo.city)
        // The picker splits the stored full number into country and local part and writes the
        // local part into thirdInput.
        contactDetails.countryPicker.setFullNumber(mobilityInfo.phoneNumber)
        binding.enableSwitch.isChecked = mobilityInfo.isPartnersNewsletterSubscribed

        showLoading()
    }

    /**
     * Fills the error panel from the error element, including the retry button's label, visibility
     * and click action.
     */
    fun showErrorContainer(errorElement: GenericErrorElement) {
        val errorContainer = binding.errorContainer
        errorContainer.errorIcon.setImageDrawable(drawableProvider.getDrawable(errorElement.errorIcon))
        errorContainer.errorMessage.text = getString(errorElement.errorTitle)
        // A non-empty string message takes priority over the message resource id.
        val message =
            if (errorElement.errorMessageAsString.isNotEmpty()) errorElement.errorMessageAsString else getString(
                errorElement.errorMessage
            )
        errorContainer.errorTitle.text = message
        errorContainer.retryButton.visibility = if (errorElement.isVisibleButton) View.VISIBLE else View.GONE
        errorContainer.retryButton.text = getString(errorElement.errorButtonLabel)
        errorContainer.retryButton.setOnClickListener(errorElement.onErrorClick)
    }

    /**
     * The state sets the form and error container visibility; the footer is hidden in every state.
     */
    fun updateVisualState(state: VisualState) {
        binding.accountInfoForm.root.visibility = state.resultVisibility
        binding.footerLayout.setVisible(false)
        binding.errorContainer.root.visibility = state.errorVisibility
    }

    /**
     * register and unregister are paired, so the presenter is registered only while the fragment
     * is resumed.
     */
    override fun onPause() {
        super.onPause()
        presenter.unregister()
    }

    override fun onResume() {
        super.onResume()
        presenter.register()
    }

    /**
     * The view reference is cleared before the view is destroyed, so the presenter stops pointing
     * at a binding whose views are gone.
     */
    override fun onDestroyView() {
        presenter.setView(null)
        super.onDestroyView()
    }

    /**
     * Stores the state so that initViews, if it runs again, uses it, and enables the same nine
     * views only in EDIT.
     */
    override fun updateEditState(editState: EditState) {
        this.editState = editState
        val contactDetails = binding.accountInfoForm
        val personalInfo = contactDetails.personalInfoContainer
        setViewsEnabled(
            enabled = editState == EditState.EDIT, listOf(
                personalInfo.radioGroup,
                personalInfo.thirdInput,
                personalInfo.secondInput,
                personalInfo.firstInput,
                contactDetails.firstInput,
                contactDetails.fourthInput,
                contactDetails.secondInput,
                contactDetails.thirdInput,
                binding.enableSwitch
            )
        )
    }

    /**
     * Called by the presenter contract once content changes; it leaves this screen by navigating
     * up.
     */
    override fun updateContent() {
        fragmentNavigator.navigateUp(activity as FragmentActivity)
    }

    /**
     * Builds the fragment with its mode stored as an Int under the key that onCreate reads.
     */
    companion object Factory {
        fun newInstance(accountInfoFormMode: Int): AccountMobilityInfoFormFragment =
            AccountMobilityInfoFormFragment().apply {
                val args = Bundle()
                args.putInt("BUNDLE_ACCOUNT_INFO_FORM_MODE", accountInfoFormMode)
                arguments = args
            }
    }
}
