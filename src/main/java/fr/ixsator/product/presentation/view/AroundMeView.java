/*
 * Contract for the around-me map screen, which binds an AroundMeViewModel and also takes the map
 * search and map center callbacks. It moves the camera, toggles loading, and chooses between
 * content, an empty state and the error displays.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.presentation.model.aroundMe.AroundMeViewModel;
import fr.ixsator.product.presentation.model.entity.GenericErrorElement;
import fr.ixsator.product.presentation.view.callback.MapCenterCallback;
import fr.ixsator.product.presentation.view.type.AroundMeFocusElementType;

public abstract interface AroundMeView extends AppView<AroundMeViewModel>, MapSearchCallback, MapCenterCallback
{
    abstract void centerMapOnPosition(Position position, float zoom, boolean animated);

    abstract void showError(GenericErrorElement error);

    /**
     * Two separate calls take a StatusCodeType, one for a status error and one for a fetch error,
     * so the caller picks the display by entry point and not by the code's value.
     */
    abstract void showStatusError(StatusCodeType statusCodeType);

    abstract void showFetchError(StatusCodeType statusCodeType);

    abstract void showContent();

    abstract void showEmptyState();

    abstract void showLoading();

    abstract void hideLoading();

    /**
     * Takes an element id plus an AroundMeFocusElementType, which tells the implementation what
     * kind of element that id names.
     */
    abstract void focusElement(String id, AroundMeFocusElementType aroundMeFocusElementType);
}
