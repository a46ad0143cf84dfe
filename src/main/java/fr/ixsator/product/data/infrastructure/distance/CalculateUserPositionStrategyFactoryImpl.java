/*
 * Declares an empty implementation of the user-position strategy factory interface, with no
 * members.
 */
package fr.ixsator.product.data.infrastructure.distance;

import fr.ixsator.product.domain.infrastructure.strategy.CalculateUserPositionStrategyFactory;

public class CalculateUserPositionStrategyFactoryImpl implements CalculateUserPositionStrategyFactory {
}
