/*
 * Stores TerMaterializationSet entries, which are saved one at a time, listed in full, fetched by
 * a sale id string, or cleared.
 */
package fr.ixsator.product.domain.repository;

import fr.ixsator.product.domain.model.ter.TerMaterializationSet;

import java.util.List;

public interface TrainTicketRepository {
    void save(TerMaterializationSet terMaterializationSet);
    List<TerMaterializationSet> getAllMaterializations();
    TerMaterializationSet getMaterialization(String saleId);
    void clear();
}
