/*
 * Screen asking the user to allow location access before continuing. onCreate injects
 * dependencies, sets up the window and binds the layout, then builds a title whose trailing link
 * opens the terms of use. The allow button goes through the permissions controller and back into
 * onPermissionResult, while the skip button calls enableLocationAndContinue directly. Both paths
 * set offline mode to true and hand off to navigateAfterGeolocationProposal. Back closes only this
 * screen for the default user and the whole task for anyone else.
 */
package fr.ixsator.product.presentation.view.activity

import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import fr.ixsator.product.R
import fr.ixsator.product.databinding.ActivityGeolocationProposalBinding
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.type.CommonUrlType
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionType
import fr.ixsator.product.presentation.infrastructure.webview.WebViewKlientFactory
import javax.inject.Inject

class GeolocationProposalActivity : BaseActivity() {

    lateinit var binding: ActivityGeolocationProposalBinding

    @Inject
    lateinit var webViewKlientFactory: WebViewKlientFactory

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var userRepository: UserRepository

    private val activityHelper = ActivityHelper()

    override fun getLayoutResId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run first, since the link span, the button handlers and the back handler
        // read the injected fields.
        flavorComponent.injectGeolocationProposalActivity(this)
        activityHelper.setupGeolocationProposal(this)
        applyLightStatusBar()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_geolocation_proposal)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                webViewKlientFactory.openCommonUrl(CommonUrlType.TERMS_OF_USE, this@GeolocationProposalActivity)
            }
        }
        // The trailing space belongs to the title, so the span range starts after it: a
        // 10-character title plus the space and a 7-character link give a span from 11 to 18.
        val titleText = getResources().getString(R.string.string_key_52_regarde_avec_quilers_quil_est_donc_interessant) + " "
        val linkText = getString(R.string.string_key_53_quilers)
        val spannableString = SpannableString(titleText + linkText)
        // Exclusive-exclusive bounds keep text inserted at either edge outside the clickable and
        // colored range.
        spannableString.setSpan(clickableSpan, titleText.length, titleText.length + linkText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_blue_regular)), titleText.length, titleText.length + linkText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.titleView.setText(spannableString, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        binding.titleView.movementMethod = LinkMovementMethod.getInstance()

        binding.buttonSecond.setOnClickListener { onAllowClick(it) }
        binding.buttonFirst.setOnClickListener { onSkipClick(it) }
    }

    /**
     * Only LOCATION results are handled, and the granted flag is not read, so both outcomes set
     * offline mode and move on.
     */
    override fun onPermissionResult(permissionType: PermissionType, granted: Boolean) {
        when(permissionType) {
            PermissionType.LOCATION -> {
                userPreferences.setOfflineMode(true)
                navigator.navigateAfterGeolocationProposal(this)
            }
            else -> {}
        }
    }

    fun onAllowClick(view: View) {
        requestLocationPermission()
    }

    fun onSkipClick(view: View) {
        enableLocationAndContinue()
    }

    fun enableLocationAndContinue() {
        userPreferences.setOfflineMode(true)
        navigator.navigateAfterGeolocationProposal(this)
    }

    fun requestLocationPermission() {
        permissionsController.requestPermission(this, PermissionType.LOCATION)
    }

    override fun onBackPressed() {
        // The default user steps back normally; any other user closes every activity in this task
        // with finishAffinity, so back does not return to earlier screens.
        if (userRepository.user == UserRepository.defaultUser) {
            super.onBackPressed()
        } else {
            finishAffinity()
        }
    }

    fun applyLightStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val isLightStatusBar = resources.getBoolean(R.bool.isLightStatusBar)
            if (isLightStatusBar) {
                // Assigning the whole value replaces any system UI flags already set on the decor
                // view.
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }
}
