/*
 * Declares two queries that take no arguments, one for all web partners and one for all networks,
 * each with its own reply type.
 */
package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.repository.response.NetworksReply;
import fr.ixsator.product.domain.repository.response.WebPartnerNetworkReply;

public interface NetworksProvider {

    WebPartnerNetworkReply getAllWebPartners ();

    NetworksReply getNetworks();

}
