/*
 * Drives the expandable traffic and parking side sliders: it binds their layouts, decides whether
 * traffic is active, shows an activation dialog and stores each slider's position in
 * UserPreferences. bindLayouts must run first, because it sets the lateinit shortCutFragmentType
 * and the layouts and context that the other methods read. The controller serves as the seek-bar
 * callback for both sliders, tells them apart by which layout holds the touched view, and reports
 * released changes through TrafficColorCallback.
 */
package fr.ixsator.product.presentation.controller.traffic

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import fr.ixsator.product.R
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBox
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxType
import fr.ixsator.product.presentation.infrastructure.listener.SeekBarListenerFactory
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.view.callback.AnimatedSeekBarCallback
import fr.ixsator.product.presentation.view.callback.TrafficColorCallback
import fr.ixsator.product.presentation.view.callback.TrafficColorDialogCallback
import fr.ixsator.product.presentation.view.custom.ExpandableSideLayout
import fr.ixsator.product.presentation.view.fragment.fragmentType.ShortCutFragmentType
import fr.ixsator.product.presentation.view.type.MapFilterType
import fr.ixsator.product.presentation.view.type.SliderType
import javax.inject.Inject

class TrafficSideBarController @Inject constructor(
    private val clickListenerFactory: ClickListenerFactory,
    private val seekBarFactory: SeekBarListenerFactory,
    private val userPreferences: UserPreferences,
    private val dateTimeManager: DateTimeManager,
) : TrafficColorDialogCallback, AnimatedSeekBarCallback {

    /**
     * Until bindLayouts runs these are null, and any method that reaches them through ?. does
     * nothing.
     */
    private var trafficLayout: ExpandableSideLayout? = null
    private var parkingLayout: ExpandableSideLayout? = null
    private var trafficColorCallback: TrafficColorCallback? = null
    private var context: Context? = null

    lateinit var shortCutFragmentType: ShortCutFragmentType

    /**
     * These are set while the user's finger is on the traffic or parking slider, so
     * onProgressChanged reacts only to dragging and not to progress set from code.
     */
    private var trackingTraffic: Boolean = false
    private var trackingParking: Boolean = false

    /**
     * This flag is read by isTrafficActive only when the shortcut type doesn't support traffic
     * favorites.
     */
    private var trafficActive: Boolean = false

    fun bindLayouts(
        trafficLayout: ExpandableSideLayout?,
        parkingLayout: ExpandableSideLayout,
        trafficColorCallback: TrafficColorCallback,
        context: Context,
        shortCutFragmentType: ShortCutFragmentType = ShortCutFragmentType.TRANSPORT,
    ) {
        this.shortCutFragmentType = shortCutFragmentType
        this.trafficLayout = trafficLayout
        this.parkingLayout = parkingLayout
        this.trafficColorCallback = trafficColorCallback
        this.context = context
        // With the traffic filter disabled by resource, both layouts are hidden and no slider
        // listener is attached.
        if (context.resources.getBoolean(R.bool.activate_traffic_filter)) {
            // The active state is applied before the slider is set up, so the headline starts out
            // as offline, realtime or a value.
            setTrafficActive(isTrafficActive())
            setupTrafficSlider()
            trafficLayout?.visibility = View.VISIBLE
            // The parking slider is prepared only for the PARKING type with its resource flag on;
            // otherwise the parking layout keeps whatever visibility it had.
            if (shortCutFragmentType == ShortCutFragmentType.PARKING &&
                context.resources.getBoolean(R.bool.activate_parking_slider)
            ) {
                setupParkingSlider()
                parkingLayout.visibility = View.VISIBLE
            }
        } else {
            trafficLayout?.visibility = View.GONE
            parkingLayout.visibility = View.GONE
        }
    }

    fun isTrafficActive(): Boolean {
        // supportTraffic() is nullable, and null counts as unsupported. When traffic is supported,
        // it is active exactly when the TRAFFIC filter id is among the favorite ids. Otherwise
        // either a nonzero stored traffic value or the trafficActive flag is enough, so a value of
        // 0 with the flag false means inactive.
        return if (shortCutFragmentType.supportTraffic() == true) {
            userPreferences.favoriteIds.contains(MapFilterType.TRAFFIC.id.toString())
        } else {
            getSliderValue(SliderType.TRAFFIC) != 0 || trafficActive
        }
    }

    fun toggleParkingLayout() {
        parkingLayout?.toggle()
    }

    fun onTrafficButtonClick() {
        // An inactive filter first asks the user through a dialog. The activate listener receives
        // this controller as its TrafficColorDialogCallback, and the other button only dismisses.
        // With no bound context, nothing is shown.
        if (isTrafficActive().not()) {
            val activateListener = clickListenerFactory.createActivateTrafficColorClickListener(this)
            val dismissListener = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
            context?.let { ctx ->
                DialogBox.createDialogBox(
                    ctx,
                    DialogBoxType.ActiveTrafficColorAlertDialog(activateListener, dismissListener)
                ).show()
            }
        } else {
            trafficLayout?.toggle()
        }
    }

    override fun onColorDialogConfirmed() {
        // For types that support traffic, the favorite ids are fetched, extended with the TRAFFIC
        // id and assigned back to the preference. Other types rely on setTrafficActive(true)
        // setting the trafficActive flag instead.
        if (shortCutFragmentType.supportTraffic() == true) {
            val currentFavorite = userPreferences.favoriteIds
            currentFavorite.add(MapFilterType.TRAFFIC.id.toString())
            userPreferences.favoriteIds = currentFavorite
        }
        setTrafficActive(true)
        if (shortCutFragmentType.supportTraffic() == true) {
            trafficColorCallback?.onTrafficColorChanged()
        }
    }

    private fun setupTrafficSlider() {
        trafficLayout?.let { layout ->
            val slider: AppCompatSeekBar = layout.findViewById(R.id.seek_bar_traffic)
            // The slider opens at the stored traffic value, and its maximum comes from an integer
            // resource.
            val currentValue = getSliderValue(SliderType.TRAFFIC)
            slider.progress = currentValue
            slider.max = layout.context.resources.getInteger(R.integer.traffic_seekbar_size)
            val iconTrafficFilter =
                layout.findViewById<ImageView>(R.id.image_view_seek_bar_traffic_icon)
            iconTrafficFilter.setImageDrawable(ContextCompat.getDrawable(layout.context, R.drawable.icon_car))
            // The listener factory gets this controller as the callback, plus the traffic title
            // architecture integer.
            slider.setOnSeekBarChangeListener(
                seekBarFactory.createListener(
                    layout.context.resources.getInteger(R.integer.traffic_seekbar_title_architecture),
                    this
                )
            )
        }
    }

    private fun setupParkingSlider() {
        parkingLayout?.let { layout ->
            val slider: AppCompatSeekBar = layout.findViewById(R.id.seek_bar_traffic)
            // Each branch below picks the stored value, the maximum, the icon and the architecture
            // resource for the slider.
            layout.isActivated = true

            var architecture = layout.context.resources.getInteger(R.integer.traffic_seekbar_title_architecture)
            when (shortCutFragmentType) {
                ShortCutFragmentType.PARKING -> {
                    val currentValue = getSliderValue(SliderType.PARKING)
                    slider.progress = currentValue
                    slider.max = layout.context.resources.getInteger(R.integer.parking_seekbar_size)
                    val iconTrafficFilter =
                        layout.findViewById<ImageView>(R.id.image_view_seek_bar_traffic_icon)
                    iconTrafficFilter.setImageDrawable(ContextCompat.getDrawable(layout.context, R.drawable.icon_person_sitting))
                    architecture = layout.context.resources.getInteger(R.integer.parking_seekbar_title_architecture)
                    // The parking headline is refreshed from the stored value straight away; the
                    // bike station branch leaves the label untouched.
                    updateSliderLabel(SliderType.PARKING, userPreferences.versionCode)
                }
                ShortCutFragmentType.BIKE_STATION, ShortCutFragmentType.BIKE_STATION_WITHOUT_TRANSPORT_MODE_FILTER -> {
                    val currentValue = getSliderValue(SliderType.VLS)
                    slider.progress = currentValue
                    slider.max = layout.context.resources.getInteger(R.integer.vls_seekbar_size)
                    val iconTrafficFilter =
                        layout.findViewById<ImageView>(R.id.image_view_seek_bar_traffic_icon)
                    iconTrafficFilter.setImageDrawable(ContextCompat.getDrawable(layout.context, R.drawable.icon_elec_bike))
                    architecture = layout.context.resources.getInteger(R.integer.vls_seekbar_title_architecture)
                }

                else -> {
                    // Other types leave progress and maximum unchanged, keep the traffic
                    // architecture value and change only the icon.
                    val iconTrafficFilter =
                        layout.findViewById<ImageView>(R.id.image_view_seek_bar_traffic_icon)
                    iconTrafficFilter.setImageDrawable(ContextCompat.getDrawable(layout.context, R.drawable.icon_car))
                }
            }
            slider.setOnSeekBarChangeListener(seekBarFactory.createListener(architecture, this))
        }
    }

    fun syncParkingProgress() {
        // Pushes the stored parking value into the parking slider without touching its label.
        parkingLayout?.findViewById<ProgressBar>(R.id.seek_bar_traffic)?.progress =
            getSliderValue(SliderType.PARKING)
    }

    fun getSliderValue(sliderType: SliderType): Int {
        // Each slider type maps to one preference: TRAFFIC to sortOrder, PARKING to versionCode
        // and VLS to timeoutSeconds. saveSliderValue uses the same mapping.
        return when (sliderType) {
            SliderType.TRAFFIC -> userPreferences.sortOrder
            SliderType.PARKING -> userPreferences.versionCode
            SliderType.VLS -> userPreferences.timeoutSeconds
        }
    }

    fun refreshTrafficSlider() {
        // Recomputes the active state. An inactive filter has its stored value reset to 0 and its
        // layout closed, and the slider then shows the stored value, which is 0 in that case.
        val isTrafficActive = isTrafficActive()
        setTrafficActive(isTrafficActive)
        if (isTrafficActive.not()) {
            saveSliderValue(SliderType.TRAFFIC, 0)
            trafficLayout?.close()
        }
        trafficLayout?.findViewById<ProgressBar>(R.id.seek_bar_traffic)?.progress =
            getSliderValue(SliderType.TRAFFIC)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // Both layouts contain a view with the same id, so the touched slider is identified by
        // comparing it with each layout's view, traffic first.
        if (seekBar == trafficLayout?.findViewById<ProgressBar>(R.id.seek_bar_traffic)) {
            trackingTraffic = true
        } else if (seekBar == parkingLayout?.findViewById<ProgressBar>(R.id.seek_bar_traffic)) {
            trackingParking = true
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        if (seekBar == trafficLayout?.findViewById<ProgressBar>(R.id.seek_bar_traffic)) {
            // The position is saved and the callback told only on release. Traffic triggers a
            // color refresh, while parking passes the stored parking value read back after saving.
            val progressValue = trafficLayout?.findViewById<ProgressBar>(R.id.seek_bar_traffic)?.progress ?: 0
            saveSliderValue(SliderType.TRAFFIC, progressValue)
            trafficColorCallback?.onTrafficColorChanged()
            trackingTraffic = false
        } else if (seekBar == parkingLayout?.findViewById<ProgressBar>(R.id.seek_bar_traffic)) {
            val progressValue = parkingLayout?.findViewById<ProgressBar>(R.id.seek_bar_traffic)?.progress ?: 0
            saveSliderValue(SliderType.PARKING, progressValue)
            trafficColorCallback?.onParkingSliderChanged(getSliderValue(SliderType.PARKING))
            trackingParking = false
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int) {
        // This applies only while a drag is tracked: the label follows the finger and the progress
        // is written back to the same view.
        if (seekBar == trafficLayout?.findViewById<ProgressBar>(R.id.seek_bar_traffic) && trackingTraffic) {
            updateSliderLabel(SliderType.TRAFFIC, progress)
            trafficLayout?.findViewById<ProgressBar>(R.id.seek_bar_traffic)?.progress = progress
        } else if (seekBar == parkingLayout?.findViewById<ProgressBar>(R.id.seek_bar_traffic) && trackingParking) {
            updateSliderLabel(SliderType.PARKING, progress)
            parkingLayout?.findViewById<ProgressBar>(R.id.seek_bar_traffic)?.progress = progress
        }
    }

    fun saveSliderValue(sliderType: SliderType, value: Int) {
        when (sliderType) {
            SliderType.TRAFFIC -> userPreferences.sortOrder = value
            SliderType.PARKING -> userPreferences.versionCode = value
            SliderType.VLS -> userPreferences.timeoutSeconds = value
        }
    }

    fun setTrafficActive(isActive: Boolean) {
        // Without a traffic layout this does nothing, which also leaves trafficActive unchanged.
        // Otherwise the flag, the layout and its icon take the new state, and the headline is
        // redrawn from the stored value.
        trafficLayout?.let { layout ->
            val sliderType = SliderType.TRAFFIC
            val sliderValue = getSliderValue(sliderType)
            trafficActive = isActive
            layout.isActivated = isActive
            val iconTrafficFilter: ImageView = layout.findViewById(R.id.image_view_seek_bar_traffic_icon)
            iconTrafficFilter.isActivated = isActive
            updateSliderLabel(sliderType, sliderValue, isActive)
        }
    }

    fun updateSliderLabel(sliderType: SliderType, sliderValue: Int, isActive: Boolean = true) {
        // Only TRAFFIC and PARKING have a headline; VLS changes nothing.
        if (sliderType == SliderType.TRAFFIC) {
            trafficLayout?.let { layout ->
                val progressValueHeadline: TextView = layout.findViewById(R.id.text_view_headline)
                // When inactive, the traffic headline shows the offline text whatever the value.
                // When active, 0 shows the realtime text, and a value such as 15 is formatted into
                // the traffic headline string.
                progressValueHeadline.text = if (isActive.not()) {
                    layout.context?.getString(R.string.map_view_list_filter_traffic_offline)
                } else if (sliderValue == 0) {
                    layout.context?.getString(R.string.map_view_list_filter_traffic_realtime)
                } else {
                    layout.context?.getString(R.string.map_view_list_filter_traffic_headline, sliderValue)
                }
            }

        } else if (sliderType == SliderType.PARKING) {
            parkingLayout?.let { layout ->
                val progressValueHeadline: TextView = layout.findViewById(R.id.text_view_headline)
                // The parking headline ignores isActive: 0 gives the realtime text, and any other
                // value is formatted into the parking headline.
                progressValueHeadline.text = if (sliderValue == 0) {
                    layout.context?.getString(R.string.map_view_list_filter_traffic_realtime)
                } else {
                    layout.context?.getString(R.string.map_view_list_filter_parking_headline, sliderValue)
                }
            }
        }
    }

    companion object
}
