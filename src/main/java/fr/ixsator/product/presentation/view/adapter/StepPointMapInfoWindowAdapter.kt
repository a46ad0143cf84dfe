/*
 * Map info window adapter that shows the name of a trip step marker. The marker id is resolved
 * through MapMarkerAdapter to a TripStepMapMarker, and that marker's point name is put into an
 * inflated TextView. Names longer than 30 characters are shortened first.
 */
package fr.ixsator.product.presentation.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import fr.ixsator.mapwrapperlib.view.adapter.MapInfoWindowAdapter
import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter
import fr.ixsator.product.presentation.model.map.TripStepMapMarker

class StepPointMapInfoWindowAdapter(
    private val context: Context,
    private val mapMarkerAdapter: MapMarkerAdapter?,
    private val deviceIndependentConverter: DeviceIndependentConverter
) : MapInfoWindowAdapter {
    /**
     * Always returns an empty FrameLayout, so only getInfoWindow supplies the shown content.
     */
    override fun getInfoContents(markerId: String?): View {
        return FrameLayout(context)
    }

    override fun getInfoWindow(markerId: String?): View {
        // A null markerId gets an empty FrameLayout instead of a text window.
        return markerId?.let { id ->
            var markerText = (mapMarkerAdapter?.getMapMarker(id) as? TripStepMapMarker)?.tripPointEntity?.name
            // Missing or too long names are truncated and followed by the ellipsis resource
            if (markerText == null || markerText.length > MAX_STEP_NAME_LENGTH) {
                // A 35-character name keeps its first 30 characters, followed by the string
                // resource. A null name becomes that resource text alone.
                markerText = "${markerText.orEmpty().take(MAX_STEP_NAME_LENGTH)}${context.getString(2131888684)}"
            }
            // The layout is inflated with no parent. The text is set only if its root view is a
            // TextView.
            LayoutInflater.from(context).inflate(R.layout.map_info_window, null).apply {
                (this as? TextView)?.text = markerText
            }
        } ?: run {
            FrameLayout(context)
        }
    }

    companion object {
        private const val MAX_STEP_NAME_LENGTH = 30
    }
}
