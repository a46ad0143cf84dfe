/*
 * Declares the hook for platform-specific fragment navigation to shortcut screens, given the
 * shortcut type, the host activity and the fragment stack controller.
 */
package fr.ixsator.product.presentation.infrastructure.navigation.specificbehavior;

import androidx.appcompat.app.AppCompatActivity;

import fr.ixsator.product.presentation.view.fragment.fragmentType.ShortCutFragmentType;
import fr.ixsator.product.presentation.view.fragment.stack.StackFragmentController;

public interface FragmentNavigationSpecificBehavior {
        /**
         * Implementations receive the activity and stack controller so they can push or replace
         * fragments for the requested shortcut themselves.
         */
        void navigateToShortCut(ShortCutFragmentType shortCutFragmentType, AppCompatActivity activity, StackFragmentController fragmentController);

}
