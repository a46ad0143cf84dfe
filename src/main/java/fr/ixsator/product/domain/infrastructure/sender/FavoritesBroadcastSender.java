/*
 * Sends favorite broadcasts, either new or as updates, and stops them; both send calls take the
 * same six arguments.
 */
package fr.ixsator.product.domain.infrastructure.sender;

public interface FavoritesBroadcastSender {
    void broadcastFavorite(int transportModeType, String stopId, String milestone, int before, int after, int favoriteType);

    void stopBroadcast();

    void broadcastFavoriteUpdate(int transportModeType, String stopId, String milestone, int before, int after, int favoriteType);
}
