/*
 * Holds saved trip points, lines, trips and line stops as four lists, each empty by default.
 */
package fr.ixsator.product.domain.model

import fr.ixsator.product.domain.model.trippoint.TripPoint

data class Favorites(val tripPoints : List<TripPoint> = emptyList(),
                     val lines : List<Line> = emptyList(),
                     val trips: List<Trip> = emptyList(),
                     val stopForLine: List<TripPoint> = emptyList()) {
        /**
         * Wraps each list in a new ArrayList, so the lists are separate but the elements stay
         * shared.
         */
        constructor(favorites: Favorites): this(ArrayList(favorites.tripPoints),
            ArrayList(favorites.lines),
            ArrayList(favorites.trips),
            ArrayList(favorites.stopForLine))

        fun lineIsEmpty(): Boolean = this.lines.isEmpty()
        fun lineIsNotEmpty(): Boolean = lines.isNotEmpty()
}
