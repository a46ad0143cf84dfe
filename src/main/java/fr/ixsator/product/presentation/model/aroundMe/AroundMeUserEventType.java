/*
 * Kinds of around-me user event, with NO_USER_EVENT for none; ENTRIES is built once from values()
 * and getEntries returns that one list.
 */
package fr.ixsator.product.presentation.model.aroundMe;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AroundMeUserEventType {
    DRAG_MAP,
    CLICK_LIST_ITEM,
    CLICK_SEARCHED_ITEM,
    SCROLL_BOTTOM_SHEET,
    NO_USER_EVENT;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AroundMeUserEventType> getEntries() {
        return ENTRIES;
    }
}
