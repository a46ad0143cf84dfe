/*
 * Types AppView with TrafficEventDetailsViewModel and declares no further methods.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.disruption.TrafficEventDetailsViewModel;

public interface TrafficEventDetailsView extends AppView<TrafficEventDetailsViewModel> {
}
