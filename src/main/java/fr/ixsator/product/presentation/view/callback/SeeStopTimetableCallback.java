/*
 * Told when the user asks to see a stop's timetable.
 */
package fr.ixsator.product.presentation.view.callback;

public interface SeeStopTimetableCallback {

    void onSeeStopTimetableClicked();
}
