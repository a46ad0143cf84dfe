/*
 * Combines SeeStopTimetableCallback with AppView over StopDetailsModel and adds calls for the stop
 * name, timetable state, favorite toggle, loading, empty state, map centering and departures.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.product.presentation.model.map.VehicleMapMarker;
import fr.ixsator.product.presentation.model.stop.StopDetailsModel;
import fr.ixsator.product.presentation.view.callback.SeeStopTimetableCallback;

import java.util.List;

public interface StopDetailsView extends SeeStopTimetableCallback, AppView<StopDetailsModel> {
    void showStopName(String name);

    void showTimetableEmpty();

    void showFavoriteToggle();

    void hideTimetable();

    void showLoading();

    void hideLoading();

    void showEmptyState();

    void centerOnPosition(Position position);

    void showNextDepartures(List dates);

    /**
     * Takes a vehicle marker and an int duration, named in milliseconds, for the highlight.
     */
    void highlightVehicle(VehicleMapMarker marker, int durationMs);
}
