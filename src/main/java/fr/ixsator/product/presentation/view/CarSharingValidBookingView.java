/*
 * Contract for a valid car-sharing booking: binds CarSharingValidBookingModel, shows the booking
 * entity, and reports account mobility errors.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi;
import fr.ixsator.product.presentation.model.carSharing.CarSharingValidBookingModel;
import fr.ixsator.product.presentation.model.entity.CarSharingBookingEntity;

public abstract interface CarSharingValidBookingView extends AppView<CarSharingValidBookingModel>
{
    abstract void showValidBooking(CarSharingBookingEntity booking);

    abstract void showAccountMobilityError(AccountMobilityErrorCodeUi accountMobilityErrorCodeUi);
}
