package fr.ixsator.product.domain.repository.eshop;

import java.util.List;

/**
 * Storage contract for available offers: save a list, read it back, clear it.
 */
public interface AvailableOfferRepository {

    List getAvailableOffers();

    void saveOffers(List offers);

    void clear();
}
