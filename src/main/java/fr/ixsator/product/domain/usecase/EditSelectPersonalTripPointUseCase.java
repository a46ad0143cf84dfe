/*
 * Saves a trip point as a specific favorite and reports the outcome on the event bus. For a
 * logged-in, non-guest user, it rebuilds the point and favorite, sends them through the favorite
 * provider, and on success records the favorite in the server-side repository under the returned
 * index. Any other user takes the local path instead, which updates the local repository and posts
 * a success answer at once. After either path, a specific-favorite update answer is also posted.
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

public class EditSelectPersonalTripPointUseCase implements ConcurrentUseCase {

    /**
     * Null on purpose: any favorite that is not an address is sent with no street number.
     */
    public static final String noStreetNumber = null;
    public final TripPoint tripPoint;
    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final UserRepository userRepository;
    public final FavoriteProvider favoriteProvider;
    public final FavoritesServerRepository serverRepository;
    public final FavoritesLocalRepository localRepository;
    public final SearchHistoryRepository searchHistoryRepository;
    public final SpecificFavoriteType specificFavoriteType;

    public EditSelectPersonalTripPointUseCase(final TripPoint tripPoint, final EventBus eventBus,
                                              final AnswerFactory answerFactory, final UserRepository userRepository,
                                              final FavoriteProvider favoriteProvider,
                                              final FavoritesServerRepository serverRepository,
                                              final FavoritesLocalRepository localRepository,
                                              final SearchHistoryRepository searchHistoryRepository,
                                              final SpecificFavoriteType specificFavoriteType) {
        this.tripPoint = tripPoint;
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.userRepository = userRepository;
        this.favoriteProvider = favoriteProvider;
        this.serverRepository = serverRepository;
        this.localRepository = localRepository;
        this.searchHistoryRepository = searchHistoryRepository;
        this.specificFavoriteType = specificFavoriteType;
    }

    /**
     * Reports UNKNOWN_ERROR and passes the point's numeric id, turned into text, as the name
     * argument. This needs tripPoint to still have both a favorite and a geo point.
     */
    @Override
    public void onError(final Exception e) {
        sendErrorAnswer(StatusCodeType.UNKNOWN_ERROR, tripPoint.getFavorite().getFavoriteType(),
            String.valueOf(tripPoint.getGeoLocalizablePoint().getId()));
    }

    /**
     * Picks the server or the local path from the current user. The final update answer is posted
     * after either branch returns, including after a server error.
     */
    public final void processTripPoint() {
        final User user = userRepository.getUser();
        // Only a real user who is logged in and is not a guest goes to the server. The default
        // user, a logged-out user or a guest is handled locally.
        if (user != UserRepository.defaultUser && user.isLogged() && !user.isGuest()) {
            saveToServer(user);
        } else {
            saveLocally();
            sendSuccessAnswer(tripPoint.getFavorite().getFavoriteId(), tripPoint.getFavorite().getFavoriteType(),
                String.valueOf(tripPoint.getGeoLocalizablePoint().getId()));
        }
        eventBus.post(answerFactory.createSpecificFavoriteUpdateAnswer(tripPoint));
    }

    /**
     * Builds a new point and a new favorite from tripPoint, calls the provider once, and posts
     * exactly one success or error answer, depending on the returned status.
     */
    public final void saveToServer(final User user) {
        String streetNumber = noStreetNumber;
        double latitude = 0;
        double longitude = 0;

        final int id = tripPoint.getGeoLocalizablePoint().getId();

        final FavoriteType favoriteType = tripPoint.getFavorite().getFavoriteType();

        // Only addresses keep their street number and coordinates
        final boolean isAddress = favoriteType == FavoriteType.ADDRESS;
        if (isAddress) {
            streetNumber = tripPoint.getGeoLocalizablePoint().getStreetNumber();
            latitude = tripPoint.getGeoLocalizablePoint().getLatitude();
            longitude = tripPoint.getGeoLocalizablePoint().getLongitude();
        }

        // Copies the point's remaining fields as they are. A non-address keeps latitude and
        // longitude at 0 and its street number at null.
        final GeoLocalizablePointImpl geoLocalizablePoint = new GeoLocalizablePointBuilder(id, tripPoint.getGeoLocalizablePoint().getName(), latitude, longitude)
            .withCityName(tripPoint.getGeoLocalizablePoint().getCityName())
            .withType(tripPoint.getGeoLocalizablePoint().getType())
            .withDistanceInMeter(tripPoint.getGeoLocalizablePoint().getDistanceInMeter())
            .withStreetNumber(streetNumber)
            .withRoadLength(tripPoint.getGeoLocalizablePoint().getRoadLength())
            .withRoadStartNumber(tripPoint.getGeoLocalizablePoint().getRoadStartNumber())
            .withRoadEndNumber(tripPoint.getGeoLocalizablePoint().getRoadEndNumber())
            .withDisruptedPhysicalStop(tripPoint.getGeoLocalizablePoint().isDisruptedPhysicalStop())
            .build();

        // Every field comes from the trip point's favorite except the specific type, which comes
        // from this use case's specificFavoriteType.
        final FavoriteImpl favorite = new FavoriteImpl(tripPoint.getFavorite().getFavoriteId(),
            tripPoint.getFavorite().getName(), tripPoint.getFavorite().getCustomName(),
            tripPoint.getFavorite().getFavoriteType(), specificFavoriteType, tripPoint.getFavorite().getDirection(),
            tripPoint.getFavorite().getLineId()
        );

        final FavoriteReply addFavoriteReply = favoriteProvider.addSpecificFavorite(user, favorite,
            geoLocalizablePoint);

        // On success, the index returned by the server becomes the favorite id used both for the
        // repository and for the answer. On failure, nothing is stored and the provider's own
        // status code is forwarded.
        if (addFavoriteReply.getStatusCode().isSuccess()) {
            serverRepository.addSpecificFavorite(tripPoint, addFavoriteReply.getIndex(), specificFavoriteType);
            sendSuccessAnswer(addFavoriteReply.getIndex(), favoriteType, String.valueOf(id));
        } else {
            sendErrorAnswer(addFavoriteReply.getStatusCode(), favoriteType, String.valueOf(id));
        }
    }

    /**
     * Wraps the status, favorite type and name in an add-favorite error answer and posts it.
     */
    public final void sendErrorAnswer(final StatusCodeType addSpecificFavoriteAnswer, final FavoriteType addFavoriteType,
                                 final String addFavoriteName) {
        eventBus.post(answerFactory.createAddFavoriteErrorAnswer(addSpecificFavoriteAnswer, addFavoriteType,
            addFavoriteName));
    }

    /**
     * The success answer is built as an edit-favorite answer, even when it follows a server add.
     */
    public final void sendSuccessAnswer(final int favoriteId, final FavoriteType favoriteType, final String name) {
        eventBus.post(answerFactory.createEditFavoriteAnswer(favoriteId, favoriteType, name));
    }

    @Override
    public void execute() {
        processTripPoint();
    }

    /**
     * The local path consists only of asking the local repository to remove the entry for this
     * trip point and specific favorite type.
     */
    public final void saveLocally() {
        localRepository.removeSpecificFavorite(tripPoint, specificFavoriteType);
    }
}
