/*
 * Closes a forgotten-password step with a message chosen by the step type in the arguments. For
 * SEND_EMAIL it shows the mail-sent text with the given email and a button that opens the mail
 * app. For RESET_PASSWORD it shows the done text and hides that button. onCreate parses the
 * arguments before onCreateView reads them to fill the views, and closing, by the toolbar or
 * through updateContent, pops the back stack up to and including the reset screen's entry.
 */
package fr.ixsator.product.presentation.view.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import butterknife.ButterKnife
import butterknife.OnClick
import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.AccountFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import javax.inject.Inject

/**
 * Ends a forgotten-password step: the reset mail was sent (SEND_EMAIL), or the new password was
 * saved (RESET_PASSWORD).
 */
class ResetPasswordActionDoneFragment : BaseFragment() {

    companion object {
        private const val BUNDLE_SELECTED_ID = "BUNDLE_SELECTED_ID"
        private const val BUNDLE_EMAIL = "BUNDLE_EMAIL"

        /**
         * selectedId is read back through ResetPasswordFragmentType.fromValue.
         */
        fun newInstance(selectedId: Int, providedEmail: String): ResetPasswordActionDoneFragment {
            return ResetPasswordActionDoneFragment().apply {
                arguments = Bundle().apply {
                    putInt(BUNDLE_SELECTED_ID, selectedId)
                    putString(BUNDLE_EMAIL, providedEmail)
                }
            }
        }
    }

    @Inject
    lateinit var navigator: Navigator

    /**
     * These defaults stand when no arguments are set: the SEND_EMAIL text with an empty email.
     */
    private var type = ResetPasswordFragmentType.SEND_EMAIL
    private var providedEmail = ""

    override val fragmentType: FragmentType get() = AccountFragmentType.RESET_PASSWORD_ACTION_DONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectResetPasswordActionDoneFragment(this)
        arguments?.let {
            type = ResetPasswordFragmentType.fromValue(it.getInt(BUNDLE_SELECTED_ID))
            // A missing email falls back to the empty string.
            providedEmail = it.getString(BUNDLE_EMAIL) ?: ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_reset_password_action_done, container, false)
        // Binding here is what wires the @OnClick handlers below to their views.
        ButterKnife.bind(this, root)
        // The inbox button only helps while the user waits for the mail.
        root.findViewById<TextView>(R.id.resetPasswordDoneMessage).text =
            if (type == ResetPasswordFragmentType.SEND_EMAIL) getString(R.string.reset_password_mail_sent, providedEmail)
            else getString(R.string.reset_password_done)
        root.findViewById<View>(R.id.inboxButtonView).visibility =
            if (type == ResetPasswordFragmentType.SEND_EMAIL) View.VISIBLE else View.GONE
        return root
    }

    @OnClick(R.id.toolbarBackPressView)
    internal fun onCloseButtonClicked() {
        // The toolbar close does the same as updateContent.
        updateContent()
    }

    @OnClick(R.id.inboxButtonView)
    internal fun onInboxButtonClicked() {
        // Nothing opens when the fragment has no context.
        context?.let { navigator.openEmailApp(it) }
    }

    override fun updateContent() {
        // Popping inclusive of the RESET_PASSWORD entry removes the form as well, so this screen
        // does not lead back to it.
        fragmentNavigator.popBackStackInclusive(AccountFragmentType.RESET_PASSWORD.tag)
    }
}
