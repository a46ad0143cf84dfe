/*
 * Routes a home-screen shortcut to where it leads: one type opens a web page through the injected
 * web view factory, one shows an error toast, and the others push a fragment onto the caller's
 * stack controller in the main fragment container. The activity and the controller come from the
 * caller on each call, so this class keeps no navigation state of its own.
 */
package fr.ixsator.product.presentation.infrastructure.navigation

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.navigation.specificbehavior.FragmentNavigationSpecificBehavior
import fr.ixsator.product.presentation.infrastructure.webview.WebViewKlientFactory
import fr.ixsator.product.presentation.view.fragment.AroundMeFragment
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingAroundMeFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.ShortCutFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.ShortCutFragmentType.CARPOOLING
import fr.ixsator.product.presentation.view.fragment.fragmentType.ShortCutFragmentType.CAR_SHARING
import fr.ixsator.product.presentation.view.fragment.fragmentType.ShortCutFragmentType.DISABLED
import fr.ixsator.product.presentation.view.fragment.stack.StackFragmentController
import javax.inject.Inject

class FragmentNavigationSpecificBehaviorImpl @Inject constructor(
        private val webViewKlientFactory: WebViewKlientFactory
) : FragmentNavigationSpecificBehavior {

    override fun navigateToShortCut(shortCutFragmentType: ShortCutFragmentType, activity: AppCompatActivity, stackFragmentController: StackFragmentController) {
        // The else branch covers every shortcut type not named above. Each one is turned into an
        // around-me type and shown in the generic around-me fragment, tagged with its shortcut
        // type as the car sharing branch is.
        when (shortCutFragmentType) {
            CARPOOLING -> webViewKlientFactory.openUrl("CARPOOLING", activity)
            CAR_SHARING -> stackFragmentController.addFragment(shortCutFragmentType, CarSharingAroundMeFragment.createFragment(), R.id.container_main_fragment)
            DISABLED -> Toast.makeText(activity, activity.getString(R.string.error_shortcut_disable), Toast.LENGTH_LONG).show()
            else -> stackFragmentController.addFragment(shortCutFragmentType, AroundMeFragment.newInstance(shortCutFragmentType.toAroundMeType()), R.id.container_main_fragment)
        }
    }

}
