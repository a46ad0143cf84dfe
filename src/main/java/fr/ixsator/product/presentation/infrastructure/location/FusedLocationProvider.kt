/*
 * Adapts fused location results into UserLocation values and fans each one out to the location
 * listeners in the listener list, in list order.
 */
package fr.ixsator.product.presentation.infrastructure.location

import android.content.Context

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

import fr.ixsator.product.domain.model.UserLocation
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController

class FusedLocationProvider(
    private val context: Context,
    private val locationClient: FusedLocationProviderClient,
    private val permissionsController: PermissionsController
) : NewLocationProvider {
    private val locations: List<LocationListener> = mutableListOf()

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // Only the first location of a batch is used; a null or empty batch delivers nothing.
            val location = locationResult.locations?.firstOrNull() ?: return
            // Latitude, longitude and bearing are copied; other Location fields such as accuracy
            // are not passed on.
            val userLocation = UserLocation(
                location.latitude,
                location.longitude,
                location.bearing
            )
            for (locationListener in locations) {
                locationListener.onLocationUpdate(userLocation)
            }
        }
    }
}
