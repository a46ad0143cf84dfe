/*
 * Reports taps from trip details: a mobility service, given by its type and an optional title, or
 * a disrupted line whose details are wanted.
 */
package fr.ixsator.product.presentation.view.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixsator.product.presentation.model.entity.media.disruption.DisruptedLineEntity;
import fr.ixsator.product.presentation.model.type.AccountMobilityServiceType;

public interface PlanTripDetailsClickCallback {

    /**
     * Only the type is required; the title may be null, so handlers must fall back on the type
     * alone.
     */
    void onServiceClicked(@Nullable String serviceTitle , @NonNull AccountMobilityServiceType serviceType);

    void onDisruptedLineDetailsClicked(@NonNull DisruptedLineEntity disruptedLine);
}
