/*
 * Contract for list items that can be parcelled, shown through an adapter, and asked for their
 * AccountMaaSEntityItemType.
 */
package fr.ixsator.product.presentation.model.entity;

import android.os.Parcelable;

import fr.ixsator.product.presentation.model.AdapterItem;
import fr.ixsator.product.presentation.model.type.AccountMaaSEntityItemType;

public interface AccountMaaSEntityItem extends Parcelable, AdapterItem {
    AccountMaaSEntityItemType getType();
}
