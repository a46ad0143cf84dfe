/*
 * Declares an empty interface with no methods for the disruption adapter's specific behavior.
 */
package fr.ixsator.product.presentation.view.adapter.specificbehavior;

public interface AllDisruptionAdapterSpecificBehavior {
}
