/*
 * Click listener that ignores the clicked view and asks the fragment navigator to show the car
 * sharing search screen.
 */
package fr.ixsator.product.presentation.listener

import android.view.View
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator

class OpenCarSharingSearchClickListener(
    private val fragmentNavigator: FragmentNavigator
): View.OnClickListener {

    override fun onClick(view: View?) {
        fragmentNavigator.showCarSharingSearch()
    }
}
