/*
 * Supplies the full set of disruptions as a single reply from one call that takes no arguments.
 */
package fr.ixsator.product.domain.infrastructure.provider.media.disruption;

import fr.ixsator.product.domain.repository.response.media.disruption.GetAllDisruptionsReply;

public interface DisruptionProvider {
    GetAllDisruptionsReply getAllDisruption();
}
