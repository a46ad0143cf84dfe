/*
 * Drives an account credentials screen with three modes, chosen by the AuthenticationType passed
 * in its arguments: a sign-up form with email, password and policy switches; a read-only account
 * view with delete and deactivate cards; and a change-password form. onCreate reads the arguments
 * into userEntity, authenticationType, customerState and nextFragmentToOpen. onActivityCreated
 * hands the fragment to CredentialFormPresenter and builds the UI, and onDestroyView detaches it
 * and cancels the subscription check. User actions go to the presenter, which answers through the
 * CredentialFormView overrides to update the form, show dialogs or navigate. Mode switches rerun
 * updateUiForAuthType, which rewires the same views in place. Policy links can copy a bundled PDF
 * out of assets and open it in a viewer.
 */
package fr.ixsator.product.presentation.view.fragment.account

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.InputType
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import butterknife.ButterKnife
import butterknife.OnClick

import com.google.android.material.textfield.TextInputLayout

import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentCredentielFormBinding
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.domain.model.AccountMobilityInfo
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AuthenticationType
import fr.ixsator.product.domain.type.CommonUrlType
import fr.ixsator.product.presentation.controller.accountMobility.CheckSubscriptionController
import fr.ixsator.product.presentation.infrastructure.analytic.EventTracker
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBox
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxType
import fr.ixsator.product.presentation.infrastructure.dialog.InfoSnackBarType
import fr.ixsator.product.presentation.infrastructure.download.DownloadFileProvider
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionType
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController
import fr.ixsator.product.presentation.infrastructure.preference.EShopPreferences
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.infrastructure.resources.specific.PoliciesSwitchLabelConfigProvider
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter
import fr.ixsator.product.presentation.infrastructure.webview.WebViewKlientFactory
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.account.CustomerStateUi
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.UserEntity
import fr.ixsator.product.presentation.model.message.FormValidationMessage
import fr.ixsator.product.presentation.model.type.AccountMobilityServiceType
import fr.ixsator.product.presentation.presenter.CredentialFormPresenter
import fr.ixsator.product.presentation.view.CredentialFormView
import fr.ixsator.product.presentation.view.activity.MainActivity
import fr.ixsator.product.presentation.view.callback.EndSignInCallback
import fr.ixsator.product.presentation.view.callback.ServiceSubscriptionCallback
import fr.ixsator.product.presentation.view.custom.ClearFocusEditText
import fr.ixsator.product.presentation.view.custom.Utils
import fr.ixsator.product.presentation.view.custom.extension.addFieldValidation
import fr.ixsator.product.presentation.view.custom.extension.addPasswordValidation
import fr.ixsator.product.presentation.view.custom.extension.bindSubmitButton
import fr.ixsator.product.presentation.view.custom.extension.getBooleanResFromFragment
import fr.ixsator.product.presentation.view.custom.extension.getTrimmedText
import fr.ixsator.product.presentation.view.custom.extension.isValidEmail
import fr.ixsator.product.presentation.view.custom.extension.setBoxCornerRadii
import fr.ixsator.product.presentation.view.custom.extension.setVisibleOrGone
import fr.ixsator.product.presentation.view.custom.extension.styleSwitch
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.NextFragmentToOpen
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.NavBarFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.SignInFragmentType

import java.io.File

import javax.inject.Inject

/**
 * The fragment is its own EndSignInCallback and ServiceSubscriptionCallback. It is handed to
 * createEndSignInListener in navigateBack and to checkSubscriptionController.initialize in
 * initializeUI.
 */
class CredentialFormFragment : BaseFragment(), CredentialFormView, EndSignInCallback, ServiceSubscriptionCallback {

    /**
     * Receives this fragment through setView(this) in onActivityCreated and setView(null) in
     * onDestroyView. Validation and every submit path call into it.
     */
    @Inject
    lateinit var presenter: CredentialFormPresenter

    @Inject
    lateinit var drawableProvider: DrawableProvider

    /**
     * onContinueButtonClicked writes isTutorialShown and isLocationAllowed here, and onSignInEnded
     * reads isLocationAllowed and isVibrationEnabled to pick the next screen.
     */
    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var colorProvider: ColorProvider

    @Inject
    lateinit var clickListenerFactory: ClickListenerFactory

    @Inject
    lateinit var policiesSwitchLabelConfigProvider: PoliciesSwitchLabelConfigProvider

    /**
     * Used only in onSignInEnded, where needsCardInstructions() sends the user to the e-shop home
     * ahead of any other destination.
     */
    @Inject
    lateinit var EShopPreferences: EShopPreferences

    @Inject
    lateinit var navigator: Navigator

    /**
     * Runs the service subscription check. It is set up in initializeUI, used after sign-in and
     * after a completed subscription, and cancelled in onDestroyView.
     */
    @Inject
    lateinit var checkSubscriptionController: CheckSubscriptionController

    @Inject
    lateinit var stringFormatter: StringFormatter

    @Inject
    lateinit var webViewKlientFactory: WebViewKlientFactory

    /**
     * Turns the copied PDF's file path into the Uri put in the viewer intent.
     */
    @Inject
    lateinit var downloadFileProvider: DownloadFileProvider

    @Inject
    lateinit var permissionController: PermissionsController

    @Inject
    lateinit var dateTimeManager: DateTimeManager

    /**
     * Read from arguments in onCreate. It is null when the key is absent, and onSignInEnded then
     * goes to the home map instead of handleNextFragment.
     */
    private var nextFragmentToOpen: NextFragmentToOpen? = null
    /**
     * Current screen mode. It changes at runtime: NONE becomes CHANGE_PWD when the password field
     * is tapped, and CHANGE_PWD returns to NONE through updateContent or onPasswordChanged. It
     * chooses the validation rules, the submit predicate and the back behaviour.
     */
    private var authenticationType: AuthenticationType = AuthenticationType.DEFAULT
    /**
     * Set in initializeUI to the email and password inputs. It is lateinit, so it must not be read
     * before initializeUI runs.
     */
    lateinit var listOfEditText: List<ClearFocusEditText>
    /**
     * Derived from the customer state id argument through AccountMobilityInfo.getUserState and
     * CustomerStateUi.fromState. It stays UNKNOWN when the key is absent.
     */
    private var customerState: CustomerStateUi = CustomerStateUi.UNKNOWN
    /**
     * Seeds the email field in the email-locked and NONE modes. onContinueButtonClicked copies the
     * typed email and password into it before submitting.
     */
    private var userEntity: UserEntity = UserEntity.DEFAULT
    private lateinit var binding: FragmentCredentielFormBinding
    /**
     * Base name of the PDF to open, without extension. A policy link click sets it. It is reset to
     * empty after the open attempt, after a failed copy and after a refused permission.
     */
    private var pdfName=""
    private var hasStoragePermission = false

    /**
     * Its title names the back-stack entry popped in onPostCheckSubscription and navigateToSignIn.
     */
    override val fragmentType: FragmentType get() = SignInFragmentType.CREDENTIALS

    /**
     * --- Activity lifecycle methods ---
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_credentiel_form, container, false)
        // Binds the @OnClick handlers below against the inflated root, so the toolbar back and CTA
        // handlers fire.
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        // Injection must finish here, before onActivityCreated uses the presenter and the
        // providers.
        fragmentComponent.injectCredentialFormFragment(this)
        // Every key is optional, and a missing key keeps the field's default. A stored user entity
        // that comes back null also falls back to UserEntity.DEFAULT.
        arguments?.let {
            if (it.containsKey(BUNDLE_USER_ENTITY)) {
                userEntity = it.getParcelable(BUNDLE_USER_ENTITY) ?: UserEntity.DEFAULT
            }
            nextFragmentToOpen = if (it.containsKey(BUNDLE_NEXT_FRAGMENT_TO_OPEN)) {
                it.getParcelable(BUNDLE_NEXT_FRAGMENT_TO_OPEN)
            } else {
                null
            }
        }
        arguments?.let {
            if (it.containsKey(SIGN_IN_AUTHENT_TYPE)) {
                // Maps back the int that create stored as authenticationTypeId.
                authenticationType = AuthenticationType.fromId(it.getInt(SIGN_IN_AUTHENT_TYPE))
            }
        }
        arguments?.let {
            if (it.containsKey(CUSTOMER_STATE_ID)) {
                customerState = CustomerStateUi.fromState(AccountMobilityInfo.getUserState(it.getInt(CUSTOMER_STATE_ID)))
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view must be set before initializeUI, because defineValidationRules already calls
        // presenter.getFormError and presenter.validatePassword.
        presenter.setView(this)
        initializeUI()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        // The presenter is paused before super, while the fragment is still resumed.
        presenter.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Detaches the presenter and cancels any running subscription check before the view is
        // torn down. binding is not cleared; the next onCreateView replaces it.
        presenter.setView(null)
        checkSubscriptionController.cancel()
        super.onDestroyView()
    }

    /**
     * --- Lifecycle ---
     */
    private fun initializeUI() {
        val form = binding.credentialsForm
        // Must be filled before setParentLayoutForEditTexts, which walks this list.
        listOfEditText = listOf(form.firstInput, form.thirdInput)
        binding.toolbar.titleText.setText(getString(R.string.sign_in_title_create_account))
        setupPolicesSwitchLabel(policiesSwitchLabelConfigProvider.parseLabelMap())
        setParentLayoutForEditTexts(binding.contentLayout)
        // The first binding of the rules runs with isUpdatePassword false. For CHANGE_PWD,
        // updateUiForAuthType on the next line rebinds them with true.
        defineValidationRules()
        updateUiForAuthType(authenticationType)
        // Passes this fragment as the callback, the child fragment manager and
        // onPostCheckSubscription as the success action. The last lambda does nothing.
        checkSubscriptionController.initialize(this, childFragmentManager, false, ::onPostCheckSubscription, { })
    }

    private fun setParentLayoutForEditTexts(view: View) {
        for (editText in listOfEditText) {
            editText.setParentLayout(view)
        }
    }

    @OnClick(R.id.sign_in_toolbar_back_button)
    internal fun onToolbarBackPressClicked() {
        // From CHANGE_PWD the back arrow returns to the NONE account view; in any other mode it
        // leaves the screen.
        updateContent()
    }

    @OnClick(R.id.cta_button)
    internal fun onContinueButtonClicked() {
        val form = binding.credentialsForm
        // The email is trimmed, but the password is sent exactly as typed, spaces included. The !!
        // throws if the field has no text object.
        val email = form.firstInput.text!!.getTrimmedText()
        val password = form.thirdInput.text.toString()
        // Both preferences are written before submit. isLocationAllowed is forced to true, which
        // onSignInEnded reads later.
        userPreferences.isTutorialShown = binding.secondSwitch.isChecked
        userPreferences.isLocationAllowed = true
        userEntity = userEntity.copy(email = email, password = password)
        // The third argument comes from the with_sn_v1 boolean resource.
        presenter.submit(authenticationType, userEntity, getBooleanResFromFragment(R.bool.with_sn_v1))
    }

    /**
     * --- Validation ---
     */
    private fun defineValidationRules(isUpdatePassword: Boolean = false) {
        val form = binding.credentialsForm
        val idsToBeValid = mutableListOf<View>()
        // Fetched once. It serves as both the empty message and the format message for the
        // password fields.
        val formMessage = presenter.getFormError(requireContext())
        if (form.root.visibility == View.VISIBLE) {
            if (authenticationType == AuthenticationType.DEFAULT || authenticationType == AuthenticationType.CHANGE_PWD) {
                if (!isUpdatePassword) {
                    form.firstInput.addFieldValidation(
                        inputValidationCondition = { it.isNotBlank() },
                        inputValidationMessage = getString(FormValidationMessage.EMAIL_EMPTY.getStringError()),
                        inputFormatValidationCondition = {
                            it.trim().isValidEmail(getString(R.string.extra_email_charset))
                        },
                        inputFormatValidationMessage = getString(FormValidationMessage.EMAIL_FORMAT.getStringError()),
                        activity = activity,
                        contentContainer = binding.scrollView,
                        inputLayout = form.firstInputLayout
                    )
                }
                // The format check reads the email text each time it runs, not now, so
                // presenter.validatePassword always compares against the current email.
                form.thirdInput.addPasswordValidation(
                    inputValidationCondition = { it.isNotBlank() },
                    inputValidationMessage = formMessage,
                    inputFormatValidationCondition = { presenter.validatePassword(it, form.firstInput.text.toString(), requireContext()) },
                    inputFormatValidationMessage = formMessage,
                    activity = activity,
                    contentContainer = binding.scrollView,
                    inputLayout = form.thirdInputLayout,
                    contentErrorTextView = form.footerText
                )
                // secondInput always gets a validator, but it joins the gating list only in
                // CHANGE_PWD.
                form.secondInput.addFieldValidation(
                    inputValidationCondition = { it.isNotBlank() },
                    inputValidationMessage = getString(FormValidationMessage.NEW_PASSWORD_EMPTY.getStringError()),
                    inputFormatValidationCondition = { presenter.validatePassword(it, form.firstInput.text.toString(), requireContext()) },
                    inputFormatValidationMessage = formMessage,
                    activity = activity,
                    contentContainer = binding.scrollView,
                    inputLayout = form.secondInputLayout
                )
                idsToBeValid.addAll(
                    if (authenticationType == AuthenticationType.DEFAULT) listOf(form.firstInput, form.thirdInput)
                    else listOf(form.firstInput, form.thirdInput, form.secondInput)
                )
            }
        }
        // The two switches gate the button only on the first binding. The change-password form
        // does not depend on them.
        if (!isUpdatePassword) {
            idsToBeValid.addAll(listOf(binding.thirdSwitch, binding.firstSwitch))
        }
        // DEFAULT checks thirdInput; every other mode checks secondInput. Both checks pass the
        // email text.
        idsToBeValid.bindSubmitButton(
            binding.submitButton,
            predicates = if (authenticationType == AuthenticationType.DEFAULT) ::isValidPassword else ::isValidNewPassword
        )
    }

    private fun isValidPassword(): Boolean {
        val form = binding.credentialsForm
        val newPassword = form.thirdInput.text.toString()
        val email = form.firstInput.text.toString()

        return presenter.validatePassword(newPassword, email, requireContext())
    }

    /**
     * In CHANGE_PWD the email input is hidden, but it still holds the userEntity email set in the
     * NONE view, and that text is passed here.
     */
    private fun isValidNewPassword(): Boolean {
        val form = binding.credentialsForm
        val newPassword = form.secondInput.text.toString()
        val email = form.firstInput.text.toString()

        return presenter.validatePassword(newPassword, email, requireContext())
    }

    /**
     * --- Authentication flow ---
     */
    private fun updateUiForAuthType(authType: AuthenticationType) {
        val form = binding.credentialsForm
        when {
            authType.isEmailLocked() -> {
                form.firstInput.setText(userEntity.email, TextView.BufferType.EDITABLE)
                // TYPE_NULL keeps the soft keyboard from opening for the email field, and setting
                // isEnabled to false blocks editing.
                form.firstInput.inputType = InputType.TYPE_NULL
                form.firstInput.isEnabled = false
                form.thirdInputLayout.visibility = View.GONE
            }
            authType == AuthenticationType.NONE -> {
                // Toolbar & labels
                binding.toolbar.titleText.text = getString(R.string.my_account)
                form.firstLabel.text = getString(R.string.email)

                form.firstLabel.setVisibleOrGone(false)
                form.secondLabel.setVisibleOrGone(false)
                // First input (email)
                form.firstInput.setText(userEntity.email, TextView.BufferType.EDITABLE)
                setupEmailFieldStyle()
                // Third input (password block)
                form.thirdInput.setText(R.string.change_password, TextView.BufferType.EDITABLE)
                form.thirdInput.isFocusable = false
                form.thirdInput.setOnClickListener {
                    authenticationType = AuthenticationType.CHANGE_PWD
                    updateUiForAuthType(authenticationType)
                }
                // Removes the password toggle and sets ic_modify_white as the end icon drawable.
                form.thirdInputLayout.endIconMode = TextInputLayout.END_ICON_NONE
                form.thirdInputLayout.endIconDrawable = drawableProvider.getDrawable(R.drawable.ic_modify_white)
                // Back from CHANGE_PWD: its hint goes, and the mask that leaving the password toggle puts on the text.
                form.thirdInputLayout.hint = getString(R.string.sign_in_password_hint)
                form.thirdInput.transformationMethod = null
                // Second input (new password) hidden
                form.secondInputLayout.setVisibleOrGone(false)
                // Hide rows & actions
                binding.apply {
                    thirdRowLayout.visibility = View.GONE
                    firstRowLayout.visibility = View.GONE
                    secondRowLayout.visibility = View.GONE
                    submitButton.visibility = View.GONE
                    // Show only the email field
                    form.firstInputLayout.visibility = View.VISIBLE
                    form.footerText.visibility = View.GONE
                    // Delete account
                    secondCard.visibility = View.VISIBLE
                    // Each card only opens a confirmation dialog. The presenter is called from the
                    // dialog's positive action.
                    secondCard.setOnClickListener { onDeleteAccountClicked() }
                    // Deactivate account
                    firstCard.visibility = View.VISIBLE
                    firstCard.setOnClickListener { onDeactivateAccountClicked() }
                }
            }
            // thirdInput becomes the new-password field and secondInput its confirmation. Both are
            // emptied on entry, so nothing typed survives a round trip through NONE.
            authType == AuthenticationType.CHANGE_PWD -> {
                binding.toolbar.titleText.text = getString(R.string.modify_password_title)
                form.firstLabel.text = getString(R.string.new_password)

                // Toolbar & labels
                form.firstLabel.setVisibleOrGone(true)
                form.secondLabel.setVisibleOrGone(true)

                // Email input should no longer be visible
                form.firstInputLayout.visibility = View.GONE

                // Third input (new password)
                form.thirdInput.setText("", TextView.BufferType.EDITABLE)
                // Undoes the NONE setup, which made this field unfocusable and gave it a click
                // listener.
                form.thirdInput.isFocusable = true
                form.thirdInput.isFocusableInTouchMode = true
                form.thirdInput.setOnClickListener(null)

                form.thirdInputLayout.isEndIconCheckable = false

                // Restores the show/hide password toggle that NONE removed.
                form.thirdInputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
                form.thirdInputLayout.endIconDrawable = drawableProvider.getDrawable(R.drawable.btn_toggle)
                form.thirdInputLayout.hint = getString(R.string.new_password_hint)

                // Second input (confirm password)
                form.secondInputLayout.visibility = View.VISIBLE
                form.secondInput.setText("", TextView.BufferType.EDITABLE)
                form.secondInputLayout.hint = getString(R.string.confirm_new_password)
                binding.apply {
                    // Hide extra rows and buttons
                    thirdRowLayout.visibility = View.GONE
                    firstRowLayout.visibility = View.GONE
                    secondRowLayout.visibility = View.GONE
                    secondCard.visibility = View.GONE
                    firstCard.visibility = View.GONE
                    // Show submit button
                    submitButton.visibility = View.VISIBLE
                    submitButton.text = getString(R.string.modify)
                }
                // Switchs
                val switches = listOf(binding.thirdSwitch, binding.firstSwitch)
                switches.forEach { switch -> switch.styleSwitch() }

                // Update validation rules
                defineValidationRules(true)
                // Sends the new password and its confirmation, as typed, to
                // presenter.submitCredentials instead of going through presenter.submit.
                binding.submitButton.setOnClickListener {
                    val updatedField1 = form.thirdInput.text.toString()
                    val updatedField2 = form.secondInput.text.toString()
                    presenter.submitCredentials(updatedField1, updatedField2)
                }
            }
        }
    }

    private fun setupEmailFieldStyle() {
        val form = binding.credentialsForm
        // 0 is TextInputLayout's BOX_BACKGROUND_NONE, which lets the layout's own grey outline
        // drawable show. Only the start corners are rounded, at 8.
        form.firstInputLayout.boxBackgroundMode = 0
        form.firstInputLayout.background = drawableProvider.getDrawable(R.drawable.bg_and_contour_grey_rectangle)
        form.firstInputLayout.setBoxCornerRadii(topStart = 8f, bottomStart = 8f)
        with(form.firstInputLayout) { setPadding(-3, 14, 0, 0) }
        form.firstInput.isEnabled = false
    }

    override fun clearErrors() {
        // Shows the loading overlay over the form; hideKeyboard hides it again.
        binding.loadingOverlay.root.visibility = View.VISIBLE
    }

    override fun showMessage(email: String) {
        // Opens the account activation screen for the given email.
        navigator.navigateToActivateAccountActivity(requireContext(), email)
    }

    override fun showLoading() {
        // Puts the presenter's form message in the footer under the password field.
        binding.credentialsForm.footerText.text = presenter.getFormError(requireContext())
    }

    override fun hideKeyboard() {
        binding.loadingOverlay.root.visibility = View.GONE
    }

    override fun clearForm() {
        // The deletion result dialog's close icon leads to openWallet.
        displayDeleteAccountResultDialog()
        // The account is signed out: under the dialog, the main screen opens its tab again for the signed-out user.
        (activity as? MainActivity)?.reloadNavBar()
    }

    override fun onPasswordChanged() {
        // Going back to NONE resets the password field to its read-only button before the long
        // toast confirms the change.
        authenticationType = AuthenticationType.NONE
        updateUiForAuthType(authenticationType)
        Toast.makeText(context, getString(R.string.password_modified_confirmation), Toast.LENGTH_LONG).show()
    }

    override fun openWallet() {
        (activity as? MainActivity)?.openNavBarFragment(0, NavBarFragmentType.WALLET)
        fragmentNavigator.showHomeMap()
    }

    private fun displayDeleteAccountResultDialog() {
        DialogBox.createDialogBox(
            requireContext(),
            DialogBoxType.EndDeleteMyAccountDialog(closeIconActionView = { openWallet() })
        ).show()
    }

    private fun deleteAccount() {
        // Reached only from the positive button of the delete confirmation dialog.
        presenter.confirmDeletion()
    }

    private fun onDeleteAccountClicked() {
        // Tracks an ACCOUNT event before asking for confirmation, so cancelled attempts are
        // counted too.
        eventTracker.trackEvent(
            EventTracker.EventType.ACCOUNT,
            listOf(Pair(EventTracker.EventParameter.ACCOUNT_ENTRY_TYPE, EventTracker.AccountEntry.DELETE_ACCOUNT.value))
        )
        DialogBox.createDialogBox(
            requireContext(),
            DialogBoxType.DeleteMyAccountDialog(positiveButtonActionView = { deleteAccount() })
        ).show()
    }

    private fun deactivateAccount() {
        // Reached only from the positive button of the deactivate confirmation dialog.
        presenter.confirmDeactivation()
    }

    private fun onDeactivateAccountClicked() {
        eventTracker.trackEvent(
            EventTracker.EventType.ACCOUNT,
            listOf(Pair(EventTracker.EventParameter.ACCOUNT_ENTRY_TYPE, EventTracker.AccountEntry.DELETE_ACCOUNT.value))
        )
        DialogBox.createDialogBox(
            requireContext(),
            DialogBoxType.DeactivateMyAccountDialog(positiveButtonActionView = { deactivateAccount() })
        ).show()
    }

    override fun showStatusError(statusCodeType: StatusCodeType) {
        // Three status codes have their own snack bar; every other code falls back to a generic
        // Error().
        when (statusCodeType) {
            StatusCodeType.NETWORK_ISSUE -> showInfoSnackBar(InfoSnackBarType.ConnectionError)
            StatusCodeType.ITEM_ALREADY_EXIST -> showInfoSnackBar(InfoSnackBarType.ExistingAccount)
            StatusCodeType.UNKNOWN_ERROR -> showInfoSnackBar(InfoSnackBarType.ServerError)
            else -> showInfoSnackBar(InfoSnackBarType.Error())
        }
    }

    override fun showError(errorElement: GenericErrorElement) {
        showGenericError(errorElement)
    }

    override fun showSuccess() {
        // Shows the presenter's form message as the password layout's error, focuses that field
        // and hides the footer.
        val successMessage = presenter.getFormError(requireContext())
        with(binding.credentialsForm) {
            thirdInputLayout.error = successMessage
            thirdInput.requestFocus()
            footerText.visibility = View.GONE
        }
    }

    override fun navigateBack() {
        // Does nothing when detached. Otherwise the dialog's dismiss listener is built with this
        // fragment as its EndSignInCallback.
        context?.let { ctx ->
            DialogBox.createDialogBox(
                ctx,
                DialogBoxType.EndSignInDialog(dismissListener = clickListenerFactory.createEndSignInListener(this))
            ).show()
        }
    }

    override fun updateContent() {
        // From CHANGE_PWD it returns to the NONE account view in place; in any other mode it
        // navigates up.
        if (authenticationType == AuthenticationType.CHANGE_PWD) {
            authenticationType = AuthenticationType.NONE
            updateUiForAuthType(authenticationType)
        } else {
            fragmentNavigator.navigateUp(activity as FragmentActivity)
        }
    }

    private fun onPostCheckSubscription() {
        // Success action given to checkSubscriptionController. It removes this screen and
        // everything above it by title, and a null title becomes the empty string.
        fragmentNavigator.popBackStackInclusive(fragmentType.title.orEmpty())
    }

    /**
     * --- Service subscription ---
     */
    override fun showAccountMobilityError(errorType: AccountMobilityErrorCodeUi) {
        displaySpecificCmError(errorType)
    }

    override fun onSignInEnded() {
        // Branches are tried in order, so pending card instructions win over nextFragmentToOpen
        // when both flags are set. Example: location allowed and vibration disabled fails the
        // first three tests and opens app settings. If neither flag holds, the location settings
        // branch runs first.
        when {
            userPreferences.isLocationAllowed && userPreferences.isVibrationEnabled && EShopPreferences.needsCardInstructions() -> {
                fragmentNavigator.showEShopHome()
            }
            userPreferences.isLocationAllowed && userPreferences.isVibrationEnabled -> {
                val next = nextFragmentToOpen
                if (next == null) {
                    fragmentNavigator.showHomeMap()
                } else {
                    handleNextFragment(next)
                }
            }
            !userPreferences.isLocationAllowed -> {
                fragmentNavigator.openLocationSettings(context)
            }
            !userPreferences.isVibrationEnabled -> {
                navigator.openAppSettings(context)
            }
        }
    }

    override fun onSubscriptionClosed() {
        // Pops the top entry of the child fragment manager, the one given to
        // checkSubscriptionController.
        childFragmentManager.popBackStack()
    }

    override fun onSubscriptionCompleted(serviceType: AccountMobilityServiceType) {
        // Closes the subscription screen first, then checks the subscription again for that
        // service.
        onSubscriptionClosed()
        checkSubscriptionController.checkAccountSubscription(serviceType)
    }

    /**
     * NecessaryConnectedRootFragment opens the connected tab in MainActivity. NextServiceFragment
     * starts a subscription check for its service. ParentFragment pops back to before sign-in.
     * Null does nothing.
     */
    private fun handleNextFragment(nextFragmentToOpen: NextFragmentToOpen?) {
        when (nextFragmentToOpen) {
            is NextFragmentToOpen.NecessaryConnectedRootFragment -> {
                (activity as MainActivity).openNecessaryConnectedNavBarFragment(false, false)
            }
            is NextFragmentToOpen.NextServiceFragment -> {
                val serviceType = nextFragmentToOpen.serviceType
                checkSubscriptionController.checkAccountSubscription(serviceType)
            }
            NextFragmentToOpen.ParentFragment -> {
                navigateToSignIn()
            }
            null -> {}
        }
    }

    private fun navigateToSignIn() {
        // Pops the sign-in entry inclusive, then this screen's entry, each by title.
        fragmentNavigator.popBackStackInclusive(SignInFragmentType.SIGN_IN.getTitle().orEmpty())
        fragmentNavigator.popBackStackInclusive(fragmentType.title.orEmpty())
    }

    /**
     * --- Policies Switch ---
     */
    private fun setupPolicesSwitchLabel(pdfPolicies: Map<Int, String>) {
        // The text depends on the first key in iteration order; first() throws on an empty map.
        // Example: keys {1, 2} pick discover_mc and add privacy and terms links. Keys {1, 2, 3}
        // have size 3, so discover_mccgv replaces the text and three links are added.
        val firstVersion = pdfPolicies.keys.first()
        val text = when (firstVersion) {
            2 -> getString(R.string.discover_mccareful)
            3 -> getString(R.string.discover_mcgood)
            else -> getString(R.string.discover_mc)
        }

        val version3 = pdfPolicies.size == 3
        val finalText = if (version3) {
            getString(R.string.discover_mccgv)
        } else text

        val gpdrClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val rgpdPolicies = pdfPolicies[1]
                if (rgpdPolicies.isNullOrEmpty()) {
                    webViewKlientFactory.openCommonUrl(CommonUrlType.PRIVACY_POLICY, activity as AppCompatActivity)
                } else {
                    // Stores the name before the permission step, because downloadAndOpenPdf reads
                    // it from the field.
                    pdfName = pdfPolicies.getValue(1)
                    onStoragePermissionResult()
                }
            }
        }
        val cguClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val cguTerms = pdfPolicies[2]
                if (cguTerms.isNullOrEmpty()) {
                    webViewKlientFactory.openCommonUrl(CommonUrlType.TERMS_OF_USE, activity as AppCompatActivity)
                } else {
                    pdfName = pdfPolicies.getValue(2)
                    onStoragePermissionResult()
                }
            }
        }
        val cgvClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val cgvTerms = pdfPolicies[3]
                if (cgvTerms.isNullOrEmpty()) {
                    webViewKlientFactory.openCommonUrl(CommonUrlType.LEGAL_NOTICES, activity as AppCompatActivity)
                } else {
                    pdfName = pdfPolicies.getValue(3)
                    onStoragePermissionResult()
                }
            }
        }
        // The privacy link is always added. The terms and sales links are added only when their
        // key is present.
        val links = ArrayList<Pair<String, ClickableSpan>>().apply {
            add(Pair(getString(R.string.rgpd_asterisk), gpdrClickableSpan))
            if (pdfPolicies.containsKey(2)) {
                add(Pair(getString(R.string.credential_form_cgu_link_label), cguClickableSpan))
            }
            if (pdfPolicies.containsKey(3)) {
                add(Pair(getString(R.string.credential_form_cgv_link_label), cgvClickableSpan))
            }
        }
        val styledText = SpannableString(finalText)
        // Each span covers the first occurrence of its label in finalText. The chosen string
        // resource must contain the label, because indexOf gives -1 otherwise.
        links.forEach {
            styledText.setSpan(
                it.second,
                finalText.indexOf(it.first),
                finalText.indexOf(it.first) + it.first.length,
                0
            )
        }
        with(binding.thirdLabel) {
            if (this == null) return
            // LinkMovementMethod lets the ClickableSpans receive taps.
            movementMethod = LinkMovementMethod.getInstance()
            setText(styledText, TextView.BufferType.SPANNABLE)
            isSelected = true
        }
    }

    private fun onStoragePermissionResult() {
        // The PDF is opened only when this call returns true. Otherwise the pending name is
        // dropped, so the user must tap the link again.
        if (permissionController.requestPermissionWithoutRationale(activity as MainActivity, PermissionType.STORAGE)) {
            hasStoragePermission = true
            downloadAndOpenPdf()
        } else {
            hasStoragePermission = false
            pdfName = ""
        }
    }

    /**
     * Copies assets/<pdfName>.pdf into the app's external Downloads directory, then opens it
     * through a chooser with the Uri from downloadFileProvider. Example: pdfName x copies asset
     * x.pdf to <downloads dir>/x.pdf.
     */
    private fun downloadAndOpenPdf() {
        val directory = requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val filePath = "$directory/$pdfName.pdf"
        val localFile = File(filePath)
        val context = context ?: return
        // A failed copy is logged and no chooser is shown.
        try {
            val inputStream = context.getAssets().open("$pdfName.pdf")
            Utils.copyToFile(inputStream, localFile)
            inputStream.close()
        } catch (e: Exception) {
            Log.e(javaClassName, e.message ?: "Exception reading PDF")
            pdfName = ""
            return
        }
        // FLAG_ACTIVITY_NO_HISTORY keeps the viewer out of the task's history once the user leaves
        // it.
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(downloadFileProvider.getUri(context, localFile.path), "application/pdf")
            .setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        context.startActivity(Intent.createChooser(intent, "Open PDF"))
        // Clears the name so the next link click starts from an empty value.
        pdfName = ""
    }

    /**
     * Argument keys shared between create, which writes them, and onCreate, which reads them.
     */
    companion object Factory {
        private const val BUNDLE_USER_ENTITY = "BUNDLE_USER_ENTITY"
        private const val BUNDLE_NEXT_FRAGMENT_TO_OPEN = "BUNDLE_NEXT_FRAGMENT_TO_OPEN"
        private const val SIGN_IN_AUTHENT_TYPE = "SIGN_IN_AUTHENT_TYPE"
        private const val CUSTOMER_STATE_ID = "CUSTOMER_STATE_ID"

        /**
         * The user entity and both ids are always written. nextFragmentToOpen is written only when
         * non-null, so onCreate then finds no key and keeps null.
         */
        fun create(userEntity: UserEntity, authenticationTypeId: Int, customerStateId: Int, nextFragmentToOpen: NextFragmentToOpen?): CredentialFormFragment {
            val fragment = CredentialFormFragment()
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_USER_ENTITY, userEntity)
            bundle.putInt(SIGN_IN_AUTHENT_TYPE, authenticationTypeId)
            bundle.putInt(CUSTOMER_STATE_ID, customerStateId)
            nextFragmentToOpen?.let {
                bundle.putParcelable(BUNDLE_NEXT_FRAGMENT_TO_OPEN, it)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}

/**
 * Log tag used when copying a policy PDF fails.
 */
private val javaClassName: String = CredentialFormFragment::class.java.simpleName
