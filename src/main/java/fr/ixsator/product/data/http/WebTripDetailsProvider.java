/*
 * Plans trips, reloads cached trip details and fetches share URLs from the server, turning each
 * response into a domain reply. planTrip builds a PlanTripOption from the stored plan-trip
 * preferences and app settings. It sends that option with the trip's endpoints, its date and
 * algorithm types, the mobility policy and a new request reference, then hands the response to the
 * trip result translator. The cache lookup sends a cache key and a trip index; the translator
 * resolves these into a data entry and a trip position within it. Failures come back as status
 * codes or empty strings, not exceptions.
 */
package fr.ixsator.product.data.http;

import fr.ixsator.product.data.http.response.HttpCallback;
import fr.ixsator.product.data.http.response.ShareResponse;
import fr.ixsator.product.data.http.response.TripResultDataResponse;
import fr.ixsator.product.data.http.response.TripResultResponse;
import fr.ixsator.product.data.http.response.TripResultTripResponse;
import fr.ixsator.product.data.infrastructure.UserRequestRefProvider;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreferenceType;
import fr.ixsator.product.data.translator.TripResultTranslator;
import fr.ixsator.product.domain.config.AppSettingsConfiguration;
import fr.ixsator.product.domain.infrastructure.builder.PlanTripOptionBuilder;
import fr.ixsator.product.domain.infrastructure.provider.TripDetailsProvider;
import fr.ixsator.product.domain.model.PlanTripOption;
import fr.ixsator.product.domain.model.ServerTripId;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.repository.response.TripDetailsFromCacheReply;
import fr.ixsator.product.domain.repository.response.TripResultReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.BikeSpeedType;
import fr.ixsator.product.domain.type.PlaceToParkVehicleType;
import fr.ixsator.product.domain.type.TravelModeType;
import fr.ixsator.product.domain.type.WalkingSpeedType;

import java.io.IOException;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WebTripDetailsProvider implements TripDetailsProvider {
    private static final int CONVERT_IN_KILOMETER = 1000;
    private static final String FALSE_VALUE = "0";
    /**
     * Passed as the trip argument of translateTrip when details come from the cache, where no
     * originating Trip is at hand.
     */
    private static final Trip NO_TRIP = null;
    /**
     * Exact message that planTrip matches to tell a closed socket from other socket errors; any
     * other message text leaves the reply at NETWORK_ISSUE.
     */
    private static final String SOCKET_CLOSED_MSG = "Socket closed";
    private static final String TAG = WebTripDetailsProvider.class.getSimpleName();
    /**
     * TRUE_VALUE and FALSE_VALUE encode the accessibility flag as the strings "1" and "0" for the
     * option comment.
     */
    private static final String TRUE_VALUE = "1";
    private final AppSettingsConfiguration appSettingsConfiguration;
    private final HttpRequestMaker httpRequestMaker;
    private final String mobilityPolicy;
    private final PlanTripPreference planTripPreference;
    private final TripResultTranslator tripResultTranslator;
    private final UserRequestRefProvider userRequestRefProvider;
    /**
     * Forwarded unchanged with every plan trip request, as is mobilityPolicy.
     */
    private final boolean useSimpleModes;

    public WebTripDetailsProvider(HttpRequestMaker httpRequestMaker, PlanTripPreference planTripPreference, TripResultTranslator tripResultTranslator, AppSettingsConfiguration appSettingsConfiguration, boolean useSimpleModes, String mobilityPolicy, UserRequestRefProvider userRequestRefProvider) {
        this.httpRequestMaker = httpRequestMaker;
        this.planTripPreference = planTripPreference;
        this.tripResultTranslator = tripResultTranslator;
        this.appSettingsConfiguration = appSettingsConfiguration;
        this.useSimpleModes = useSimpleModes;
        this.mobilityPolicy = mobilityPolicy;
        this.userRequestRefProvider = userRequestRefProvider;
    }

    /**
     * The reply starts as NETWORK_ISSUE, and an IOException leaves it there. The option is built
     * inside the try block, but only IOException is caught, so a runtime failure while reading the
     * preferences reaches the caller.
     */
    public TripResultReply planTrip(Trip trip, String str) {
        TripResultReply tripResultReply = new TripResultReply(StatusCodeType.NETWORK_ISSUE);
        try {
            PlanTripOption planTripOption = retrievePlanTripOption();
            // A new request reference is built for every call.
            HttpCallback<TripResultResponse> processPlanTripHttpRequest = this.httpRequestMaker.processPlanTripHttpRequest(trip.getDeparture(), trip.getArrival(), planTripOption, trip.getPlanTripDateType(), trip.getPlanTripAlgorithmType(), str, this.useSimpleModes, this.mobilityPolicy, this.userRequestRefProvider.buildRequestRef());
            TripResultResponse tripResultResponse = null;
            // A null callback and a null body both lead to UNKNOWN_ERROR below.
            if (processPlanTripHttpRequest != null) {
                tripResultResponse = processPlanTripHttpRequest.getBody();
            }
            if (tripResultResponse != null) {
                List<TripResultDataResponse> tripResultDataResponses = tripResultResponse.tripResultDataResponses;
                // A null or empty data list forces NO_SOLUTION, whatever the server's status field
                // says; otherwise that field is mapped through fromCode. Translation runs in both
                // cases, so the reply carries the translated result, the result list and the
                // server message even when there is no solution.
                StatusCodeType statusCodeType = (tripResultDataResponses != null && !tripResultDataResponses.isEmpty()) ? StatusCodeType.fromCode(tripResultResponse.status) : StatusCodeType.NO_SOLUTION;
                List list = this.tripResultTranslator.translateResultList(tripResultResponse);
                tripResultReply = new TripResultReply(statusCodeType, this.tripResultTranslator.translateTripResult(trip, tripResultResponse), list, tripResultResponse.message);
            } else {
                tripResultReply = new TripResultReply(StatusCodeType.UNKNOWN_ERROR);
            }
        } catch (IOException e) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for plan trip request", e);
            // A closed socket means the request was cancelled
            if (e instanceof SocketException && SOCKET_CLOSED_MSG.equals(e.getMessage())) {
                tripResultReply = new TripResultReply(StatusCodeType.CANCELLED);
            }
        }
        return tripResultReply;
    }

    /**
     * Reads each option from one preference key and copies it into the builder, then builds a
     * single PlanTripOption. The set-valued preferences are wrapped in new collections before use.
     */
    private PlanTripOption retrievePlanTripOption() {
        PlanTripOptionBuilder planTripOptionBuilder = new PlanTripOptionBuilder();
        // Wraps the stored set in a new ArrayList, so the builder gets a separate list whose order
        // follows the set's iteration.
        planTripOptionBuilder.withPlaces(new ArrayList((Collection) this.planTripPreference.get(PlanTripPreferenceType.TRANSIT_PROVIDER, HashSet.class)));
        planTripOptionBuilder.withAllowFavorites((Boolean) this.planTripPreference.get(PlanTripPreferenceType.TRANSIT_PROVIDER_ALL, Boolean.class));
        // Integer division by 1000 truncates, so a stored 2500 becomes 2 and anything below 1000
        // becomes 0; the next line does the same. If the preference returned null, intValue would
        // throw NullPointerException.
        planTripOptionBuilder.withWalkSpeed(((Integer) this.planTripPreference.get(PlanTripPreferenceType.BIKE_MAX_DISTANCE, Integer.class)).intValue() / 1000);
        planTripOptionBuilder.withMaxTransfers(((Integer) this.planTripPreference.get(PlanTripPreferenceType.CAR_MAX_DISTANCE, Integer.class)).intValue() / 1000);
        planTripOptionBuilder.withStartParking(PlaceToParkVehicleType.fromValue((Integer) this.planTripPreference.get(PlanTripPreferenceType.CAR_PARK_MODE, Integer.class)));
        planTripOptionBuilder.withEndParking(PlaceToParkVehicleType.fromValue((Integer) this.planTripPreference.get(PlanTripPreferenceType.BIKE_PARK_MODE, Integer.class)));
        planTripOptionBuilder.withMaxResults((Integer) this.planTripPreference.get(PlanTripPreferenceType.WALKING_MAX_DISTANCE, Integer.class));
        planTripOptionBuilder.withAvoidStairs((Boolean) this.planTripPreference.get(PlanTripPreferenceType.PREFER_BIKE_ON_NETWORK, Boolean.class));
        planTripOptionBuilder.withAvoidTolls((Boolean) this.planTripPreference.get(PlanTripPreferenceType.PREFER_PERSONAL_BIKE, Boolean.class));
        planTripOptionBuilder.withAvoidMotorway((Boolean) this.planTripPreference.get(PlanTripPreferenceType.TAKE_BIKE_ON_TRANSIT, Boolean.class));
        planTripOptionBuilder.withModes(getTravelModeTypesFromPreferences());
        // The stored walking speed code selects a WalkingSpeedType whose config key names an
        // integer app setting. The builder receives that setting's value, not the code itself. The
        // next line does the same with the bike speed code.
        planTripOptionBuilder.withMinDistance(this.appSettingsConfiguration.getIntSetting(WalkingSpeedType.fromSpeedCode((Integer) this.planTripPreference.get(PlanTripPreferenceType.WALKING_SPEED, Integer.class)).getConfigKey().getKey()));
        planTripOptionBuilder.withMaxDistance(this.appSettingsConfiguration.getIntSetting(BikeSpeedType.fromCode((Integer) this.planTripPreference.get(PlanTripPreferenceType.BIKE_SPEED, Integer.class)).getConfigKey().getKey()));
        planTripOptionBuilder.withTransportModes((HashSet) this.planTripPreference.get(PlanTripPreferenceType.TRANSPORT_MODE, HashSet.class));
        // The boolean is unboxed and written as "1" or "0"; a null preference would throw
        // NullPointerException here.
        planTripOptionBuilder.withComment(((Boolean) this.planTripPreference.get(PlanTripPreferenceType.USE_TRANSIT_WITH_ACCESSIBILITY, Boolean.class)).booleanValue() ? TRUE_VALUE : FALSE_VALUE);
        return planTripOptionBuilder.build();
    }

    /**
     * Converts the stored travel-mode codes, read as a HashSet, into an array through
     * TravelModeType.fromCode. The array follows the set's iteration order, which a HashSet does
     * not specify. An empty set gives an empty array.
     */
    private TravelModeType[] getTravelModeTypesFromPreferences() {
        List<String> list = new ArrayList<>((Collection) this.planTripPreference.get(PlanTripPreferenceType.TRAVEL_MODE, HashSet.class));
        TravelModeType[] travelModeTypes = new TravelModeType[list.size()];
        for (int i = 0; i < list.size(); i++) {
            travelModeTypes[i] = TravelModeType.fromCode(list.get(i));
        }
        return travelModeTypes;
    }

    /**
     * Returns the URL from the share response. A null body or an IOException gives an empty
     * string, so callers check for an empty result rather than catching an exception.
     */
    @Override
    public String getShareURLReply(String str, int i, int i2) {
        try {
            ShareResponse shareResponse = (ShareResponse) this.httpRequestMaker.processGetShareURL(str, i, i2).getBody();
            if (shareResponse != null) {
                return shareResponse.getUrl();
            }
            return "";
        } catch (IOException e) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e);
            return "";
        }
    }

    /**
     * An IOException gives NETWORK_ISSUE. A missing callback, body or data list gives
     * UNKNOWN_ERROR, and an empty data list gives NO_SOLUTION with no trip. Otherwise the reply
     * holds the server status and one translated trip.
     */
    public TripDetailsFromCacheReply getTripDetailsFromCache(String cacheKey, int tripIndex) {
        try {
            HttpCallback<TripResultResponse> processGetTripDetailsFromCacheHttpRequest = this.httpRequestMaker.processGetTripDetailsFromCacheHttpRequest(cacheKey, tripIndex);
            TripResultResponse tripResultResponse = null;
            if (processGetTripDetailsFromCacheHttpRequest != null) {
                tripResultResponse = processGetTripDetailsFromCacheHttpRequest.getBody();
            }
            TripResultResponse body = tripResultResponse;
            if (body == null || body.tripResultDataResponses == null) {
                return new TripDetailsFromCacheReply(StatusCodeType.UNKNOWN_ERROR);
            }
            StatusCodeType statusCodeType = StatusCodeType.NO_SOLUTION;
            if (!body.tripResultDataResponses.isEmpty()) {
                statusCodeType = StatusCodeType.fromCode(body.status);
            } else {
                return new TripDetailsFromCacheReply(statusCodeType);
            }
            // The translator maps the requested trip index onto a data entry, then finds the
            // trip's position inside that entry. Both indexes go to translateTrip together with
            // the cache key.
            int dataIndex = this.tripResultTranslator.getDataIndex(body, tripIndex);
            int resultTripIndex = this.tripResultTranslator.getResultTripIndex(body, dataIndex);
            TripResultTripResponse tripResultTripResponse = this.tripResultTranslator.getTripResponse(body, dataIndex);
            // The plan-trip differences are always taken from the first data entry, whichever
            // dataIndex was chosen.
            return new TripDetailsFromCacheReply(statusCodeType, this.tripResultTranslator.translateTrip(NO_TRIP, tripResultTripResponse, resultTripIndex, body.tripResultDataResponses.get(0).planTripDifferences, cacheKey, dataIndex));
        } catch (IOException e) {
            // Unlike planTrip, this does not single out a closed socket; every IOException becomes
            // NETWORK_ISSUE.
            Logger.getLogger(TAG).log(Level.WARNING, "No response for plan trip request", e);
            return new TripDetailsFromCacheReply(StatusCodeType.NETWORK_ISSUE);
        }
    }

    /**
     * Overload that unpacks the server trip id into its cache key and trip index.
     */
    public TripDetailsFromCacheReply getTripDetailsFromCache(ServerTripId serverTripId) {
        return getTripDetailsFromCache(serverTripId.getCacheKey(), serverTripId.getTripIndex());
    }
}
