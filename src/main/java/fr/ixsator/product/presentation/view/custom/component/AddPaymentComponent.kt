/*
 * A small view that loads the user's payment card and shows either its masked number with an edit
 * icon or an activation prompt with an add icon. launchUseCase switches the view to a loading
 * state and runs the card use case in a coroutine on the main dispatcher. It then applies the
 * empty or filled state and reports false or true to the caller. The injected use case factory
 * must be set before any request, and pending requests are cancelled when the view leaves the
 * window.
 */
package fr.ixsator.product.presentation.view.custom.component

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import fr.ixsator.product.R
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.model.payment.PaymentMethod
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

class AddPaymentComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), CoroutineScope {

    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    @Inject
    lateinit var useCaseFactory: UseCaseFactory

    private val addPaymentLabel by lazy { layoutView.findViewById<TextView>(R.id.tv_add_payment_label_apc) }
    private val addPaymentProgress by lazy { layoutView.findViewById<ProgressBar>(R.id.pb_add_payment_progress_apc) }
    private val addServiceButton by lazy { layoutView.findViewById<ImageView>(R.id.iv_add_service_button_apc) }

    private val layoutView = inflate(context, R.layout.add_payment_component_view, this)

    /**
     * Parent of every launched request. Detaching cancels its children but not the job itself, so
     * the view can launch again after reattachment.
     */
    private val job = Job()

    /**
     * The main dispatcher lets the result branches update views directly.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    fun requestPaymentMethod(callback: (Boolean) -> Unit) {
        launchUseCase(callback)
    }

    /**
     * DEFAULT marks the absence of a card, as assigned in the empty branch.
     */
    fun isDefaultMethod(method: PaymentMethod) = method == PaymentMethod.DEFAULT

    fun launchUseCase(callback: (Boolean) -> Unit) {
        // Applied synchronously before the coroutine starts, so the spinner shows even if the use
        // case returns at once.
        applyState(AddComponentState.LOADING)
        launch {
            useCaseFactory.getPaymentCard().invoke()
                    .foldSuspend({
                        // No card available: fall back to the default payment method
                        applyState(AddComponentState.EMPTY_CARD)
                        applyPaymentMethod(PaymentMethod.DEFAULT)
                        callback(false)
                    }, { paymentCard ->
                        applyState(AddComponentState.FILLED_CARD)
                        applyPaymentMethod(paymentCard)
                        // Runs on the main thread after the state and label have been updated.
                        callback(true)
                    })
        }
    }

    fun applyPaymentMethod(method: PaymentMethod) {
        // DEFAULT shows the activation text with an add icon; a real card shows its maskedPan with
        // a pencil icon.
        addPaymentLabel.text = if (isDefaultMethod(method)) context.getString(R.string.mobile_payment_method_activate_title) else method.maskedPan
        addServiceButton.setImageResource(if (isDefaultMethod(method)) R.drawable.add else R.drawable.pencil)
    }

    /**
     * Each state carries its own label, progress and button visibilities, and these three values
     * are all that applyState changes.
     */
    fun applyState(state: AddComponentState) {
        addPaymentLabel.visibility = state.labelVisibility
        addPaymentProgress.visibility = state.progressVisibility
        addServiceButton.visibility = state.buttonVisibility
    }

    override fun onDetachedFromWindow() {
        // Cancels in-flight requests so their callbacks cannot update a detached view or its
        // owner.
        coroutineContext.cancelChildren()
        super.onDetachedFromWindow()
    }
}
