/*
 * Shows a details panel for a map marker. The panel is a fragment chosen by the marker's class,
 * placed in a container view that acts as a bottom sheet. It also draws the label view for a line
 * shape. Call initialize first, since every other method reads the container and map wrapper it
 * stores. After that, showInfoWindow and clear alternate: show remembers the host fragment so that
 * clear can remove the panel through the same child fragment manager. The sheet behaviour is read
 * from the container on each use, and every sheet call does nothing when the container has no
 * bottom sheet behaviour.
 */
package fr.ixsator.product.presentation.infrastructure.map

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import fr.ixsator.mapwrapperlib.controller.MapWrapper
import fr.ixsator.product.R
import fr.ixsator.product.domain.infrastructure.controller.ProductConfigController
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.infrastructure.resources.MacaroonConfigurationProvider
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter
import fr.ixsator.product.presentation.model.map.AirportMapMarker
import fr.ixsator.product.presentation.model.map.BikeStationMapMarker
import fr.ixsator.product.presentation.model.map.CarSharingStationMapMarker
import fr.ixsator.product.presentation.model.map.CarSharingVehicleOfferMapMarker
import fr.ixsator.product.presentation.model.map.MapLineShape
import fr.ixsator.product.presentation.model.map.MapMarker
import fr.ixsator.product.presentation.model.map.ParkingMapMarker
import fr.ixsator.product.presentation.model.map.PlaceMapMarker
import fr.ixsator.product.presentation.model.map.RoadEventMapMarker
import fr.ixsator.product.presentation.model.map.StopMapMarker
import fr.ixsator.product.presentation.model.map.TrafficEventMarker
import fr.ixsator.product.presentation.model.map.TrainStationMapMarker
import fr.ixsator.product.presentation.view.custom.macaroon.MacaroonView
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.RoadEventInfoWindowFragment
import fr.ixsator.product.presentation.view.fragment.dialog.AirportInfoFragment
import fr.ixsator.product.presentation.view.fragment.dialog.BikeStationInfoWindowFragment
import fr.ixsator.product.presentation.view.fragment.dialog.CarSharingOfferInfoWindowFragment
import fr.ixsator.product.presentation.view.fragment.dialog.CarSharingStationInfoWindowFragment
import fr.ixsator.product.presentation.view.fragment.dialog.ParkingInfoWindowFragment
import fr.ixsator.product.presentation.view.fragment.dialog.PlaceInfoWindowFragment
import fr.ixsator.product.presentation.view.fragment.dialog.StopInfoWindowFragment
import fr.ixsator.product.presentation.view.fragment.dialog.TrafficEventInfoWindowFragment
import fr.ixsator.product.presentation.view.fragment.dialog.TrainStationInfoFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.InfoWindowFragmentType
import fr.ixsator.product.presentation.view.type.TransportModeDrawableType
import javax.inject.Inject

/**
 * Shows the info window of a map marker: the fragment matching the marker's type is put in the
 * info window container of the host map screen, and removed again on clear. Also draws the label
 * of a line shape for the map.
 */
class MapInfoWindowProvider @Inject constructor(
    private val context: Context,
    private val drawableProvider: DrawableProvider,
    private val colorProvider: ColorProvider,
    private val macaroonConfigurationProvider: MacaroonConfigurationProvider,
    private val deviceIndependentConverter: DeviceIndependentConverter,
    private val productConfigController: ProductConfigController,
    private val dateTimeManager: DateTimeManager
) {

    /**
     * Null until initialize; until then, every method that reads it returns early or does nothing.
     */
    private var container: View? = null
    /**
     * Used only by clear, to close the map's own info window along with the panel.
     */
    private var mapWrapper: MapWrapper? = null
    /**
     * The fragment whose child fragment manager holds the current panel. It is set only when a
     * panel is actually shown and reset by clear.
     */
    private var host: Fragment? = null

    /**
     * Read from the container's current layout params each time. It is null when the container's
     * params are not CoordinatorLayout params or its behaviour is not a BottomSheetBehavior;
     * expanding, peeking and callbacks are then skipped.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<*>?
        get() = (container?.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? BottomSheetBehavior<*>

    /**
     * The container holds the info window fragments in its fragment container; it stays hidden
     * until a marker is shown.
     */
    fun initialize(container: View, mapWrapper: MapWrapper) {
        this.container = container
        this.mapWrapper = mapWrapper
        // Hidden until showInfoWindow makes it visible.
        container.visibility = View.GONE
    }

    /**
     * Replaces the info window shown by the host with the one of the marker. A marker without an
     * info window leaves the current one.
     */
    fun showInfoWindow(marker: MapMarker, host: Fragment) {
        // Returning before the host is replaced means a marker type without a panel keeps the
        // previous host, so a later clear still removes the panel already shown.
        val fragment = createInfoWindowFragment(marker) ?: return
        this.host = host
        // Each kind of panel is added under the same PLACE tag, because clear finds the panel by
        // that tag alone. The host's view must contain the R.id.fragment_container view for the
        // replace to find its parent.
        host.childFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, fragment, InfoWindowFragmentType.PLACE.tag)
            .commit()
        // The container is made visible before the sheet is expanded.
        container?.visibility = View.VISIBLE
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Removes the info window shown and hides the container.
     */
    fun clear() {
        // The child fragment manager is used only while the host is added. For a host that is
        // gone, the lookup and removal are skipped, but the state below is still reset.
        host?.let { host ->
            if (host.isAdded) {
                host.childFragmentManager.findFragmentByTag(InfoWindowFragmentType.PLACE.tag)?.let {
                    host.childFragmentManager.beginTransaction().remove(it).commit()
                }
            }
        }
        // Reset even when no panel was found, so a second clear does no fragment work.
        host = null
        mapWrapper?.hideInfoWindow()
        container?.visibility = View.GONE
    }

    /**
     * Has no effect before initialize, or when the container has no bottom sheet behaviour.
     */
    fun registerBottomSheetCallback(callback: BottomSheetBehavior.BottomSheetCallback) {
        bottomSheetBehavior?.addBottomSheetCallback(callback)
    }

    /**
     * Pass the same callback instance that was registered, or nothing is removed.
     */
    fun unregisterBottomSheetCallback(callback: BottomSheetBehavior.BottomSheetCallback) {
        bottomSheetBehavior?.removeBottomSheetCallback(callback)
    }

    /**
     * Moves the info window down to topMargin; the sheet peeks with what is left of the container
     * height below it.
     */
    fun setOffset(topMargin: Int, height: Int) {
        // Before initialize there is no container, and the offset is ignored.
        val view = container ?: return
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = topMargin
            // Assigning the params back makes the view take the new margin in its next layout.
            view.layoutParams = it
        }
        // For example, height 800 and topMargin 200 give a peek of 600. A topMargin of 900 gives 0
        // rather than -100.
        bottomSheetBehavior?.peekHeight = (height - topMargin).coerceAtLeast(0)
    }

    /**
     * The label drawn on a line shape: the line's macaroon in its colour.
     */
    fun createLineShapeView(mapLineShape: MapLineShape): View =
        MacaroonView(context).apply {
            // The text is the line number, or the line name when the number is empty. The text
            // colour is chosen to contrast with the line colour.
            setup(
                macaroonConfigurationProvider.getConfigurationFor(mapLineShape.transportModeType),
                TransportModeDrawableType.fromTransportModeType(mapLineShape.transportModeType).macaroonIconRes,
                mapLineShape.lineNumber.ifEmpty { mapLineShape.name },
                colorProvider.parseColorOrDefault(mapLineShape.lineColor),
                colorProvider.pickContrastColor(mapLineShape.lineColor)
            )
            // Measuring with UNSPECIFIED on both axes lets the view take the size its content
            // wants.
            measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // Layout at the origin gives the view real bounds at its measured size, which a view
            // not in a window would not get otherwise.
            layout(0, 0, measuredWidth, measuredHeight)
        }

    /**
     * Any marker class not listed, including plain MapMarker, gives null, so showInfoWindow shows
     * nothing.
     */
    private fun createInfoWindowFragment(marker: MapMarker): Fragment? = when (marker) {
        is StopMapMarker -> StopInfoWindowFragment.newInstance(marker.tripPointEntity)
        is TrainStationMapMarker -> TrainStationInfoFragment.newInstance(marker.tripPointEntity)
        is AirportMapMarker -> AirportInfoFragment.newInstance(marker.tripPointEntity)
        is ParkingMapMarker -> ParkingInfoWindowFragment.newInstance(marker.tripPointEntity)
        is BikeStationMapMarker -> BikeStationInfoWindowFragment.newInstance(marker.tripPointEntity)
        is PlaceMapMarker -> PlaceInfoWindowFragment.newInstance(marker.tripPointEntity)
        is CarSharingStationMapMarker -> CarSharingStationInfoWindowFragment.newInstance(marker.carSharingStationEntity)
        is CarSharingVehicleOfferMapMarker -> CarSharingOfferInfoWindowFragment.newInstance(marker.carSharingOfferEntity)
        is TrafficEventMarker -> TrafficEventInfoWindowFragment.newInstance(marker.trafficEventEntity)
        is RoadEventMapMarker -> RoadEventInfoWindowFragment.newInstance(marker.eventEntity, marker.latitude, marker.longitude)
        else -> null
    }
}
