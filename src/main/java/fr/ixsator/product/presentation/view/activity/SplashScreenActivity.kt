/*
 * Splash screen that loads startup data, checks Google Play services through presenter callbacks
 * and routes the user onward. onCreate starts the remote configuration fetch and the local loads,
 * then attaches itself as the presenter's view. Resume and pause start and stop the presenter, and
 * destroy detaches it. The playServicesAvailable flag, set only in showUpdateRequired, gates
 * navigateToNextScreen and navigateFromSplash. Both delayed paths wait 1750 ms when the splash
 * image is in the layout, then choose the main screen, the location proposal or the permission
 * proposal from stored preferences.
 */
package fr.ixsator.product.presentation.view.activity

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import fr.ixsator.product.R
import fr.ixsator.product.domain.config.AppSettingsConfiguration
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.presentation.infrastructure.resources.TransportTileProvider
import fr.ixsator.product.presentation.model.Bindable
import fr.ixsator.product.presentation.presenter.SplashScreenActivityPresenter
import fr.ixsator.product.presentation.view.SplashScreenView
import fr.ixsator.product.presentation.view.callback.GooglePlayServiceDialogCancelCallback
import javax.inject.Inject

/**
 * Splash screen: checks Google Play services, then routes to the next screen.
 */
class SplashScreenActivity : BaseActivity(), SplashScreenView, GooglePlayServiceDialogCancelCallback {

    companion object {}

    @Inject
    lateinit var presenter: SplashScreenActivityPresenter

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var transportTileProvider : TransportTileProvider

    @Inject
    lateinit var appSettingsConfiguration: AppSettingsConfiguration

    @Inject
    lateinit var commonLocationPreference: CommonLocationPreference

    private val activityHelper = ActivityHelper()

    private var googleErrorDialog: Dialog? = null
    private var playServicesAvailable : Boolean = false

    override fun getLayoutResId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flavorComponent.injectSplashScreenActivity(this)

        setContentView(R.layout.activity_splash_screen)
        activityHelper.setupSplashScreen(this)

        presenter.fetchRemoteConfiguration()
        appSettingsConfiguration.loadSettings()
        transportTileProvider.loadTransportModes()

        presenter.view = this
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onPause() {
        super.onPause()
        presenter.onStop()
    }

    override fun onResume() {
        super.onResume()
        // onStart and onStop pair with resume and pause, so the presenter runs only while the
        // screen is in the foreground.
        presenter.onStart()
    }

    override fun navigateToNextScreen() {
        if (playServicesAvailable) {
            // Location tracking is switched on before routing, and only when Play services were
            // found.
            commonLocationPreference.setLocationTracking(true)
            val splashHandler = Handler(Looper.getMainLooper())
            // Only wait when the splash image is displayed
            val splashTimeout = if (findViewById<View>(R.id.img_road) != null) {
                1750L
            } else {
                0L
            }
            splashHandler.postDelayed({ proceedAfterDelay() }, splashTimeout)
        }
    }

    fun proceedAfterDelay() {
        checkAndRoute()
    }

    fun checkAndRoute() {
        // Below Android N, offline mode is forced on before any routing decision.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            userPreferences.setOfflineMode(true)
        }
        // When isAutoRefresh is true, analytics is turned off and onboarding replaces the whole
        // task; otherwise navigateNext picks the next screen.
        if (userPreferences.isAutoRefresh()) {
            userPreferences.isAnalyticsEnabled = false
            navigator.navigateToOnBoarding(this)
            finishAffinity()
        } else {
            navigateNext()
        }
    }

    override fun showUpdateRequired() {
        val googleAPI = GoogleApiAvailability.getInstance()
        val resultCode = googleAPI.isGooglePlayServicesAvailable(applicationContext)
        // playServicesAvailable only ever changes from false to true here, so a later failed check
        // leaves it true.
        if (resultCode == ConnectionResult.SUCCESS) {
            playServicesAvailable = true
        }
        // SUCCESS is not a user-resolvable error, so the dialog appears only when Play services
        // need user action.
        if (googleAPI.isUserResolvableError(resultCode)) {
            // The dialog is built once with request code 1 and reused, so repeated calls do not
            // stack dialogs; a touch outside cannot dismiss it, only cancelling does.
            if (googleErrorDialog == null) {
                val onCancelListener = clickListenerFactory.createGooglePlayServiceDialogCancelClickListener(this)
                googleErrorDialog = googleAPI.getErrorDialog(this, resultCode, 1)?.apply {
                    setCanceledOnTouchOutside(false)
                    setOnCancelListener(onCancelListener)
                }
            }
            if (!googleErrorDialog!!.isShowing) {
                googleErrorDialog?.show()
            }
        }
    }

    override fun updateModel(model: Bindable) = Unit

    override fun onDialogCancelled() {
        // Cancelling after Play services became available does nothing; otherwise a toast explains
        // the update requirement and the splash closes.
        if (!playServicesAvailable) {
            showTextToast(getString(R.string.string_key_120_update_require), false)
            closeScreen()
        }
    }

    fun closeScreen() {
        // Закрываем активити
        finish()
    }

    override fun showOnboarding() {
        val splashHandler = Handler(Looper.getMainLooper())
        // Only wait when the splash image is displayed
        val splashTimeout = if (findViewById<View>(R.id.img_road) != null) {
            1750L
        } else {
            0L
        }
        splashHandler.postDelayed({ navigateFromSplash() }, splashTimeout)
    }

    fun navigateFromSplash() {
        if (playServicesAvailable) {
            // Same order as navigateNext, but gated on Play services, and this activity is not
            // finished here.
            if (userPreferences.isLocationAllowed() && userPreferences.isVibrationEnabled()) {
                navigator.navigateToMain(this, intent)
            } else if(!userPreferences.isLocationAllowed()) {
                navigator.navigateToGeolocationProposal(this)
            } else if (!userPreferences.isVibrationEnabled()) {
                navigator.navigateToPermissionProposal(this)
            }
        }
    }

    fun navigateNext() {
        // Location is checked first: with both preferences false the user goes to the geolocation
        // proposal, and the permission proposal is reached only when location is allowed but
        // vibration is not.
        if (userPreferences.isLocationAllowed() && userPreferences.isVibrationEnabled()) {
            navigator.navigateToMain(this, intent)
        } else if(!userPreferences.isLocationAllowed()) {
            navigator.navigateToGeolocationProposal(this)
        } else if (!userPreferences.isVibrationEnabled()) {
            navigator.navigateToPermissionProposal(this)
        }

        // Закрываем активити
        finishAffinity()
    }
}
