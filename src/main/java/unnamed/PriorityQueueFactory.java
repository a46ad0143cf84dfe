/*
 * Builds a PriorityQueue ordered by the given comparator, with default capacity.
 */
package unnamed;

import java.util.Comparator;
import java.util.PriorityQueue;

public abstract class PriorityQueueFactory {

    public static PriorityQueue create(Comparator comparator) {
        return new PriorityQueue(comparator);
    }

}
