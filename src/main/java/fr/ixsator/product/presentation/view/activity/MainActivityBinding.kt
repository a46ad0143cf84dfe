/*
 * Gathers the main screen's coordinator, content frame, offline notice and bottom navigation into
 * one value, each looked up by id from an activity whose layout is already set.
 */
package fr.ixsator.product.presentation.view.activity

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import fr.ixsator.product.R

data class MainActivityBinding(
    val mainCoordinator: CoordinatorLayout,
    val mainFrameLayout: FrameLayout,
    val connectionUnavailable: TextView,
    val bottomNavigation: BottomNavigationView
)

/**
 * Call this after setContentView, because a missing id yields null, which the non-null constructor
 * parameters reject.
 */
fun bindViews(activity: Activity): MainActivityBinding {
    return MainActivityBinding(
        activity.findViewById(R.id.main_coordinator),
        activity.findViewById(R.id.main_frame),
        activity.findViewById(R.id.tvConnectionUnavailable),
        activity.findViewById(R.id.navigation)
    )
}
