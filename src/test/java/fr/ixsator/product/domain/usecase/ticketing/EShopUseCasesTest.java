/*
 * Offers and basket use cases run through the inherited factory. A 500 is set on a path after the
 * first call, so a later answer that still succeeds shows it came from memory, and one with
 * refresh set shows the error path. titles flattens offer lists so two answers can be compared by
 * title.
 */
package fr.ixsator.product.domain.usecase.ticketing;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import fr.ixsator.product.domain.AppUseCases;
import fr.ixsator.product.domain.eventbus.answer.eshop.GetAvailableOffersAnswer;
import fr.ixsator.product.domain.eventbus.answer.eshop.GetBasketEShopAnswer;
import fr.ixsator.product.domain.model.eshop.EShopOffer;
import fr.ixsator.product.domain.model.eshop.OfferItem;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import okhttp3.mockwebserver.MockResponse;

/** E-shop offers and basket: answered from the app's memory caches until a refresh, and the error answers. */
public class EShopUseCasesTest extends AppUseCases {

    private static final String OFFERS = "/eshop/eshop/api/v1/GetAvailableOffers";
    private static final String BASKET = "/eshop/eshop/api/v1/GetBasketContents";

    /**
     * Offer list elements are typed Object, so each one is cast to EShopOffer to read its title.
     */
    private static List<String> titles(GetAvailableOffersAnswer answer) {
        List<String> titles = new ArrayList<>();
        for (Object offer : answer.getEShopOfferList()) {
            titles.add(((EShopOffer) offer).getTitle());
        }
        return titles;
    }

    @Test
    public void theOffersOfAProfileAreKeptWithoutAskingAgain() {
        GetAvailableOffersAnswer first = answer(factory.getAvailableOffers("1", "CEB-JEU", false));
        // The 500 is set only after the first fetch. A second fetch without refresh that still
        // returns the same titles never used that reply.
        server.answerNext(OFFERS, new MockResponse().setResponseCode(500));

        GetAvailableOffersAnswer again = answer(factory.getAvailableOffers("1", "CEB-JEU", false));

        assertEquals(Arrays.asList("Tickets", "Jeunes"), titles(first));
        assertEquals(titles(first), titles(again));
    }

    @Test
    public void aRefusedRefreshAnswersItsErrorWithoutTheOldOffers() {
        // After the URB offers are cached, a forced refresh that gets a 500 answers UNKNOWN_ERROR
        // with an empty list; the cached offers are not returned.
        answer(factory.getAvailableOffers("1", "CEB-URB", false));
        server.answerNext(OFFERS, new MockResponse().setResponseCode(500));

        GetAvailableOffersAnswer refreshed = answer(factory.getAvailableOffers("1", "CEB-URB", true));

        assertEquals(StatusCodeType.UNKNOWN_ERROR, refreshed.getStatusCodeType());
        assertEquals(Collections.emptyList(), refreshed.getEShopOfferList());
    }

    @Test
    public void anAddedItemIsInTheBasketThatIsThenAnsweredFromMemory() {
        answer(factory.addItemToBasket(12, 2, "CEB-URB"));
        // Adding an item posts the updated basket as the first answer; it is kept to compare with
        // the later read.
        GetBasketEShopAnswer added = (GetBasketEShopAnswer) posted.get(0);
        server.answerNext(BASKET, new MockResponse().setResponseCode(500));

        // With the basket path answering 500, reading card "1" must still return SUCCESS and a
        // basket equal to the one posted on add.
        GetBasketEShopAnswer basket = answer(factory.getBasketForCard("1"));

        OfferItem item = added.getBasketEShop().getOfferItemList().get(0);
        assertEquals("Carnet 10 voyages", item.getItemDescription());
        assertEquals(3000, added.getBasketEShop().getPriceInCents());
        assertEquals(added.getBasketEShop(), basket.getBasketEShop());
        assertEquals(StatusCodeType.SUCCESS, basket.getStatusCodeType());
    }
}
