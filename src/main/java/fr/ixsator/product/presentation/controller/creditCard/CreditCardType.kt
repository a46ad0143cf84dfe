package fr.ixsator.product.presentation.controller.creditCard

import androidx.annotation.StringRes
import com.tenbis.library.consts.CardType
import fr.ixsator.product.R

/**
 * The card networks accepted for payment, as the card form lists them under the card entry.
 */
enum class CreditCardType(val cardType: CardType, @StringRes val labelRes: Int) {
    VISA(CardType.VISA, R.string.credit_card_type_visa),
    MASTERCARD(CardType.MASTERCARD, R.string.credit_card_type_mastercard),
    MAESTRO(CardType.MAESTRO, R.string.credit_card_type_maestro);
}
