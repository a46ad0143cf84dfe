/*
 * Shows a terms and GDPR proposal screen whose text carries a clickable privacy-policy link, with
 * accept and refuse buttons. Both buttons set isFirstLaunch and record the location choice in
 * UserPreferences. Accepting may first send a GDPR terms acceptance through a use case. Both paths
 * end in goToNextScreen, which routes to home or welcome depending on location permission.
 * Dependencies must be injected in onCreate before the views are wired, because the click handlers
 * read the injected fields.
 */
package fr.ixsator.product.presentation.view.activity

import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import fr.ixsator.product.R
import fr.ixsator.product.databinding.ActivityGdprTermsProposalBinding
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.type.CommonUrlType
import fr.ixsator.product.domain.type.NecessaryTermsType
import fr.ixsator.product.domain.type.ProductType
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionType
import fr.ixsator.product.presentation.infrastructure.webview.WebViewKlientFactory
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Implementing CoroutineScope lets the bare launch in updateGPDRAccountMobility use the
 * coroutineContext defined below.
 */
class TermsAndGPDRProposalActivity : BaseActivity(), CoroutineScope {
    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var webViewKlientFactory: WebViewKlientFactory

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var useCaseFactory: UseCaseFactory

    lateinit var binding: ActivityGdprTermsProposalBinding

    /**
     * onCreate sets the content view itself through DataBindingUtil.
     */
    override fun getLayoutResId(): Int = 0

    private val job = Job()

    /**
     * Every coroutine launched here runs on the main thread as a child of job, so the cancel in
     * onDestroy reaches it.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes before setupTermsText, whose handlers read lateinit fields that would
        // throw if still unset.
        flavorComponent.injectTermsAndGpdrProposalActivity(this)
        setLightStatusBar()
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_gdpr_terms_proposal
        )
        setupTermsText()
    }

    fun setLightStatusBar() {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23. Assigning the field replaces any other
        // visibility flags rather than adding to them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && resources.getBoolean(R.bool.is_light_status_bar)) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

   fun setupTermsText() {
        binding.descriptionText.text = getString(
            R.string.activity_gdpr_terms_description,
            getString(com.tenbis.library.R.string.app_name)
        )
        with(SpannableString(getString(R.string.fragment_gdpr_policy_text))) {
            val linkText = getString(R.string.fragment_gdpr_policy_link_to_click)
            // The span covers the whole string from the first occurrence of the link text onwards.
            // For example, with "Read our policy" and link "our policy", index is 5 and the span
            // is 5 to 15.
            val index = indexOf(linkText)
            setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    view.run {
                        webViewKlientFactory.openCommonUrl(
                            CommonUrlType.PRIVACY_POLICY,
                            this@TermsAndGPDRProposalActivity
                        )
                    }
                }
            }, index, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan.
            binding.titleText.movementMethod = LinkMovementMethod.getInstance()
            binding.titleText.text = this
        }
        binding.refuseButton.setOnClickListener { onRefuseClick(it) }
        binding.acceptButton.setOnClickListener { onAcceptClick(it) }
    }

    override fun onBackPressed() {
        // The default user gets normal back behaviour; any other user closes every activity below
        // this one in the task.
        if (userRepository.user == UserRepository.defaultUser) {
            super.onBackPressed()
        } else {
            finishAffinity()
        }
    }

    private fun onRefuseClick(view: View) {
        // The two handlers differ only in the location flag and in whether the terms call runs.
        userPreferences.isLocationAllowed = false
        userPreferences.isFirstLaunch = true
        goToNextScreen()
    }

    private fun onAcceptClick(view: View) {
        userPreferences.isLocationAllowed = true
        userPreferences.isFirstLaunch = true
        updateGPDRAccountMobility()
    }

   fun goToNextScreen() {
        // Both branches call finish, so this screen is not left on the back stack. Offline mode is
        // switched on only on the path to home.
        if (permissionsController.hasAllPermissions(permissionListConverter.toPermissionList(PermissionType.LOCATION))) {
            userPreferences.setOfflineMode(true)
            navigator.navigateToHome(this)
            finish()
        } else {
            navigator.navigateToWelcome(this)
            finish()
        }
    }

    fun updateGPDRAccountMobility() {
        // The terms call runs only for a non-default user whose product, resolved from the string
        // resource, is enabled. Otherwise navigation happens at once.
        if (userRepository.user != UserRepository.defaultUser && ProductType.fromValue(getString(com.tenbis.library.R.string.tenbis_api_weplan_id)).isEnabled) {
            launch {
                // Success and failure both continue to goToNextScreen, so a failed terms call
                // never blocks the flow.
                // The use case turns a cancellation into a failure: once onDestroy has cancelled
                // the job, the call stops here and the destroyed screen does not navigate.
                useCaseFactory.acceptNecessaryTerms(listOf(NecessaryTermsType.Gpdr())).invoke().also { ensureActive() }.foldSuspend({
                    goToNextScreen()
                }, {
                    goToNextScreen()
                })
            }
        } else {
            goToNextScreen()
        }
    }

}
