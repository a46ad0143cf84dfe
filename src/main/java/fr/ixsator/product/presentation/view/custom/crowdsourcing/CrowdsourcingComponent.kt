/*
 * Drives a compact widget built in code: a row with a pulsing icon, a count text and a report
 * button, above a centred spinner. showCrowdsourcing stores its arguments and, in one main-thread
 * coroutine, runs InitializeViewAction then InitializeDataAction, handing each this component. The
 * internal views, flags and methods stay reachable from the rest of the module. Coroutines share a
 * Job that detaching cancels, along with the pulse. Attaching after that makes a new Job and
 * replays showCrowdsourcing from the stored state.
 */
package fr.ixsator.product.presentation.view.custom.crowdsourcing

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import fr.ixsator.product.R
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.domain.model.crowdsourcing.EventIdentifier
import fr.ixsator.product.presentation.infrastructure.dialog.InfoSnackBarType
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionType
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionTypeToListConverter
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController
import fr.ixsator.product.presentation.model.crowdsourcing.EventDataType
import fr.ixsator.product.presentation.view.activity.BaseActivity
import fr.ixsator.product.presentation.view.custom.extension.dpToPx
import fr.ixsator.product.presentation.view.custom.extension.hide
import fr.ixsator.product.presentation.view.custom.extension.show
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.NextFragmentToOpen
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Compact crowdsourcing widget: the number of events reported by users on a trip or a stop, with a pulsing icon
 * the first time, and a button to report one. In the traffic context it invites to report a road event.
 */
class CrowdsourcingComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), CoroutineScope {

    /**
     * Unlike the big card's enum, this one carries no icon, only the context.
     */
    enum class CrowdsourcingConfiguration { ITINERARY, STOP, TRAFFIC }

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var permissionsController: PermissionsController

    @Inject
    lateinit var permissionListConverter: PermissionTypeToListConverter

    @Inject
    lateinit var useCaseFactory: UseCaseFactory

    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    /**
     * Replaced by onAttachedToWindow after a detach cancels it; the getter below re-reads it, so
     * later launches use the new Job.
     */
    private var job: Job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Both the row and the spinner start GONE; sendEvents shows the spinner and loadTraffic shows
     * the row.
     */
    internal val contentView = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        visibility = View.GONE
    }
    internal val animationView = PulseImageView(context).apply { setImageResource(R.drawable.linearlayout_crowdsourcing_shape) }
    internal val countTextView: TextView = AppCompatTextView(context)
    internal val submitButton: Button = AppCompatButton(context).apply { setText(R.string.crowdsourcing_report_event) }
    internal val loadingView: View = ProgressBar(context).apply { visibility = View.GONE }

    /**
     * Assigned first in showCrowdsourcing, before configuration. onAttachedToWindow reads it only
     * when a configuration exists, so it is initialized by then. requestPermission throws if it is
     * called before showCrowdsourcing.
     */
    internal lateinit var parentFragment: BaseFragment
    private var configuration: CrowdsourcingConfiguration? = null
    private var eventDataType: EventDataType? = null

    /** True once the user has opened the report screen from this widget. */
    internal var hasSubmitted = false

    /** True once the first display animation has run. */
    internal var completed = false

    init {
        val size = 32.dpToPx()
        contentView.addView(animationView, LinearLayout.LayoutParams(size, size))
        contentView.addView(countTextView, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = 8.dpToPx() })
        contentView.addView(submitButton)
        addView(contentView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(loadingView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /** Lays the widget out for the context, then loads its events (none for the traffic). */
    fun showCrowdsourcing(configuration: CrowdsourcingConfiguration, type: EventDataType?, fragment: BaseFragment) {
        parentFragment = fragment
        this.configuration = configuration
        eventDataType = type
        launch {
            // Both actions run in sequence in the same coroutine, so data initialization starts
            // only after view initialization returns. Each action is invoked with the coroutine
            // scope.
            InitializeViewAction(configuration, this@CrowdsourcingComponent)(this)
            InitializeDataAction(configuration, type, this@CrowdsourcingComponent)(this)
        }
    }

    internal fun showItinerary() = bindSubmit()

    internal fun showStop() = bindSubmit()

    /**
     * The traffic layout needs no load, so it hides the spinner and shows the row at once.
     */
    internal fun loadTraffic() {
        countTextView.setText(R.string.crowdsourcing_traffic_description)
        loadingView.hide()
        contentView.show()
    }

    /** Loads the events of the lines and stops, animating the icon once a short wait has passed. */
    internal fun sendEvents(eventIdentifiers: List<EventIdentifier>) {
        // The wait and the load run as two concurrent children of the same Job, so a detach
        // cancels both. The items handler is given the wait Job.
        loadingView.show()
        val wait: Job = launch { WaitJobDelay()(this) }
        launch {
            useCaseFactory.getTripStopEvents(eventIdentifiers)()
                .foldSuspend(InitEventErrorHandler(this@CrowdsourcingComponent), InitEventItemsHandler(this@CrowdsourcingComponent, wait))
        }
    }

    /** Reporting a road event asks for sign-in (for a signed-in user without location) or for the location. */
    internal fun startTrafficFlow() {
        // Only the positive button opens sign-in, returning to the parent fragment; every button
        // dismisses the dialog.
        val onSignIn = DialogInterface.OnClickListener { dialog, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                fragmentNavigator.showSignIn(nextFragmentToOpen = NextFragmentToOpen.ParentFragment)
            }
            dialog.dismiss()
        }
        // Location permission is checked on each tap, inside a coroutine. With it,
        // TrafficPermissionAction runs with the sign-in listener and true; without it,
        // TrafficLocationAction runs with false.
        submitButton.setOnClickListener {
            launch {
                if (permissionsController.hasLocationPermission()) {
                    TrafficPermissionAction(this@CrowdsourcingComponent, onSignIn)(true)
                } else {
                    TrafficLocationAction(this@CrowdsourcingComponent)(false)
                }
            }
        }
    }

    /**
     * Nothing happens when the fragment's activity is not a BaseActivity.
     */
    internal fun requestPermission(permissionType: PermissionType) {
        (parentFragment.activity as? BaseActivity)?.let { permissionsController.requestPermission(it, permissionType) }
    }

    /**
     * Trip and stop share this binding. A tap with no stored data type does nothing; otherwise it
     * sets hasSubmitted before opening event-type selection.
     */
    private fun bindSubmit() {
        submitButton.setOnClickListener {
            eventDataType?.let {
                hasSubmitted = true
                fragmentNavigator.showSelectEventType(it, true)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The widget is rebuilt only after a detach has cancelled the Job. Only the configuration
        // is checked, so a widget stored with a null type is replayed too.
        if (job.isCancelled) {
            job = Job()
            configuration?.let { showCrowdsourcing(it, eventDataType, parentFragment) }
        }
    }

    override fun onDetachedFromWindow() {
        // Cancels pending loads and stops the infinite pulse, which would otherwise keep running
        // on a detached view.
        coroutineContext.cancel()
        animationView.stopAnimation()
        super.onDetachedFromWindow()
    }

    /** An icon that pulses while its animation plays. */
    class PulseImageView(context: Context) : AppCompatImageView(context) {
        /**
         * Alpha goes from 1 to 0.3 in 500 ms and back, endlessly, so one full pulse takes 1 s.
         */
        private val pulse = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0.3f).apply {
            duration = 500L
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }

        fun playAnimation() = pulse.start()

        fun stopAnimation() {
            pulse.cancel()
            // Cancelling leaves alpha wherever the pulse stopped, so it is reset to fully opaque.
            alpha = 1f
        }
    }
}

/** The error shown when the events can't be loaded. */
internal fun BaseFragment.showErrorDialog() = showTopInfoSnackBar(InfoSnackBarType.Error())
