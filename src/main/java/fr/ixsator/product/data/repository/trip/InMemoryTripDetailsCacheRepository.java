/*
 * Sets up a bounded in-memory trip details cache from a positive capacity, an empty queue and an
 * empty concurrent map, all fixed at construction.
 */
package fr.ixsator.product.data.repository.trip;

import fr.ixsator.product.domain.repository.TripDetailsCacheRepository;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;

public class InMemoryTripDetailsCacheRepository implements TripDetailsCacheRepository {

    public final int capacity;
    public final Queue queue;
    public final ConcurrentHashMap cache;

    public InMemoryTripDetailsCacheRepository(int capacity) {
        // A zero or negative capacity is refused with IllegalArgumentException before any field is
        // assigned.
        if (capacity <= 0) {
            throw new IllegalArgumentException();
        }

        this.capacity = capacity;
        this.queue = new LinkedList<>();
        this.cache = new ConcurrentHashMap<>();
    }
}
