/*
 * Keeps a ConsumptionSummary and ConsumptionDetails side by side, each with its own save and get,
 * and one clear call.
 */
package fr.ixsator.product.domain.repository;

import fr.ixsator.product.domain.model.ConsumptionDetails;
import fr.ixsator.product.domain.model.ConsumptionSummary;

public interface ConsumptionRepository
{
    ConsumptionSummary getSummary();

    void saveSummary(ConsumptionSummary summary);

    ConsumptionDetails getDetails();

    void saveDetails(ConsumptionDetails detail);

    void clear();
}
