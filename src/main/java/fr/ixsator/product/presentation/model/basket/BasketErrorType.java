package fr.ixsator.product.presentation.model.basket;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BasketErrorType {
    FULL_BASKET(2131887657, 2131887645),
    ITEM_EXPIRED(2131887656, 2131887655),
    TRANSACTION_IN_PROGRESS(2131887643, 2131887647),
    INCOMPATIBLE_ITEM(2131887657, 2131887644),
    TER_FULL_BASKET(2131887657, 2131887646);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int message;
    private final int title;

    /**
     * The first argument is the title and the second is the message, the reverse of the field
     * order. Some entries share a title, e.g. FULL_BASKET and INCOMPATIBLE_ITEM.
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
