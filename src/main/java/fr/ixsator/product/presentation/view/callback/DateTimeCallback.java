/*
 * Reports a picked date and a picked time separately, each as a Calendar, plus a dismissal without
 * a choice.
 */
package fr.ixsator.product.presentation.view.callback;

import androidx.annotation.NonNull;

import java.util.Calendar;

public interface DateTimeCallback {

    void onDateSelected(@NonNull Calendar date);

    void onTimeSelected(@NonNull Calendar time);

    void onDateTimeDismissed();
}
