/*
 * Maintains the server copy of favorites. It stores ServerFavoritesDataBaseObject rows built by
 * the translator and finds existing rows through the reader by point id, favorite type code,
 * street number and specific type id. saveFavorites writes trips, then lines, then trip points.
 * addSpecificFavorite and the remove methods put a caller-supplied favoriteServerId on the row
 * before writing it. createFavorite only looks up an existing row and reports its server id.
 * addFavorite deletes a matching row if one exists, and deleteSpecificFavorite relies on that.
 */
package fr.ixsator.product.data.repository;

import fr.ixsator.product.data.database.accessor.FavoriteDataServerWriter;
import fr.ixsator.product.data.database.accessor.FavoriteServerDataReader;
import fr.ixsator.product.data.database.model.FavoritesDataBaseObject;
import fr.ixsator.product.data.database.model.ServerFavoritesDataBaseObject;
import fr.ixsator.product.data.translator.FavoriteTranslator;
import fr.ixsator.product.domain.model.Favorites;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.FavoritesServerRepository;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.domain.type.SpecificFavoriteType;

import java.util.List;

import javax.inject.Inject;

/**
 * Implementation of {@link FavoritesServerRepository}
 */
public class FavoritesServerRepositoryImpl implements FavoritesServerRepository {

    public final FavoriteServerDataReader serverReader;
    public final FavoriteDataServerWriter serverWriter;
    public final FavoriteTranslator translator;

    @Inject
    public FavoritesServerRepositoryImpl(FavoriteServerDataReader reader, FavoriteDataServerWriter writer, FavoriteTranslator translator) {
        this.serverReader = reader;
        this.serverWriter = writer;
        this.translator = translator;
    }

    @Override
    public void saveFavorites(List<Trip> trips, List<Line> lines, List<TripPoint> tripPoints) {
        // Each element is written in its own call. An empty list skips its loop, while a null list
        // throws. Each trip point is stored under the specific type taken from its own favorite.
        for (Trip trip : trips) {
            serverWriter.storeServerFavorite(translator.toServerTripObject(trip));
        }
        for (Line line : lines) {
            serverWriter.storeServerFavorite(translator.toServerLineObject(line));
        }
        for (TripPoint tripPoint : tripPoints) {
            serverWriter.storeServerFavorite(translator.toServerTripPointObject(tripPoint, tripPoint.getFavorite().getSpecificFavoriteType()));
        }
    }

    @Override
    public Favorites getFavorites() {
        List<FavoritesDataBaseObject> favoritesDataBaseObjects = serverReader.getServerFavorites();
        Favorites favorites = translator.toFavorites(favoritesDataBaseObjects);
        return favorites;
    }

    @Override
    public void addFavorite(String geoLocalizablePointId, FavoriteType favoriteType, String streetNumber, int specificTypeId) {
        // Uses the same lookup as the local repository but without line and trip point ids. When
        // no row is found, nothing changes.
        ServerFavoritesDataBaseObject object = serverReader.getByIdAndFavoriteType(geoLocalizablePointId, favoriteType.getCode(), streetNumber, specificTypeId);

        if (object != null) {
            serverWriter.deleteServerFavorite(object);
        }
    }

    @Override
    public void addSpecificFavorite(TripPoint tripPoint, int favoriteServerId, SpecificFavoriteType specificFavoriteType) {
        ServerFavoritesDataBaseObject object = translator.toServerTripPointObject(tripPoint, specificFavoriteType);
        // The id is set first, and the store comes last, so the deletions inside
        // deleteSpecificFavorite cannot touch the row built here.
        object.favoriteServerId = favoriteServerId;
        deleteSpecificFavorite(specificFavoriteType.getServerId(), tripPoint, specificFavoriteType);
        serverWriter.storeServerFavorite(object);
    }

    /**
     * The first step matches on specificFavoriteType.getServerId(), while the second uses
     * previousSpecificTypeId. The caller in this class passes the same id for both.
     */
    public final void deleteSpecificFavorite(int previousSpecificTypeId, TripPoint tripPoint, SpecificFavoriteType specificFavoriteType) {
        //Delete previous Favorite for specificTypeId
        addFavorite(String.valueOf(tripPoint.getGeoLocalizablePoint().getId()),
                tripPoint.getFavorite().getFavoriteType(),
                tripPoint.getGeoLocalizablePoint().getStreetNumber(),
                specificFavoriteType.getServerId()
        );

        // This lookup receives only the specific type id, so it removes a row held under that id
        // even when the row belongs to another point.
        ServerFavoritesDataBaseObject previousFavorite = serverReader.getBySpecificType(previousSpecificTypeId);
        if (previousFavorite!=null) {
            serverWriter.deleteServerFavorite(previousFavorite);
        }
    }

    @Override
    public void removeTripPoint(TripPoint tripPoint, int favoriteServerId) {
        // The row is always built with SpecificFavoriteType.NONE, whatever type the point's
        // favorite carries. Its favoriteServerId is then overwritten with the value passed in.
        ServerFavoritesDataBaseObject object = translator.toServerTripPointObject(tripPoint, SpecificFavoriteType.NONE);
        object.favoriteServerId = favoriteServerId;
        serverWriter.storeServerFavorite(object);
    }

    @Override
    public void removeTrip(Trip trip, int favoriteServerId) {
        // Follows the same translate, overwrite favoriteServerId, store sequence as
        // removeTripPoint and removeLine.
        ServerFavoritesDataBaseObject object = translator.toServerTripObject(trip);
        object.favoriteServerId = favoriteServerId;
        serverWriter.storeServerFavorite(object);
    }

    @Override
    public int createFavorite(String geoLocalizablePointId, FavoriteType favoriteType, String streetNumber, int specificTypeId) {
        // -1 means not found. For example, a point with no stored row for that type and specific
        // type id yields -1; otherwise the stored favoriteServerId is returned.
        FavoritesDataBaseObject favorite = serverReader.getByIdAndFavoriteType(geoLocalizablePointId, favoriteType.getCode(), streetNumber, specificTypeId);
        if (favorite!=null) {
            return favorite.favoriteServerId;
        } else {
            return -1;
        }
    }

    @Override
    public void removeLine(Line line, int favoriteServerId) {
        ServerFavoritesDataBaseObject object = translator.toServerLineObject(line);
        object.favoriteServerId = favoriteServerId;
        serverWriter.storeServerFavorite(object);
    }

    @Override
    public void clear() {
        // Deletes every server favorite row in a single writer call.
        serverWriter.deleteAllServerFavorite();
    }
}
