/*
 * Wraps one Google API client and a LocationProvider so callers can connect the client, start or
 * stop location updates, and read the last known location. The client is built in the constructor
 * and can be rebuilt by resetClient. Starting or stopping updates takes effect only while the
 * current client reports it is connected, and is silently skipped otherwise, so connectClient has
 * to come first.
 */
package fr.ixsator.product.presentation.controller;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;

import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.presentation.infrastructure.location.LocationProvider;
import fr.ixsator.product.presentation.infrastructure.location.LocationServicesFactory;

import javax.inject.Inject;

public class LocationServicesController {
	public final LocationServicesFactory locationServicesFactory;
	public GoogleApiClient apiClient;
	public final LocationProvider locationProvider;

	@Inject
	public LocationServicesController(LocationServicesFactory locationServicesFactory,
									  LocationProvider locationProvider) {
		this.locationProvider = locationProvider;
		apiClient = locationServicesFactory.buildApiClient();
		this.locationServicesFactory = locationServicesFactory;
	}

	public void removeLocationUpdates(LocationListener listener) {
		if (apiClient.isConnected()) {
			locationProvider.stopLocationUpdates(apiClient, listener);
		}
	}

	public void requestLocationUpdates(LocationListener locationListener, long interval, long fastestInterval) {
		if (apiClient.isConnected()) {
			locationProvider.startLocationUpdates(apiClient, locationListener, interval, fastestInterval);
		}
	}

	/**
	 * Passes the current client whether or not it is connected, and leaves the result to the
	 * LocationProvider.
	 */
	public UserLocation getLastLocation() {
		return locationProvider.getLastLocation(apiClient);
	}

	/**
	 * Later calls use the new client; this method neither disconnects the previous client nor
	 * connects the new one.
	 */
	public void resetClient() {
		apiClient = locationServicesFactory.buildApiClient();
	}

	public void connectClient() {
		apiClient.connect();
	}

	public void disconnectClient() {
		apiClient.disconnect();
	}

}
