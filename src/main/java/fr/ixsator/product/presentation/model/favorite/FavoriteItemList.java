/*
 * Parcelable adapter item that hands back a TripPointEntity through obtainTripPointEntity, its
 * only added member.
 */
package fr.ixsator.product.presentation.model.favorite;

import android.os.Parcelable;

import fr.ixsator.product.presentation.model.AdapterItem;
import fr.ixsator.product.presentation.model.entity.TripPointEntity;

public interface FavoriteItemList extends Parcelable, AdapterItem {
    TripPointEntity obtainTripPointEntity();
}
