package fr.ixsator.product.presentation.view.custom.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.analytic.EventTracker
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.view.custom.extension.dpToPx
import fr.ixsator.product.presentation.model.plantrip.TripPlannerContextType
import javax.inject.Inject

/**
 * The two actions under a selected place: leave from it, or go to it. Each opens the trip planner with the place
 * as departure or arrival, then lets the screen reset its own state.
 */
class LeaveFromAndGoToComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /** Set by injection before bind; a click without it still navigates, untracked. */
    @Inject
    lateinit var eventTracker: EventTracker

    private val leaveFromButton: Button = AppCompatButton(context).apply { setText(R.string.leave_from_here) }
    private val goToButton: Button = AppCompatButton(context).apply { setText(R.string.go_there) }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val margin = 4.dpToPx()
        addView(leaveFromButton, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { setMargins(margin, margin, margin, margin) })
        addView(goToButton, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { setMargins(margin, margin, margin, margin) })
    }

    /**
     * travelElement is the place the screen is showing, used when tripPoint is an empty point (id "-1").
     * resetView runs after the trip planner is opened.
     */
    fun bind(
        tripPoint: TripPointEntity,
        fragmentNavigator: FragmentNavigator,
        fragment: Fragment?,
        travelElement: TripPointEntity?,
        resetView: () -> Unit
    ) {
        val point = if (tripPoint.id == EMPTY_ID && travelElement != null) travelElement else tripPoint
        leaveFromButton.setOnClickListener {
            track(EventTracker.EventType.FAVORITE_PLACE_START_HERE, point)
            open(fragmentNavigator, fragment, TripPlannerContextType.OPEN_WITH_DEPARTURE, point, resetView)
        }
        goToButton.setOnClickListener {
            track(EventTracker.EventType.FAVORITE_PLACE_GO_THERE, point)
            open(fragmentNavigator, fragment, TripPlannerContextType.OPEN_WITH_ARRIVAL, point, resetView)
        }
    }

    private fun open(
        fragmentNavigator: FragmentNavigator,
        fragment: Fragment?,
        contextType: TripPlannerContextType,
        point: TripPointEntity,
        resetView: () -> Unit
    ) {
        // A detached screen can no longer navigate.
        if (fragment != null && !fragment.isAdded) return
        fragmentNavigator.showTripPlanner(tripPlannerContextType = contextType, departureOrArrival = point)
        resetView()
    }

    /** Only favorite places are tracked, with their name. */
    private fun track(eventType: EventTracker.EventType, point: TripPointEntity) {
        if (point.isFavorite && this::eventTracker.isInitialized) {
            eventTracker.trackEvent(eventType, listOf(EventTracker.EventParameter.FAVORITE_NAME to point.name))
        }
    }

    private companion object {
        const val EMPTY_ID = "-1"
    }
}
