/*
 * Orders trip points so that HOME favorites come first and WORK favorites come next. All other
 * points follow in natural String order of their point names.
 */
package fr.ixsator.product.domain.infrastructure.comparator;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.SpecificFavoriteType;

import java.util.Comparator;

import javax.inject.Inject;

public class TripPointFavoriteComparator implements Comparator<TripPoint> {
    @Inject
    public TripPointFavoriteComparator() { }

    @Override
    public int compare(TripPoint lhs, TripPoint rhs) {
        // Both points need a non-null favorite, or a NullPointerException is thrown here.
        SpecificFavoriteType lhsSpecificFavoriteType = lhs.getFavorite().getSpecificFavoriteType();
        SpecificFavoriteType rhsSpecificFavoriteType = rhs.getFavorite().getSpecificFavoriteType();

        // HOME versus WORK gives -1, WORK versus HOME gives 1, and two HOME points compare equal
        // without their names being checked.
        if (lhsSpecificFavoriteType == SpecificFavoriteType.HOME) {
            return rhsSpecificFavoriteType == SpecificFavoriteType.HOME ? 0 : -1;
        } else if (rhsSpecificFavoriteType == SpecificFavoriteType.HOME) {
            return 1;
        } else if (lhsSpecificFavoriteType == SpecificFavoriteType.WORK) {
            return rhsSpecificFavoriteType == SpecificFavoriteType.WORK ? 0 : -1;
        } else if (rhsSpecificFavoriteType == SpecificFavoriteType.WORK) {
            return 1;
        }
        // Reached only when neither side is HOME or WORK; points named "A" and "B" give a negative
        // value.
        return lhs.getGeoLocalizablePoint().getName().compareTo(rhs.getGeoLocalizablePoint().getName());
    }
}
