/*
 * Onboarding carousel built on AppIntro2, with one slide per OnBoardingPage value and no skip or
 * progress buttons. When the first slide is shown while a screen reader is active, it sends a
 * single spoken description of the app, and a flag in the companion object keeps that to one
 * announcement. The flow ends through onOnBoardingFinished, which finishes the activity.
 */
package fr.ixsator.product.presentation.view.activity

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.core.content.ContextCompat
import com.github.paolorotolo.appintro.AppIntro2
import com.tenbis.library.R
import fr.ixsator.product.presentation.view.callback.OnBoardingCallback
import fr.ixsator.product.presentation.view.controller.OnBoardingPage
import fr.ixsator.product.presentation.view.fragment.OnBoardingSlideFragment
import java.util.Locale

class OnBoardingActivity : AppIntro2(), OnBoardingCallback {

    /**
     * The flag lives in the companion object, so it persists across instances and recreations
     * within the same process.
     */
    companion object Factory {
        /**
         * True until the first slide has been announced to the screen reader.
         */
        var pendingAnnouncement = true
    }

    lateinit var manager: AccessibilityManager

    /**
     * Switches to a light status bar on Android M and later when enabled in resources.
     */
    fun applyLightStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val isLightStatusBar = resources.getBoolean(R.bool.isLightStatusBar)
            if (isLightStatusBar) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyLightStatusBar()

        showSkipButton(false)
        progressButtonEnabled = false
        // The manager is assigned before any slide is added, so onPageSelected can read it.
        manager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

        setIndicatorColor(ContextCompat.getColor(this, R.color.tenbis_performance_color), ContextCompat.getColor(this, R.color.corp_action_color))
        // Slides follow the enum's declaration order, and the announcement is tied to position 0,
        // the first value.
        OnBoardingPage.values().forEach {
            addSlide(OnBoardingSlideFragment.newInstance(it.layoutResId, 0))
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Announce the app description once, when the first slide is shown with the screen reader on.
        if (position == 0 && manager.isEnabled && pendingAnnouncement) {
            pendingAnnouncement = false
            val toast = AccessibilityEvent.obtain()
            toast.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            // The description string is a format filled with the app name, using the device
            // locale.
            toast.text.add(String.format(Locale.getDefault(), getString(R.string.string_key_140_on_boarding_app_descr), getString(R.string.app_name)))
            manager.sendAccessibilityEvent(toast)
        }
    }

    override fun onOnBoardingFinished() {
        finish()
    }
}
