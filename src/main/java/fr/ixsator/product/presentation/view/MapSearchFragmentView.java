/*
 * Contract for map search: binds MapSearchViewModel, handles explore-map clicks through the
 * inherited callback, and shows search results from a model.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.search.MapSearchViewModel;
import fr.ixsator.product.presentation.view.callback.ExploreMapClickCallback;

public abstract interface MapSearchFragmentView extends AppView<MapSearchViewModel>, ExploreMapClickCallback
{
    abstract void showSearchResults(MapSearchViewModel model);
}
