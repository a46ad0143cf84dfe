/*
 * Empty view model type with no state or behaviour of its own.
 */
package fr.ixsator.product.presentation.model.ter;

import fr.ixsator.product.presentation.model.ViewModel;

public final class TerTicketParentModel implements ViewModel {}
