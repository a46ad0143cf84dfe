/*
 * Around-me list entries: view models that are also adapter items and give an int distance from a
 * Location.
 */
package fr.ixsator.product.presentation.model.aroundMe;

import android.location.Location;

import fr.ixsator.product.presentation.model.AdapterItem;
import fr.ixsator.product.presentation.model.ViewModel;

public interface AroundMeListItem extends ViewModel, AdapterItem {
    int distanceFrom(Location location);
}
