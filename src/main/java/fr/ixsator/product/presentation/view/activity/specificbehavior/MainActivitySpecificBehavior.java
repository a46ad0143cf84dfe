/*
 * Declares how the main screen's bottom navigation is driven: setting up the bar from the activity
 * and shop preferences, reacting to a chosen menu item with the navigator, presenter, tracker and
 * activity at hand, and mapping a navigation-bar fragment type to a title resource.
 */
package fr.ixsator.product.presentation.view.activity.specificbehavior;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import fr.ixsator.product.presentation.infrastructure.analytic.EventTracker;
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator;
import fr.ixsator.product.presentation.infrastructure.preference.EShopPreferences;
import fr.ixsator.product.presentation.presenter.MainPresenter;
import fr.ixsator.product.presentation.view.activity.MainActivity;
import fr.ixsator.product.presentation.view.fragment.fragmentType.NavBarFragmentType;

public interface MainActivitySpecificBehavior {

    /**
     * The bar, its owning activity and the shop preferences arrive together, so an implementation
     * can shape the bar's items from stored preferences.
     */
    void setupBottomNavigation(@NonNull BottomNavigationView bottomNavigationView,
                               @NonNull MainActivity mainActivity,
                               @NonNull EShopPreferences eShopPreferences);

    /**
     * The boolean return has the shape of BottomNavigationView's item-selected listener, where
     * true marks the tapped item as selected; redirectMode reaches the implementation unchanged
     * for it to interpret.
     */
    boolean onNavigationItemSelected(@NonNull MenuItem item, @NonNull FragmentNavigator fragmentNavigator, @NonNull MainPresenter mainPresenter, boolean redirectMode, @NonNull EventTracker eventTracker, @NonNull AppCompatActivity activity);

    /**
     * Returns a boxed Integer rather than int, so an implementation may answer null for a type
     * with no title; callers must check for null before using it as a resource id.
     */
    Integer getTitleResId(@NonNull NavBarFragmentType navBarFragmentType);

}
