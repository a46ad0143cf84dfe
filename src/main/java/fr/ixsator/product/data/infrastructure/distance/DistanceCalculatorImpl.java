/*
 * Computes the distance between two latitude/longitude pairs with Android's Location.distanceTo,
 * which measures in meters. Both Location objects live in fields and each call overwrites them.
 */
package fr.ixsator.product.data.infrastructure.distance;

import android.location.Location;

import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;

public class DistanceCalculatorImpl implements DistanceCalculator{
    
    public final Location departure;
    public final Location arrival;
    
    public DistanceCalculatorImpl() {
        this.departure = new Location("Departure");
        this.arrival = new Location("Arrival");
    }

    @Override
    public int calculateDistance(double lat1, double lon1, double lat2, double lon2) {
        departure.setLatitude(lat1);
        departure.setLongitude(lon1);
        
        arrival.setLatitude(lat2);
        arrival.setLongitude(lon2);
        
        // The int cast truncates the float result, so 152.8 m becomes 152.
        return (int) departure.distanceTo(arrival);
    }

}
