/*
 * Contract for car-sharing booking details: binds CarSharingBookingDetailModel, shows a message,
 * an empty booking or loading, and reports account mobility errors.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi;
import fr.ixsator.product.presentation.model.carSharing.CarSharingBookingDetailModel;

public abstract interface CarSharingBookingDetailView extends AppView<CarSharingBookingDetailModel>
{
    abstract void showMessage(String message);

    abstract void showEmptyBooking();

    abstract void showLoading();

    /**
     * Takes a map Position so the view can place the booking's location on a map.
     */
    abstract void showBookingLocation(Position position);

    abstract void showAccountMobilityError(AccountMobilityErrorCodeUi accountMobilityErrorCodeUi);
}
