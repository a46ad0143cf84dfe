/*
 * Extends AppView over PlanTripOptionModel with calls taking untyped lists of trips and
 * alternatives, plus a generic error display.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.entity.GenericErrorElement;
import fr.ixsator.product.presentation.model.plantrip.PlanTripOptionModel;

import java.util.List;

public interface PlanTripOptionView extends AppView<PlanTripOptionModel> {
    void showTripOptions(List tripUiList);

    void showAlternativeTrips(List alternativeEntityList);

    void showError(GenericErrorElement error);
}
