/*
 * Contract that only receives a DisruptionDetailsViewModel through updateModel.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.disruption.DisruptionDetailsViewModel;

public abstract interface DisruptionDetailsView extends AppView<DisruptionDetailsViewModel>
{
}
