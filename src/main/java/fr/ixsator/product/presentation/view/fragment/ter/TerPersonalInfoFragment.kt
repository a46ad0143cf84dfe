/*
 * Collects a traveller's first name, last name, birth date and email for a TER offer, then posts
 * the order through the presenter. The offer, correlation id and product id arrive in the
 * arguments bundle and are read in onCreate. After the presenter is attached, setupView wires the
 * focus listeners, validation rules and the submit button. The presenter fills the form through
 * updateModel and reports back through the loading, error and success callbacks. It is registered
 * only between onResume and onPause and is cancelled in onDestroy.
 */
package fr.ixsator.product.presentation.view.fragment.ter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import butterknife.ButterKnife
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentTerPersonalInfoBinding
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxType
import fr.ixsator.product.presentation.infrastructure.dialog.InfoSnackBarType
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.ter.TerOfferEntity
import fr.ixsator.product.presentation.model.message.FormValidationMessage
import fr.ixsator.product.presentation.model.ter.TerPersonalInfoModel
import fr.ixsator.product.presentation.model.type.TitleType
import fr.ixsator.product.presentation.presenter.ticketing.TerPersonalInfoPresenter
import fr.ixsator.product.presentation.view.TerPersonalInfoView
import fr.ixsator.product.presentation.view.adapter.pager.WalletPagerType
import fr.ixsator.product.presentation.view.custom.ClearFocusEditText
import fr.ixsator.product.presentation.view.custom.extension.addBirthDateValidation
import fr.ixsator.product.presentation.view.custom.extension.addEmailValidation
import fr.ixsator.product.presentation.view.custom.extension.addFieldValidation
import fr.ixsator.product.presentation.view.custom.extension.bindSubmitButton
import fr.ixsator.product.presentation.view.custom.extension.clearErrorState
import fr.ixsator.product.presentation.view.custom.extension.clearFieldError
import fr.ixsator.product.presentation.view.custom.extension.getTextValue
import fr.ixsator.product.presentation.view.custom.extension.hideView
import fr.ixsator.product.presentation.view.custom.extension.isBirthDateInRange
import fr.ixsator.product.presentation.view.custom.extension.isDateFormatValid
import fr.ixsator.product.presentation.view.custom.extension.isEmailValid
import fr.ixsator.product.presentation.view.custom.extension.showView
import fr.ixsator.product.presentation.view.fragment.BasePaymentFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.AccountFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.TicketingFragmentType
import fr.ixsator.product.presentation.view.type.InformativeLayoutType
import java.util.Date
import javax.inject.Inject

class TerPersonalInfoFragment : BasePaymentFragment(), TerPersonalInfoView {

    companion object {
        /**
         * The three bundle keys must match the ones read back in onCreate. A missing offer falls
         * back to an empty TerOfferEntity, and missing ids become empty strings.
         */
        fun newInstance(
            terOfferEntity: TerOfferEntity,
            correlationId: String,
            productId: String,
        ): TerPersonalInfoFragment =
            TerPersonalInfoFragment().apply {
                arguments =
                    Bundle().apply {
                        putParcelable("TER_OFFER_BUNDLE", terOfferEntity)
                        putString("CORRELATION_ID_BUNDLE", correlationId)
                        putString("PRODUCT_ID_BUNDLE", productId)
                    }
            }
    }

    /**
     * Injected fields are filled only by the injectTerPersonalInfoFragment call in onCreate.
     * Touching them earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var dateTimeManager: DateTimeManager

    @Inject
    lateinit var presenter: TerPersonalInfoPresenter

    @Inject
    internal lateinit var drawableProvider: DrawableProvider

    private lateinit var binding: FragmentTerPersonalInfoBinding
    /**
     * Assigned in onCreate and passed unchanged to postOrder along with correlationId and
     * productId.
     */
    lateinit var terOfferEntity: TerOfferEntity
    override val fragmentType: FragmentType = TicketingFragmentType.TER_PERSONAL_INFO
    override val fragmentContainerId: Int = R.id.purchase_passenger
    var correlationId: String = ""
    var productId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component must exist before injection, and injection must run before anything uses
        // presenter, dateTimeManager or drawableProvider.
        initFragmentComponent()
        fragmentComponent.injectTerPersonalInfoFragment(this)

        val terOfferArgument = arguments?.getParcelable<TerOfferEntity>("TER_OFFER_BUNDLE")
        terOfferEntity = terOfferArgument ?: TerOfferEntity()

        correlationId = arguments?.getString("CORRELATION_ID_BUNDLE") ?: ""
        productId = arguments?.getString("PRODUCT_ID_BUNDLE") ?: ""
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view is attached before setupView so presenter callbacks can reach it. binding is
        // already set, because onCreateView runs before onActivityCreated.
        presenter.attachView(this)
        setupView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_ter_personal_info,
                container,
                false,
            )
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun clearState() = Unit

    override fun onDestroy() {
        presenter.cancel()
        super.onDestroy()
    }

    /**
     * Unregistering on pause and registering on resume limits the presenter's registration to the
     * time the screen is in the foreground.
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
     * The title id selects the radio button. MISTER checks the second button, while MADAM and
     * UNKNOWN check the first. Any other value leaves the group as setupView cleared it. The
     * fields are then prefilled without erasing anything already typed.
     */
    override fun updateModel(model: TerPersonalInfoModel) {
        val containerBinding = binding.containerLayout
        when (TitleType.fromId(model.accountMobilityInfoEntity.titleId)) {
            TitleType.MISTER -> containerBinding.secondRadioButton.isChecked = true
            TitleType.MADAM,
            TitleType.UNKNOWN,
            -> containerBinding.firstRadioButton.isChecked = true
            else -> Unit
        }
        fillForm(
            model.accountMobilityInfoEntity.lastName,
            model.accountMobilityInfoEntity.firstName,
            model.email,
            model.accountMobilityInfoEntity.birthDate,
        )
    }

    /**
     * The toolbar title is switched to the credit card title before the presenter is asked to show
     * its URL.
     */
    fun openCreditCards() {
        setToolbarTitle(AccountFragmentType.MY_CREDIT_CARD.title)
        presenter.showUrl()
    }

    /**
     * secondInput holds the first name, thirdInput the last name and firstInput the birth date.
     * The birth date has three checks, each with its own message: empty, then format against the
     * TER birth-date pattern, then age, with 130 as the range limit. The email is trimmed before
     * the regex check, so surrounding spaces do not fail the format test.
     */
    private fun defineValidationRules() {
        val containerBinding = binding.containerLayout
        containerBinding.secondInput.addFieldValidation(
            validation = { !it.isBlank() },
            error = getString(FormValidationMessage.FIRST_NAME_EMPTY.stringError),
            context = activity,
            scrollView = binding.scrollView,
            editLayout = containerBinding.secondInputLayout,
            isOptional = false,
        )

        containerBinding.thirdInput.addFieldValidation(
            validation = { !it.isBlank() },
            error = getString(FormValidationMessage.LAST_NAME_EMPTY.stringError),
            context = activity,
            scrollView = binding.scrollView,
            editLayout = containerBinding.thirdInputLayout,
            isOptional = false,
        )

        containerBinding.firstInput.addBirthDateValidation(
            emptyValidation = { !it.isBlank() },
            emptyError = getString(FormValidationMessage.BIRTH_DATE_EMPTY.stringError),
            formatValidation = { it.isDateFormatValid(getString(R.string.date_format_ter_birth_date)) },
            formatError = getString(FormValidationMessage.BIRTH_DATE_FORMAT.stringError),
            ageValidation = { it.isBirthDateInRange(dateTimeManager, 130, getString(R.string.date_time_format_day_name)) },
            ageError = getString(FormValidationMessage.BIRTH_DATE_INVALID.stringError),
            context = activity,
            scrollView = binding.scrollView,
            editLayout = containerBinding.firstInputLayout,
            isOptional = false,
        )

        binding.emailAccountSearch.addEmailValidation(
            emptyValidation = { !it.isBlank() },
            emptyError = getString(FormValidationMessage.EMAIL_EMPTY.stringError),
            formatValidation = { it.trim().isEmailValid(getString(R.string.account_email_regex)) },
            formatError = getString(FormValidationMessage.EMAIL_FORMAT.stringError),
            context = activity,
            scrollView = binding.scrollView,
            editLayout = binding.textField,
            isOptional = false,
        )

        containerBinding.firstInput.clearFieldError()
        // Both the edit texts and their two text-field layouts are handed to bindSubmitButton
        // together with the button.
        binding.submitButton?.let { button ->
            val inputs =
                listOf(
                    containerBinding.secondInput,
                    containerBinding.thirdInput,
                    containerBinding.firstInput,
                    binding.emailAccountSearch,
                    containerBinding.firstInputLayout,
                    binding.textField,
                )
            inputs.bindSubmitButton(button)
        }
    }

    /**
     * An empty field is set again to empty text. Its content does not change, but any TextWatcher
     * on it is fired again.
     */
    private fun clearEmptyFields(inputList: List<EditText>) {
        inputList.forEach { inputEdit ->
            if (inputEdit.text.isEmpty()) {
                inputEdit.setText("")
            }
        }
    }

    /**
     * Each listener replaces any focus listener already on the field. When a field loses focus
     * while blank, every empty field in the whole list is reset, not just the one that lost focus.
     */
    private fun attachFocusListeners(inputList: List<ClearFocusEditText>) {
        inputList.forEach { inputEdit ->
            inputEdit.onFocusChangeListener =
                View.OnFocusChangeListener { view, hasFocus ->
                    if (!hasFocus && (view as? EditText)?.text.isNullOrBlank()) {
                        clearEmptyFields(inputList)
                    }
                }
        }
    }

    private fun submitForm() {
        val containerBinding = binding.containerLayout
        // The !! operators throw if a field's text is null. getTextValue turns each Editable into
        // the string sent to the presenter.
        val lastName = containerBinding.thirdInput.text!!.getTextValue()
        val firstName = containerBinding.secondInput.text!!.getTextValue()
        val birthDate = containerBinding.firstInput.text!!.getTextValue()
        // The birth date is parsed with the day-name pattern, the same one used by the age check.
        // A blank field yields null.
        val formattedBirthDate =
            if (birthDate.isNotEmpty()) {
                dateTimeManager.parseWithPattern(birthDate, getString(R.string.date_time_format_day_name))
            } else {
                null
            }
        val email = binding.emailAccountSearch.text!!.getTextValue()

        // postOrder runs only when a parsed date exists. For example, an empty birth date gives
        // null here and nothing is sent.
        formattedBirthDate?.let {
            presenter.postOrder(
                lastName,
                firstName,
                it,
                email,
                terOfferEntity,
                correlationId,
                productId,
            )
        }
    }

    /**
     * Each value is written only if it is non-blank or non-null, so a blank last name from the
     * model keeps whatever the field already shows. The birth date is rendered with formatDayName.
     */
    private fun fillForm(
        lastName: String,
        firstName: String,
        email: String,
        birthDate: Date?,
    ) {
        val containerBinding = binding.containerLayout
        if (lastName.isNotBlank()) {
            containerBinding.thirdInput.setText(lastName)
        }
        if (firstName.isNotBlank()) {
            containerBinding.secondInput.setText(firstName)
        }
        if (birthDate != null) {
            containerBinding.firstInput.setText(dateTimeManager.formatDayName(birthDate))
        }
        if (email.isNotBlank()) {
            binding.emailAccountSearch.setText(email)
        }
    }

    override fun showMobilityError(cmErrorType: AccountMobilityErrorCodeUi) {
        // A wrong-age basket error gets the incorrect-traveller snackbar. Every other mobility
        // code goes to displaySpecificCmError.
        if (cmErrorType == AccountMobilityErrorCodeUi.BASKET_WRONG_AGE) {
            showInfoSnackBar(InfoSnackBarType.IncorrectTravelerInformation)
        } else {
            displaySpecificCmError(cmErrorType)
        }
    }

    override fun showFieldError(transactionReference: String) {
        // The transaction reference is forwarded to showPaymentError with false as its second
        // argument.
        showPaymentError(transactionReference, false)
    }

    override fun showSaveSuccess() {
        // Loading is hidden before the dialog is shown. Every dialog action leaves this screen, either
        // to the basket or to the tickets wallet.
        hideLoading()
        showDialogBox(
            DialogBoxType.ProductAddedToBasketDialog(
                positiveButtonActionView = { openBasket() },
                negativeButtonActionView = { fragmentNavigator.showWalletPager(WalletPagerType.TICKETS) },
                closeIconActionView = { fragmentNavigator.showWalletPager(WalletPagerType.TICKETS) },
            ),
        )
    }

    override fun showLoading() {
        showView(binding.progressBar)
    }

    override fun hideLoading() {
        hideView(binding.progressBar)
    }

    /**
     * The error element's title, message resource and message string are all passed to the error
     * snackbar.
     */
    override fun showError(errorElement: GenericErrorElement) {
        showInfoSnackBar(
            InfoSnackBarType.Error(
                titleRes = errorElement.errorTitle,
                msgRes = errorElement.errorMessage,
                msgAsString = errorElement.errorMessageAsString,
            ),
        )
    }

    /**
     * The radio group is cleared here, before the presenter's model can check a button. Parent
     * layouts are set on the inputs before the validation rules are added. Field and layout error
     * states are cleared last, so the screen opens with no error shown.
     */
    private fun setupView() {
        binding.toolbarContent.titleText.text = getText(R.string.travel_how_to)
        val containerBinding = binding.containerLayout
        val inputList =
            listOf(
                containerBinding.thirdInput,
                containerBinding.secondInput,
                containerBinding.firstInput,
                binding.emailAccountSearch,
            )

        attachFocusListeners(inputList)
        containerBinding.firstInput.clearFieldError()
        containerBinding.radioGroup.clearCheck()

        val formLayout = binding.formLayout
        // Each custom edit text is given the form layout as its parent.
        inputList.forEach { it.setParentLayout(formLayout) }
        defineValidationRules()

        val informativeType = InformativeLayoutType.TerPassenger
        val informative = binding.informativeLayout
        informative.iconImage.setImageDrawable(drawableProvider.getDrawable(informativeType.iconResId))
        // The informative banner's icon and title come from the TerPassenger type. The title uses
        // context?, so it is left unset if the fragment is detached.
        informative.titleText.text = context?.getText(informativeType.titleResId)

        binding.submitButton.setOnClickListener { submitForm() }

        containerBinding.secondInputLayout.clearErrorState()
        containerBinding.thirdInputLayout.clearErrorState()
        containerBinding.firstInputLayout.clearErrorState()
        binding.textField.clearErrorState()

        // The toolbar back icon uses the same back handling as updateContent.
        binding.toolbarContent.backIcon.setOnClickListener {
            updateContent()
        }
    }

    /**
     * Back handling goes to the deepest child first. A non-null child from getLastChildFragment
     * handles it, otherwise a non-empty child back stack is popped, otherwise the navigator moves
     * up from the host activity.
     */
    override fun updateContent() {
        val lastChildFragment = getLastChildFragment(false)
        when {
            lastChildFragment != null -> lastChildFragment.updateContent()
            childFragmentManager.backStackEntryCount > 0 -> childFragmentManager.popBackStack()
            else -> (activity as FragmentActivity).run { fragmentNavigator.navigateUp(this) }
        }
    }
}
