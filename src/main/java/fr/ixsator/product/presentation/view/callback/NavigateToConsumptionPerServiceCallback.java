/*
 * Listener asked to open the consumption view for the given AccountMobilityServiceEntity, which
 * must not be null.
 */
package fr.ixsator.product.presentation.view.callback;

import androidx.annotation.NonNull;

import fr.ixsator.product.presentation.model.entity.AccountMobilityServiceEntity;

public interface NavigateToConsumptionPerServiceCallback {

    void onNavigateToConsumption(@NonNull AccountMobilityServiceEntity service);
}
