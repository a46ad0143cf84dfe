/*
 * Empty marker interface with no methods; TripResultItem extends it.
 */
package fr.ixsator.product.presentation.model;

public interface AdapterItem {
}
