/*
 * Supplies an injectable version of the around-me behaviour whose bindAroundMe ignores its
 * shortcut type, zoom level, bounds and presenter and returns Unit, so binding changes nothing
 * here.
 */
package fr.ixsator.product.presentation.view.fragment

import fr.ixsator.mapwrapperlib.model.PositionBounds
import fr.ixsator.product.presentation.presenter.AroundMePresenter
import fr.ixsator.product.presentation.view.fragment.fragmentType.ShortCutFragmentType
import fr.ixsator.product.presentation.view.fragment.specificBehavior.AroundMeFragmentSpecificBehavior

import javax.inject.Inject

class AroundMeFragmentSpecificBehaviorImpl @Inject constructor() : AroundMeFragmentSpecificBehavior {
    override fun bindAroundMe(
        shortCutFragmentType: ShortCutFragmentType,
        zoomLevel: Float,
        positionBounds: PositionBounds,
        presenter: AroundMePresenter
    ) = Unit
}
