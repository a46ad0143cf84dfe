/*
 * Represents an offer row that reports CardOfferType.OTHER_OFFER as its card offer type.
 */
package fr.ixsator.product.presentation.model.entity.ticketing

import fr.ixsator.product.presentation.model.type.OfferLifeStatusType
import fr.ixsator.product.presentation.view.adapter.type.CardOfferType

class OtherOfferItemEntity(val title: String,
						   val useValidityDate: String,
						   val offerActivationDates: String = "",
						   val offerLifeStatusType: OfferLifeStatusType,
						   val endProgress: Int = -1,
						   val currentProgress: Int = -1
): CardOfferItemEntity {
	override fun getCardOfferType(): CardOfferType = CardOfferType.OTHER_OFFER
}
