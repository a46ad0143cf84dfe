package fr.ixsator.product.presentation.view.fragment

import android.location.Location
import android.os.Bundle
import android.view.View
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import fr.ixsator.product.R
import fr.ixsator.product.domain.model.UserLocation
import fr.ixsator.product.presentation.controller.LocationServicesController
import fr.ixsator.product.presentation.controller.sensor.SensorController

import javax.inject.Inject

/**
 * Abstract class for the fragments that follow the user's location (map, trip planning, trip
 * details, car sharing around me): it holds the location services and sensor controllers.
 * After requestLocation, the first location reaches onLocationReceived and the following ones
 * onLocationUpdated, until the fragment stops. It takes the location client's connection callbacks
 * (LocationServicesFactory builds the client with this fragment): updates asked for before the
 * client connected are asked for again once it is.
 */
abstract class BaseLocalisationFragment : BaseFragment(), LocationListener,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    @Inject
    lateinit var locationServicesController: LocationServicesController

    @Inject
    lateinit var sensorController: SensorController

    private var hasReceivedLocation = false

    private var locationRequested = false

    override fun onStart() {
        super.onStart()
        locationServicesController.connectClient()
    }

    override fun onStop() {
        locationServicesController.removeLocationUpdates(this)
        locationServicesController.disconnectClient()
        hasReceivedLocation = false
        locationRequested = false
        super.onStop()
    }

    /**
     * Gives the last known location at once when there is one, then asks for updates.
     */
    open fun requestLocation() {
        locationRequested = true
        locationServicesController.lastLocation?.takeIf { it != UserLocation.DEFAULT_USER_LOCATION }?.let { deliverLocation(it) }
        locationServicesController.requestLocationUpdates(this, LOCATION_INTERVAL_MS, LOCATION_FASTEST_INTERVAL_MS)
    }

    override fun onLocationChanged(location: Location) {
        deliverLocation(UserLocation(location.latitude, location.longitude, location.bearing))
    }

    /** The fix is kept as the last known position, which the distances of the app's lists and windows are measured from. */
    private fun deliverLocation(userLocation: UserLocation) {
        commonLocationPreference.saveLocation(userLocation.latitude, userLocation.longitude, userLocation.bearing)
        if (hasReceivedLocation) {
            onLocationUpdated(userLocation)
        } else {
            hasReceivedLocation = true
            onLocationReceived(userLocation)
        }
    }

    open fun onLocationReceived(userLocation: UserLocation) {}

    override fun onConnected(connectionHint: Bundle?) {
        if (locationRequested) {
            requestLocation()
        }
    }

    override fun onConnectionSuspended(cause: Int) {}

    override fun onConnectionFailed(result: ConnectionResult) {}

    /** The centre of the area that the app serves (R.string.default_latitude and default_longitude). */
    val defaultUserLocation: UserLocation
        get() = UserLocation(getString(R.string.default_latitude).toDouble(), getString(R.string.default_longitude).toDouble(), 0f)

    /** A known position, not the "no position" default. */
    fun isUserLocationValid(): Boolean {
        val location = locationServicesController.lastLocation
        return location != null && location != UserLocation.DEFAULT_USER_LOCATION
    }

    fun isLocationInArea(userLocation: UserLocation?): Boolean =
        userLocation != null && isPositionInArea(userLocation.latitude, userLocation.longitude)

    /** Within R.integer.service_area_radius_in_meter of the area's centre. */
    fun isPositionInArea(latitude: Double, longitude: Double): Boolean {
        val distance = FloatArray(1)
        Location.distanceBetween(defaultUserLocation.latitude, defaultUserLocation.longitude, latitude, longitude, distance)
        return distance[0] <= resources.getInteger(R.integer.service_area_radius_in_meter)
    }

    open fun onLocationUpdated(userLocation: UserLocation) {}

    /** Shows or hides the loading overlay (layout/loading_overlay, found by its binding tag) that the fragment's layout includes, if any. */
    fun showLoader() {
        view?.findViewWithTag<View>(LOADING_OVERLAY_TAG)?.visibility = View.VISIBLE
    }

    fun hideLoader() {
        view?.findViewWithTag<View>(LOADING_OVERLAY_TAG)?.visibility = View.GONE
    }

    companion object {
        private const val LOADING_OVERLAY_TAG = "layout/loading_overlay_0"
        private const val LOCATION_INTERVAL_MS = 10_000L
        private const val LOCATION_FASTEST_INTERVAL_MS = 5_000L
    }
}
