/*
 * Immutable bundle of trip-planning preferences passed around as one value: travel modes, walking
 * and bike speeds, parking choices, transit providers and modes to include, bike handling choices,
 * maximum distances per mode and an accessibility setting. Every field is set once in the
 * constructor and read back through getters with no checks or defaults, so any wrapper-typed field
 * may be null. Arrays and collections are stored and returned as given, so callers share them and
 * changes made through a getter's result show in this object.
 */
package fr.ixsator.product.domain.model;

import fr.ixsator.product.domain.type.PlaceToParkVehicleType;
import fr.ixsator.product.domain.type.TravelModeType;

import java.util.List;
import java.util.Set;

public class PlanTripOption {
    /**
     * The array is kept as passed, not copied; getTravelModeTypes returns the same array.
     */
    private final TravelModeType[] travelModeTypes;

    private final Integer walkingSpeed;

    private final Integer bikeSpeed;

    private final PlaceToParkVehicleType placeToParkVehicleType;

    private final PlaceToParkVehicleType stopToPlaceBicycleType;

    /**
     * Provider ids to include; the list is shared with the caller.
     */
    private final List<String> transitProviderId;

    private final Set<Integer> transportMode;

    /**
     * These boxed flags may be null, and unboxing a null one to boolean throws
     * NullPointerException.
     */
    private final Boolean allTransitProviderChecked;

    private final Boolean takeBikeOnTransitClicked;

    private final Boolean preferBikeOnNetworkClicked;

    private final Boolean preferPersonalBikeClicked;

    /**
     * Per-mode distance limits; each may be null, since the constructor accepts any value.
     */
    private final Integer bikeMaxDistance;

    private final Integer carMaxDistance;

    private final Integer walkMaxDistance;

    private final String accessibility;

    /**
     * Copies no argument and validates none; the two PlaceToParkVehicleType arguments sit side by
     * side, so passing them swapped still compiles.
     */
    public PlanTripOption(TravelModeType[] travelModeTypes, Integer walkingSpeed, Integer bikeSpeed,
                          PlaceToParkVehicleType placeToParkVehicleType, PlaceToParkVehicleType stopToPlaceBicycleType,
                          List<String> transitProviderId, Set<Integer> transportMode, Boolean allTransitProviderChecked,
                          Boolean takeBikeOnTransitClicked, Boolean preferBikeOnNetworkClicked, Boolean preferPersonalBikeClicked,
                          Integer bikeMaxDistance, Integer carMaxDistance, Integer walkMaxDistance, String accessibility) {
        this.travelModeTypes = travelModeTypes;
        this.walkingSpeed = walkingSpeed;
        this.bikeSpeed = bikeSpeed;
        this.placeToParkVehicleType = placeToParkVehicleType;
        this.stopToPlaceBicycleType = stopToPlaceBicycleType;
        this.transitProviderId = transitProviderId;
        this.transportMode = transportMode;
        this.allTransitProviderChecked = allTransitProviderChecked;
        this.takeBikeOnTransitClicked = takeBikeOnTransitClicked;
        this.preferBikeOnNetworkClicked = preferBikeOnNetworkClicked;
        this.preferPersonalBikeClicked = preferPersonalBikeClicked;
        this.bikeMaxDistance = bikeMaxDistance;
        this.carMaxDistance = carMaxDistance;
        this.walkMaxDistance = walkMaxDistance;
        this.accessibility = accessibility;
    }

    public String getAccessibility() {
        return this.accessibility;
    }

    public Boolean getAllTransitProviderChecked() {
        return this.allTransitProviderChecked;
    }

    public Integer getBikeMaxDistance() {
        return this.bikeMaxDistance;
    }

    public Integer getBikeSpeed() {
        return this.bikeSpeed;
    }

    public Integer getCarMaxDistance() {
        return this.carMaxDistance;
    }

    public PlaceToParkVehicleType getPlaceToParkVehicleType() {
        return this.placeToParkVehicleType;
    }

    public Boolean getPreferBikeOnNetworkClicked() {
        return this.preferBikeOnNetworkClicked;
    }

    public Boolean getPreferPersonalBikeClicked() {
        return this.preferPersonalBikeClicked;
    }

    public PlaceToParkVehicleType getStopToPlaceBicycleType() {
        return this.stopToPlaceBicycleType;
    }

    public Boolean getTakeBikeOnTransitClicked() {
        return this.takeBikeOnTransitClicked;
    }

    public List<String> getTransitProviderId() {
        return this.transitProviderId;
    }

    public Set<Integer> getTransportMode() {
        return this.transportMode;
    }

    public TravelModeType[] getTravelModeTypes() {
        return this.travelModeTypes;
    }

    public Integer getWalkMaxDistance() {
        return this.walkMaxDistance;
    }

    public Integer getWalkingSpeed() {
        return this.walkingSpeed;
    }
}
