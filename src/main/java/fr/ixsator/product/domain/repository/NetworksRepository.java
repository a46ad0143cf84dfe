package fr.ixsator.product.domain.repository;

import fr.ixsator.product.domain.model.Network;
import fr.ixsator.product.domain.model.WebPartnerNetwork;

import java.util.List;

/**
 * Networks and web partners are saved and read through separate lists.
 */
public interface NetworksRepository {

    List<Network> getAllNetworks();

    List<WebPartnerNetwork> getAllWebPartners();

    void saveNetworks(List<Network> allNetworks);

    void saveWebPartners(List<WebPartnerNetwork> webPartners);

}
