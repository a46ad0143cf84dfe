/*
 * Contract for car-sharing search: binds CarSharingSearchModel, shows empty results, a result list
 * or one booking, toggles loading, and reports account mobility errors.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi;
import fr.ixsator.product.presentation.model.carSharing.CarSharingSearchModel;
import fr.ixsator.product.presentation.model.entity.CarSharingBookingEntity;

import java.util.Date;
import java.util.List;

public abstract interface CarSharingSearchView extends AppView<CarSharingSearchModel>
{
    abstract void showEmptyResults();

    /**
     * The results list is raw, so this contract does not fix its element type; the card number is
     * passed alongside it.
     */
    abstract void showResults(String cardNumber, List results);

    abstract void showBooking(CarSharingBookingEntity booking);

    /**
     * The same two date forms as the edit-booking view, one with a limit date and one with an int
     * duration, each handed the DateTimeManager to format with.
     */
    abstract void showDates(Date dateStart, Date dateEnd, Date limitDatePlus30Minutes, DateTimeManager dateTimeManager);

    abstract void showDatesWithDuration(Date dateStart, Date dateEnd, int duration, DateTimeManager dateTimeManager);


    abstract void showLoading();

    abstract void showAccountMobilityError(AccountMobilityErrorCodeUi accountMobilityErrorCodeUi);
}
