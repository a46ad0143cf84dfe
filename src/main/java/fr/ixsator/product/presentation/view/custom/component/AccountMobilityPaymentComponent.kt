/*
 * A card view that shows an embedded AddPaymentComponent for the user's card, an optional amount,
 * an informative message and an optional action button. The owning fragment calls initialize once
 * after construction. initialize binds the fragment as the callback, injects the child through the
 * given Dagger component, and starts the card request, whose result enables or disables the action
 * button. Tapping the informative row opens the FAQ page through the factory, but only once that
 * factory has been injected.
 */
package fr.ixsator.product.presentation.view.custom.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import fr.ixsator.product.R
import fr.ixsator.product.domain.type.CommonUrlType
import fr.ixsator.product.presentation.infrastructure.di.component.FlavorFragmentComponent
import fr.ixsator.product.presentation.infrastructure.webview.WebViewKlientFactory
import fr.ixsator.product.presentation.view.custom.PriceView
import fr.ixsator.product.presentation.view.fragment.BaseFragment

import javax.inject.Inject

class AccountMobilityPaymentComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var webViewKlientFactory: WebViewKlientFactory

    /**
     * Holds a placeholder until initialize assigns the parent fragment; only the action button's
     * click listener reads it.
     */
    private var callback = AccountMobilityPaymentCallback.Companion.EMPTY_CALLBACK

    private val addPaymentComponent by lazy { inflatedView.findViewById<AddPaymentComponent>(R.id.add_payment_component_amp) }
    private val priceView by lazy { inflatedView.findViewById<PriceView>(R.id.pv_amount_amp) }
    private val componentPaymentActionButton by lazy { inflatedView.findViewById<Button>(R.id.bt_action_amp) }
    private val container by lazy { inflatedView.findViewById<CardView>(R.id.cv_container_amp) }
    private val informativeLayout by lazy { inflatedView.findViewById<ViewGroup>(R.id.informative_group_amp) }

    private val informativeIcon by lazy { inflatedView.findViewById<ImageView>(R.id.iv_informative_icon_amp) }
    private val informativeLabel by lazy { inflatedView.findViewById<TextView>(R.id.tv_informative_label_amp) }

    /**
     * Inflated during construction; the lazy lookups above read it on first access, which comes
     * after this property is set, so their declaration order is harmless.
     */
    private val inflatedView = inflate(context, R.layout.account_mobility_payment_view, this)

    fun initialize(parentFragment: BaseFragment, daggerComponent: FlavorFragmentComponent, paymentComponentContextType: PaymentComponentContextType, amount: Int? = null, showAction: Boolean = false, squareCorners: Boolean = false) {
        // Throws ClassCastException if the fragment does not implement
        // AccountMobilityPaymentCallback.
        callback = parentFragment as AccountMobilityPaymentCallback
        // The child must be injected before requestPaymentMethod, because that call reads the
        // child's lateinit use case factory.
        daggerComponent.injectAddPaymentComponent(addPaymentComponent)

        // The button is enabled only when a card was found; for example, no card yields false and
        // a disabled button.
        addPaymentComponent.requestPaymentMethod { setActionButtonEnabled(it) }

        // A null amount hides the price; any other amount, including zero, is shown in pacific
        // blue.
        priceView.visibility = if (amount != null) {
            priceView.setAmount(amount)
            priceView.setPriceTextColor(ContextCompat.getColor(context, R.color.pacificBlue))
            View.VISIBLE
        } else {
            View.GONE
        }

        informativeIcon.setImageResource(R.drawable.warning_border)
        informativeLabel.setText(context.getText(paymentComponentContextType.informativeMessage.labelRes))
        informativeLabel.setTextColor(ContextCompat.getColor(context, R.color.pacificBlue))

        // When hidden, no click listener is set, although the card request still toggles the
        // button's enabled state.
        componentPaymentActionButton.visibility = if (showAction) {
            componentPaymentActionButton.setText(context.getText(paymentComponentContextType.actionLabelRes))
            componentPaymentActionButton.setOnClickListener { callback.onPaymentFinished() }
            View.VISIBLE
        } else {
            View.GONE
        }

        // False keeps the corner radius defined by the layout.
        if (squareCorners) {
            container.radius = 0f
        }

        informativeLayout.setOnClickListener {
            // Nothing to open until the factory has been injected
            if (this::webViewKlientFactory.isInitialized) {
                // Requires the fragment to be attached to an AppCompatActivity at click time,
                // otherwise the cast fails.
                webViewKlientFactory.openCommonUrl(CommonUrlType.FAQ, parentFragment.activity as AppCompatActivity)
            }
        }
    }

    /**
     * Also invoked with the card request result, so the latest call wins.
     */
    fun setActionButtonEnabled(boolean: Boolean) {
        componentPaymentActionButton.isEnabled = boolean
    }
}
