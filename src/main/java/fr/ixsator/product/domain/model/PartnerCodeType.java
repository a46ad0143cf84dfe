/*
 * Partner codes, each carrying the string the server uses, with a Kotlin-style entries list built
 * once when the enum loads.
 */
package fr.ixsator.product.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PartnerCodeType {
    MTICKET("MTICKET"),
    TER("TER");

    private static final EnumEntries $ENTRIES;

    private final String serverValue;

    PartnerCodeType(String serverValue) {
        this.serverValue = serverValue;
    }

    /**
     * Returns the server string, which for both constants matches the constant's name.
     */
    public final String getServerValue() {
        return this.serverValue;
    }

    public static EnumEntries<PartnerCodeType> getEntries() {
        return $ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
