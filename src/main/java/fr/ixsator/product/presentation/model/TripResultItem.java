/*
 * Marker combining Parcelable and AdapterItem that adds no methods of its own.
 */
package fr.ixsator.product.presentation.model;

import android.os.Parcelable;

public interface TripResultItem extends Parcelable, AdapterItem {

}
