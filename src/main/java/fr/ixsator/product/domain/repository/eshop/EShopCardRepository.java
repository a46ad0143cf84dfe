/*
 * Contract to save, read back and clear one stored e-shop card. It also carries a companion holder
 * that exposes a constant which is always null.
 */
package fr.ixsator.product.domain.repository.eshop;

import fr.ixsator.product.domain.model.eshop.EShopCard;

public interface EShopCardRepository {
    void saveCard(EShopCard card);

    EShopCard getCard();

    void clear();

    /**
     * Singleton holder: the private constructor leaves INSTANCE as its only instance, reachable
     * through the interface's companion field.
     */
    final class Companion {
        private Companion() {
        }

        /**
         * Typed as Void, so null is the only value it can ever hold.
         */
        public static final Void nothing = null;
        public static final Companion INSTANCE = new Companion();

        public final Void getNothing() {
            return nothing;
        }
    }
    Companion companion = Companion.INSTANCE;
}
