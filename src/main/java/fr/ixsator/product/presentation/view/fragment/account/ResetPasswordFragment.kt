/*
 * Runs both forgotten-password steps in one form, chosen by the type in the arguments. SEND_EMAIL
 * asks for the email that receives the reset link; RESET_PASSWORD asks for a new password for the
 * email and token it was given. initUi sets the title, hint, input type and policy text for the
 * step, and onValidateButtonClicked checks the field locally before calling
 * ResetPasswordPresenter. Success comes back through showResetSuccess, which opens the done screen
 * with the same type and email. Errors and policy changes come back through the onError and
 * onPoliciesChanged callbacks, which are set in onActivityCreated when the presenter is attached;
 * it is detached in onDestroyView.
 */
package fr.ixsator.product.presentation.view.fragment.account

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import butterknife.ButterKnife
import butterknife.OnClick
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentResetPasswordBinding
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.presentation.infrastructure.dialog.InfoSnackBarType
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator
import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.message.FormValidationMessage
import fr.ixsator.product.presentation.presenter.ResetPasswordPresenter
import fr.ixsator.product.presentation.view.ResetPasswordView
import fr.ixsator.product.presentation.view.custom.extension.doNothing
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.AccountFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import javax.inject.Inject

/**
 * Forgotten password. The SEND_EMAIL step asks for the email that receives the reset link; the
 * RESET_PASSWORD step, opened from that link, asks for the new password.
 */
class ResetPasswordFragment : BaseFragment(), ResetPasswordView {

    companion object {
        private const val BUNDLE_TYPE = "BUNDLE_TYPE"
        private const val BUNDLE_EMAIL = "BUNDLE_EMAIL"
        private const val BUNDLE_TOKEN = "BUNDLE_TOKEN"

        /**
         * status is read back with ResetPasswordFragmentType.fromValue.
         */
        fun newInstance(status: Int, providedEmail: String, providedToken: String): ResetPasswordFragment {
            return ResetPasswordFragment().apply {
                arguments = Bundle().apply {
                    putInt(BUNDLE_TYPE, status)
                    putString(BUNDLE_EMAIL, providedEmail)
                    putString(BUNDLE_TOKEN, providedToken)
                }
            }
        }
    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var presenter: ResetPasswordPresenter

    private lateinit var binding: FragmentResetPasswordBinding

    /**
     * These defaults keep the SEND_EMAIL step with no email or token when no arguments were set.
     */
    private var type = ResetPasswordFragmentType.SEND_EMAIL
    private var providedEmail = ""
    private var providedToken = ""

    override val fragmentType: FragmentType get() = AccountFragmentType.RESET_PASSWORD

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectResetPasswordFragment(this)
        arguments?.let {
            type = ResetPasswordFragmentType.fromValue(it.getInt(BUNDLE_TYPE))
            providedEmail = it.getString(BUNDLE_EMAIL) ?: ""
            // Missing strings become empty strings.
            providedToken = it.getString(BUNDLE_TOKEN) ?: ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reset_password, container, false)
        // ButterKnife binds the @OnClick handlers to the data-binding root.
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter.attachView(this)
        // Errors and policy changes come back through these two function references rather than
        // through the view interface.
        presenter.onError = ::showResetError
        presenter.onPoliciesChanged = ::updatePoliciesText
        // The binding exists by now, since onCreateView runs before onActivityCreated.
        initUi()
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
        // The presenter drops this view when the view is destroyed.
        presenter.attachView(null)
        super.onDestroyView()
    }

    private fun initUi() {
        when (type) {
            ResetPasswordFragmentType.SEND_EMAIL -> {
                binding.toolbarContent.titleText.text = getString(R.string.reset_password_title)
                binding.titleView.text = getString(R.string.reset_password_send_mail_message)
                binding.inputLayout.hint = getString(R.string.email)
                // The email keyboard is used and the provided email is prefilled; the policy text
                // is hidden in this step.
                binding.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                binding.editText.setText(providedEmail)
                binding.messageView.visibility = View.GONE
            }
            ResetPasswordFragmentType.RESET_PASSWORD -> {
                binding.toolbarContent.titleText.text = getString(R.string.reset_password_title)
                binding.titleView.text = getString(R.string.new_password)
                binding.inputLayout.hint = getString(R.string.new_password_hint)
                // The password variation masks the input. The field is not prefilled, and the
                // policy text is shown.
                binding.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.messageView.visibility = View.VISIBLE
                updatePoliciesText()
            }
        }
    }

    private fun updatePoliciesText() {
        // The presenter may call this through onPoliciesChanged; the check keeps a call made
        // before onCreateView from throwing on the lateinit binding.
        if (this::binding.isInitialized) {
            // The presenter builds the text from a context, so requireContext needs the fragment
            // to be attached.
            binding.messageView.text = presenter.getPoliciesDescription(requireContext())
        }
    }

    @OnClick(R.id.toolbarBackPressView)
    internal fun onCloseButtonClicked() {
        updateContent()
    }

    /**
     * The field is checked before anything is sent: a well-formed email for the first step, a
     * password that follows the policies for the second.
     */
    @OnClick(R.id.validateButtonView)
    internal fun onValidateButtonClicked() {
        val text = binding.editText.text?.toString()?.trim() ?: ""
        // Clearing the error first means a valid retry removes the earlier error, and each branch
        // then sets at most one new error.
        binding.inputLayout.error = null
        when (type) {
            // In the email step, an empty field gives EMAIL_EMPTY, "abc" fails EMAIL_ADDRESS and
            // gives EMAIL_FORMAT, and only a match is sent.
            ResetPasswordFragmentType.SEND_EMAIL -> when {
                text.isBlank() -> binding.inputLayout.error = getString(FormValidationMessage.EMAIL_EMPTY.stringError)
                !android.util.Patterns.EMAIL_ADDRESS.matcher(text).matches() ->
                    binding.inputLayout.error = getString(FormValidationMessage.EMAIL_FORMAT.stringError)
                else -> {
                    // Kept so that showResetSuccess passes the address the mail went to.
                    providedEmail = text
                    presenter.sendMail(text)
                }
            }
            // The password step has no email field, so the email from the arguments feeds both the
            // policy check and the reset, along with the token.
            ResetPasswordFragmentType.RESET_PASSWORD -> when {
                text.isBlank() -> binding.inputLayout.error = getString(FormValidationMessage.PASSWORD_EMPTY.stringError)
                !presenter.validatePassword(text, providedEmail, requireContext()) ->
                    binding.inputLayout.error = getString(FormValidationMessage.PASSWORD_FORMAT.stringError)
                else -> presenter.resetPassword(providedEmail, providedToken, text)
            }
        }
    }

    override fun showResetSuccess() {
        // type.value lets the done screen choose its text. providedEmail is either the address
        // just sent or the one from the arguments.
        fragmentNavigator.showResetPasswordDone(type.value, providedEmail)
    }

    private fun showResetError(statusCodeType: StatusCodeType, errorMessage: String?) {
        // A network issue shows the connection snackbar. Any other status shows an error snackbar
        // with errorMessage, which may be null.
        if (statusCodeType == StatusCodeType.NETWORK_ISSUE) {
            showInfoSnackBar(InfoSnackBarType.ConnectionError)
        } else {
            showInfoSnackBar(InfoSnackBarType.Error(msgAsString = errorMessage))
        }
    }

    override fun updateModel(model: ViewModel) {
        // Models are not used here; results come through showResetSuccess and the callbacks.
        doNothing()
    }

    override fun updateContent() {
        // Leaves the form; the toolbar close ends here too.
        fragmentNavigator.navigateBack(activity as FragmentActivity)
    }
}
