package fr.ixsator.product.domain.repository;

import java.util.List;

/**
 * Networks and web partners are saved and read through separate raw lists.
 */
public interface NetworksRepository {

    List getAllNetworks();

    List getAllWebPartners();

    void saveNetworks(List allNetworks);

    void saveWebPartners(List webPartners);

}
