package fr.ixsator.product.presentation.model.type;

import fr.ixsator.product.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Etat d'un prix. Lié à une ressource [StringRes]
* **/
public enum PriceStateType {
    /**
     * 0xffffffff is the int -1 and marks that there is no label. Check for it before resolving a
     * string resource.
     */
    PRICE(0xffffffff),
    INCLUDED(R.string.included),
    UNKNOWN_LABEL(R.string.unknown_label),
    FREE(R.string.free);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Intitulé du type. Si non défini [0xffffffff]
     */
    private final int relatedLabelRes;

    PriceStateType(int relatedLabelRes) {
        this.relatedLabelRes = relatedLabelRes;
    }

    public int getRelatedLabelRes() {
        return relatedLabelRes;
    }

    public static EnumEntries<PriceStateType> getEntries() {
        return $ENTRIES;
    }
}
