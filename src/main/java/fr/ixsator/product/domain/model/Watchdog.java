/*
 * Holds a watchdog's UUID and whether its deletion is pending. The shared NO_OP, built by the
 * private constructor, has a null id and no pending delete, so check getId for null.
 */
package fr.ixsator.product.domain.model;

import java.util.UUID;

public class Watchdog {
    public static final Watchdog NO_OP = new Watchdog();

    private final UUID id;
    private final boolean isDeletePending;

    private Watchdog() {
        this.id = null;
        this.isDeletePending = false;
    }

    public UUID getId() {
        return id;
    }

    public boolean isDeletePending() {
        return isDeletePending;
    }

    public Watchdog(UUID id, boolean isDeletePending) {
        this.id = id;
        this.isDeletePending = isDeletePending;
    }
}
