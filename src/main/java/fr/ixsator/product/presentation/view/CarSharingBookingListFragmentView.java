/*
 * Contract for the car-sharing booking list: binds CarSharingBookingListModel, and its only extra
 * call reports an account mobility error.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi;
import fr.ixsator.product.presentation.model.carSharing.CarSharingBookingListModel;

public abstract interface CarSharingBookingListFragmentView extends AppView<CarSharingBookingListModel>
{
    abstract void showAccountMobilityError(AccountMobilityErrorCodeUi accountMobilityErrorCodeUi);
}
