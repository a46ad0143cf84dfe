/*
 * Extends AppView over TerTicketChildModel with one call showing a SearchContextType, matching the
 * same call in TerTicketParentView.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.ter.TerTicketChildModel;
import fr.ixsator.product.presentation.view.type.SearchContextType;

public interface TerTicketChildView extends AppView<TerTicketChildModel> {

    void showSearchContext(SearchContextType contextType);
}
