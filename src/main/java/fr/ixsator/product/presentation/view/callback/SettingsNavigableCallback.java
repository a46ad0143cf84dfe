package fr.ixsator.product.presentation.view.callback;

import android.content.Intent;

public interface SettingsNavigableCallback {

    /**
     * Opens the given settings screen (for example the location settings).
     */
    void navigateToSettings(Intent settingsIntent);
}
