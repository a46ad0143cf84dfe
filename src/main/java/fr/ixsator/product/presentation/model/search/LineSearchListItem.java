/*
 * Combines Parcelable and AdapterItem into one type with no further members.
 */
package fr.ixsator.product.presentation.model.search;

import android.os.Parcelable;

import fr.ixsator.product.presentation.model.AdapterItem;

public interface LineSearchListItem extends Parcelable, AdapterItem {
}
