/*
 * Gathers the trip-planning preferences sent as the options of a plan-trip request: walking, car
 * and bike limits, operator filter, authorized modes, parking choices, accessibility and fare
 * information. Most arguments are copied directly, while the constructor converts or fixes a few
 * so the server receives its own encodings.
 */
package fr.ixsator.product.data.http.request.body.trip;

import com.google.gson.annotations.SerializedName;

import fr.ixsator.product.data.http.request.body.FilterOperatorIdsRequest;
import fr.ixsator.product.data.http.request.body.fareprofiles.FaresInformationRequest;
import fr.ixsator.product.domain.type.PreferBikeNetworkType;

import java.util.List;
import java.util.Set;

public class PlanTripOptionRequest {
    /**
     * Null value for bike speed; the constructor stores it in bikeSpeed, so no bike speed value is
     * carried.
     */
    public static final Integer NO_BIKE_SPEED = null;
    @SerializedName("MaxWalkDistance")
    public Integer maxWalkDistance;
    @SerializedName("WalkSpeed")
    public Integer walkSpeed;
    @SerializedName("MaxCarDistance")
    public Integer maxCarDistance;
    @SerializedName("MaxBikeDistance")
    public Integer maxBikeDistance;
    @SerializedName("BikeSpeed")
    public Integer bikeSpeed;
    @SerializedName("BikeOnBoard")
    public Boolean bikeOnBoard;
    @SerializedName("FilterOperatorIds")
    public FilterOperatorIdsRequest filterOperatorIdsRequest;
    @SerializedName("AuthorizedModes")
    public Set<Integer> authorizedModes;
    @SerializedName("StopToPlaceCar")
    public Boolean stopToPlaceCar;
    @SerializedName("ParkCategories")
    public int[] parkCategories;
    @SerializedName("StopToPlaceBike")
    public Boolean stopToPlaceBike;
    @SerializedName("Accessibility")
    public String accessibility;
    /**
     * Sent under the bike security level key; it holds the numeric code of the preferred bike
     * network type rather than a boolean.
     */
    @SerializedName("BikeSecurityLevel")
    public int preferBikeNetwork;
    @SerializedName("AvoidDisruptions")
    public Boolean avoidDisruptions;
    @SerializedName("FaresInformation")
    public FaresInformationRequest faresInformationRequest;

    public PlanTripOptionRequest(Integer maxWalkDistance,
                                 Integer walkSpeed,
                                 Integer maxCarDistance,
                                 Integer maxBikeDistance,
                                 Integer defaultBikeSpeed,
                                 Boolean bikeOnBoard,
                                 Boolean preferBikeNetwork,
                                 List<String> filterOperatorIds,
                                 Set<Integer> authorizedModes,
                                 Boolean stopToPlaceCar,
                                 int[] parkCategories,
                                 Boolean stopToPlaceBike,
                                 String accessibility,
                                 FaresInformationRequest faresInformationRequest) {
        this.maxWalkDistance = maxWalkDistance;
        this.walkSpeed = walkSpeed;
        this.maxCarDistance = maxCarDistance;
        this.maxBikeDistance = maxBikeDistance;
        this.bikeSpeed = NO_BIKE_SPEED;
        this.bikeOnBoard = bikeOnBoard;
        // The raw id list is wrapped so it serializes as an object carrying its filter type rather
        // than as a bare array.
        this.filterOperatorIdsRequest = new FilterOperatorIdsRequest(filterOperatorIds);
        this.authorizedModes = authorizedModes;
        this.stopToPlaceCar = stopToPlaceCar;
        this.parkCategories = parkCategories;
        this.stopToPlaceBike = stopToPlaceBike;
        this.accessibility = accessibility;
        // Maps the boolean preference to a PreferBikeNetworkType and stores that type's numeric
        // code.
        this.preferBikeNetwork = PreferBikeNetworkType.fromBoolean(preferBikeNetwork).getCode();
        // Avoiding disruptions is not an argument and is set to false in every object built by
        // this constructor.
        this.avoidDisruptions = false;
        this.faresInformationRequest = faresInformationRequest;
    }
}
