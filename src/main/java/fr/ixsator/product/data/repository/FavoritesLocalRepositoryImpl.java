/*
 * Keeps the local favorites. Lines, trips and trip points become LocalFavoritesDataBaseObject rows
 * through the translator and are stored by the writer, and existing rows are found through the
 * reader. addFavorite only removes a matching row if one exists. addTripPoint also removes the row
 * held under a previous specific type, and removeSpecificFavorite runs both removals before
 * storing a fresh row.
 */
package fr.ixsator.product.data.repository;

import fr.ixsator.product.data.database.accessor.FavoriteDataLocalWriter;
import fr.ixsator.product.data.database.accessor.FavoriteLocalDataReader;
import fr.ixsator.product.data.database.model.FavoritesDataBaseObject;
import fr.ixsator.product.data.database.model.LocalFavoritesDataBaseObject;
import fr.ixsator.product.data.translator.FavoriteTranslator;
import fr.ixsator.product.domain.model.Favorites;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.FavoritesLocalRepository;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.domain.type.SpecificFavoriteType;

import java.util.List;

import javax.inject.Inject;

/**
 * Implementation of {@link FavoritesLocalRepository}
 */
public class FavoritesLocalRepositoryImpl implements FavoritesLocalRepository {

    public final FavoriteLocalDataReader localReader;
    public final FavoriteDataLocalWriter localWriter;
    public final FavoriteTranslator translator;

    @Inject
    public FavoritesLocalRepositoryImpl(FavoriteLocalDataReader localReader, FavoriteDataLocalWriter localWriter, FavoriteTranslator translator) {
        this.localReader = localReader;
        this.localWriter = localWriter;
        this.translator = translator;
    }

    /**
     * The lookup uses the point id converted to a string, its favorite type, its street number and
     * previousSpecificTypeId, with line id and trip point id both passed as 0.
     */
    @Override
    public void addTripPoint(int previousSpecificTypeId, TripPoint tripPoint) {
        //Delete previous Favorite for specificTypeId
        addFavorite(String.valueOf(tripPoint.getGeoLocalizablePoint().getId()),
                tripPoint.getFavorite().getFavoriteType(),
                tripPoint.getGeoLocalizablePoint().getStreetNumber(),
                0,
                0,
                previousSpecificTypeId
        );

        // Any row held under previousSpecificTypeId is then deleted as well, whichever point it
        // belongs to. A null lookup means there is nothing to delete.
        LocalFavoritesDataBaseObject previousFavorite = localReader.getBySpecificType(previousSpecificTypeId);
        if (previousFavorite!=null) {
            localWriter.deleteLocalFavorite(previousFavorite);
        }
    }

    @Override
    public void addFavorite(String geoLocalizablePointId, FavoriteType favoriteType, String streetNumber, int lineId, int tripPointId, int specificTypeId) {
        // The type reaches the reader as its code. When nothing matches the six keys, the method
        // leaves storage unchanged.
        LocalFavoritesDataBaseObject object = localReader.getByIdAndFavoriteType(geoLocalizablePointId, favoriteType.getCode(), streetNumber, lineId, tripPointId, specificTypeId);

        if (object != null) {
            localWriter.deleteLocalFavorite(object);
        }
    }

    @Override
    public void addLine(Line line) {
        // Translates and then stores, in the same way as addSpecificFavorite and addTrip.
        LocalFavoritesDataBaseObject object = translator.toLocalLineObject(line);
        localWriter.storeLocalFavorite(object);
    }

    @Override
    public void addSpecificFavorite(TripPoint tripPoint, SpecificFavoriteType specificFavoriteType) {
        LocalFavoritesDataBaseObject object = translator.toLocalTripPointObject(tripPoint, specificFavoriteType);
        localWriter.storeLocalFavorite(object);
    }

    @Override
    public Favorites getFavorites() {
        // Every local row is read, and the translator builds a single Favorites object from them.
        List<FavoritesDataBaseObject> favoritesDataBaseObjects = localReader.getLocalFavorites();
        Favorites favorites = translator.toFavorites(favoritesDataBaseObjects);
        return favorites;
    }


    @Override
    public void addTrip(Trip trip) {
        LocalFavoritesDataBaseObject object = translator.toLocalTripObject(trip);
        localWriter.storeLocalFavorite(object);
    }

    @Override
    public void clear() {
        localWriter.deleteAllLocalFavorite();
    }

    @Override
    public void removeSpecificFavorite(TripPoint tripPoint, SpecificFavoriteType specificFavoriteType) {
        // The type's server id is passed as the previous specific type id, so both deletions run
        // before the row rebuilt from the same point and type is written.
        addTripPoint(specificFavoriteType.getServerId(), tripPoint);
        LocalFavoritesDataBaseObject object = translator.toLocalTripPointObject(tripPoint, specificFavoriteType);
        localWriter.storeLocalFavorite(object);
    }
}
