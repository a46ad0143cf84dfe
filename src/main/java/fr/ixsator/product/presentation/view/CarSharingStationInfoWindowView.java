/*
 * Contract for the station info window: binds CarSharingInfoStationModel and can open the
 * station's details.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.carSharing.CarSharingInfoStationModel;

public abstract interface CarSharingStationInfoWindowView extends AppView<CarSharingInfoStationModel>
{
    abstract void showStationDetails();
}
