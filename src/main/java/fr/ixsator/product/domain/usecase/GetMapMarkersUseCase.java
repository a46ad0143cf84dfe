/*
 * Loads the trip point markers to draw for a visible bounding box and zoom scale, stores them, and
 * posts them on the event bus. execute reads the last saved user location and lets the position
 * manager turn it into a coordinate. It then maps the float scale to a ZoomLevelType and, unless
 * that type is NO_TRIP_POINTS, asks the provider for markers using the marker, tile and zoom
 * levels derived from the same type. Listeners always receive a GetMapMarkersAnswer, never an
 * error answer: a failed reply and onError both yield an empty list.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.GetMapMarkersAnswer;
import fr.ixsator.product.domain.infrastructure.filter.ZoomLevelTypeManager;
import fr.ixsator.product.domain.infrastructure.location.PositionManager;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.infrastructure.provider.TripPointsProvider;
import fr.ixsator.product.domain.model.Coordinate;
import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.domain.repository.TripPointsRepository;
import fr.ixsator.product.domain.repository.response.GetTripPointsReply;
import fr.ixsator.product.domain.type.ZoomLevelType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GetMapMarkersUseCase implements ConcurrentUseCase {
    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final TripPointsProvider tripPointsProvider;
    public final TripPointsRepository tripPointsRepository;
    public final ZoomLevelTypeManager zoomLevelManager;
    public final CommonLocationPreference locationPreference;
    public final PositionManager positionManager;
    /**
     * Raw map scale; it is converted to a ZoomLevelType only inside execute.
     */
    public final float zoomLevel;
    /**
     * The four bounding-box values are forwarded unchanged to the provider.
     */
    public final double bboxMinLatitude;
    public final double bboxMinLongitude;
    public final double bboxMaxLatitude;
    public final double bboxMaxLongitude;


    public GetMapMarkersUseCase(EventBus eventBus, AnswerFactory answerFactory, TripPointsProvider tripPointsProvider,
                                TripPointsRepository tripPointsRepository, ZoomLevelTypeManager zoomLevelManager,
                                CommonLocationPreference locationPreference, PositionManager positionManager, float zoomLevel,
                                double bboxMinLatitude, double bboxMinLongitude, double bboxMaxLatitude, double bboxMaxLongitude) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.tripPointsProvider = tripPointsProvider;
        this.tripPointsRepository = tripPointsRepository;
        this.zoomLevelManager = zoomLevelManager;
        this.locationPreference = locationPreference;
        this.positionManager = positionManager;
        this.zoomLevel = zoomLevel;
        this.bboxMinLatitude = bboxMinLatitude;
        this.bboxMinLongitude = bboxMinLongitude;
        this.bboxMaxLatitude = bboxMaxLatitude;
        this.bboxMaxLongitude = bboxMaxLongitude;
    }

    @Override
    public void onError(Exception exception) {
        GetMapMarkersAnswer answer = answerFactory.createMapMarkersAnswer(Collections.emptyList());
        eventBus.post(answer);
    }

    @Override
    public void execute() {
        UserLocation userLocation = locationPreference.getLastLocation();
        boolean isLocationValid = positionManager.isLocationValid(userLocation);
        // The validity flag is computed first and handed back to the position manager, which
        // decides which coordinate to return for the stored location.
        Coordinate coordinate = positionManager.getCoordinate(userLocation, isLocationValid);
        Double latitude = coordinate.getLatitude();
        Double longitude = coordinate.getLongitude();
        List tripPoints = new ArrayList<>();
        // This local shadows the float field, which is why the scale is read as this.zoomLevel.
        ZoomLevelType zoomLevel = zoomLevelManager.getZoomLevelForScale(this.zoomLevel);
        switch (zoomLevel) {
            // No provider call is made at this level, so tripPoints stays the empty list created
            // above.
            case NO_TRIP_POINTS:
                break;
            default:
                GetTripPointsReply tripPointsReply = tripPointsProvider.getMapMarkerToDisplay(latitude, longitude,
                        bboxMinLatitude, bboxMinLongitude, bboxMaxLatitude, bboxMaxLongitude,
                        zoomLevelManager.getLevelsForMarker(zoomLevel), zoomLevelManager.getLevelsForTile(zoomLevel),
                        zoomLevelManager.getLevelsForZoom(zoomLevel));
                // A failed status leaves tripPoints empty instead of posting an error.
                if (tripPointsReply.getStatusCode().isSuccess()) {
                    tripPoints = tripPointsReply.getTripPoints();
                }
        }
        // Saving is skipped for an empty result, so an empty or failed reply does not touch the
        // repository.
        if (!tripPoints.isEmpty()) {
            tripPointsRepository.saveAll(tripPoints);
        }
        GetMapMarkersAnswer answer = answerFactory.createMapMarkersAnswer(tripPoints);
        eventBus.post(answer);
    }
}
