/*
 * Describes a saved favorite by type, specific type, custom and plain names, id, line id and
 * direction, and supplies a shared NO_OP placeholder built from the interface's defaults.
 */
package fr.ixsator.product.domain.model.trippoint;

import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.domain.type.SpecificFavoriteType;

public interface Favorite {

    String NO_CUSTOM_NAME = "";
    int NO_ID = -1;
    int DEFAULT_LINE_ID = 0;
    int DEFAULT_DIRECTION = 0;
    
    /**
     * The placeholder reports FavoriteType.LINE, so identify it by favoriteId NO_ID (-1) or by
     * identity with NO_OP, not by type; its line id and direction are both 0.
     */
    Favorite NO_OP = new Favorite() {
        @Override
        public FavoriteType getFavoriteType() {
            return FavoriteType.LINE;
        }

        @Override
        public SpecificFavoriteType getSpecificFavoriteType() {
            return SpecificFavoriteType.NONE;
        }

        @Override
        public String getCustomName() {
            return NO_CUSTOM_NAME;
        }

        @Override
        public String getName() {
            // Both the plain name and the custom name of the placeholder come from NO_CUSTOM_NAME,
            // the empty string.
            return NO_CUSTOM_NAME;
        }

        @Override
        public int getFavoriteId() {
            return NO_ID;
        }

        @Override
        public int getLineId() {
            return DEFAULT_LINE_ID;
        }

        @Override
        public int getDirection() {
            return DEFAULT_DIRECTION;
        }
    };

    FavoriteType getFavoriteType();

    SpecificFavoriteType getSpecificFavoriteType();

    String getCustomName();

    String getName();

    int getFavoriteId();

    int getLineId();

    int getDirection();
}
