/*
 * Drives a card that shows, for a trip, a stop or the traffic, either a count of user-reported
 * events loaded through the use case factory or an invitation to report a road event. Taps lead to
 * the event list, event-type selection, sign-in or a location permission request.
 * showCrowdsourcing stores its arguments, then in one main-thread coroutine lays the card out for
 * the configuration and either loads events (trip, stop) or binds the traffic tap. Detaching
 * cancels the shared Job; attaching again makes a new one and replays showCrowdsourcing from the
 * stored state. The injected fields must be set before showCrowdsourcing runs.
 */
package fr.ixsator.product.presentation.view.custom.crowdsourcing

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import fr.ixsator.product.R
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.domain.model.crowdsourcing.EventIdentifier
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBox
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxType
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
 * Crowdsourcing card of a trip or a stop: the number of events users reported on its lines, and a tap to see
 * them or report one. For the traffic it opens the road event report.
 */
class CrowdsourcingBigComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), CoroutineScope {

    /**
     * Each context carries the icon shown once its events have loaded; for TRAFFIC,
     * initializeTraffic sets the icon directly instead.
     */
    enum class CrowdsourcingConfiguration(@DrawableRes val iconRes: Int) {
        ITINERARY(R.drawable.ic_crowdsourcing_trip_crowded),
        STOP(R.drawable.ic_crowdsourcing_stop_equipment),
        TRAFFIC(R.drawable.ic_crowdsourcing_traffic)
    }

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
     * Replaced by onAttachedToWindow after a detach cancels it. A coroutine launched on a
     * cancelled Job is cancelled before its body runs, so nothing would load without the
     * replacement.
     */
    private var job = Job()

    /**
     * A getter rather than a stored value, so each launch picks up the current job once it has
     * been replaced.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private val iconView: ImageView = AppCompatImageView(context)
    private val progressView: View = ProgressBar(context)
    private val detailsView = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val titleView: TextView = AppCompatTextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
    private val descriptionView: TextView = AppCompatTextView(context)

    /**
     * The last showCrowdsourcing arguments, kept so onAttachedToWindow can replay the call and the
     * click handlers can read them.
     */
    private var configuration: CrowdsourcingConfiguration? = null
    private var eventDataType: EventDataType? = null
    private var hasValidLines = false
    /**
     * Set from the loaded events; when true, openEvents lists them instead of offering a report.
     */
    private var hasEvents = false
    private var parentFragment: BaseFragment? = null

    /**
     * One row: a 40-unit square icon, the title and description column taking the remaining width,
     * and a 24-unit square spinner at the end.
     */
    init {
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        val padding = 12.dpToPx()
        row.setPadding(padding, padding, padding, padding)
        row.addView(iconView, LinearLayout.LayoutParams(40.dpToPx(), 40.dpToPx()))
        detailsView.addView(titleView)
        detailsView.addView(descriptionView)
        row.addView(detailsView, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = padding })
        row.addView(progressView, LinearLayout.LayoutParams(24.dpToPx(), 24.dpToPx()))
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Shows the card for a trip, a stop or the traffic. Without a line that can take an event (hasValidLines),
     * the card only counts the events.
     */
    fun showCrowdsourcing(
        configuration: CrowdsourcingConfiguration,
        type: EventDataType,
        hasValidLines: Boolean,
        fragment: BaseFragment
    ) {
        // The arguments are stored before the launch, so the coroutine and any later tap see the
        // same state.
        this.configuration = configuration
        this.eventDataType = type
        this.hasValidLines = hasValidLines
        this.parentFragment = fragment
        launch {
            when (configuration) {
                CrowdsourcingConfiguration.ITINERARY -> initializeItinerary()
                CrowdsourcingConfiguration.STOP -> initializeStop()
                CrowdsourcingConfiguration.TRAFFIC -> initializeTraffic()
            }
            // ITINERARY and STOP cast type to Trip and Stop; passing the other kind throws
            // ClassCastException inside the coroutine.
            when (configuration) {
                CrowdsourcingConfiguration.ITINERARY -> loadEvents(
                    (type as EventDataType.Trip).physicalStopEntityList.groupBy { it.lineEntity.lineId }.map { entry ->
                        EventIdentifier(entry.key, entry.value.firstOrNull()?.lineDirection, entry.value.map { it.id }.distinct())
                    }
                )
                CrowdsourcingConfiguration.STOP -> (type as EventDataType.Stop).physicalStopEntity.let {
                    loadEvents(listOf(EventIdentifier(it.lineEntity.lineId, it.lineDirection, listOf(it.id))))
                }
                // The traffic card loads no events; it only binds the tap.
                CrowdsourcingConfiguration.TRAFFIC -> openTraffic()
            }
        }
    }

    fun getIconView(): ImageView = iconView

    fun getProgressView(): View = progressView

    fun getDetailsView(): View = detailsView

    fun getTitleView(): TextView = titleView

    fun getDescriptionView(): TextView = descriptionView

    fun setHasEvents(hasEvents: Boolean) {
        this.hasEvents = hasEvents
    }

    fun hasConfiguration(): Boolean = configuration != null

    /**
     * Throws IllegalStateException until showCrowdsourcing has stored a configuration; loadEvents
     * reads it to pick the icon shown after loading.
     */
    fun getCrowdsourcingConfiguration(): CrowdsourcingConfiguration =
        configuration ?: throw IllegalStateException("showCrowdsourcing was not called")

    /**
     * Trip and stop cards show the spinner in place of the texts until loadEvents answers.
     */
    internal fun initializeItinerary() = showLoading()

    internal fun initializeStop() = showLoading()

    /**
     * The traffic card needs no load, so its texts show at once and the spinner is hidden.
     */
    internal fun initializeTraffic() {
        iconView.setImageResource(CrowdsourcingConfiguration.TRAFFIC.iconRes)
        titleView.setText(R.string.crowdsourcing_report_event)
        descriptionView.setText(R.string.crowdsourcing_traffic_description)
        progressView.hide()
        detailsView.show()
    }

    /** Counts the events of the lines and stops; a tap then lists them, or reports the first one. */
    internal fun loadEvents(eventIdentifiers: List<EventIdentifier>) {
        launch {
            // The use case result is folded on the main-thread scope. On failure, the spinner and
            // the texts are hidden and the icon's click listener is cleared.
            useCaseFactory.getTripStopEvents(eventIdentifiers)().foldSuspend({
                iconView.setOnClickListener(null)
                progressView.hide()
                detailsView.hide()
            }, { events ->
                setHasEvents(events.isNotEmpty())
                progressView.hide()
                iconView.setImageResource(getCrowdsourcingConfiguration().iconRes)
                // The count both chooses the plural form and fills it; for example, 3 events give
                // the form for 3 with 3 in it. An empty list gives the form for 0, with the "be
                // the first" description.
                titleView.text = resources.getQuantityString(R.plurals.crowdsourcing_tag_events_number, events.size, events.size)
                descriptionView.setText(
                    if (events.isEmpty()) R.string.crowdsourcing_tag_widget_be_the_first_empty else R.string.crowdsourcing_tag_widget_description
                )
                detailsView.show()
                // Once the events have loaded, the whole card becomes clickable, not only the
                // icon.
                setOnClickListener { openEvents() }
            })
        }
    }

    /** The traffic card opens the road event report, for a signed-in user with the location. */
    internal fun openTraffic() {
        // The checks run in order on each tap. A signed-out user gets the sign-in dialog, with the
        // same listener on both buttons. A signed-in user without location permission gets the
        // permission request. Only a user with both opens the event list for the stored data type.
        setOnClickListener {
            when {
                !userPreferences.isSignedIn() -> DialogBox.createDialogBox(context, DialogBoxType.SignInAlertDialog(signInListener, signInListener)).show()
                !permissionsController.hasLocationPermission() -> requestPermission(PermissionType.LOCATION)
                else -> eventDataType?.let { fragmentNavigator.showAllEvents(it, true) }
            }
        }
    }

    /**
     * Does nothing when no fragment is stored or its activity is not a BaseActivity.
     */
    fun requestPermission(permissionType: PermissionType) {
        (parentFragment?.activity as? BaseActivity)?.let { permissionsController.requestPermission(it, permissionType) }
    }

    /**
     * Only the positive button opens sign-in, asking to come back to the parent fragment; every
     * button dismisses the dialog. The listener is only read at tap time, after construction.
     */
    private val signInListener = DialogInterface.OnClickListener { dialog, which ->
        if (which == DialogInterface.BUTTON_POSITIVE) {
            fragmentNavigator.showSignIn(nextFragmentToOpen = NextFragmentToOpen.ParentFragment)
        }
        dialog.dismiss()
    }

    private fun showLoading() {
        detailsView.hide()
        progressView.show()
    }

    /** Existing events are listed; with none, a line that can take one opens the report. */
    private fun openEvents() {
        // Without stored data there is nothing to open. With neither events nor a line that can
        // take one, the tap does nothing.
        val type = eventDataType ?: return
        when {
            hasEvents -> fragmentNavigator.showAllEvents(type, true)
            hasValidLines -> fragmentNavigator.showSelectEventType(type, true)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // On a first attach the Job is active, so nothing happens. Only after a detach has
        // cancelled it is the card rebuilt, and only when a configuration, a type and a fragment
        // were all stored.
        if (job.isCancelled) {
            job = Job()
            val type = eventDataType
            val fragment = parentFragment
            configuration?.let { if (type != null && fragment != null) showCrowdsourcing(it, type, hasValidLines, fragment) }
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling the context cancels the job, so loads still in flight stop touching the views
        // once the card is detached.
        coroutineContext.cancel()
        super.onDetachedFromWindow()
    }
}
