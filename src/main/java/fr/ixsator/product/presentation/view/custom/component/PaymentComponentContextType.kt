package fr.ixsator.product.presentation.view.custom.component

import androidx.annotation.StringRes
import fr.ixsator.product.R

/**
 * Where an AccountMobilityPaymentComponent is shown: the informative message under the payment method and the
 * label of the action button.
 */
enum class PaymentComponentContextType(val informativeMessage: InformativeMessage, @StringRes val actionLabelRes: Int) {
    BIKE_RENTAL(InformativeMessage.DEPOSIT, R.string.payment_component_action_rent),
    BIKE_UNLOCK(InformativeMessage.USAGE_CHARGED, R.string.payment_component_action_unlock),
    TICKET_PURCHASE(InformativeMessage.CARD_CHARGED, R.string.payment_component_action_pay);

    enum class InformativeMessage(@StringRes val labelRes: Int) {
        DEPOSIT(R.string.payment_component_info_deposit),
        USAGE_CHARGED(R.string.payment_component_info_usage_charged),
        CARD_CHARGED(R.string.payment_component_info_card_charged)
    }
}
