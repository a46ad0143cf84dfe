/*
 * Empty final class whose only shown role is implementing ViewModel.
 */
package fr.ixsator.product.presentation.model.carSharing;

import fr.ixsator.product.presentation.model.ViewModel;

public final class CarSharingInfoStationModel implements ViewModel {
}
