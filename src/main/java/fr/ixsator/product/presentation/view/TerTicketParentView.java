/*
 * Extends AppView over TerTicketParentModel with one call showing a SearchContextType, as
 * TerTicketChildView also declares.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.ter.TerTicketParentModel;
import fr.ixsator.product.presentation.view.type.SearchContextType;

public interface TerTicketParentView extends AppView<TerTicketParentModel> {

    void showSearchContext(SearchContextType contextType);
}
