/*
 * Value key identifying a favorite by type and object id, plus street number, direction and line
 * id when known, with equals and hashCode so it works as a key in hash-based collections.
 */
package fr.ixsator.product.domain.model;

import fr.ixsator.product.domain.type.FavoriteType;

import java.util.Objects;

public class FavoriteKeyTuple {
    private final FavoriteType favoriteType;
    private final String objectId;
    private final String streetNumber;
    private final int direction;
    private final int lineId;

    /**
     * Two keys are equal when all five fields match; the two strings are compared null-safely.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof FavoriteKeyTuple)) return false;
        FavoriteKeyTuple favoriteKeyTuple = (FavoriteKeyTuple) object;
        return direction == favoriteKeyTuple.direction && lineId == favoriteKeyTuple.lineId && favoriteType == favoriteKeyTuple.favoriteType && Objects.equals(objectId, favoriteKeyTuple.objectId) && Objects.equals(streetNumber, favoriteKeyTuple.streetNumber);
    }

    @Override
    public int hashCode() {
        // objectId must be non-null here, unlike in equals, or hashCode throws
        // NullPointerException.
        int objectIdHash = objectId.hashCode();
        int direction = this.direction;
        int lineId = this.lineId;
        String streetNumber = this.streetNumber;
        int streetNumberHash = streetNumber != null ? streetNumber.hashCode() : 0;
        FavoriteType favoriteType = this.favoriteType;
        // Folds in each field with multiplier 31 from seed 527. For example, objectId hash 10,
        // direction 1, lineId 2, null street number and null type give 537*31+1=16648, then
        // 16648*31+2=516090, then 516090*31=15998790, then 15998790*31=495962490; larger values
        // wrap within int.
        return (((((527 + objectIdHash) * 31 + direction) * 31 + lineId) * 31 + streetNumberHash) * 31) + (favoriteType != null ? favoriteType.hashCode() : 0);
    }

    /**
     * Short form for keys that need only a type and an object id; the other fields get fixed
     * defaults, so it equals a full-form key only when that key carries the same defaults.
     */
    public FavoriteKeyTuple(FavoriteType favoriteType, String objectId) {
        this.favoriteType = favoriteType;
        this.objectId = objectId;

        // Default value
        this.streetNumber = "";
        this.direction = 0;
        this.lineId = 0;
    }

    public FavoriteKeyTuple(FavoriteType favoriteType, String objectId, String streetNumber, int direction, int lineId) {
        this.favoriteType = favoriteType;
        this.objectId = objectId;
        this.streetNumber = streetNumber;
        this.direction = direction;
        this.lineId = lineId;
    }
}
