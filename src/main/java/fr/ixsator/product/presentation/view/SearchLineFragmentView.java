/*
 * Combines AppView over SearchLineModel with ExploreMapClickCallback, so implementers must provide
 * the methods of both contracts.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.search.SearchLineModel;
import fr.ixsator.product.presentation.view.callback.ExploreMapClickCallback;

public interface SearchLineFragmentView extends AppView<SearchLineModel>, ExploreMapClickCallback {
}
