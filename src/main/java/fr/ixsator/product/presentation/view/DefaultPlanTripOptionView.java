/*
 * Contract for trip options, extending PlanTripOptionView: binds options from a
 * DefaultPlanTripOptionModel and shows a raw list of fare profiles.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.plantrip.DefaultPlanTripOptionModel;

import java.util.List;

public abstract interface DefaultPlanTripOptionView extends PlanTripOptionView
{
    abstract void bindOptions(DefaultPlanTripOptionModel viewModel);

    abstract void showFareProfiles(List fareProfiles);
}
