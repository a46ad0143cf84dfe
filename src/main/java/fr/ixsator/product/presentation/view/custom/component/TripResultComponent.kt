/*
 * A custom card view that inflates a data-bound trip result layout and fills it from an
 * asynchronous trip entity. bindTripResult is the entry point: it stores the entity and injector,
 * then either hides the stop views for on-my-own trips or fills in networks, next departures and
 * the step list through initializeTripSections. Departure hours go through formatHour, which can
 * turn an "HHhMM" string into minutes remaining, measured from the presenter's search date, and
 * each hour gets an optional real-time icon. updatePriceLabel and updateConstraints adjust the
 * price area separately. The injected fields must be set before binding, because reading a
 * lateinit property before assignment throws.
 */
package fr.ixsator.product.presentation.view.custom.component

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.flexbox.FlexboxLayoutManager
import fr.ixsator.product.R
import fr.ixsator.product.databinding.TripResultViewBinding
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.presentation.infrastructure.di.component.FlavorFragmentComponent
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider
import fr.ixsator.product.presentation.model.entity.asynchronousTrip.AsynchronousHourEntity
import fr.ixsator.product.presentation.model.entity.asynchronousTrip.AsynchronousTripEntity
import fr.ixsator.product.presentation.model.plantrip.PlanTripGroupType
import fr.ixsator.product.presentation.presenter.TripPlannerPresenter
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.custom.extension.hide
import fr.ixsator.product.presentation.view.custom.extension.padToTwoDecimals
import fr.ixsator.product.presentation.view.custom.extension.setTextOrHide
import fr.ixsator.product.presentation.view.custom.extension.show
import fr.ixsator.product.presentation.view.custom.extension.updateOrCreate
import fr.ixsator.product.presentation.view.type.TransportModeDrawableType
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import javax.inject.Inject

class TripResultComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var adapterFactory: AdapterFactory

    @Inject
    lateinit var dateTimeManager: DateTimeManager

    private val binding: TripResultViewBinding

    private lateinit var asynchronousTripEntity: AsynchronousTripEntity
    /**
     * Set only by bindTripResult; while true, updatePriceLabel leaves the price views untouched.
     */
    private var onMyOwn: Boolean = false
    /**
     * Checked with isInitialized in initializeTripSections before the step adapter is built.
     */
    private lateinit var injector: FlavorFragmentComponent

    @Inject
    lateinit var tripPlannerPresenter: TripPlannerPresenter

    @Inject
    lateinit var unitProvider: UnitProvider

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.trip_result_view, this, true)
    }

    /**
     * The result depends on the carbon footprint icon's visibility at call time, so that
     * visibility should already be final.
     */
    fun updateConstraints(isWalkingTrip: Boolean) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.tripResultLayout)

        when {
            // Walking trip with the icon: the price aligns to the header's top and the icon sits
            // below the price.
            binding.carbonFootprintIcon.visibility == View.VISIBLE && isWalkingTrip -> {
                constraintSet.connect(binding.priceContainer.id, ConstraintSet.TOP, binding.tripHeader.id, ConstraintSet.TOP)
                constraintSet.connect(binding.carbonFootprintIcon.id, ConstraintSet.TOP, binding.priceContainer.id, ConstraintSet.BOTTOM)
            }
            // Transit trip with the icon: the price is centred vertically on the details
            // container.
            binding.carbonFootprintIcon.visibility == View.VISIBLE && !isWalkingTrip -> {
                constraintSet.connect(binding.priceContainer.id, ConstraintSet.TOP, binding.tripDetailsContainer.id, ConstraintSet.TOP)
                constraintSet.connect(binding.priceContainer.id, ConstraintSet.BOTTOM, binding.tripDetailsContainer.id, ConstraintSet.BOTTOM)
            }
            else -> {
                // No icon: the price is centred vertically on the header.
                constraintSet.connect(binding.priceContainer.id, ConstraintSet.TOP, binding.tripHeader.id, ConstraintSet.TOP)
                constraintSet.connect(binding.priceContainer.id, ConstraintSet.BOTTOM, binding.tripHeader.id, ConstraintSet.BOTTOM)
            }
        }
        // The set was cloned from the current layout, so connections not changed here are kept.
        constraintSet.applyTo(binding.tripResultLayout)
    }

    /**
     * Example: search date 14:00 and hour "14h30" give 30 minutes; if unitProvider accepts 30, the
     * result is "30" plus the minutes unit string. toMinutes truncates, and any unparsed or
     * rejected hour is returned unchanged.
     */
    fun formatHour(hour: String): CharSequence {
        if (resources.getBoolean(R.bool.show_regular_timetable_remainingTime)) {
            val departureDate = parseDepartureDate(hour)
            if (departureDate != null) {
                val currentTime = TimeUnit.MILLISECONDS.toMinutes(departureDate.time - Date().time)
                if (unitProvider.isBelowLimit(currentTime)) {
                    return currentTime.toString() + context.getString(R.string.trip_result_view_time_minutes_unit)
                }
            }
        }
        // Default case: return the original hour
        return hour
    }

    /**
     * Returns null for non-real-time hours, which clears the left drawable. Example with textSize
     * 40: inset is 10, the right and bottom insets are 30 and the bounds are 50×50, so the icon is
     * drawn 20×20 in the top-left corner.
     */
    fun createInsetDrawable(textSize: Float, isRealTime: Boolean): Drawable? {
        if (!isRealTime) return null
        val realTimeImage = ContextCompat.getDrawable(context, R.drawable.ic_realtime)
        val inset = textSize * 0.25
        val insetDrawable = InsetDrawable(realTimeImage, 0, 0, (textSize - inset).toInt(), (textSize - inset).toInt())
        insetDrawable.bounds = Rect(0, 0, (textSize + inset).toInt(), (textSize + inset).toInt())
        return insetDrawable
    }

    /**
     * find() takes the first "H h MM" match anywhere in the string. The date starts from the trip
     * search date, so its day and its seconds are kept and only the hour and minute are replaced.
     */
    fun parseDepartureDate(hour: String): Date? {
        val matcher = timePattern.matcher(hour)
        if (matcher.find()) {
            val hours = matcher.group(1)?.toInt() ?: return null
            val minutes = matcher.group(2)?.toInt() ?: return null
            val calendar = Calendar.getInstance()
            val tripDate = tripPlannerPresenter.getTripSearch().tripDate
            calendar.time = Date(tripDate.time)
            // Only hours are compared. With a search at 23:00, "0h15" becomes 00:15 the next day,
            // but "14h10" against a 14:50 search stays the same day.
            if (hours < tripDate.hours) {
                calendar.add(Calendar.DATE, 1)
            }
            calendar.set(Calendar.HOUR_OF_DAY, hours)
            calendar.set(Calendar.MINUTE, minutes)
            return calendar.time
        }
        return null
    }


    companion object {
        /**
         * Hours have one or two digits and minutes exactly two; CASE_INSENSITIVE also accepts "H"
         * as the separator.
         */
        private val timePattern = Pattern.compile("(\\d{1,2})h(\\d{2})", Pattern.CASE_INSENSITIVE)
    }

    fun hideStopViews() {
        listOf(
            binding.firstTcStopLabel,
            binding.firstDepartureHour,
            binding.secondDepartureHour,
            binding.thirdDepartureHour,
            binding.footerBackground,
        ).forEach { it.hide() }
    }

    /**
     * Sets the lifecycle owner first so that LiveData-backed bindings can update. It must run
     * before initializeTripSections or updateDeparturesDisplay, which read the stored entity.
     */
    fun bindTripResult(tripResultEntity: AsynchronousTripEntity, injector: FlavorFragmentComponent) {
        binding.lifecycleOwner = injector.fragment.viewLifecycleOwner
        binding.setTripResult(tripResultEntity)
        binding.setTransportModeDrawableType(TransportModeDrawableType.TRIP_RESULT)
        asynchronousTripEntity = tripResultEntity
        this.injector = injector
        // On-my-own trips are treated like walking trips for layout and show no stop or departure
        // views.
        onMyOwn = tripResultEntity.planTripGroupType == PlanTripGroupType.ON_MY_OWN
        binding.setIsOnMyOwn(onMyOwn)
        if (onMyOwn) {
            hideStopViews()
            updateConstraints(true)
        } else {
            initializeTripSections()
        }
    }

    fun initializeTripSections() {
        // The departure and step setup below applies only to trips that are not on-my-own.
        updateConstraints(false)

        setTextOrHide(binding.networkList, asynchronousTripEntity.networks, true)

        updateDeparturesDisplay()

        // A new Flexbox manager is set on every call, so steps wrap onto further lines instead of
        // scrolling.
        binding.tripOverview.layoutManager = FlexboxLayoutManager(context)

        if (::injector.isInitialized) {
            // The factory lambda is handed to updateOrCreate together with the steps.
            binding.tripOverview.updateOrCreate(
                asynchronousTripEntity.steps,
                { adapterFactory.createTripResultSectionListAdapter(asynchronousTripEntity.steps, injector) },
                true
            )
        }
    }

    /**
     * At most three departures are shown and any extra entries are ignored. Example: with two
     * departures the first two slots are filled and the third is hidden.
     */
    fun showNextDepartures(nextDepartures: List<AsynchronousHourEntity>) {
        val views = listOf(binding.firstDepartureHour, binding.secondDepartureHour, binding.thirdDepartureHour)
        var hasVisibleDepartures = false

        views.forEachIndexed { index, textView ->
            nextDepartures.getOrNull(index)?.let { departure ->
                textView.text = formatHour(departure.hour)
                textView.setRealTimeDrawable(departure.isRealTime)
                textView.show()
                hasVisibleDepartures = true
            } ?: run {
                textView.hide()
            }
        }

        // The footer and label appear only if at least one slot was filled; otherwise all stop
        // views are hidden again.
        if (hasVisibleDepartures) {
            binding.firstTcStopLabel.show()
            if (resources.getBoolean(R.bool.show_regular_timetable_remainingTime)) {
                // In remaining-time mode the label names the departure stop, matching the minute
                // counts shown in the slots.
                binding.firstTcStopLabel.text = context.getString(R.string.regular_timetable_nextDeparture_from, asynchronousTripEntity.departureStop.name)
            } else {
                binding.firstTcStopLabel.setText(R.string.regular_timetable_nextDeparture)
            }
            binding.footerBackground.show()
        } else {
            hideStopViews()
        }
    }

    fun updateDeparturesDisplay() {
        // Groups that don't use transit hide the stop views and return early, without reading
        // nextDeparture.
        val nextDepartures = when (asynchronousTripEntity.planTripGroupType.useTransit) {
            true -> asynchronousTripEntity.nextDeparture
            else -> {
                hideStopViews()
                return
            }
        }
        when (nextDepartures != null) {
            true -> showNextDepartures(nextDepartures)
            else -> hideStopViews()
        }
    }



    /**
     * disabled takes priority over fare, and a fare of zero or less shows the free or unauthorised
     * text.
     */
    fun updatePriceLabel(fare: Float, used: Boolean, disabled: Boolean) {
        if (onMyOwn) return

        when {
            disabled -> {
                binding.priceAmountLayout.visibility = INVISIBLE
                binding.priceLabel.run {
                    visibility = VISIBLE
                    text = resources.getString(R.string.trip_unauthorised_price)
                }
            }
            fare > 0 -> {
                binding.priceAmountLayout.visibility = VISIBLE
                binding.priceLabel.visibility = GONE

                // Float.toString splits into whole and decimal parts: 2.5f gives "2" and "5", so
                // the amount reads "2," and "5" goes through padToTwoDecimals.
                val priceList = fare.toString().split(".")

                binding.priceAmountLayout.findViewById<AppCompatTextView>(R.id.amount_text_view).text = "${priceList[0]},"
                val decimal =  binding.priceAmountLayout.findViewById<TextView>(R.id.decimal_text_view)

                setTextOrHide(decimal, priceList[1].padToTwoDecimals(), true)
            }
            else -> {
                binding.priceAmountLayout.visibility = View.INVISIBLE
                binding.priceLabel.visibility = VISIBLE
                // The flag chooses between a free label, known or unknown depending on used and
                // marked with an asterisk, and the unauthorised text.
                if(resources.getBoolean(R.bool.free_trip_show_non_priced_reason)) {
                    binding.priceLabel.text = resources.getString(if (used) R.string.free_label_known else R.string.free_label_unknown) + "*"
                } else {
                    binding.priceLabel.text =resources.getString(R.string.trip_unauthorised_price)
                }
            }
        }
    }

    /**
     * This is a member extension, so it is usable only inside this class, where
     * createInsetDrawable is in scope.
     */
    fun TextView.setRealTimeDrawable(isRealTime: Boolean) {
        val textSize = textSize
        setCompoundDrawables(createInsetDrawable(textSize, isRealTime), null, null, null)
        // The negative padding pulls the text back over the drawable's 1.25 × textSize width, so
        // the text shifts by only about a quarter of the text size.
        compoundDrawablePadding = -textSize.toInt()
    }
}
