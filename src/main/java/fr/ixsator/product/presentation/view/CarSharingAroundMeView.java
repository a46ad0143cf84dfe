/*
 * Contract for the car-sharing around-me map: binds CarSharingAroundMeModel and, through the two
 * inherited callbacks, reacts to map search and map centering. Besides camera moves and loading,
 * its overall display is driven by an AroundMeState, and it reports generic errors and account
 * mobility errors through separate calls.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi;
import fr.ixsator.product.presentation.model.carSharing.CarSharingAroundMeModel;
import fr.ixsator.product.presentation.model.entity.CarSharingStationEntity;
import fr.ixsator.product.presentation.model.entity.GenericErrorElement;
import fr.ixsator.product.presentation.view.adapter.type.AroundMeContextualActionType;
import fr.ixsator.product.presentation.view.callback.MapCenterCallback;
import fr.ixsator.product.presentation.view.type.AroundMeFocusElementType;
import fr.ixsator.product.presentation.view.type.AroundMeState;

public abstract interface CarSharingAroundMeView extends AppView<CarSharingAroundMeModel>, MapSearchCallback, MapCenterCallback
{
    /**
     * Hands a contextual action type to the view, which decides what that action does on screen.
     */
    abstract void performContextualAction(AroundMeContextualActionType aroundMeContextualActionType);

    abstract void centerMapOnPosition(Position position, float zoom, boolean animated);

    abstract void showError(GenericErrorElement error);

    abstract void showState(AroundMeState aroundMeState);

    abstract void showLoading();

    abstract void hideLoading();

    abstract void showAccountMobilityError(AccountMobilityErrorCodeUi accountMobilityErrorCodeUi);

    /**
     * Same shape as in AroundMeView: an element id plus a type that says what the id refers to.
     */
    abstract void focusElement(String id, AroundMeFocusElementType aroundMeFocusElementType);

    /**
     * Shows one car-sharing station entity, separate from the model bound through updateModel.
     */
    abstract void showStation(CarSharingStationEntity station);
}
