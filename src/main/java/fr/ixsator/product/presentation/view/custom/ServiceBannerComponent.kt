/*
 * Shows a two-line banner whose title and message are chosen by ServiceBannerType.
 * setPaymentBanner fills the banner, sets its tap and shows it, while hideBanner removes the tap
 * and hides it. Each banner type maps to its own title, message and account service through the
 * private when blocks. A tap passes that service to checkAccountSubscription on the controller
 * given in the last setPaymentBanner call.
 */
package fr.ixsator.product.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import fr.ixsator.product.R
import fr.ixsator.product.presentation.controller.accountMobility.CheckSubscriptionController
import fr.ixsator.product.presentation.model.type.AccountMobilityServiceType
import fr.ixsator.product.presentation.view.custom.extension.dpToPx
import fr.ixsator.product.presentation.view.type.ServiceBannerType

/**
 * Banner over a service's map that invites the user to subscribe to the service. A tap starts the
 * subscription check of the service through the given CheckSubscriptionController.
 */
class ServiceBannerComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val titleText: TextView = AppCompatTextView(context)
    private val messageText: TextView = AppCompatTextView(context)

    /**
     * Holds the last type passed to setPaymentBanner; it is null until the first call, and
     * hideBanner leaves it unchanged.
     */
    var serviceBannerType: ServiceBannerType? = null
        private set

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = 12.dpToPx()
        setPadding(padding, padding, padding, padding)
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
        titleText.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
        messageText.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
        addView(titleText)
        addView(messageText)
        isClickable = true
        isFocusable = true
    }

    fun setPaymentBanner(serviceBannerType: ServiceBannerType, checkSubscriptionController: CheckSubscriptionController) {
        this.serviceBannerType = serviceBannerType
        titleText.setText(titleOf(serviceBannerType))
        messageText.setText(messageOf(serviceBannerType))
        // Each call replaces the listener, so only the latest controller and type are used; the
        // type is captured, so a BIKE banner sends VLS.
        setOnClickListener {
            checkSubscriptionController.checkAccountSubscription(serviceOf(serviceBannerType))
        }
        visibility = View.VISIBLE
    }

    fun hideBanner() {
        // Clearing the listener drops the controller, so a hidden banner starts no check until
        // setPaymentBanner sets a new one.
        setOnClickListener(null)
        visibility = View.GONE
    }

    /**
     * This when has no else branch, so a new ServiceBannerType does not compile until it gets a
     * service here and a title and message below.
     */
    private fun serviceOf(serviceBannerType: ServiceBannerType): AccountMobilityServiceType = when (serviceBannerType) {
        ServiceBannerType.CAR_SHARING -> AccountMobilityServiceType.CITIZ
        ServiceBannerType.BIKE -> AccountMobilityServiceType.VLS
    }

    @StringRes
    private fun titleOf(serviceBannerType: ServiceBannerType): Int = when (serviceBannerType) {
        ServiceBannerType.CAR_SHARING -> R.string.service_banner_car_sharing_title
        ServiceBannerType.BIKE -> R.string.service_banner_bike_title
    }

    @StringRes
    private fun messageOf(serviceBannerType: ServiceBannerType): Int = when (serviceBannerType) {
        ServiceBannerType.CAR_SHARING -> R.string.service_banner_car_sharing_message
        ServiceBannerType.BIKE -> R.string.service_banner_bike_message
    }
}
