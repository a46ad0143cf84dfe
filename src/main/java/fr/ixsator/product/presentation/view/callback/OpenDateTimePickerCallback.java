/*
 * Parameterless listener asked to open the date and time picker.
 */
package fr.ixsator.product.presentation.view.callback;

public interface OpenDateTimePickerCallback {

    void onOpenDateTimePicker();
}
