/*
 * View contract that only renders an ActiveTicketInformationEntity through the inherited
 * updateModel.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.entity.ter.ActiveTicketInformationEntity;

public abstract interface ActiveTicketInformationView extends AppView<ActiveTicketInformationEntity>
{
}
