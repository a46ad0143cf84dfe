/*
 * Parcelable adapter item that also exposes a search context type, a recent-research flag and the
 * PointEntity it carries.
 */
package fr.ixsator.product.presentation.model.search;

import android.os.Parcelable;

import fr.ixsator.product.presentation.model.AdapterItem;
import fr.ixsator.product.presentation.model.entity.PointEntity;
import fr.ixsator.product.presentation.view.type.SearchContextType;

public interface SearchTripPointListItem extends Parcelable, AdapterItem {

    SearchContextType getSearchContext();

    boolean getIsRecentResearch();

    PointEntity getPointEntity();
}
