/*
 * Types AppView with SearchSchedulesViewModel and declares no further methods.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.search.SearchSchedulesViewModel;

public interface SearchSchedulesFragmentView extends AppView<SearchSchedulesViewModel> {
}
