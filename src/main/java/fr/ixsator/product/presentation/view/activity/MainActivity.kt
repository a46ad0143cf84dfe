/*
 * Hosts the app's main screen: a bottom navigation bar over a fragment container, where the
 * presenter supplies data and fragmentNavigator swaps the shown fragment. onCreate injects
 * dependencies, binds views, wires the bar and registers a network callback. That callback slides
 * the content and shows or hides a connection banner when the network drops or returns. Launch and
 * new intents are sorted into NFC tags, password-reset deeplinks and trip or disruption
 * notifications, and each is routed to its own screen. onResume and onPause start and stop the
 * presenter, NFC dispatch, the connectivity monitor and the offline validation receiver as a pair,
 * while a coroutine timer schedules a delayed second validation refresh.
 */
package fr.ixsator.product.presentation.view.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkRequest
import android.net.Uri
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.app.NotificationManagerCompat

import com.google.firebase.FirebaseApp

import fr.ixsator.product.R
import fr.ixsator.product.domain.json.JsonParser
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.presentation.controller.TripTrackingController
import fr.ixsator.product.presentation.infrastructure.analytic.EventTracker
import fr.ixsator.product.presentation.infrastructure.analytic.FirebaseEventTracker
import fr.ixsator.product.presentation.infrastructure.connectivity.ConnectivityMonitor
import fr.ixsator.product.presentation.infrastructure.deeplink.ResetEmailDeeplinkParser
import fr.ixsator.product.presentation.infrastructure.dialog.InfoSnackBar
import fr.ixsator.product.presentation.infrastructure.dialog.InfoSnackBarType
import fr.ixsator.product.presentation.infrastructure.location.NewLocationProvider
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator
import fr.ixsator.product.presentation.infrastructure.notification.fromConcreteDatasetParcelable
import fr.ixsator.product.presentation.infrastructure.notification.isDisruptionNotification
import fr.ixsator.product.presentation.infrastructure.notification.isTripNotification
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionType
import fr.ixsator.product.presentation.infrastructure.preference.EShopPreferences
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.infrastructure.scanner.NFCController
import fr.ixsator.product.presentation.infrastructure.service.TemporaryValidationService
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.model.deeplink.RecoveryPasswordModel
import fr.ixsator.product.presentation.model.entity.AccountMobilityInfoEntity
import fr.ixsator.product.presentation.model.entity.ticketing.EShopCardEntity
import fr.ixsator.product.presentation.model.home.MainViewModel
import fr.ixsator.product.presentation.presenter.MainPresenter
import fr.ixsator.product.presentation.view.MainView
import fr.ixsator.product.presentation.view.activity.specificbehavior.MainActivitySpecificBehavior
import fr.ixsator.product.presentation.view.adapter.pager.WalletPagerType
import fr.ixsator.product.presentation.view.callback.RequestPermissionCallback
import fr.ixsator.product.presentation.view.custom.extension.animateTranslationY
import fr.ixsator.product.presentation.view.custom.extension.doNothing
import fr.ixsator.product.presentation.view.custom.extension.hideView
import fr.ixsator.product.presentation.view.custom.extension.setLabelVisibleOnlySelected
import fr.ixsator.product.presentation.view.custom.extension.showView
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.NextFragmentToOpen
import fr.ixsator.product.presentation.view.fragment.account.AccountEditFragment
import fr.ixsator.product.presentation.view.fragment.account.AccountMenuContextType
import fr.ixsator.product.presentation.view.fragment.account.ResetPasswordFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.AccountFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.NavBarFragmentType
import fr.ixsator.product.presentation.view.fragment.ticketing.BuyTicketsDetailFragment
import fr.ixsator.product.presentation.view.fragment.ticketing.OfflineValidationReceiver

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements MainView so the presenter can call back into it for badge counts, snack bars, status
 * errors and the choice of tab fragment once the user state is known.
 */
class MainActivity : BaseActivity(), MainView {

    @Inject
    lateinit var mainActivitySpecificBehavior: MainActivitySpecificBehavior

    @Inject
    lateinit var eShopPreferences: EShopPreferences

    @Inject
    lateinit var presenter: MainPresenter

    @Inject
    lateinit var jsonParser: JsonParser

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var connectivityMonitor: ConnectivityMonitor

    @Inject
    lateinit var nfcController: NFCController

    @Inject
    lateinit var offlineValidationReceiver: OfflineValidationReceiver

    @Inject
    lateinit var drawableProvider: DrawableProvider

    @Inject
    lateinit var clickListenerFactory: ClickListenerFactory

    @Inject
    lateinit var tripTrackingController: TripTrackingController

    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    @Inject
    lateinit var newLocationProvider: NewLocationProvider

    /**
     * Set in onCreate right after setContentView; view access in this class goes through it,
     * except showSnackBar, which looks up its parent by id.
     */
    private lateinit var binding: MainActivityBinding

    /**
     * The intent the activity was created with, read by hasResetPasswordDeeplink; onNewIntent here
     * never reassigns it.
     */
    private var launchIntent: Intent? = null
    /**
     * The pending delayed refresh from launchGlobalValidationTimer, kept so that a newer timer or
     * onDestroy can cancel it.
     */
    private var validationTimerJob: Job? = null
    /**
     * A one-shot flag set by selectTabSilently. The next bottom-bar selection callback clears it
     * and skips navigation, so a tab changed by code opens no fragment.
     */
    private var ignoreNextSelection: Boolean = false
    private var awaitingOfflineSync: Boolean = false
    /**
     * Holds the latest connectivity result from onConnectivityChecked, even when validation is
     * switched off; isValidationActive reports it.
     */
    private var validationServiceRunning: Boolean = false
    /**
     * Whether the bottom bar should show. The specific behavior returns a new value on each
     * navigated tab selection, and showBottomBar does nothing while this is false.
     */
    private var bottomBarVisible: Boolean = true
    /**
     * Kept so onDestroy can unregister the same callback. It stays null when onCreate returns
     * early for a password reset, so nothing is unregistered in that case.
     */
    private var registeredNetworkCallback: ConnectivityManager.NetworkCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied before setContentView, so the first frame already uses the light status bar
        // where the flag and API level allow it.
        applyLightStatusBar()
        setContentView(R.layout.activity_main)
        binding = bindViews(this)
        flavorComponent.injectMainActivity(this)
        // The view is attached before refreshData, so presenter callbacks into this activity have
        // a target.
        presenter.setView(this)
        setupBottomNavigation()
        // Every argument is read from a boolean or integer resource rather than from any state of
        // this activity.
        presenter.refreshData(
            shouldLoadPrices = resources.getBoolean(R.bool.agency_mode_enabled),
            autoLogin = resources.getBoolean(R.bool.is_e_shop_enabled),
            isPullToRefresh = resources.getBoolean(R.bool.comparator_activated),
            refreshAll = resources.getBoolean(R.bool.validation_activated),
            disconnection = resources.getInteger(R.integer.app_country)
        )

        FirebaseApp.initializeApp(this)
        // Captured before the deeplink check below, so hasResetPasswordDeeplink reads this
        // launch's URI.
        launchIntent = intent
        if (this::eventTracker.isInitialized) {
            (eventTracker as? FirebaseEventTracker)?.setAppVersion("5.3.4-prod")
        }

        // A valid reset link opens the reset screen and returns at once. This skips the network
        // callback, the presenter state setup and the notification permission request. An invalid
        // link falls through to the normal start.
        if (hasResetPasswordDeeplink()) {
            val recoveryPasswordModel = parseRecoveryLink()
            if (recoveryPasswordModel != null) {
                openPasswordRecovery(recoveryPasswordModel)
                return
            }
        }
        // Connectivity callbacks arrive off the main thread, so both handlers move to it through
        // runOnUiThread before touching views.
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                resetBottomBarOffsetAsync()
            }

            override fun onLost(network: Network) {
                animateBottomBarOffset()
            }
        }
        // API 24 and above follow whichever network is the default. Older versions register a
        // request for networks with internet capability instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ConnectivityMonitor.getConnectivityManager(this)
                .registerDefaultNetworkCallback(networkCallback)
        } else {
            val request = NetworkRequest.Builder()
                .addCapability(NET_CAPABILITY_INTERNET)
                .build()
            ConnectivityMonitor.getConnectivityManager(this)
                .registerNetworkCallback(request, networkCallback)
        }
        registeredNetworkCallback = networkCallback
        initPresenterState()
        permissionsController.requestPermission(this, PermissionType.NOTIFICATIONS)
    }

    /**
     * The fragment container id; onPermissionResult and onActivityResult look up the current
     * fragment by this same id.
     */
    override fun getLayoutResId(): Int = R.id.containerFragment

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * With the comparator-notification simulation flag on, notifications are forced on and the
     * default use case runs; otherwise the stored notification preferences are reset.
     */
    fun initPresenterState() {
        if (resources.getBoolean(R.bool.tricks_to_simulate_comparator_notifications_activated)) {
            presenter.setNotificationPreference(true)
            presenter.launchDefaultUseCase()
        } else {
            presenter.resetNotificationPreferences()
        }
    }

    override fun onDestroy() {
        // Teardown mirrors onCreate: presenter coroutines stop, the network callback is
        // unregistered once and cleared, and any pending validation timer is cancelled, all before
        // the superclass call.
        presenter.cancelCoroutines()
        registeredNetworkCallback?.let {
            ConnectivityMonitor.getConnectivityManager(this).unregisterNetworkCallback(it)
        }
        registeredNetworkCallback = null
        cancelValidationTimer()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        // Checked in priority order: NFC tags, then a reset-password link, then trip
        // notifications, then disruption notifications. Each handled case returns, so only one
        // path runs.
        if (intent?.action == NfcAdapter.ACTION_NDEF_DISCOVERED || intent!!.action == NfcAdapter.ACTION_TECH_DISCOVERED) {
            nfcController.handleIntent(intent)
            return
        }
        val parsedUri = intent.data
        if (parsedUri?.host == resources.getString(R.string.host_reset_password_deep_link_url)) {
            // A reset link restarts the activity, so that onCreate, which holds the reset
            // handling, processes it with launchIntent set to this intent.
            this.restartWithIntent(intent)
            return
        }
        // This uses the non-short-circuit and, so both sides are evaluated. A trip notification
        // goes to the top fragment, which must be a BaseFragment. With no fragments yet, it falls
        // through to the later checks.
        if (intent.hasExtra("NOTIFICATION_DATA") and intent.isTripNotification()) {
            val fragmentList = supportFragmentManager.fragments
            if (fragmentList.isNotEmpty()) {
                super.onNewIntent(intent)
                (supportFragmentManager.fragments.last() as BaseFragment).openTripDetailsFragment(intent)
                return
            }
        }
        // openNotificationDetails reads NOTIFICATION_DATA from the activity's current intent, not
        // from this parameter.
        if (intent.hasExtra("NOTIFICATION_DATA") and intent.isDisruptionNotification()) {
            super.onNewIntent(intent)
            openNotificationDetails()
            return
        }
        super.onNewIntent(intent)
    }

    private fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (ignoreNextSelection) {
            ignoreNextSelection = false
            return true
        }
        bottomBarVisible = mainActivitySpecificBehavior.onNavigationItemSelected(
            item, fragmentNavigator, presenter, bottomBarVisible, eventTracker, this
        )
        return true
    }

    /**
     * Maps status codes to snack bar types: a network issue becomes a connection error, an unknown
     * error becomes a server error, and every other code becomes a generic error.
     */
    override fun showStatusError2(statusCodeType: StatusCodeType) {
        val infoSnackBarType = when (statusCodeType) {
            StatusCodeType.NETWORK_ISSUE -> InfoSnackBarType.ConnectionError
            StatusCodeType.UNKNOWN_ERROR -> InfoSnackBarType.ServerError
            else -> InfoSnackBarType.Error()
        }
        // Show snack bar
        InfoSnackBar.createSnackBar(
            infoSnackBarType = infoSnackBarType,
            parent = binding.mainCoordinator
        ).show()
    }

    override fun showSnackBar(infoSnackBarType: InfoSnackBarType) {
        val view = findViewById<ViewGroup>(R.id.main_coordinator)
        InfoSnackBar.createSnackBar(infoSnackBarType, view, null).show()
    }

    fun openHomeMap() {
        fragmentNavigator.showHomeMap()
    }

    override fun onResume() {
        super.onResume()
        // Each registration here is undone in onPause, so the presenter, NFC foreground dispatch,
        // connectivity monitor and offline receiver are active only while the activity is in
        // front.
        presenter.register()
        nfcController.enableForegroundDispatch(this)
        connectivityMonitor.startListening(::onConnectivityChecked)
        offlineValidationReceiver.register(::onOfflineValidationSynchronized, this)
        val notificationManager = NotificationManagerCompat.from(this)
        // With notifications allowed, a pending notification intent is handled. With them blocked,
        // any running trip tracking is ended, called with true and false.
        if (notificationManager.areNotificationsEnabled()) {
            handleNotificationIntent()
        } else if (tripTrackingController.isTracking()) {
            tripTrackingController.endCurrentTracking(true, false)
        }
    }

    override fun onPause() {
        super.onPause()
        presenter.unregister()
        nfcController.disableForegroundDispatch(this)
        connectivityMonitor.stopListening()
        offlineValidationReceiver.unregister()
    }

    fun setupBottomNavigation() {
        // Clearing itemIconTintList lets icons keep their own colors. The flavor-specific behavior
        // then adjusts the bar, and descriptions are built afterwards so positions and counts
        // reflect the menu as it leaves it.
        binding.bottomNavigation.setOnItemSelectedListener { onBottomNavItemSelected(it) }
        binding.bottomNavigation.itemIconTintList = null
        binding.bottomNavigation.setLabelVisibleOnlySelected()
        mainActivitySpecificBehavior.setupBottomNavigation(binding.bottomNavigation, this, eShopPreferences)

        updateNavigationDescriptions()

        // The first item gets the first-item wording, which overwrites the generic description
        // that updateNavigationDescriptions just gave it.
        val firstMenuItem = binding.bottomNavigation.menu.getItem(0)
        setFirstItemDescription(firstMenuItem)
    }

    fun updateNavigationDescriptions() {
        binding.bottomNavigation.contentDescription = getString(R.string.main_navigation_description)
        val menu = binding.bottomNavigation.menu
        // Every item gets a description, visible or hidden. The API check repeats the one inside
        // setMenuItemDescription, so below API 26 only the bar's own description is set.
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setMenuItemDescription(menuItem)
            }
        }
    }

    private fun onBottomNavItemSelected(item: MenuItem): Boolean {
        // Selecting the wallet tab while an external package is configured shows the home map and
        // launches that app. The selection then continues through the normal handling below.
        if (isWalletMenuItem(item) && getAppPackageName().isNotBlank()) {
            fragmentNavigator.showHomeMap()
            openExternalApp()
        }
        // Descriptions are refreshed before the silent-selection check, so even a selection made
        // by selectTabSilently updates them. The selected item gets the first-item wording.
        updateNavigationDescriptions()
        setFirstItemDescription(item)
        if (ignoreNextSelection) {
            ignoreNextSelection = false
            return true
        }
        bottomBarVisible = mainActivitySpecificBehavior.onNavigationItemSelected(
            item, fragmentNavigator, presenter, bottomBarVisible, eventTracker, this
        )
        // The disruption count use case runs again after every selection that navigated.
        presenter.launchGetDisruptionCountUseKase()
        return true
    }

    /**
     * Returns a one-based position among visible items by counting visible items up to and
     * including the target. For visible A, hidden B and visible C, C gives 2 and hidden B gives 1.
     * An item not in the menu gives the total visible count.
     */
    fun getMenuItemPosition(item: MenuItem): Int {
        val menu = binding.bottomNavigation.menu
        var position = 0
        var count = 0

        while (count < menu.size()) {
            val currentItem = menu.getItem(count)
            if (currentItem.isVisible) position++
            if (currentItem == item) return position
            count++
        }
        return position
    }

    fun countVisibleMenuItems(): Int {
        val menu = binding.bottomNavigation.menu
        return (0 until menu.size()).count { menu.getItem(it).isVisible }
    }

    override fun openNecessaryConnectedNavBarFragment(isGuest: Boolean, isAnonymous: Boolean) {
        // The tracked tab label defaults to the wallet screen, and only the plain My Account path
        // changes it. Home and the side-menu account path are therefore tracked with the wallet
        // label.
        var bottomTab = EventTracker.ScreenName.WALLET.label
        when (binding.bottomNavigation.selectedItemId) {
            // On the account tab with the side menu enabled, the menu opens in an anonymous or
            // connected context. Without the side menu, guests get the sign-in flow and everyone
            // else gets My Account.
            R.id.navigation_account -> if (resources.getBoolean(R.bool.agency_side_menu_activated)) {
                val menuType = if (!isAnonymous) {
                    AccountMenuContextType.Connected(isGuest)
                } else {
                    AccountMenuContextType.Anonymous
                }
                fragmentNavigator.showAccountMenu(menuType)
            } else {
                if (isGuest) {
                    hideSplash()
                } else {
                    fragmentNavigator.showMyAccount()
                    bottomTab = EventTracker.ScreenName.ACCOUNT.label
                }
            }
            R.id.navigation_home -> fragmentNavigator.showHomeMap()
            // build_menu is the item isWalletMenuItem matches: anonymous users are sent to sign
            // in, and others see the tickets page.
            R.id.build_menu -> if (isAnonymous) {
                hideSplash()
            } else {
                fragmentNavigator.showWalletPager(WalletPagerType.TICKETS)
            }
        }
        // Tracked for every selected item, including ids that match none of the branches above.
        eventTracker.trackEvent(
            EventTracker.EventType.TAB_BAR,
            listOf(EventTracker.EventParameter.TAB_BAR_ENTRY_TYPE to bottomTab)
        )
    }

    /**
     * Tracks a sign-in event labeled with the account screen, then adds the sign-in fragment with
     * NecessaryConnectedRootFragment(false) as the screen to open next.
     */
    override fun hideSplash() {
        eventTracker.trackEvent(
            EventTracker.EventType.SHOW_LOGIN_IN,
            listOf(EventTracker.EventParameter.TAB_BAR_ENTRY_TYPE to EventTracker.ScreenName.ACCOUNT.label)
        )
        fragmentNavigator.addSignInFragment(
            nextFragmentToOpen = NextFragmentToOpen.NecessaryConnectedRootFragment(false)
        )
    }

    override fun updateModel(model: MainViewModel) = doNothing()

    override fun reloadNavBar() {
        // The local user is read again; its answer reopens the tab of the selected item.
        presenter.updateUserState()
    }

    /**
     * Sets the badge on the item mapped to the given type, and ignores a type with no item. A
     * count of 3 shows a primary-color badge reading 3 with a plural description. A count of 0 or
     * less hides an existing badge and clears its number without creating one.
     */
    override fun openNavBarFragment(count: Int, navBarFragmentType: NavBarFragmentType) {
        val itemId = mainActivitySpecificBehavior.getTitleResId(navBarFragmentType) ?: return
        if (count > 0) {
            binding.bottomNavigation.getOrCreateBadge(itemId).apply {
                setBackgroundColor(colorProvider.getColor(R.color.primary_color))
                setVisible(true)
                setNumber(count)
                setContentDescriptionQuantityStringsResource(R.plurals.bottom_navigator_badge_description)
                setContentDescriptionNumberless("")
            }
        } else {
            binding.bottomNavigation.getBadge(itemId)?.apply {
                setVisible(false)
                this.clearNumber()
            }
        }
    }

    private fun animateBottomBarOffset() {
        // The offset dimension is converted by deviceIndependentConverter before use. The view
        // work is posted to the UI thread because the network callback calls this from another
        // thread.
        val connectionLostOffset =
            deviceIndependentConverter.toDp(resources.getDimension(R.dimen.connection_lost_offset))
        runOnUiThread { applyBottomBarOffset(connectionLostOffset) }
    }

    private fun resetBottomBarOffsetAsync() {
        runOnUiThread { resetBottomBarOffset() }
    }

    /**
     * Shows the connection banner and slides the main content down by the offset;
     * resetBottomBarOffset undoes both.
     */
    private fun applyBottomBarOffset(offset: Int) {
        showView(binding.connectionUnavailable)
        binding.mainFrameLayout.animateTranslationY(translationY = offset.toFloat())
    }

    private fun resetBottomBarOffset() {
        hideView(binding.connectionUnavailable)
        binding.mainFrameLayout.animateTranslationY(translationY = 0f)
    }

    override fun setLoadingVisible(isLoading: Boolean) {
        // Reuses the disruption tab's badge as a loading indicator, shown without a number, with a
        // spoken loading description and the yellow highlight. openNavBarFragment on the same item
        // changes this same badge.
        val itemId = mainActivitySpecificBehavior.getTitleResId(NavBarFragmentType.ALL_DISRUPTIONS) ?: return
        val badge = binding.bottomNavigation.getOrCreateBadge(itemId)
        badge.setVisible(isLoading)
        badge.setContentDescriptionNumberless(getString(R.string.main_loading_disruptions))
        badge.setBackgroundColor(resources.getColor(R.color.disruption_highlight_yellow))
    }

    override fun onPermissionResult(type: PermissionType?, isGranted: Boolean) {
        // Forwarded only to the fragment currently in the container, and only if it implements
        // RequestPermissionCallback; a null type is dropped.
        val fragment = supportFragmentManager.findFragmentById(R.id.containerFragment)
        type?.let {
            (fragment as? RequestPermissionCallback)?.onPermissionResult(type, isGranted)
        }
    }

    fun handleNotificationIntent() {
        val intent = intent

        // Returns early unless all three hold: the intent carries NOTIFICATION_DATA, app_country
        // is not 1, and presenter.isNotificationDisabled() returns true.
        if (!intent.hasExtra("NOTIFICATION_DATA") ||
            resources.getInteger(R.integer.app_country) == 1 ||
            !presenter.isNotificationDisabled()
        ) {
            return
        }
        // NOTIFICATION_DATA holds a nested Intent. Disruption payloads open the details screen,
        // trip payloads go to the top fragment, and anything else is ignored.
        this.intent?.getParcelableExtra<Intent>("NOTIFICATION_DATA")?.let { notificationData ->
            when {
                notificationData.isDisruptionNotification() -> openNotificationDetails()
                notificationData.isTripNotification() -> forwardNotificationToFragment()
                else -> doNothing()
            }
        }
    }

    fun openNotificationDetails() {
        // The extra is removed whether parsing succeeds or throws, so a later resume does not
        // reopen the same details. A null parse result leaves it in place.
        try {
            val details = intent.getParcelableExtra<Intent>("NOTIFICATION_DATA")
                ?.fromConcreteDatasetParcelable(jsonParser)
            details?.let {
                intent.removeExtra("NOTIFICATION_DATA")
                // Posted to the main looper, so navigation runs after the current callback returns
                // rather than inside it.
                Handler(mainLooper).post {
                    fragmentNavigator.showDisruptionDetails("${details.id}")
                }
            }
        } catch (exception: Exception) {
            intent.removeExtra("NOTIFICATION_DATA")
        }
    }

    fun forwardNotificationToFragment() {
        val intent = intent
        // Forwards the whole activity intent, not the nested one, to the last fragment added,
        // which must be a BaseFragment. Nothing happens when no fragment exists.
        if (intent.hasExtra("NOTIFICATION_DATA")) {
            val fragmentList = supportFragmentManager.fragments
            if (fragmentList.isNotEmpty()) {
                val lastFragment = supportFragmentManager.fragments.last() as BaseFragment

                lastFragment.openTripDetailsFragment(intent)
            }
        }
    }

    fun hasResetPasswordDeeplink(): Boolean =
        launchIntent?.data?.host.equals(resources.getString(R.string.host_reset_password_deep_link_url))

    fun parseRecoveryLink(): RecoveryPasswordModel? {
        val uri = intent.data
        // Opaque URIs such as mailto:x are rejected before parsing. ResetEmailDeeplinkParser then
        // judges the full data string, and only a valid link yields a model.
        return if (uri == null || !uri.isHierarchical) {
            null
        } else {
            val intentDataString = intent.dataString
            if (intentDataString != null) {
                val deeplinkHelper = ResetEmailDeeplinkParser(intentDataString)
                if (deeplinkHelper.isValid) {
                    RecoveryPasswordModel(deeplinkHelper.email, deeplinkHelper.token)
                } else {
                    null
                }
            } else {
                null
            }
        }
    }

    fun openPasswordRecovery(recoveryPasswordModel: RecoveryPasswordModel) {
        fragmentNavigator.showResetPassword(
            status = ResetPasswordFragmentType.RESET_PASSWORD.value,
            providedEmail = recoveryPasswordModel.providedEmail,
            providedToken = recoveryPasswordModel.providedToken
        )
        // The account tab is selected without navigating, so the reset screen shown above stays.
        // Whether that is the menu or the plain account tab depends on the side-menu flag.
        selectTabSilently(
            if (isAccountMenuEnabled()) {
                NavBarFragmentType.ACCOUNT_MENU
            } else {
                NavBarFragmentType.ACCOUNT
            }
        )
    }

    fun restartWithIntent(intent: Intent) {
        // finish comes first so the new instance replaces this one; the intent is started exactly
        // as received.
        finish()
        startActivity(intent)
    }

    override fun refresh() {
        fragmentNavigator.showEShopHome()
    }

    fun isAccountMenuEnabled(): Boolean {
        return resources.getBoolean(R.bool.agency_side_menu_activated)
    }

    fun refreshPresenterData() {
        presenter.launchUserUseCase()
    }

    private fun onConnectivityChecked(isConnected: Boolean) {
        // Stored before the checks, so isValidationActive follows connectivity even when
        // validation is switched off.
        validationServiceRunning = isConnected
        if (!resources.getBoolean(R.bool.validation_activated) ||
            !isConnected
        ) {
            return
        }
        try {
            // API 26 and above enqueue the work, while older versions start the service directly.
            // On API 26 and above, an IllegalStateException falls back to a foreground service
            // start. On older versions it is caught and nothing more happens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                TemporaryValidationService.enqueueWork(this, Intent(this, TemporaryValidationService::class.java))
            } else {
                startService(Intent(this, TemporaryValidationService::class.java))
            }
        } catch (exception: IllegalStateException) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(Intent(this, TemporaryValidationService::class.java))
            }
        }
    }

    private fun onOfflineValidationSynchronized(isSynchronized: Boolean) {
        awaitingOfflineSync = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragmentM = supportFragmentManager.findFragmentById(R.id.containerFragment)
        // Results for this request code go to the credit-card child fragment. It sits directly
        // under AccountEditFragment or BuyTicketsDetailFragment, and otherwise two levels down
        // under the service-subscription child. Other codes go to the container fragment itself.
        if (requestCode == 4242) {
            when (fragmentM) {
                is AccountEditFragment -> fragmentM.childFragmentManager
                    .findFragmentByTag(AccountFragmentType.MY_CREDIT_CARD.tag)
                    ?.onActivityResult(requestCode, resultCode, data)
                is BuyTicketsDetailFragment -> fragmentM.childFragmentManager
                    .findFragmentByTag(AccountFragmentType.MY_CREDIT_CARD.tag)
                    ?.onActivityResult(requestCode, resultCode, data)
                else -> fragmentM?.childFragmentManager?.findFragmentByTag(AccountFragmentType.SERVICE_SUBSCRIPTION.tag)
                    ?.childFragmentManager?.findFragmentByTag(AccountFragmentType.MY_CREDIT_CARD.tag)
                    ?.onActivityResult(requestCode, resultCode, data)
            }
        } else {
            fragmentM?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun showEShopCard(entity: EShopCardEntity) {
        fragmentNavigator.showEShopAccount(entity)
    }

    fun exitFullscreenMode() {
        // The flag is set first because showBottomBar does nothing while it is false.
        bottomBarVisible = true
        showBottomBar()
    }

    fun enterFullscreenMode() {
        // Clearing the flag also blocks later showBottomBar calls until exitFullscreenMode runs.
        bottomBarVisible = false
        hideBottomBar()
    }

    /** Back to the default bars: the bottom navigation shown, the status bar in its light style. */
    fun resetToolbar() {
        exitFullscreenMode()
        applyLightStatusBar()
    }

    /**
     * Reflects the last connectivity result, not whether TemporaryValidationService is actually
     * running.
     */
    fun isValidationActive(): Boolean = validationServiceRunning

    fun isBottomBarVisible(): Boolean = bottomBarVisible

    fun applyLightStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            resources.getBoolean(R.bool.update_general_appearance_enabled)
        ) {
            // Assigns the whole flag set, so any other system UI flags on the decor view are
            // cleared.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    fun hideBottomBar() {
        val layoutParams = binding.mainFrameLayout.layoutParams as ViewGroup.MarginLayoutParams
        // Margins come from separate add and remove dimensions, and the layout params object is
        // changed in place.
        layoutParams.bottomMargin = resources.getDimension(R.dimen.bottom_navigation_margin_remove).toInt()
        binding.bottomNavigation.visibility = View.GONE
    }

    fun showBottomBar() {
        if (bottomBarVisible) {
            val layoutParams = binding.mainFrameLayout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = resources.getDimension(R.dimen.bottom_navigation_margin_add).toInt()
            binding.bottomNavigation.visibility = View.VISIBLE
        }
    }

    fun getAppPackageName(): String = getString(R.string.external_app_package_name)

    /**
     * Opens the installed app when a launch intent exists. Otherwise it opens the store link
     * formatted with the package name, and if no activity handles that, the alternative store
     * link.
     */
    fun openExternalApp() {
        val packageName = getAppPackageName()
        val packageManager = packageManager
        val appIntent = packageManager.getLaunchIntentForPackage(packageName)

        if (appIntent != null) {
            startActivity(appIntent)
        } else {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.external_app_store_link, packageName))
                    )
                )
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.external_app_alternative_store_link, packageName))
                    )
                )
            }
        }
    }

    fun getAccountMobilityInfo(): AccountMobilityInfoEntity? =
        presenter.getAccountMobilityInfo()

    fun onAccountInfoUpdated(accountMobilityInfoEntity: AccountMobilityInfoEntity) {
        presenter.setAccountMobilityInfo(accountMobilityInfoEntity)
    }

    fun isWalletMenuItem(item: MenuItem) =
        item.itemId == R.id.build_menu

    fun selectTabWithoutListener(type: NavBarFragmentType) {
        // Does nothing when the type maps to no item or its tab is already selected.
        val targetMenuItem = mainActivitySpecificBehavior.getTitleResId(type) ?: return
        if (binding.bottomNavigation.selectedItemId != targetMenuItem) {
            // The listener is detached around the assignment so no navigation runs. Afterwards
            // onBottomNavItemSelected is attached again, as set up in setupBottomNavigation.
            binding.bottomNavigation.setOnNavigationItemSelectedListener(null)
            binding.bottomNavigation.selectedItemId = targetMenuItem
            binding.bottomNavigation.setOnNavigationItemSelectedListener { onBottomNavItemSelected(it) }
        }
    }

    /**
     * Unlike selectTabWithoutListener, the listener stays attached and ignoreNextSelection makes
     * it skip navigation. The flag is set only when the selection actually changes; otherwise it
     * would stay set and swallow the next real tap.
     */
    fun selectTabSilently(type: NavBarFragmentType) {
        val targetMenuItem = mainActivitySpecificBehavior.getTitleResId(type) ?: return
        if (binding.bottomNavigation.selectedItemId != targetMenuItem) {
            ignoreNextSelection = true
            binding.bottomNavigation.selectedItemId = targetMenuItem
        }
    }

    fun updateSoftInputMode(fragmentType: FragmentType) {
        // Only fragment types in softInputFragmentTypes resize the window for the keyboard; every
        // other type pans it.
        val softInputMode = if (softInputFragmentTypes.contains(fragmentType)) {
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        } else {
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        }
        window.setSoftInputMode(softInputMode)
    }

    fun setMenuItemDescription(menuItem: MenuItem) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Fills the item description format with the title, the one-based visible position and
            // the visible count, for example Tickets, 2 and 4.
            menuItem.contentDescription = getString(
                R.string.bottom_navigator_item_description,
                menuItem.title,
                getMenuItemPosition(menuItem),
                countVisibleMenuItems()
            )
        }
    }

    fun setFirstItemDescription(menuItem: MenuItem) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Uses the same arguments as setMenuItemDescription but with the first-item format
            // string.
            menuItem.contentDescription = getString(
                R.string.bottom_navigator_first_item_description,
                menuItem.title,
                getMenuItemPosition(menuItem),
                countVisibleMenuItems()
            )
        }
    }

    fun launchGlobalValidationTimer(delayMillis: Long) {
        // Refreshes at once, then replaces any active timer with one that refreshes again after
        // delayMillis plus 20000 ms. For delayMillis 10000, the second refresh comes 30000 ms
        // later.
        presenter.refreshGlobalValidation()
        if (validationTimerJob?.isActive == true) {
            cancelValidationTimer()
        }
        val timerDelay = delayMillis + 20000L
        // Refreshes the validation once the delay has elapsed
        validationTimerJob = GlobalScope.launch {
            delay(timerDelay)
            presenter.refreshGlobalValidation()
        }
    }

    fun cancelValidationTimer() {
        // A null job is skipped, and cancelling a job that already finished has no effect.
        validationTimerJob?.cancel()
    }

    companion object Constant {
        /**
         * Fragment types that get SOFT_INPUT_ADJUST_RESIZE in updateSoftInputMode.
         */
        private val softInputFragmentTypes = listOf(AccountFragmentType.PRIVATE_VEHICLE)
    }
}
