/*
 * Marker for car-sharing vehicle category entries; it adds no members to AdapterItem.
 */
package fr.ixsator.product.presentation.model.carSharing;

import fr.ixsator.product.presentation.model.AdapterItem;

public interface CarSharingVehicleCategoryListItem extends AdapterItem {}
