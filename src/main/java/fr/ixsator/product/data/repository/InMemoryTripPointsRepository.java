/*
 * Holds trip points in memory, keyed by their geolocalizable point id. It returns them one at a
 * time by id, or all together sorted by ascending distance in meters. The ConcurrentHashMap is
 * shared by all callers of the instance until clear() empties it.
 */
package fr.ixsator.product.data.repository;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.TripPointsRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

public class InMemoryTripPointsRepository implements TripPointsRepository {

    public final ConcurrentHashMap<Integer, TripPoint> pointsById = new ConcurrentHashMap<>();

    @Inject
    public InMemoryTripPointsRepository() {
    }

    @Override
    public void saveAll(final List<TripPoint> pointList) {

        for (final TripPoint point : pointList) {
            final int pointId = point.getGeoLocalizablePoint().getId();
            // putIfAbsent keeps the first point seen for an id. A later point with the same id,
            // whether in this call or a later one, is ignored until clear().
            pointsById.putIfAbsent(pointId, point);
        }
    }

    @Override
    public TripPoint getTripPoint(final int pointId) {
        // Returns null for an id that was never saved.
        return pointsById.get(pointId);
    }


    @Override
    public void clear() {
        pointsById.clear();
    }

    @Override
    public List<TripPoint> getAllTripPoints() {
        return sortByDistance(pointsById.values());
    }


    public final List<TripPoint> sortByDistance(Collection<TripPoint> pointsById) {
        // The values are copied, so sorting never reorders the map. The parameter shadows the
        // field, so whatever collection is passed is what gets sorted.
        List<TripPoint> list = new ArrayList<TripPoint>(pointsById);

        // Sort list with Collections.sort(), provide a custom Comparator
        // that sorts the list in ascending order of distance
        Collections.sort(list, new Comparator<TripPoint>() {

            @Override
            public int compare(TripPoint o1, TripPoint o2) {
                // A negative difference puts o1 first. For example, distances 120, 45 and 300 sort
                // to 45, 120, 300, and equal distances keep their copied order.
                return o1.getGeoLocalizablePoint().getDistanceInMeter() - o2.getGeoLocalizablePoint().getDistanceInMeter();
            }
        });

        return list;
    }
}
