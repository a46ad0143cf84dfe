/*
 * Logs fragment lifecycle events from the FragmentManager this instance is registered on, one info
 * line per event, such as "ProfileFragment view created". Each override first calls the superclass
 * method. It then skips fragments whose simple class name matches one of two fixed names, and only
 * then writes through a lazily created logger shared by all callbacks. Apart from that logger the
 * class holds no state.
 */
package fr.ixsator.product.presentation.logging

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import fr.ixsator.product.presentation.infrastructure.Logger

class LoggerFragmentLifecycleCallbacks : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * The logger is created on the first logged event, not at construction, and is shared by every
     * callback below.
     */
    private val logger by lazy { Logger.getLogger() }

    /**
     * Every override follows the same order: call super first so the base behaviour runs even for
     * skipped fragments, then run the ignore check, then write the log line. New callbacks should
     * keep this order.
     */
    override fun onFragmentAttached(fragmentManager: FragmentManager, fragment: Fragment, context: Context) {
        super.onFragmentAttached(fragmentManager, fragment, context)
        if (fragment.isIgnoredFragment()) return
        logger.i("LifecycleCallbacks", "${fragment.javaClass.simpleName} attached")
    }

    override fun onFragmentCreated(fragmentManager: FragmentManager, fragment: Fragment, savedInstanceState: Bundle?) {
        super.onFragmentCreated(fragmentManager, fragment, savedInstanceState)
        if (fragment.isIgnoredFragment()) return
        logger.i("LifecycleCallbacks", "${fragment.javaClass.simpleName} created")
    }

    override fun onFragmentDestroyed(fragmentManager: FragmentManager, fragment: Fragment) {
        super.onFragmentDestroyed(fragmentManager, fragment)
        if (fragment.isIgnoredFragment()) return
        logger.i("LifecycleCallbacks", "${fragment.javaClass.simpleName} destroyed")
    }

    override fun onFragmentDetached(fragmentManager: FragmentManager, fragment: Fragment) {
        super.onFragmentDetached(fragmentManager, fragment)
        if (fragment.isIgnoredFragment()) return
        logger.i("LifecycleCallbacks", "${fragment.javaClass.simpleName} detached")
    }

    override fun onFragmentPaused(fragmentManager: FragmentManager, fragment: Fragment) {
        super.onFragmentPaused(fragmentManager, fragment)
        if (fragment.isIgnoredFragment()) return
        logger.i("LifecycleCallbacks", "${fragment.javaClass.simpleName} paused")
    }

    override fun onFragmentResumed(fragmentManager: FragmentManager, fragment: Fragment) {
        super.onFragmentResumed(fragmentManager, fragment)
        if (fragment.isIgnoredFragment()) return
        logger.i("LifecycleCallbacks", "${fragment.javaClass.simpleName} resumed")
    }

    /**
     * The wording here is "state saved", while the activity callbacks log "saved state". Log
     * searches need both forms.
     */
    override fun onFragmentSaveInstanceState(fragmentManager: FragmentManager, fragment: Fragment, outState: Bundle) {
        super.onFragmentSaveInstanceState(fragmentManager, fragment, outState)
        if (fragment.isIgnoredFragment()) return
        logger.i("LifecycleCallbacks", "${fragment.javaClass.simpleName} state saved")
    }

    override fun onFragmentStarted(fragmentManager: FragmentManager, fragment: Fragment) {
        super.onFragmentStarted(fragmentManager, fragment)
        if (fragment.isIgnoredFragment()) return
        logger.i("LifecycleCallbacks", "${fragment.javaClass.simpleName} started")
    }

    override fun onFragmentStopped(fragmentManager: FragmentManager, fragment: Fragment) {
        super.onFragmentStopped(fragmentManager, fragment)
        if (fragment.isIgnoredFragment()) return
        logger.i("LifecycleCallbacks", "${fragment.javaClass.simpleName} stopped")
    }

    /**
     * Only this callback receives the fragment's view, but the view is not logged; only the class
     * name is.
     */
    override fun onFragmentViewCreated(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onFragmentViewCreated(fragmentManager, fragment, view, savedInstanceState)
        if (fragment.isIgnoredFragment()) return
        logger.i("LifecycleCallbacks", "${fragment.javaClass.simpleName} view created")
    }

    override fun onFragmentViewDestroyed(fragmentManager: FragmentManager, fragment: Fragment) {
        super.onFragmentViewDestroyed(fragmentManager, fragment)
        if (fragment.isIgnoredFragment()) return
        logger.i("LifecycleCallbacks", "${fragment.javaClass.simpleName} view destroyed")
    }

    /**
     * This matches on the simple name alone. Any fragment class with one of these two names is
     * skipped, whatever its package. A subclass with a different simple name is logged. For
     * example, an app class named SupportMapFragment would be ignored too.
     */
    private fun Fragment.isIgnoredFragment(): Boolean {
        return this::class.java.simpleName == "SupportRequestManagerFragment"
                || this::class.java.simpleName == "SupportMapFragment"
    }

}
