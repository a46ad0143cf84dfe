// Stand-in for Google Maps' Dash (play-services-maps cannot run here).
package com.google.android.gms.maps.model;

public final class Dash extends PatternItem {

    public final float length;

    public Dash(float length) {
        super(0, Math.max(length, 0.0f));
        this.length = Math.max(length, 0.0f);
    }
}
