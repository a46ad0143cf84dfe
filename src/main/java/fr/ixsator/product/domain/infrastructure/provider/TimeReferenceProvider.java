package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.TimeReference;

/**
 * Asks the time server for the current time reference.
 */
public interface TimeReferenceProvider {

    TimeReference getTimeReference();
}
