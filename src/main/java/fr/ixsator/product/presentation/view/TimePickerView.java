/*
 * Extends AppView over TimePickerModel with single-date and date-range picker calls, both given a
 * DateTimeManager.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.model.dateTime.TimePickerModel;

import java.util.Date;

public interface TimePickerView extends AppView<TimePickerModel> {

    /**
     * Argument order is minDate, DateTimeManager, then maxDate, so the two dates are not adjacent.
     */
    void showDateRangePicker(Date minDate, DateTimeManager dateTimeManager, Date maxDate);

    void showDatePicker(Date minDate, DateTimeManager dateTimeManager);
}
