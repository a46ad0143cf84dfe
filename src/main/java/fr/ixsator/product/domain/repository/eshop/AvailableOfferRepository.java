/*
 * Contract to save, read back and clear a stored list of e-shop offers.
 */
package fr.ixsator.product.domain.repository.eshop;

import fr.ixsator.product.domain.model.eshop.EShopOffer;

import java.util.List;

public interface AvailableOfferRepository {

    List<EShopOffer> getAvailableOffers();

    void saveOffers(List<EShopOffer> offers);

    void clear();
}
