/*
 * Declares one binding step that receives a shortcut fragment type, a float maximum zoom, map
 * position bounds and an AroundMePresenter, and returns nothing.
 */
package fr.ixsator.product.presentation.view.fragment.specificBehavior;

import fr.ixsator.mapwrapperlib.model.PositionBounds;
import fr.ixsator.product.presentation.presenter.AroundMePresenter;
import fr.ixsator.product.presentation.view.fragment.fragmentType.ShortCutFragmentType;

public interface AroundMeFragmentSpecificBehavior {
    void bindAroundMe(ShortCutFragmentType fragmentType, float maxZoom, PositionBounds mapPosition, AroundMePresenter presenter);
}
