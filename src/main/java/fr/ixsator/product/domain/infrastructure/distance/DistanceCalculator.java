/*
 * Declares one distance computation between two latitude/longitude points, returned as an int.
 */
package fr.ixsator.product.domain.infrastructure.distance;

public interface DistanceCalculator {
    int calculateDistance(double latFrom, double lonFrom, double latTo, double lonTo);
}
