/*
 * A marker interface with no methods, so implementing it requires nothing.
 */
package fr.ixsator.product.presentation.infrastructure.location;

public interface NewLocationProvider {
}
