package fr.ixsator.product.domain.model;

import java.util.HashMap;

/**
 * Application settings sent by the server and kept in the database: the web page addresses by
 * language, and the trip planning and map settings. Public mutable fields, filled by the
 * translators and read by the settings configuration.
 */
public class ApplicationSettings {

    public HashMap<String, String> frenchUrls = new HashMap<>();
    public HashMap<String, String> frenchCommonUrls = new HashMap<>();
    public HashMap<String, String> englishUrls = new HashMap<>();
    public HashMap<String, String> englishCommonUrls = new HashMap<>();

    public int defaultDistanceAroundMeInMeters;
    public int defaultDistanceAroundPoiInMeters;

    public int maximumBikeDistance;
    public int minimumBikeDistance;
    public int minimumCarDistance;
    public int maximumCarDistance;
    public int maximumWalkingDistance;
    public int minimumWalkingDistance;
    public int gapBikeDistance;
    public int gapCarDistance;
    public int gapWalkingDistance;

    public String defaultLatitude;
    public String defaultLongitude;

    public int travelModeDefaultValue;
    public boolean transportModeAllDefaultValue;
    public boolean transitProviderAllDefaultValue;
    public boolean preferBikeOnNetworkDefaultValue;
    public boolean takeBikeOnTransitDefaultValue;
    public int walkingSpeedDefaultValue;
    public int bikeSpeedDefaultValue;
    public boolean useTransitWithAccessibilityDefaultValue;
    public int mapDefaultCameraZoom;
    public int walkingMaxDistanceDefaultValue;
    public int bikeMaxDistanceDefaultValue;
    public int carMaxDistanceDefaultValue;
    public int carParkModeDefaultValue;
    public boolean bikeParkModeDefaultValue;

    public int bikeSlowSpeedValue;
    public int bikeAverageSpeedValue;
    public int bikeFastSpeedValue;
    public int walkingSlowSpeedValue;
    public int walkingAverageSpeedValue;
    public int walkingFastSpeedValue;

    public ApplicationSettings() {
    }
}
