package fr.ixsator.product.presentation.view.callback;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import fr.ixsator.product.presentation.model.type.MapMarkerType;

/**
 * Callback called when an info window is clicked.
 */
public interface InfoWindowClickedCallback {

    /**
     * data is typed only as Parcelable, so implementations must cast it before using it.
     */
    void onInfoWindowClicked(@NonNull MapMarkerType markerType, @NonNull Parcelable data);
}
