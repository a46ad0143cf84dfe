/*
 * Logs one info line per activity lifecycle event, tagged "LifecycleCallbacks", with the
 * activity's simple class name and the event (for example "MainActivity resumed"). It does nothing
 * until an instance is registered with the Application. Each callback only reads the lazily
 * created logger and keeps no other state.
 */
package fr.ixsator.product.presentation.logging

import android.app.Activity
import android.app.Application
import android.os.Bundle
import fr.ixsator.product.presentation.infrastructure.Logger

class LoggerActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    /**
     * The logger is resolved on the first callback rather than at construction, so
     * Logger.getLogger() is not called until an activity event arrives. Kotlin's default lazy is
     * synchronized.
     */
    private val logger by lazy { Logger.getLogger() }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
        logger.i("LifecycleCallbacks", "${activity.javaClass.simpleName} created")
    }

    override fun onActivityDestroyed(activity: Activity) {
        logger.i("LifecycleCallbacks", "${activity.javaClass.simpleName} destroyed")
    }

    override fun onActivityPaused(activity: Activity) {
        logger.i("LifecycleCallbacks", "${activity.javaClass.simpleName} paused")
    }

    override fun onActivityResumed(activity: Activity) {
        logger.i("LifecycleCallbacks", "${activity.javaClass.simpleName} resumed")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        logger.i("LifecycleCallbacks", "${activity.javaClass.simpleName} saved state")
    }

    override fun onActivityStarted(activity: Activity) {
        logger.i("LifecycleCallbacks", "${activity.javaClass.simpleName} started")
    }

    override fun onActivityStopped(activity: Activity) {
        logger.i("LifecycleCallbacks", "${activity.javaClass.simpleName} stopped")
    }

}
