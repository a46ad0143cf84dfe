// Stand-in for Google Maps' SupportMapFragment (play-services-maps cannot run here): shows a stand-in
// MapView and hands its GoogleMap to getMapAsync callbacks on the main thread once the fragment has a
// context.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MapView mapView;
    private GoogleMap map;

    public SupportMapFragment() {
    }

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        dispatchPendingCallbacks();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mapView = new MapView(inflater.getContext());
        if (map != null) {
            map.setView(mapView);
        }
        dispatchPendingCallbacks();
        return mapView;
    }

    /**
     * The Maps SDK throws IllegalStateException when getMapAsync is called off the main thread;
     * this stub accepts a call from any thread and only posts the callbacks to the main thread.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        pendingCallbacks.add(callback);
        dispatchPendingCallbacks();
    }

    private void dispatchPendingCallbacks() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (map == null) {
            map = mapView != null ? mapView.getMap() : new GoogleMap(context);
        }
        final GoogleMap readyMap = map;
        for (final OnMapReadyCallback callback : pendingCallbacks) {
            handler.post(() -> callback.onMapReady(readyMap));
        }
        pendingCallbacks.clear();
    }
}
