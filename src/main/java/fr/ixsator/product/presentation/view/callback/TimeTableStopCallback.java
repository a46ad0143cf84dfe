/*
 * Told when the stop timetable screen is closed.
 */
package fr.ixsator.product.presentation.view.callback;

public interface TimeTableStopCallback {

    void onTimeTableClosed();
}
