/*
 * Screen shown after an account activation mail: it reads the target email from the launching
 * intent and fills in the title and message. It wires buttons to open the mail app, resend the
 * mail and leave the screen. Dependency injection runs in onCreate before any handler can use the
 * injected fields. The layout is set before binding, because the binding looks its views up by id.
 * The back action depends on whether the current user is the default one.
 */
package fr.ixsator.product.presentation.view.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import fr.ixsator.product.R
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.presentation.infrastructure.preference.EShopPreferences
import javax.inject.Inject

class ActivateAccountActivity : BaseActivity() {

    /**
     * This field and the other injected fields are filled by injectActivateAccountActivity in
     * onCreate and must not be read before that.
     */
    @Inject
    lateinit var useCaseFactory: UseCaseFactory

    @Inject
    lateinit var useCaseRunner: UseCaseRunner

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var EShopPreferences: EShopPreferences

    /**
     * Set in onCreate only after the layout exists.
     */
    private lateinit var binding: ActivateAccountActivityBinding
    private lateinit var email: String

    override fun getLayoutResId() = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flavorComponent.injectActivateAccountActivity(this)

        setLightStatusBar()

        // Must come before bindActivity, which calls findViewById on this activity and would find
        // no views without the layout.
        setContentView(R.layout.activate_account_activity)

        binding = bindActivity(this)

        // With no extras or no such key the email becomes the empty string, which is then shown
        // and sent on resend.
        email = intent.extras?.getString("EXTRA_EMAIL") ?: ""

        setupViews()
    }

    private fun setupViews() {
        binding.getActionDoneTitle().text = getString(R.string.closed_activation_mail)
        // The email is inserted as the format argument of the string resource.
        binding.getActionDoneText().text = getString(R.string.send_activation_link, email)

        binding.getActionDoneResend().isVisible = true
        binding.getInboxButton().setOnClickListener {
            openInbox()
        }

        binding.getActionDoneResend().setOnClickListener {
            resendActivationEmail()
        }

        binding.getToolbarBackPress().setOnClickListener { navigateAfterActivation() }
    }

    /**
     * Sends a new activation mail to the same email read from the intent.
     */
    private fun resendActivationEmail() {
        useCaseRunner.dispatch(
            useCaseFactory.resendActivationMail(
                email
            )
        )
    }

    private fun openInbox() {
        navigator.openEmailApp(this)
    }

    /**
     * If the user equals the default user, the normal back behaviour applies; otherwise
     * finishAffinity closes this activity and those below it in the task.
     */
    override fun onBackPressed() {
        // Only perform the default back button if the user is currently
        // Not authenticated

        if (userRepository.getUser() == UserRepository.defaultUser) {
            super.onBackPressed()
        } else {
            finishAffinity()
        }
    }

    private fun navigateAfterActivation() {
        // Branches are checked in order, so a refused location always wins over vibration. For
        // example, with location false and vibration false the user goes to the geolocation
        // proposal. The settings branch is reached only when location is allowed.
        when {
            userPreferences.isLocationAllowed() && userPreferences.isVibrationEnabled() -> navigator.navigateToAccount(
                this
            )
            !userPreferences.isLocationAllowed() -> navigator.navigateToGeolocationProposal(this)
            !userPreferences.isVibrationEnabled() -> navigator.openAppSettings(
                this
            )
        }
    }

    private fun setLightStatusBar() {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A boolean resource decides per configuration whether the light status bar flag is
            // set.
            if (resources.getBoolean(R.bool.activate_account_light_status_bar)) window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    companion object
}
