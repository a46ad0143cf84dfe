/*
 * Presents a sign-in screen that checks an email and password form and hands credential, guest,
 * Google and Facebook logins to an injected presenter and controllers, then sends the user on to
 * the next screen. Arguments written by newInstance are read in onCreate. The view is bound and
 * the presenter attached in onViewCreated, and the presenter is started in onResume and stopped in
 * onPause. The presenter answers through the SignInView methods, which toggle the options layout,
 * show snack bars or navigate. navigateAfterSignIn chooses the next screen from user and e-shop
 * preferences and the optional NextFragmentToOpen, and a finished subscription check leaves by
 * popping this fragment.
 */
package fr.ixsator.product.presentation.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import butterknife.ButterKnife
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentSignInBinding
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.domain.type.AuthenticationType
import fr.ixsator.product.presentation.controller.FacebookSignInController
import fr.ixsator.product.presentation.controller.GoogleSignInController
import fr.ixsator.product.presentation.controller.accountMobility.CheckSubscriptionController
import fr.ixsator.product.presentation.infrastructure.dialog.InfoSnackBarAction
import fr.ixsator.product.presentation.infrastructure.dialog.InfoSnackBarType
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator
import fr.ixsator.product.presentation.infrastructure.preference.EShopPreferences
import fr.ixsator.product.presentation.infrastructure.webview.WebViewKlientFactory
import fr.ixsator.product.presentation.model.UserViewModel
import fr.ixsator.product.presentation.model.entity.UserEntity
import fr.ixsator.product.presentation.model.message.FormValidationMessage
import fr.ixsator.product.presentation.model.type.AccountMobilityServiceType
import fr.ixsator.product.presentation.presenter.SignInPresenter
import fr.ixsator.product.presentation.view.SignInView
import fr.ixsator.product.presentation.view.activity.MainActivity
import fr.ixsator.product.presentation.view.callback.ServiceSubscriptionCallback
import fr.ixsator.product.presentation.view.custom.ClearFocusEditText
import fr.ixsator.product.presentation.view.custom.extension.getBooleanResFromFragment
import fr.ixsator.product.presentation.view.custom.extension.gone
import fr.ixsator.product.presentation.view.custom.extension.matchesPattern
import fr.ixsator.product.presentation.view.custom.extension.setUnderLined
import fr.ixsator.product.presentation.view.custom.extension.toInputString
import fr.ixsator.product.presentation.view.custom.extension.visible
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.NavBarFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.SignInFragmentType
import javax.inject.Inject

/**
 * Also implements ServiceSubscriptionCallback: onSubscriptionCompleted pops this fragment's child
 * back stack and then asks checkSubscriptionController to check the reported service.
 */
class SignInFragment : BaseFragment(), SignInView, ServiceSubscriptionCallback {

    // region view attributes

    private lateinit var binding: FragmentSignInBinding
    /**
     * Holds the email and password fields once initializeUI has run; until then it stays null.
     */
    private var textFields: List<ClearFocusEditText>? = null

    // endregion

    // region other attributes

    private var nextFragmentToOpen: NextFragmentToOpen? = null

    /**
     * Filled from the arguments in onCreate; when true, initializeUI shows the password-modified
     * snack bar as soon as the view is built.
     */
    private var isPasswordModified = false

    /**
     * Starts false, so openNextFragment passes false unless the guest path has set it.
     */
    private var isSignInRequested = false

    // endregion

    // region injections

    @Inject
    internal lateinit var presenter: SignInPresenter

    /**
     * Set up in initializeUI with this fragment and its child fragment manager, and cancelled in
     * onDestroy.
     */
    @Inject
    internal lateinit var checkSubscriptionController: CheckSubscriptionController

    /**
     * Read only in navigateAfterSignIn, where needsCardInstructions decides whether the e-shop
     * home is shown.
     */
    @Inject
    internal lateinit var eShopPreferences: EShopPreferences

    /**
     * Given this fragment in onViewCreated and fed every activity result from onActivityResult.
     */
    @Inject
    internal lateinit var facebookSignInController: FacebookSignInController

    /**
     * Attached in onViewCreated and, like the Facebook controller, receives every activity result.
     */
    @Inject
    internal lateinit var googleSignInController: GoogleSignInController

    /**
     * Used for activity-level routes: the main screen when the host is not MainActivity, and the
     * geolocation and permission proposals.
     */
    @Inject
    internal lateinit var navigator: Navigator

    /**
     * Its location and vibration flags decide the branch that navigateAfterSignIn takes when
     * openNext is false.
     */
    @Inject
    internal lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var webViewKlientFactory: WebViewKlientFactory

    // endregion

    // region events

    private fun onPostCheckSubscription() {
        // Passed as the first of the two callbacks to checkSubscriptionController.initialize (the
        // second is empty), so a subscription check that reaches it closes this screen.
        proceedToNextScreen()
    }

    private fun onResendActivationClick(view: View) {
        // Reads whatever email is currently typed, so the snack bar action works on the field's
        // present value; the non-null assertion assumes the field always has text.
        val email = binding.emailEditText.text!!.toInputString()
        presenter.requestPasswordRecovery(email)
    }

    private fun onIgnoreLogInClick(view: View) {
        // The same flag also chooses the tertiary button label in initializeUI, so the label
        // matches what this click does.
        if (this.getBooleanResFromFragment(R.bool.has_sign_in_button, false)) {
            // Set before loginAsGuest so that, if the guest login leads to openNextFragment, the
            // flag has already been recorded.
            isSignInRequested = true
            presenter.loginAsGuest()
        } else {
            // Without a sign-in button, no login happens: with openNext true this pops the screen
            // when the next fragment asks to close on ignore, and otherwise shows the home map.
            navigateAfterSignIn(true)
        }
    }

    private fun onSkipClick(view: View) {
        // Passes the pending next fragment along so the credential form can continue the same
        // route.
        fragmentNavigator.showCredentialForm(nextFragmentToOpen = nextFragmentToOpen)
    }

    private fun onSignInClick(view: View) {
        // isFormValid sets the field errors itself, so an invalid form only shows errors and sends
        // nothing.
        if (isFormValid()) {
            hideKeyboard3()
            val email = binding.emailEditText.text!!.toInputString()
            // The password is sent as plain toString text, while validation checked its
            // toInputString form.
            val password = binding.passwordEditText.text.toString()
            // Cleared so that a credential login reaching openNextFragment reports false, even
            // after an earlier guest attempt.
            isSignInRequested = false
            presenter.loginWithCredentials(email, password)
        }
    }

    private fun onGoogleSignInClick(view: View) {
        googleSignInController.signIn()
    }

    private fun onFacebookSignInClick(view: View) {
        facebookSignInController.signIn()
    }

    private fun onForgottenPasswordClick(view: View) {
        fragmentNavigator.showResetPassword(0, "", "")
    }

    // endregion

    override val fragmentType: FragmentType
        get() = SignInFragmentType.SIGN_IN

    // region life cycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initFragmentComponent()
        // Injection must run here, before onViewCreated and the listeners use any injected field.
        fragmentComponent.injectSignInFragment(this)

        // Each key is read only if present, so missing keys leave the defaults false and null.
        arguments?.let {
            if (it.containsKey(BUNDLE_IS_PASSWORD_MODIFIED)) {
                isPasswordModified = it.getBoolean(BUNDLE_IS_PASSWORD_MODIFIED)
            }

            if (it.containsKey(BUNDLE_NEXT_FRAGMENT_TO_OPEN)) {
                nextFragmentToOpen = it.getParcelable(BUNDLE_NEXT_FRAGMENT_TO_OPEN)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_in, container, false)
        // ButterKnife is bound to the data-binding root; the rest of the code reaches views
        // through binding.
        ButterKnife.bind(this, binding.root)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).exitFullscreenMode()

        // Attached here and detached in onDestroyView, so the presenter holds the view only while
        // it exists.
        presenter.attachView(this)

        initializeUI()

        initForgottenPasswordLink()

        facebookSignInController.initialize(this)
        googleSignInController.attach(this)
    }

    override fun onDestroy() {
        // Cancelled when the fragment is destroyed rather than when its view is, so the check is
        // not cut off by a view rebuild alone.
        checkSubscriptionController.cancel()
        super.onDestroy()
    }

    override fun onDestroyView() {
        presenter.attachView(null)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Paired with start in onResume, so the presenter runs only while the fragment is resumed.
        presenter.stop()
    }

    override fun onResume() {
        super.onResume()
        presenter.start()
    }

    // endregion

    // region custom methods

    private fun initializeUI() {
        textFields = listOf(binding.emailEditText, binding.passwordEditText)

        if (isPasswordModified) {
            showInfoSnackBar(InfoSnackBarType.PasswordModified)
        }

        setClickListeners()

        // primaryButton is the Facebook button and secondaryButton the Google one (see
        // setClickListeners); each is shown only when its boolean resource is true, with false as
        // the default.
        binding.primaryButton.visibility =
            if (this.getBooleanResFromFragment(R.bool.has_facebook_button, false)) View.VISIBLE else View.GONE
        binding.secondaryButton.visibility =
            if (this.getBooleanResFromFragment(R.bool.has_google_button, false)) View.VISIBLE else View.GONE

        // Passes false and an empty second callback; only the first callback,
        // onPostCheckSubscription, does anything.
        checkSubscriptionController.initialize(this, childFragmentManager, false, { onPostCheckSubscription() }, {})

        binding.tertiaryButton.text =
            if (getBooleanResFromFragment(R.bool.has_sign_in_button, false)) {
                getString(R.string.navbar_navigation_view_onboarding_sign_in_subtitle)
            } else {
                getString(R.string.navbar_navigation_view_onboarding_no_sign_in_subtitle)
            }
    }

    private fun initForgottenPasswordLink() {
        binding.primaryText.setUnderLined(R.string.navbar_navigation_view_onboarding_sign_in_forgotten_link)
    }

    // region View Methods

    override fun updateModel(model: UserViewModel) {
        // Only the email is copied from the model; the password field is left untouched.
        binding.emailEditText.setText(model.email)
    }

    /**
     * Hides the options layout and shows the already-connected snack bar.
     */
    override fun showLoading() {
        binding.optionsLayout.visibility = View.GONE
        showInfoSnackBar(InfoSnackBarType.AlreadyConnected)
    }

    override fun showSignInError() {
        binding.optionsLayout.visibility = View.GONE
        showInfoSnackBar(InfoSnackBarType.Error())
    }

    override fun showSignInSuccess() {
        binding.optionsLayout.visibility = View.VISIBLE
    }

    override fun showAccountBlocked() {
        // Hides the ignore button behind a progress bar; showSignInForm restores both.
        binding.tertiaryButton.gone()
        binding.secondaryProgressBar.visible()
    }

    override fun showPasswordError() {
        binding.optionsLayout.visibility = View.GONE
        showInfoSnackBar(InfoSnackBarType.Error(msgRes = R.string.navbar_onboarding_validation_email_error))
    }

    override fun showSignInForm() {
        binding.tertiaryButton.visible()
        binding.secondaryProgressBar.gone()
    }

    override fun showSignUpForm() {
        binding.optionsLayout.visibility = View.GONE
        // The snack bar action runs onResendActivationClick, which sends the typed email to
        // requestPasswordRecovery.
        showInfoSnackBar(
            InfoSnackBarType.ActivationRequired,
            action = InfoSnackBarAction(
                View.OnClickListener { onResendActivationClick(it) },
                getString(R.string.navbar_onboarding_sign_in_action),
                true
            )
        )
    }

    override fun showForgotPassword() {
        binding.optionsLayout.visibility = View.GONE
        showInfoSnackBar(InfoSnackBarType.ConnectionError)
    }

    override fun showSocialLogin() {
        binding.optionsLayout.visibility = View.GONE
        showInfoSnackBar(InfoSnackBarType.ServerError)
    }

    override fun showAuthenticationMethod(authenticationType: AuthenticationType) {
        binding.optionsLayout.visibility = View.GONE
        showInfoSnackBar(InfoSnackBarType.NoEmailSocialNetworkError(authenticationType))
    }

    override fun fillCredentials(externalMail: String, externalToken: String, authenticationType: AuthenticationType) {
        // Opens the credential form prefilled with the external email and token, keeping the
        // authentication type for that form.
        fragmentNavigator.showCredentialForm(UserEntity(externalMail, externalToken = externalToken), authenticationType)
    }

    override fun navigateToHomeMap(openNext: Boolean) {
        hideLoadingIndicator()
        // Inside MainActivity the wallet tab at index 0 is opened and routing then continues in
        // navigateAfterSignIn; any other host just starts the main screen.
        when (activity) {
            is MainActivity -> {
                (activity as? MainActivity)?.openNavBarFragment(0, NavBarFragmentType.WALLET)
                navigateAfterSignIn(openNext)
            }
            else -> {
                navigator.navigateToMain(context)
            }
        }
    }

    private fun proceedToNextScreen() {
        // Pops back to and including the entry named by this fragment type's title; a null title
        // becomes an empty name.
        fragmentNavigator.popBackStackInclusive(fragmentType.title.orEmpty())
    }

    override fun showAccountCreated() {
        fragmentNavigator.showLineCguLoaded()
    }

    override fun updateContent() {
        fragmentNavigator.navigateUp(activity as FragmentActivity)
    }

    override fun onSubscriptionClosed() {
        // Pops the top entry of this fragment's child back stack.
        childFragmentManager.popBackStack()
    }

    override fun onSubscriptionCompleted(serviceType: AccountMobilityServiceType) {
        // Closes the child entry first, then starts the check for the service that was just
        // subscribed.
        onSubscriptionClosed()
        checkSubscriptionController.checkAccountSubscription(serviceType)
    }

    // endregion

    // region internal methods

    private fun navigateAfterSignIn(openNext: Boolean) {
        if (openNext) {
            // Pops only when a next fragment exists and has closeMeWhenIgnoreClicked set; when it
            // is null or the flag is false, the home map is shown.
            nextFragmentToOpen?.takeIf { it.closeMeWhenIgnoreClicked }?.let {
                proceedToNextScreen()
            } ?: fragmentNavigator.showHomeMap()
        } else {
            // Branch order matters: with location and vibration both allowed, one of the first two
            // branches always runs. For example, location allowed with vibration off skips both
            // and reaches the permission proposal; location refused goes to the geolocation
            // proposal whatever the vibration setting.
            if (userPreferences.isLocationAllowed && userPreferences.isVibrationEnabled && eShopPreferences.needsCardInstructions()) {
                fragmentNavigator.showEShopHome()
            } else if (userPreferences.isLocationAllowed && userPreferences.isVibrationEnabled) {
                // With no pending next fragment the home map is the default target.
                if (nextFragmentToOpen == null) {
                    fragmentNavigator.showHomeMap()
                } else {
                    openNextFragment(nextFragmentToOpen!!)
                }
            } else if (!userPreferences.isLocationAllowed) {
                navigator.navigateToGeolocationProposal(context)
            } else if (!userPreferences.isVibrationEnabled) {
                navigator.navigateToPermissionProposal(context)
            }
        }
    }

    /**
     * NecessaryConnectedRootFragment receives isSignInRequested. That flag is only set by the
     * guest login started from the ignore button, and a credential sign-in clears it.
     */
    private fun openNextFragment(nextFragment: NextFragmentToOpen) {
        when (nextFragment) {
            // ParentFragment is matched by value, the other two by type, so NextServiceFragment
            // can pass its serviceType on.
            NextFragmentToOpen.ParentFragment -> proceedToNextScreen()
            is NextFragmentToOpen.NecessaryConnectedRootFragment -> (activity as MainActivity).openNecessaryConnectedNavBarFragment(isSignInRequested, false)
            is NextFragmentToOpen.NextServiceFragment -> checkSubscriptionController.checkAccountSubscription(nextFragment.serviceType)
        }
    }

    private fun isFormValid(): Boolean {
        // Both fields are checked even when the first fails, so every error shows at once.
        var isSignInFormValid = true

        binding.emailEditText.apply {
            // A valid email is non-blank and matches the pattern stored in R.string.global_email;
            // only then is the error cleared.
            if (text?.toInputString()!!.isNotBlank() &&
                text?.toInputString()!!.matchesPattern(getString(R.string.global_email))
            ) {
                error = null
            } else {
                // A blank email reports EMAIL_EMPTY, and a non-blank one that fails the pattern
                // reports EMAIL_FORMAT.
                if (text?.toInputString()!!.isBlank()) {
                    error = getString(FormValidationMessage.EMAIL_EMPTY.stringError)
                    isSignInFormValid = false
                } else if (!text?.toInputString()!!.matchesPattern(getString(R.string.global_email))) {
                    error = getString(FormValidationMessage.EMAIL_FORMAT.stringError)
                    isSignInFormValid = false
                }
            }
        }

        binding.passwordEditText.apply {
            val password = text?.toInputString()!!
            // The password is checked only for blankness; its content and length are not validated
            // here.
            if (password.isBlank()) {
                error = getString(FormValidationMessage.PASSWORD_EMPTY.stringError)
                isSignInFormValid = false
            }
        }

        return isSignInFormValid
    }

    private fun hideLoadingIndicator() {
        // Hides only the options layout, before navigateToHomeMap routes away.
        binding.optionsLayout.visibility = View.GONE
    }

    // endregion

    // region click listeners

    private fun setClickListeners() {
        // Each listener forwards the clicked view to its handler; the safe calls skip any view the
        // binding does not provide.
        binding.actionButton?.setOnClickListener { v -> onSignInClick(v) }
        binding.secondaryButton?.setOnClickListener { v -> onGoogleSignInClick(v) }
        binding.primaryButton?.setOnClickListener { v -> onFacebookSignInClick(v) }
        binding.primaryText?.setOnClickListener { v -> onForgottenPasswordClick(v) }
        binding.tertiaryButton?.setOnClickListener { v -> onIgnoreLogInClick(v) }
        binding.secondaryText?.setOnClickListener { v -> onSkipClick(v) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result goes to both controllers, with no request-code filtering here.
        facebookSignInController.onActivityResult(requestCode, resultCode, data)
        googleSignInController.onActivityResult(requestCode, resultCode, data)
    }

    // endregion

    // region companion object

    companion object Factory {
        /**
         * Argument keys shared by newInstance and onCreate.
         */
        private const val BUNDLE_IS_PASSWORD_MODIFIED = "BUNDLE_IS_PASSWORD_MODIFIED"
        private const val BUNDLE_NEXT_FRAGMENT_TO_OPEN = "BUNDLE_NEXT_FRAGMENT_TO_OPEN"

        fun newInstance(
            isPasswordModified: Boolean,
            nextFragmentToOpen: NextFragmentToOpen?
        ): SignInFragment {
            return SignInFragment()
                .apply {
                    arguments = Bundle()
                        .apply {
                            putBoolean(BUNDLE_IS_PASSWORD_MODIFIED, isPasswordModified)

                            // The next fragment is stored only when non-null, so onCreate's
                            // containsKey check leaves the field null otherwise; the password flag
                            // is always stored.
                            nextFragmentToOpen?.let {
                                putParcelable(BUNDLE_NEXT_FRAGMENT_TO_OPEN, it)
                            }
                        }
                }
        }
    }

    // endregion
}
