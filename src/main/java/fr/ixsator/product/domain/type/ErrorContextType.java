/*
 * Tags an error with the operation it came from. favoriteRelated is true for the three favorite
 * operations (get, add, delete) and false for FROM_GET_USER and FROM_OTHER.
 */
package fr.ixsator.product.domain.type;

public enum ErrorContextType {

    FROM_GET_USER(false),
    FROM_GET_FAVORITE(true),
    FROM_ADD_FAVORITE(true),
    FROM_DELETE_FAVORITE(true),
    FROM_OTHER(false);

    public final boolean favoriteRelated;

    ErrorContextType(boolean favoriteRelated) {
        this.favoriteRelated = favoriteRelated;
    }

    /**
     * Returns a new array each call, in declaration order.
     */
    public static ErrorContextType[] asArray() {
        return new ErrorContextType[]{
                FROM_GET_USER,
                FROM_GET_FAVORITE,
                FROM_ADD_FAVORITE,
                FROM_DELETE_FAVORITE,
                FROM_OTHER
        };
    }

    public boolean isFavoriteRelated() {
        return favoriteRelated;
    }
}
