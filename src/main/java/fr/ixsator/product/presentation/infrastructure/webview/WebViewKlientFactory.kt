/*
 * Creates WebView clients and opens configured web pages in a Custom Tab. Each page address comes
 * from AppSettingsConfiguration, and a relative address gets the injected base URL in front before
 * launch. Both open methods style the tab the same way, with an accent-coloured toolbar and slide
 * exit animations.
 */
package fr.ixsator.product.presentation.infrastructure.webview

import android.content.Context
import android.net.Uri
import android.webkit.URLUtil

import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import fr.ixsator.product.R
import fr.ixsator.product.domain.config.AppConfiguration
import fr.ixsator.product.domain.config.AppSettingsConfiguration
import fr.ixsator.product.domain.type.CommonUrlType
import fr.ixsator.product.presentation.view.callback.ThreeDSecureWebViewCallback

import javax.inject.Inject

class WebViewKlientFactory @Inject constructor(
        private val settingsConfiguration: AppSettingsConfiguration,
        private val appContext: Context,
        private val baseUrl: String,
        private val appConfiguration: AppConfiguration
) {

    fun createThreeDSecureClient(callback: ThreeDSecureWebViewCallback): ThreeDSecureWebViewClient {
        // Passes the injected context, from which the client reads its marker strings at
        // construction.
        return ThreeDSecureWebViewClient(appContext, callback)
    }

    fun openCommonUrl(commonUrlType: CommonUrlType, activity: AppCompatActivity, withBaseUrl: Boolean = true) {
        val builder = CustomTabsIntent.Builder()
        builder.setToolbarColor(ContextCompat.getColor(activity, R.color.colorAccent))
        builder.setExitAnimations(activity, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        val intent = builder.build()

        // Every page comes from app settings; types without a getter of their own are looked up
        // by their key.
        val url = when (commonUrlType) {
            CommonUrlType.FEEDBACK -> settingsConfiguration.getFeedbackUrl()
            CommonUrlType.HELP -> settingsConfiguration.getHelpUrl()
            CommonUrlType.FORGOTTEN_PASSWORD -> settingsConfiguration.getForgottenPasswordUrl()
            CommonUrlType.PRIVACY_SETTINGS -> settingsConfiguration.getPrivacySettingsUrl()
            CommonUrlType.PRIVACY_POLICY -> settingsConfiguration.getUrlByKey(commonUrlType.key)
            CommonUrlType.LEGAL_NOTICES -> settingsConfiguration.getUrlByKey(commonUrlType.key)
            CommonUrlType.FARES -> settingsConfiguration.getFaresUrl()
            CommonUrlType.TERMS_OF_USE -> settingsConfiguration.getTermsOfUseUrl()
            CommonUrlType.FAQ -> settingsConfiguration.getFaqUrl()
            CommonUrlType.ESHOP -> settingsConfiguration.getEshopUrl()
            else -> settingsConfiguration.getUrlByKey(commonUrlType.key)
        }
        val finalUrl = if (!URLUtil.isNetworkUrl(url) && withBaseUrl) baseUrl + url else url
        if (commonUrlType == CommonUrlType.FEEDBACK) {
            intent.launchUrl(activity, Uri.parse(finalUrl))
        } else {
            intent.launchUrl(activity, Uri.parse(finalUrl))
        }
    }

    fun openUrl(specificEndUrlAlias: String, activity: AppCompatActivity, withBaseUrl: Boolean = true) {
        // The alias is looked up directly as a settings key, with no per-type getter.
        val url = settingsConfiguration.getUrlByKey(specificEndUrlAlias)
        val builder = CustomTabsIntent.Builder()
        builder.setToolbarColor(ContextCompat.getColor(appContext, R.color.colorAccent))
        builder.setExitAnimations(activity, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        val intent = builder.build()
        // The base URL is added whenever withBaseUrl is true, with no isNetworkUrl check, so an
        // absolute stored value needs withBaseUrl = false.
        intent.launchUrl(activity, Uri.parse(if (withBaseUrl) baseUrl + url else url))
    }
}
