/*
 * Main-screen behavior for the bottom navigation. It selects the home tab at setup, turns tab
 * selections into fragment-navigator or presenter calls, and maps fragment types back to tab ids.
 * The activity passes its navigator, presenter and tracker into each call, so this class keeps no
 * navigation state of its own.
 */
package fr.ixsator.product.presentation.view.activity

import android.content.Context
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.analytic.EventTracker
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator
import fr.ixsator.product.presentation.infrastructure.preference.EShopPreferences
import fr.ixsator.product.presentation.presenter.MainPresenter
import fr.ixsator.product.presentation.view.adapter.pager.WalletPagerType
import fr.ixsator.product.presentation.view.activity.specificbehavior.MainActivitySpecificBehavior
import fr.ixsator.product.presentation.view.fragment.fragmentType.NavBarFragmentType
import javax.inject.Inject

/**
 * Специфичная логика главной активности
 */
class MainActivitySpecificBehaviorImpl @Inject constructor(
    private val context: Context
) : MainActivitySpecificBehavior {

    override fun setupBottomNavigation(
        bottomNavigation: BottomNavigationView,
        activity: MainActivity,
        eShopPreferences: EShopPreferences
    ) {
        // Setting selectedItemId makes the BottomNavigationView run its selection listener for
        // home if one is already set, so setup can reach the home branch below.
        bottomNavigation.selectedItemId = R.id.navigation_home
        activity.exitFullscreenMode()
    }

    override fun onNavigationItemSelected(
        item: MenuItem,
        fragmentNavigator: FragmentNavigator,
        presenter: MainPresenter,
        handledByDefault: Boolean,
        eventTracker: EventTracker,
        activity: AppCompatActivity
    ): Boolean {
        // The five known tabs report themselves as handled; the wallet opens on its tickets page.
        // Any other item id returns the caller's handledByDefault unchanged.
        val isNavigationHandled = when (item.itemId) {
            // Account goes through the presenter, unlike the other tabs, which go through the
            // fragment navigator.
            R.id.navigation_account -> {
                presenter.showAccount()
                true
            }
            // Anomalies and the wallet entry are shown without a tab-bar event; only favorites and
            // home are tracked.
            R.id.navigation_anomalies -> {
                fragmentNavigator.showAlerts()
                true
            }
            R.id.build_menu -> {
                fragmentNavigator.showWalletPager(WalletPagerType.TICKETS)
                true
            }
            R.id.navigation_favorites -> {
                // The event is logged before the fragment is shown and is tagged with the
                // favourites screen name.
                eventTracker.trackEvent(
                    EventTracker.EventType.TAB_BAR,
                    listOf(
                        EventTracker.EventParameter.TAB_BAR_ENTRY_TYPE to EventTracker.ScreenName.FAVOURITES.value
                    )
                )
                fragmentNavigator.showFavorites()
                true
            }
            R.id.navigation_home -> {
                // Home is tracked the same way, tagged with the home screen name, before the map
                // is shown.
                eventTracker.trackEvent(
                    EventTracker.EventType.TAB_BAR,
                    listOf(
                        EventTracker.EventParameter.TAB_BAR_ENTRY_TYPE to EventTracker.ScreenName.HOME.value
                    )
                )
                fragmentNavigator.showHomeMap()
                true
            }
            else -> handledByDefault
        }
        // A false result tells the BottomNavigationView not to mark the item as selected.
        return isNavigationHandled
    }

    /**
     * Returns the bottom-navigation item id for a fragment type. ALERTS and ALL_DISRUPTIONS both
     * map to the anomalies tab. An unmapped type yields null.
     */
    override fun getTitleResId(fragmentType: NavBarFragmentType): Int? {
        return when (fragmentType) {
            NavBarFragmentType.MAP -> R.id.navigation_home
            NavBarFragmentType.FAVORITE -> R.id.navigation_favorites
            NavBarFragmentType.ALERTS -> R.id.navigation_anomalies
            NavBarFragmentType.ACCOUNT_MENU -> R.id.navigation_account
            NavBarFragmentType.ALL_DISRUPTIONS -> R.id.navigation_anomalies
            else -> null
        }
    }
}
