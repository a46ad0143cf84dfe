/*
 * Exposes one check of whether device location is enabled.
 */
package fr.ixsator.product.domain.infrastructure.telephony;

public interface LocationManagerWrapper {
    boolean isLocationEnabled();
}
