/*
 * Contract to save, read back and clear a stored list of CEB entries.
 */
package fr.ixsator.product.domain.repository.eshop;

import fr.ixsator.product.domain.model.eshop.CEB;

import java.util.List;

public interface CEBRepository {

    void saveCEB(List<CEB> ceb);

    void clear();

    List<CEB> getCEB();
}
