// Stand-in for Google Maps' MapView (play-services-maps cannot run here): an empty view whose size
// the stand-in GoogleMap uses for its projection.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private GoogleMap map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    GoogleMap getMap() {
        if (map == null) {
            map = new GoogleMap(getContext());
            map.setView(this);
        }
        return map;
    }

    /**
     * The callback comes on the main thread.
     */
    public void getMapAsync(final OnMapReadyCallback callback) {
        final GoogleMap readyMap = getMap();
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(readyMap));
    }
}
