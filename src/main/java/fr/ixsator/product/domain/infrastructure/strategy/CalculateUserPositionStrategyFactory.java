/*
 * Marker interface with no members, so any class can implement it.
 */
package fr.ixsator.product.domain.infrastructure.strategy;

public interface CalculateUserPositionStrategyFactory {
}
