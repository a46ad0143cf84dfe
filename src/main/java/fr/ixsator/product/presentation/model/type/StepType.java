package fr.ixsator.product.presentation.model.type;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StepType {
    /**
     * Etape de départ
     */
    START(0),
    /**
     * Etape au milieu du trajet
     */
    STEP(1),
    /**
     * Etape d'arrivée (terminal = fin d'une route)
     */
    TERMINAL(2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;

    /**
     * Ids follow declaration order: 0 for START, 1 for STEP, 2 for TERMINAL.
     */
    StepType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public static EnumEntries<StepType> getEntries() {
        return $ENTRIES;
    }
}
