/*
 * Registers a trip point as a specific favorite and reports the outcome on the event bus. execute
 * runs selectTripPoint, which picks a path from the stored user. A logged-in, non-guest,
 * non-default user gets a server request through addFavoriteForUser; anyone else goes through
 * saveLocalFavorite and an immediate success answer that uses the trip point's existing favorite
 * id. On either path a specific-favorite update answer for the trip point is posted last, and add
 * results go out through publishFavoriteSuccess and publishFavoriteError tagged with the favorite
 * type and the point id as a string.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.provider.FavoriteProvider;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.model.trippoint.FavoriteImpl;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePointBuilder;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePointImpl;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.FavoritesLocalRepository;
import fr.ixsator.product.domain.repository.FavoritesServerRepository;
import fr.ixsator.product.domain.repository.SearchHistoryRepository;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.domain.repository.response.FavoriteReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.domain.type.SpecificFavoriteType;

public class SelectPersonalTripPointUseCase implements ConcurrentUseCase {
    /**
     * Null marker used as the street number of every favorite that is not an address.
     */
    public static final String EMPTY_STREET_NUMBER = null;
    public final TripPoint tripPoint;
    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final UserRepository userRepository;
    public final FavoriteProvider favoriteProvider;
    public final FavoritesServerRepository favoritesServerRepository;
    public final FavoritesLocalRepository favoritesLocalRepository;
    public final SearchHistoryRepository searchHistoryRepository;
    /**
     * Used for the server favorite, the server repository entry and the local repository call
     * alike.
     */
    public final SpecificFavoriteType specificFavoriteType;


    public SelectPersonalTripPointUseCase(TripPoint tripPoint, EventBus eventBus, AnswerFactory answerFactory, UserRepository userRepository, FavoriteProvider favoriteProvider,
                                          FavoritesServerRepository favoritesServerRepository, FavoritesLocalRepository favoritesLocalRepository, SearchHistoryRepository searchHistoryRepository, SpecificFavoriteType specificFavoriteType) {
        this.tripPoint = tripPoint;
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.userRepository = userRepository;
        this.favoriteProvider = favoriteProvider;
        this.favoritesServerRepository = favoritesServerRepository;
        this.favoritesLocalRepository = favoritesLocalRepository;
        this.searchHistoryRepository = searchHistoryRepository;
        this.specificFavoriteType = specificFavoriteType;

    }

    @Override
    public void onError(Exception exception) {
        // Reports UNKNOWN_ERROR against the trip point's own favorite type and point id, the same
        // tags a normal add would use.
        publishFavoriteError(StatusCodeType.UNKNOWN_ERROR, tripPoint.getFavorite().getFavoriteType(), String.valueOf(tripPoint.getGeoLocalizablePoint().getId()));
    }

    public final void selectTripPoint() {
        User user = userRepository.getUser();
        // Guests take the local path even when they are logged in.
        if ((user != UserRepository.defaultUser) && user.isLogged() && !user.isGuest()) {
            addFavoriteForUser(user);
        } else {
            saveLocalFavorite();
            publishFavoriteSuccess(tripPoint.getFavorite().getFavoriteId(), tripPoint.getFavorite().getFavoriteType(), String.valueOf(tripPoint.getGeoLocalizablePoint().getId()));
        }
        // Posted after both paths, including after a failed server add, so listeners refresh the
        // specific favorite whatever the add result was.
        eventBus.post(answerFactory.createSpecificFavoriteUpdateAnswer(tripPoint));
    }

    public final void addFavoriteForUser(User user) {
        int id = this.tripPoint.getGeoLocalizablePoint().getId();
        FavoriteType favoriteType = this.tripPoint.getFavorite().getFavoriteType();
        // Latitude and longitude stay 0 and the street number stays null unless the favorite is an
        // address, so non-address favorites are sent to the server without coordinates or a street
        // number.
        double latitude = 0;
        double longitude = 0;
        String favoritesStreetNumber = EMPTY_STREET_NUMBER;

        boolean isAddress = (favoriteType == FavoriteType.ADDRESS);
        if (isAddress) {
            favoritesStreetNumber = tripPoint.getGeoLocalizablePoint().getStreetNumber();
            latitude = tripPoint.getGeoLocalizablePoint().getLatitude();
            longitude = tripPoint.getGeoLocalizablePoint().getLongitude();
        }
        // A new point is built instead of sending the original, so the address-only fields above
        // can be replaced; every other field is copied from the trip point as it stands.
        GeoLocalizablePointImpl geoLocalizablePoint = new GeoLocalizablePointBuilder(id,
                tripPoint.getGeoLocalizablePoint().getName(),
                latitude,
                longitude)
                .withCityName(tripPoint.getGeoLocalizablePoint().getCityName())
                .withType(tripPoint.getGeoLocalizablePoint().getType())
                .withDistanceInMeter(tripPoint.getGeoLocalizablePoint().getDistanceInMeter())
                .withStreetNumber(favoritesStreetNumber)
                .withRoadLength(tripPoint.getGeoLocalizablePoint().getRoadLength())
                .withRoadStartNumber(tripPoint.getGeoLocalizablePoint().getRoadStartNumber())
                .withRoadEndNumber(tripPoint.getGeoLocalizablePoint().getRoadEndNumber())
                .withDisruptedPhysicalStop(tripPoint.getGeoLocalizablePoint().isDisruptedPhysicalStop())
                .build();
        // Combines the trip point's favorite fields with this use case's specificFavoriteType.
        FavoriteImpl favoriteImpl = new FavoriteImpl(tripPoint.getFavorite().getFavoriteId(),
                tripPoint.getFavorite().getName(),
                tripPoint.getFavorite().getCustomName(),
                tripPoint.getFavorite().getFavoriteType(),
                specificFavoriteType,
                tripPoint.getFavorite().getDirection(),
                tripPoint.getFavorite().getLineId());
        FavoriteReply reply = favoriteProvider.addSpecificFavorite(user, favoriteImpl, geoLocalizablePoint);
        StatusCodeType replyStatusCode = reply.getStatusCode();
        // On success the server-assigned index is stored in the server repository and reported,
        // not the trip point's earlier favorite id.
        if (replyStatusCode.isSuccess()) {
            favoritesServerRepository.addSpecificFavorite(tripPoint, reply.getIndex(), specificFavoriteType);
            publishFavoriteSuccess(reply.getIndex(), favoriteType, String.valueOf(id));
        } else {
            publishFavoriteError(reply.getStatusCode(), favoriteType, String.valueOf(id));
        }
    }

    /**
     * Each answer carries the point id as a string, as produced by String.valueOf on the numeric
     * id.
     */
    public final void publishFavoriteError(StatusCodeType statusCode, FavoriteType favoriteType, String id) {
        eventBus.post(answerFactory.createAddFavoriteErrorAnswer(statusCode, favoriteType, id));
    }

    public final void publishFavoriteSuccess(int indexFavorite, FavoriteType favoriteType, String id) {
        eventBus.post(answerFactory.createAddFavoriteAnswer(indexFavorite, favoriteType, id));
    }

    @Override
    public void execute() {
        selectTripPoint();
    }

    /**
     * Passes the trip point and specificFavoriteType to the local repository's
     * removeSpecificFavorite; this is the only repository change made on the path without a server
     * request.
     */
    public final void saveLocalFavorite() {
        favoritesLocalRepository.removeSpecificFavorite(tripPoint, specificFavoriteType);
    }

}
