/*
 * Adapter item contract whose implementers report a CardOfferType through getCardOfferType; it
 * adds nothing else to AdapterItem.
 */
package fr.ixsator.product.presentation.model.entity.ticketing;

import fr.ixsator.product.presentation.model.AdapterItem;
import fr.ixsator.product.presentation.view.adapter.type.CardOfferType;

public interface CardOfferItemEntity extends AdapterItem {
    CardOfferType getCardOfferType();
}
