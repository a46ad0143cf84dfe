/*
 * Converts between local and remote int ids, and the lookups return boxed Integer values.
 */
package fr.ixsator.product.domain.repository;

import java.util.List;

public interface IdPairRepository {
    List getAllIdPairs();

    Integer getRemoteId(int localId);
    Integer getLocalId(int remoteId);
}
