package fr.ixsator.product.presentation.view.activity

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.WindowManager

/**
 * Window set-up shared by the start screens.
 */
class ActivityHelper {

    /** The splash art is drawn under the status and navigation bars, over the whole screen. */
    fun setupSplashScreen(activity: Activity) {
        activity.window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    /**
     * The proposal screen has a white status bar; its icons are darkened afterwards when the
     * theme asks for a light status bar.
     */
    fun setupGeolocationProposal(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.window.statusBarColor = Color.WHITE
        }
    }
}
