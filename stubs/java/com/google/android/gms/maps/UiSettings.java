// Stand-in for Google Maps' UiSettings (play-services-maps cannot run here): keeps the flags set.
package com.google.android.gms.maps;

public final class UiSettings {

    private boolean mapToolbarEnabled = true;
    private boolean indoorLevelPickerEnabled = true;
    private boolean myLocationButtonEnabled = true;

    UiSettings() {
    }

    /**
     * These setters only store the flag and change nothing on screen, whereas the Maps SDK shows
     * or hides the matching control.
     */
    public void setMapToolbarEnabled(boolean enabled) {
        this.mapToolbarEnabled = enabled;
    }

    public boolean isMapToolbarEnabled() {
        return mapToolbarEnabled;
    }

    public void setIndoorLevelPickerEnabled(boolean enabled) {
        this.indoorLevelPickerEnabled = enabled;
    }

    public boolean isIndoorLevelPickerEnabled() {
        return indoorLevelPickerEnabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        this.myLocationButtonEnabled = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }
}
