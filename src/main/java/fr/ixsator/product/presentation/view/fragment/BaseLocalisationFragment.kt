package fr.ixsator.product.presentation.view.fragment

import android.location.Location
import com.google.android.gms.location.LocationListener
import fr.ixsator.product.domain.model.UserLocation
import fr.ixsator.product.presentation.controller.LocationServicesController
import fr.ixsator.product.presentation.controller.sensor.SensorController

import javax.inject.Inject

/**
 * Abstract class for the fragments that follow the user's location (map, trip planning, trip
 * details, car sharing around me): it holds the location services and sensor controllers.
 * After requestLocation, the first location reaches onLocationReceived and the following ones
 * onLocationUpdated, until the fragment stops.
 */
abstract class BaseLocalisationFragment : BaseFragment(), LocationListener {

    @Inject
    lateinit var locationServicesController: LocationServicesController

    @Inject
    lateinit var sensorController: SensorController

    private var hasReceivedLocation = false

    override fun onStart() {
        super.onStart()
        locationServicesController.connectClient()
    }

    override fun onStop() {
        locationServicesController.removeLocationUpdates(this)
        locationServicesController.disconnectClient()
        hasReceivedLocation = false
        super.onStop()
    }

    /**
     * Gives the last known location at once when there is one, then asks for updates.
     */
    open fun requestLocation() {
        locationServicesController.lastLocation?.let { deliverLocation(it) }
        locationServicesController.requestLocationUpdates(this, LOCATION_INTERVAL_MS, LOCATION_FASTEST_INTERVAL_MS)
    }

    override fun onLocationChanged(location: Location) {
        deliverLocation(UserLocation(location.latitude, location.longitude, location.bearing))
    }

    private fun deliverLocation(userLocation: UserLocation) {
        if (hasReceivedLocation) {
            onLocationUpdated(userLocation)
        } else {
            hasReceivedLocation = true
            onLocationReceived(userLocation)
        }
    }

    open fun onLocationReceived(userLocation: UserLocation) {}

    open fun onLocationUpdated(userLocation: UserLocation) {}

    companion object {
        private const val LOCATION_INTERVAL_MS = 10_000L
        private const val LOCATION_FASTEST_INTERVAL_MS = 5_000L
    }
}
