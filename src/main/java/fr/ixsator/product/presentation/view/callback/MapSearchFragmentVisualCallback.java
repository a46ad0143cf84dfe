/*
 * Listener receiving the SearchItem selected in a map search view; it must not be null.
 */
package fr.ixsator.product.presentation.view.callback;

import androidx.annotation.NonNull;

import fr.ixsator.product.presentation.model.search.SearchItem;

public interface MapSearchFragmentVisualCallback {

    void onSearchItemSelected(@NonNull SearchItem item);
}
