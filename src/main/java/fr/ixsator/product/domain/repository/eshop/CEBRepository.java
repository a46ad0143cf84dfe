package fr.ixsator.product.domain.repository.eshop;

import java.util.List;

/**
 * Storage contract for the CEB list: save, read back and clear.
 */
public interface CEBRepository {

    void saveCEB(List ceb);

    void clear();

    List getCEB();
}
