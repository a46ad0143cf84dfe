/*
 * Basket error kinds, each carrying the string resource ids for a title and a message, read
 * through getTitle and getMessage. INCOMPATIBLE_ITEM and TER_FULL_BASKET reuse the full_basket
 * title but have their own messages.
 */
package fr.ixsator.product.presentation.model.basket;

import fr.ixsator.product.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BasketErrorType {
    FULL_BASKET(R.string.full_basket, R.string.full_basket_message),
    ITEM_EXPIRED(R.string.item_expired, R.string.item_expired_message),
    TRANSACTION_IN_PROGRESS(R.string.transaction_in_progress, R.string.transaction_in_progress_message),
    INCOMPATIBLE_ITEM(R.string.full_basket, R.string.incompatible_item_message),
    TER_FULL_BASKET(R.string.full_basket, R.string.ter_full_basket_message);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int message;
    private final int title;

    /**
     * Parameters come as title then message, while the fields are declared in the opposite order;
     * the enum constants pass their ids in parameter order.
     */
    BasketErrorType(int title, int message) {
        this.title = title;
        this.message = message;
    }

    public static EnumEntries<BasketErrorType> getEntries() {
        return ENTRIES;
    }

    public final int getMessage() {
        return this.message;
    }

    public final int getTitle() {
        return this.title;
    }
}
