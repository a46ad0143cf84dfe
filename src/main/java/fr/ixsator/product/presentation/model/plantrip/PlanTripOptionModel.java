/*
 * Marker type for plan-trip option models that adds no members beyond ViewModel.
 */
package fr.ixsator.product.presentation.model.plantrip;

import fr.ixsator.product.presentation.model.ViewModel;

public interface PlanTripOptionModel extends ViewModel {
}
