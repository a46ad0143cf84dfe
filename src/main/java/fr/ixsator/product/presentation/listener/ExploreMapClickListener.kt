/*
 * Click handler that hands an explore-map click to its callback and falls back to showing the home
 * map through the navigator when no callback was given.
 */
package fr.ixsator.product.presentation.listener

import android.view.View

import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator
import fr.ixsator.product.presentation.view.callback.ExploreMapClickCallback

class ExploreMapClickListener(
    private val callback: ExploreMapClickCallback?,
    private val fragmentNavigator: FragmentNavigator
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        callback?.onExploreMapClicked() ?: fragmentNavigator.showHomeMap()
    }

}
