/*
 * Holds an immutable snapshot of a trip's details with a trip id, a persistence flag, two optional
 * watchdog ids and a trip state. Values are set only through the nested Builder. Its constructor
 * fills in defaults and its with-methods override them. build() then hands the builder to the
 * private constructor, which copies each value through the builder's static read methods. Changing
 * the builder after build() leaves an already built object's fields as they were.
 */
package fr.ixsator.product.domain.model;

import fr.ixsator.product.domain.type.TripStateType;

import java.util.UUID;

import unnamed.BuilderAccessMarker;

public class CachedTripDetails {
    private final UUID tripId;
    private final TripDetails tripDetails;
    private final boolean isPersistent;
    private final UUID watchdogId;
    private final UUID scheduledWatchdogId;
    private final TripStateType tripStateType;

    /**
     * Reached from Builder.build(), which passes null for the marker; the marker is ignored, so
     * the instance depends only on the builder's current values.
     */
    public CachedTripDetails(Builder builder, BuilderAccessMarker builderAccessMarker) {
        this(builder);
    }

    public UUID getScheduledWatchdogId() {
        return scheduledWatchdogId;
    }

    public TripDetails getTripDetails() {
        return tripDetails;
    }

    public UUID getTripId() {
        return tripId;
    }

    public TripStateType getTripStateType() {
        return tripStateType;
    }

    public UUID getWatchdogId() {
        return watchdogId;
    }

    public boolean isPersistent() {
        return isPersistent;
    }

    /**
     * Copies every value from the builder; both watchdog ids stay null unless a with-method set
     * them.
     */
    private CachedTripDetails(Builder builder) {
        this.tripId = Builder.readTripId(builder);
        this.tripDetails = Builder.readTripDetails(builder);
        this.isPersistent = Builder.readIsPersistent(builder);
        this.watchdogId = Builder.readWatchdogId(builder);
        this.scheduledWatchdogId = Builder.readScheduledWatchdogId(builder);
        this.tripStateType = Builder.readTripStateType(builder);
    }

    public static class Builder {
        /**
         * Null sentinel meaning no watchdog is attached; in that case getWatchdogId and
         * getScheduledWatchdogId return null.
         */
        private static final UUID NO_ID = null;

        private boolean isPersistent;
        private UUID scheduledWatchdogId;
        private TripDetails tripDetails;
        private UUID tripId;
        private TripStateType tripStateType;
        private UUID watchdogId;

        /**
         * Starts with a fresh random trip id, not persistent, no watchdog ids and the default trip
         * state; only the trip details come from the caller, and withTripId can replace the random
         * id.
         */
        public Builder(TripDetails tripDetails) {
            this.tripId = UUID.randomUUID();
            this.tripDetails = tripDetails;
            this.isPersistent = false;
            this.watchdogId = NO_ID;
            this.scheduledWatchdogId = NO_ID;
            this.tripStateType = TripStateType.TRIP_DEFAULT_STATE;
        }

        /**
         * These static readers let the outer class's private constructor pull values out; being
         * public, they also let any code read a builder's current state.
         */
        public static boolean readIsPersistent(Builder builder) {
            return builder.isPersistent;
        }

        public static UUID readScheduledWatchdogId(Builder builder) {
            return builder.scheduledWatchdogId;
        }

        public static TripDetails readTripDetails(Builder builder) {
            return builder.tripDetails;
        }

        public static UUID readTripId(Builder builder) {
            return builder.tripId;
        }

        public static TripStateType readTripStateType(Builder builder) {
            return builder.tripStateType;
        }

        public static UUID readWatchdogId(Builder builder) {
            return builder.watchdogId;
        }

        /**
         * Each call creates a new instance from the current values, so several builds from one
         * builder share the same trip id unless withTripId changes it between calls.
         */
        public CachedTripDetails build() {
            return new CachedTripDetails(this, null);
        }

        /**
         * Each with-method sets one value and returns this, so calls can be chained in any order
         * before build().
         */
        public Builder withIsPersistent(boolean isPersistent) {
            this.isPersistent = isPersistent;
            return this;
        }

        public Builder withScheduledWatchdogId(UUID scheduledWatchdogId) {
            this.scheduledWatchdogId = scheduledWatchdogId;
            return this;
        }

        public Builder withTripId(UUID tripId) {
            this.tripId = tripId;
            return this;
        }

        public Builder withTripStateType(TripStateType tripStateType) {
            this.tripStateType = tripStateType;
            return this;
        }

        public Builder withWatchdogId(UUID watchdogId) {
            this.watchdogId = watchdogId;
            return this;
        }
    }
}
