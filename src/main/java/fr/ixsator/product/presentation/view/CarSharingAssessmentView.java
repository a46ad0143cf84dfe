/*
 * Contract for the car-sharing assessment: binds CarSharingAssessmentModel, shows the assessment
 * form or a submitted state, and reports account mobility errors.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi;
import fr.ixsator.product.presentation.model.carSharing.CarSharingAssessmentModel;

public abstract interface CarSharingAssessmentView extends AppView<CarSharingAssessmentModel>
{
    abstract void showSubmitted();

    abstract void showAssessmentForm();

    abstract void showAccountMobilityError(AccountMobilityErrorCodeUi accountMobilityErrorCodeUi);
}
