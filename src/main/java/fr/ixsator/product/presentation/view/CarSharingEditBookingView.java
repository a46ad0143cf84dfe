/*
 * Contract for editing a car-sharing booking: binds CarSharingEditBookingModel, shows a saved
 * state, loading or account mobility errors, and shows the booking period in one of two forms.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi;
import fr.ixsator.product.presentation.model.carSharing.CarSharingEditBookingModel;

import java.util.Date;

public abstract interface CarSharingEditBookingView extends AppView<CarSharingEditBookingModel>
{
    abstract void showSaved();

    /**
     * The DateTimeManager is passed with the dates so the view can format them with it; the third
     * date is a limit that is shown with the period.
     */
    abstract void showDates(Date dateStart, Date dateEnd, Date limitDatePlus30Minutes, DateTimeManager dateTimeManager);

    /**
     * Alternative to showDates that gives an int duration in place of a limit date.
     */
    abstract void showDatesWithDuration(Date dateStart, Date dateEnd, int duration, DateTimeManager dateTimeManager);

    abstract void showLoading();

    abstract void showAccountMobilityError(AccountMobilityErrorCodeUi accountMobilityErrorCodeUi);
}
