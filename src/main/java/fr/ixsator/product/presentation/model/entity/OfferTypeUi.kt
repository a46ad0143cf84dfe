/*
 * Maps each domain offer type to a UI entry holding the string resource to display; only CALEND
 * uses a different label.
 */
package fr.ixsator.product.presentation.model.entity

import androidx.annotation.StringRes
import fr.ixsator.product.R
import fr.ixsator.product.domain.model.ticketing.OfferType

enum class OfferTypeUi(val offerType: OfferType, @StringRes val labelToDisplay: Int) {
    UNIT(OfferType.UNIT, R.string.no_offer_label),
    PASS(OfferType.PASS, R.string.no_offer_label),
    CALEND(OfferType.CALEND, R.string.no_offer_subscription),
    SLIDE(OfferType.SLIDE, R.string.no_offer_label);

    companion object {
        /**
         * Unmatched types fall back to UNIT.
         */
        fun fromDomain(offerType: OfferType) = values().firstOrNull{it.offerType == offerType} ?: UNIT
    }
}
