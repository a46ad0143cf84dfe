/*
 * Starts the app's own screens and outside apps from a context: the email app, the store, a
 * browser, the app settings page and the card scanner. Most methods take a nullable context, do
 * nothing when it is null and log only once it is present. The welcome, home, main and account
 * paths all end in navigateToAccount, which makes MainActivity the root of a fresh task and may
 * pass on the intent of a notification.
 */
package fr.ixsator.product.presentation.infrastructure.navigation

import fr.ixsator.product.R
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import fr.ixsator.product.domain.infrastructure.LoggerWrapper
import fr.ixsator.product.presentation.infrastructure.notification.hasDefaultExtra
import fr.ixsator.product.presentation.infrastructure.notification.hasDisruptionData
import fr.ixsator.product.presentation.view.activity.ActivateAccountActivity
import fr.ixsator.product.presentation.view.activity.GeolocationProposalActivity
import fr.ixsator.product.presentation.view.activity.MainActivity
import fr.ixsator.product.presentation.view.activity.OnBoardingActivity
import fr.ixsator.product.presentation.view.activity.TermsAndGPDRProposalActivity
import io.card.payment.CardIOActivity
import javax.inject.Inject

class Navigator @Inject constructor(private val logger: LoggerWrapper) {

    fun openEmailApp(context: Context) {
        val intent = Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_APP_EMAIL)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        context.startActivity(intent)
    }

    fun openStore(context: Context) {
        // The store is asked for the package name without its environment suffix, so a package
        // ending in .dev or .preprod is looked up under its base name.
        val appPackageName = context.packageName.stripEnvironmentSuffix()
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (android: ActivityNotFoundException) {
            logger.error(TAG, "Activity not found exception", android)
            // Store web page base URL taken from resources
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.store_web_base_url) + appPackageName)))
        }
    }

    fun navigateToGpdrTerm(context: Context?) {
        context?.let {
            logger.i("$TAG navigateToGpdrTerm", "context not null")
            it.startActivity(Intent(it, TermsAndGPDRProposalActivity::class.java))
        }
    }

    fun navigateToAccount(context: Context?, notificationData: Intent? = null) {
        context?.let {
            logger.i("$TAG navigateToAccount", "context not null")
            val intent = Intent(it, MainActivity::class.java)
            // Either check puts the whole notification intent under NOTIFICATION_DATA. When both
            // hold, the second write replaces the first with the same intent.
            if (notificationData?.hasDefaultExtra() == true) {
                intent.putExtra("NOTIFICATION_DATA", notificationData)
            }

            if (notificationData?.hasDisruptionData() == true) {
                intent.putExtra("NOTIFICATION_DATA", notificationData)
            }

            // Clearing the task drops every activity beneath the new MainActivity, so back leaves
            // the app instead of returning to an earlier start screen.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            it.startActivity(intent)
        }
    }

    /**
     * MainActivity, alone in its task, with the notification that opened the app if any.
     */
    fun navigateToMain(context: Context?, notificationData: Intent? = null) {
        navigateToAccount(context, notificationData)
    }

    fun navigateToHome(context: Context?) {
        navigateToMain(context)
    }

    /**
     * The app's first screen once the start proposals are answered; it is the main screen.
     */
    fun navigateToWelcome(context: Context?) {
        navigateToMain(context)
    }

    /**
     * The terms and GDPR proposal follows the geolocation proposal, whatever the answer.
     */
    fun navigateAfterGeolocationProposal(context: Context?) {
        navigateToGpdrTerm(context)
    }

    /**
     * Permissions that the app cannot ask for itself are granted on its settings page.
     */
    fun navigateToPermissionProposal(context: Context?) {
        openAppSettings(context)
    }

    fun navigateToOnBoarding(context: Context?) {
        context?.let {
            logger.i("$TAG navigateToAccount", "context not null")
            it.startActivity(Intent(it, OnBoardingActivity::class.java))
        }
    }

    fun navigateToGeolocationProposal(context: Context?) {
        context?.let {
            logger.i("$TAG navigateToGeolocationProposal", "context not null")
            it.startActivity(Intent(it, GeolocationProposalActivity::class.java))
        }
    }

    fun openWebBrowser(context: Context?, link: String?) {
        context?.let {
            logger.i("$TAG openWebBrowser", "context not null")
            // A null or empty link opens nothing. Any other string is parsed and handed to
            // whichever app handles view intents for it.
            link?.takeIf { it.isNotEmpty() }?.let { web ->
                it.startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse(web)))
            }
        }
    }

    /**
     * Removes the first listed suffix that the string ends with, so fr.app.stage1 gives fr.app. A
     * name that ends with none of them comes back unchanged.
     */
    fun String.stripEnvironmentSuffix(): String {
        val environments = listOf(".dev", ".preprod", ".stage1", ".stage2", ".prod")
        for (env in environments) {
            if (this.endsWith(env)) {
                return this.replace(env, "")
            }
        }
        return this
    }

    fun openAppSettings(context: Context?) {
        context?.let {
            logger.i("$TAG openAppSettings", "context not null")
            // The package URI opens the settings page on this app's own details, where its
            // permissions can be changed.
            it.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", it.packageName, null)))
        }
    }

    fun navigateToCardIO(activity: Activity?) {
        activity?.let {
            val scanIntent = Intent(it, CardIOActivity::class.java)
            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true)
            // The scan result comes back to this activity's result callback under request code
            // 4242, which that callback has to match.
            it.startActivityForResult(scanIntent, 4242)
        }
    }

    /**
     * Unlike most methods here, the context is not nullable. The email goes as the EXTRA_EMAIL
     * extra for the activation screen.
     */
    fun navigateToActivateAccountActivity(context: Context, email: String) {
        logger.i("$TAG navigateToActivateAccountActivity", "context not null")
        val intent = Intent(context, ActivateAccountActivity::class.java)
        intent.putExtra("EXTRA_EMAIL", email)
        context.startActivity(intent)
    }

    companion object {
        private val TAG = "MaaS${Navigator::class.java.simpleName}"

    }
}
