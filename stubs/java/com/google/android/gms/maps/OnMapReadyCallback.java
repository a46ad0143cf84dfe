// Stand-in for Google Maps' OnMapReadyCallback (play-services-maps cannot run here).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
