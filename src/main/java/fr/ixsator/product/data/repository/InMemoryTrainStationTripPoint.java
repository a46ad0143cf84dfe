package fr.ixsator.product.data.repository;

import fr.ixsator.product.domain.repository.IdPairRepository;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class InMemoryTrainStationTripPoint implements IdPairRepository {
    /**
     * LinkedHashSet keeps insertion order and drops equal pairs, so a scan meets the earliest
     * added match first.
     */
    public Set<Pair<Integer, Integer>> pairs = new LinkedHashSet<>();

    @Override
    public List<Pair<Integer, Integer>> getAllIdPairs() {
        return CollectionsKt.toList(pairs);
    }

    /**
     * Linear scan in insertion order that compares remoteId with getFirst(). The first match wins, and
     * its getSecond() is returned.
     */
    @Override
    public Integer getLocalId(int remoteId) {
        Pair<Integer, Integer> first = null;
        for (Pair<Integer, Integer> pair : pairs) {
            if (pair.getFirst() == remoteId) {
                first = pair;
                break;
            }
        }
        // -1 when no pair matches
        return first != null ? first.getSecond() : -1;
    }

    /**
     * Mirror of getLocalId: it compares localId with getSecond() and returns getFirst() of the first match.
     */
    @Override
    public Integer getRemoteId(int localId) {
        Pair<Integer, Integer> first = null;
        for (Pair<Integer, Integer> pair : pairs) {
            if (pair.getSecond() == localId) {
                first = pair;
                break;
            }
        }
        // -1 when no pair matches
        return first != null ? first.getFirst() : -1;
    }
}
