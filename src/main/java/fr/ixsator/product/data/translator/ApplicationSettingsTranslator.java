/*
 * Converts three kinds of data. Application settings come from a stored row or from the server's
 * flat key-to-string map and become an ApplicationSettings. Remote configs move between the server
 * answer, the stored row and RemoteConfigs, starting each time from the model's defaults. POI
 * categories come from rows or answers and go back to rows. No method depends on another's result
 * or keeps state between calls.
 */
package fr.ixsator.product.data.translator;

import android.content.Context;

import fr.ixsator.product.data.database.model.ApplicationSettingsDataBaseObject;
import fr.ixsator.product.data.database.model.PoiCategoriesDatabaseObject;
import fr.ixsator.product.data.database.model.RemoteConfigsDatabaseObject;
import fr.ixsator.product.data.http.response.PoiCategoryResponse;
import fr.ixsator.product.data.http.response.RemoteConfigsResponse;
import fr.ixsator.product.data.http.response.settings.GetApplicationSettingsResponse;
import fr.ixsator.product.domain.config.PoiCategory;
import fr.ixsator.product.domain.config.RemoteConfigs;
import fr.ixsator.product.domain.model.ApplicationSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Translates the application settings, the remote configs and the POI categories between the
 * server answers, the database rows and the domain models.
 */
public class ApplicationSettingsTranslator {

    /**
     * In the settings answer, a URL of one of the four URL maps comes under "mapName.urlKey", for
     * example "frenchCommonUrls.help"; every other setting comes under its column name.
     */
    private static final char URL_KEY_SEPARATOR = '.';

    public final Context context;

    @Inject
    public ApplicationSettingsTranslator(Context context) {
        this.context = context;
    }

    /**
     * Null when nothing is stored, so that the caller falls back to its defaults.
     */
    public ApplicationSettings toApplicationSettings(ApplicationSettingsDataBaseObject dataBaseObject) {
        if (dataBaseObject == null) {
            return null;
        }
        ApplicationSettings settings = new ApplicationSettings();
        // Each URL map is copied into a new HashMap, so changing the model never touches the row's
        // maps; a null map becomes an empty one, not null.
        settings.frenchUrls = copyOf(dataBaseObject.frenchUrls);
        settings.frenchCommonUrls = copyOf(dataBaseObject.frenchCommonUrls);
        settings.englishUrls = copyOf(dataBaseObject.englishUrls);
        settings.englishCommonUrls = copyOf(dataBaseObject.englishCommonUrls);
        // Fields from here on are copied as they are, with no default for zero or null values.
        settings.defaultDistanceAroundMeInMeters = dataBaseObject.defaultDistanceAroundMeInMeters;
        settings.defaultDistanceAroundPoiInMeters = dataBaseObject.defaultDistanceAroundPoiInMeters;
        settings.maximumBikeDistance = dataBaseObject.maximumBikeDistance;
        settings.minimumBikeDistance = dataBaseObject.minimumBikeDistance;
        settings.minimumCarDistance = dataBaseObject.minimumCarDistance;
        settings.maximumCarDistance = dataBaseObject.maximumCarDistance;
        settings.maximumWalkingDistance = dataBaseObject.maximumWalkingDistance;
        settings.minimumWalkingDistance = dataBaseObject.minimumWalkingDistance;
        settings.gapBikeDistance = dataBaseObject.gapBikeDistance;
        settings.gapCarDistance = dataBaseObject.gapCarDistance;
        settings.gapWalkingDistance = dataBaseObject.gapWalkingDistance;
        settings.defaultLatitude = dataBaseObject.defaultLatitude;
        settings.defaultLongitude = dataBaseObject.defaultLongitude;
        settings.travelModeDefaultValue = dataBaseObject.travelModeDefaultValue;
        settings.transportModeAllDefaultValue = dataBaseObject.transportModeAllDefaultValue;
        settings.transitProviderAllDefaultValue = dataBaseObject.transitProviderAllDefaultValue;
        settings.preferBikeOnNetworkDefaultValue = dataBaseObject.preferBikeOnNetworkDefaultValue;
        settings.takeBikeOnTransitDefaultValue = dataBaseObject.takeBikeOnTransitDefaultValue;
        // Only these two fields are strings in the row, so toInt turns a null or non-numeric value
        // into 0, for example "4.5" into 0.
        settings.walkingSpeedDefaultValue = toInt(dataBaseObject.walkingSpeedDefaultValue);
        settings.bikeSpeedDefaultValue = toInt(dataBaseObject.bikeSpeedDefaultValue);
        settings.useTransitWithAccessibilityDefaultValue = dataBaseObject.useTransitWithAccessibilityDefaultValue;
        settings.mapDefaultCameraZoom = dataBaseObject.mapDefaultCameraZoom;
        settings.walkingMaxDistanceDefaultValue = dataBaseObject.walkingMaxDistanceDefaultValue;
        settings.bikeMaxDistanceDefaultValue = dataBaseObject.bikeMaxDistanceDefaultValue;
        settings.carMaxDistanceDefaultValue = dataBaseObject.carMaxDistanceDefaultValue;
        settings.carParkModeDefaultValue = dataBaseObject.carParkModeDefaultValue;
        settings.bikeParkModeDefaultValue = dataBaseObject.bikeParkModeDefaultValue;
        // The row names the speed levels slowBike, averageBike and fastBike, and the model names
        // them bikeSlow and so on. The pairs match by level and must stay in that order.
        settings.bikeSlowSpeedValue = dataBaseObject.slowBikeSpeedValue;
        settings.bikeAverageSpeedValue = dataBaseObject.averageBikeSpeedValue;
        settings.bikeFastSpeedValue = dataBaseObject.fastBikeSpeedValue;
        settings.walkingSlowSpeedValue = dataBaseObject.slowWalkSpeedValue;
        settings.walkingAverageSpeedValue = dataBaseObject.averageWalkSpeedValue;
        settings.walkingFastSpeedValue = dataBaseObject.fastWalkSpeedValue;
        return settings;
    }

    /**
     * Missing or non-numeric settings read as 0, false or null.
     */
    public ApplicationSettings translateApplicationSettings(GetApplicationSettingsResponse response) {
        // A null map is replaced by an empty one. Every lookup below then gives null, and each
        // field falls back to an empty URL map, 0, false or null.
        Map<String, String> values = response.settings != null ? response.settings : new HashMap<String, String>();
        ApplicationSettings settings = new ApplicationSettings();
        // All four URL maps are built by scanning the same flat map with a different prefix, so
        // one answer carries all of them next to the plain settings.
        settings.frenchUrls = urlsOf(values, ApplicationSettingsDataBaseObject.APPLICATION_SETTINGS_FRENCH_URL__COLUMN_NAME);
        settings.frenchCommonUrls = urlsOf(values, ApplicationSettingsDataBaseObject.APPLICATION_SETTINGS_FRENCH_COMMON_URL__COLUMN_NAME);
        settings.englishUrls = urlsOf(values, ApplicationSettingsDataBaseObject.APPLICATION_SETTINGS_ENGLISH_URL__COLUMN_NAME);
        settings.englishCommonUrls = urlsOf(values, ApplicationSettingsDataBaseObject.APPLICATION_SETTINGS_ENGLISH_COMMON_URL__COLUMN_NAME);
        // Through toInt, " 500 " gives 500 because the value is trimmed first, while "500m", "" or
        // a missing key give 0.
        settings.defaultDistanceAroundMeInMeters = toInt(values.get(ApplicationSettingsDataBaseObject.APPLICATION_SETTINGS_DISTANCE_AROUND_ME_METERS__COLUMN_NAME));
        settings.defaultDistanceAroundPoiInMeters = toInt(values.get(ApplicationSettingsDataBaseObject.APPLICATION_SETTINGS_DEFAULT_DISTANCE_POI_METERS__COLUMN_NAME));
        settings.maximumBikeDistance = toInt(values.get(ApplicationSettingsDataBaseObject.APPLICATION_SETTINGS_MAXIMUM_BIKE_DISTANCE__COLUMN_NAME));
        settings.minimumBikeDistance = toInt(values.get(ApplicationSettingsDataBaseObject.APPLICATION_SETTINGS_MINIMUM_BIKE_DISTANCE__COLUMN_NAME));
        settings.minimumCarDistance = toInt(values.get(ApplicationSettingsDataBaseObject.APPLICATION_SETTINGS__MINIMUM_CAR_DISTANCE_COLUMN_NAME));
        settings.maximumCarDistance = toInt(values.get(ApplicationSettingsDataBaseObject.APPLICATION_SETTINGS_MAXIMUM_CAR_DISTANCE__COLUMN_NAME));
        settings.maximumWalkingDistance = toInt(values.get(ApplicationSettingsDataBaseObject.APPLICATION_SETTINGS_MAXIMUM_WALKING_DISTANCE__COLUMN_NAME));
        settings.minimumWalkingDistance = toInt(values.get(ApplicationSettingsDataBaseObject.APPLICATION_SETTINGS_MIN_WALKING_DISTANCE__COLUMN_NAME));
        settings.gapBikeDistance = toInt(values.get(ApplicationSettingsDataBaseObject.APPLICATION_SETTINGS_GAP_BIKE_DISTANCE__COLUMN_NAME));
        settings.gapCarDistance = toInt(values.get(ApplicationSettingsDataBaseObject.APPLICATION_SETTINGS_GAP_CAR_DISTANCE__COLUMN_NAME));
        settings.gapWalkingDistance = toInt(values.get(ApplicationSettingsDataBaseObject.APPLICATION_SETTINGS_GAP_WALKING_DISTANCE__COLUMN_NAME));
        // Latitude and longitude stay as the raw strings, unparsed, and are null when the key is
        // missing.
        settings.defaultLatitude = values.get(ApplicationSettingsDataBaseObject.APPLICATION_SETTINGS_DEFAULT_LATITUDE__COLUMN_NAME);
        settings.defaultLongitude = values.get(ApplicationSettingsDataBaseObject.APPLICATION_SETTINGS_DEFAULT_LONGITUDE__COLUMN_NAME);
        settings.travelModeDefaultValue = toInt(values.get(ApplicationSettingsDataBaseObject.APPLICATION_SETTINGS_TRAVEL_MODE_DEFAULT_VALUE__COLUMN_NAME));
        // Boolean.parseBoolean is true only for "true" in any case, so "1", "yes" or a missing key
        // all give false.
        settings.transportModeAllDefaultValue = Boolean.parseBoolean(values.get(ApplicationSettingsDataBaseObject.APPLICATION_SETTINGS_TRANSPORT_MODE_ALL_DEFAULT_VALUE__COLUMN_NAME));
        settings.transitProviderAllDefaultValue = Boolean.parseBoolean(values.get(ApplicationSettingsDataBaseObject.APPLICATION_SETTINGS_TRANSIT_PROVIDER_ALL_DEFAULT_VALUE__COLUMN_NAME));
        settings.preferBikeOnNetworkDefaultValue = Boolean.parseBoolean(values.get(ApplicationSettingsDataBaseObject.APPLICATION_SETTINGS_PREFER_BIKE_ON_NETWORK_DEFAULT_VALUE__COLUMN_NAME));
        settings.takeBikeOnTransitDefaultValue = Boolean.parseBoolean(values.get(ApplicationSettingsDataBaseObject.APPLICATION_SETTINGS_TAKE_BIKE_ON_TRANSIT_DEFAULT_VALUE__COLUMN_NAME));
        settings.walkingSpeedDefaultValue = toInt(values.get(ApplicationSettingsDataBaseObject.APPLICATION_SETTINGS_WALKING_SPEED_DEFAULT_VALUE__COLUMN_NAME));
        settings.bikeSpeedDefaultValue = toInt(values.get(ApplicationSettingsDataBaseObject.APPLICATION_SETTINGS_BIKE_SPEED_DEFAULT_VALUE__COLUMN_NAME));
        settings.useTransitWithAccessibilityDefaultValue = Boolean.parseBoolean(values.get(ApplicationSettingsDataBaseObject.APPLICATION_SETTINGS_USE_TRANSIT_WITH_ACCESSIBILITY_DEFAULT_VALUE__COLUMN_NAME));
        // The zoom is read as a whole number, so "14.5" gives 0, not 14.
        settings.mapDefaultCameraZoom = toInt(values.get(ApplicationSettingsDataBaseObject.APPLICATION_SETTINGS_MAP_DEFAULT_CAMERA_ZOOM__COLUMN_NAME));
        settings.walkingMaxDistanceDefaultValue = toInt(values.get(ApplicationSettingsDataBaseObject.APPLICATION_SETTINGS_WALKING_MAX_DISTANCE_DEFAULT_VALUE__COLUMN_NAME));
        settings.bikeMaxDistanceDefaultValue = toInt(values.get(ApplicationSettingsDataBaseObject.APPLICATION_SETTINGS_BIKE_MAX_DISTANCE_DEFAULT_VALUE__COLUMN_NAME));
        settings.carMaxDistanceDefaultValue = toInt(values.get(ApplicationSettingsDataBaseObject.APPLICATION_SETTINGS_CAR_MAX_DISTANCE_DEFAULT_VALUE__COLUMN_NAME));
        settings.carParkModeDefaultValue = toInt(values.get(ApplicationSettingsDataBaseObject.APPLICATION_SETTINGS_CAR_PARK_MODE_DEFAULT_VALUE__COLUMN_NAME));
        // Unlike carParkModeDefaultValue, this one is read as a boolean, so a numeric value such
        // as "1" gives false.
        settings.bikeParkModeDefaultValue = Boolean.parseBoolean(values.get(ApplicationSettingsDataBaseObject.APPLICATION_SETTINGS_BIKE_PARK_MODE_DEFAULT_VALUE__COLUMN_NAME));
        settings.bikeSlowSpeedValue = toInt(values.get(ApplicationSettingsDataBaseObject.APPLICATION_SETTINGS_SLOW_BIKE_SPEED_VALUE__COLUMN_NAME));
        settings.bikeAverageSpeedValue = toInt(values.get(ApplicationSettingsDataBaseObject.APPLICATION_SETTINGS_AVERAGE_BIKE_SPEED_VALUE__COLUMN_NAME));
        settings.bikeFastSpeedValue = toInt(values.get(ApplicationSettingsDataBaseObject.APPLICATION_SETTINGS_FAST_BIKE_SPEED_VALUE__COLUMN_NAME));
        settings.walkingSlowSpeedValue = toInt(values.get(ApplicationSettingsDataBaseObject.APPLICATION_SETTINGS_SLOW_WALK_SPEED_VALUE__COLUMN_NAME));
        settings.walkingAverageSpeedValue = toInt(values.get(ApplicationSettingsDataBaseObject.APPLICATION_SETTINGS_AVERAGE_WALK_SPEED_VALUE__COLUMN_NAME));
        settings.walkingFastSpeedValue = toInt(values.get(ApplicationSettingsDataBaseObject.APPLICATION_SETTINGS_FAST_WALK_SPEED_VALUE__COLUMN_NAME));
        return settings;
    }

    /**
     * A missing URL keeps the model's default.
     */
    public RemoteConfigs toRemoteConfigs(RemoteConfigsResponse response) {
        RemoteConfigs remoteConfigs = new RemoteConfigs();
        // Only null counts as missing here: an empty string from the server replaces the default.
        // The database path below also skips empty columns.
        if (response.getLoginUrl() != null) remoteConfigs.setLoginUrl(response.getLoginUrl());
        if (response.getApiBaseUrl() != null) remoteConfigs.setApiBaseUrl(response.getApiBaseUrl());
        if (response.getEShopUrl() != null) remoteConfigs.setEShopUrl(response.getEShopUrl());
        if (response.getCardUrl() != null) remoteConfigs.setCardUrl(response.getCardUrl());
        if (response.getOfferUrl() != null) remoteConfigs.setOfferUrl(response.getOfferUrl());
        if (response.getOrderUrl() != null) remoteConfigs.setOrderUrl(response.getOrderUrl());
        if (response.getBasketUrl() != null) remoteConfigs.setBasketUrl(response.getBasketUrl());
        if (response.getPaymentUrl() != null) remoteConfigs.setPaymentUrl(response.getPaymentUrl());
        if (response.getTicketUrl() != null) remoteConfigs.setTicketUrl(response.getTicketUrl());
        if (response.getProfileUrl() != null) remoteConfigs.setProfileUrl(response.getProfileUrl());
        if (response.getMediaUrl() != null) remoteConfigs.setMediaUrl(response.getMediaUrl());
        if (response.getCebUrl() != null) remoteConfigs.setCebUrl(response.getCebUrl());
        if (response.getInvoiceUrl() != null) remoteConfigs.setInvoiceUrl(response.getInvoiceUrl());
        if (response.getHistoryUrl() != null) remoteConfigs.setHistoryUrl(response.getHistoryUrl());
        if (response.getMapUrl() != null) remoteConfigs.setMapUrl(response.getMapUrl());
        if (response.getTokenUrl() != null) remoteConfigs.setTokenUrl(response.getTokenUrl());
        if (response.getContactUrl() != null) remoteConfigs.setContactUrl(response.getContactUrl());
        if (response.getNotificationUrl() != null) remoteConfigs.setNotificationUrl(response.getNotificationUrl());
        if (response.getSupportUrl() != null) remoteConfigs.setSupportUrl(response.getSupportUrl());
        if (response.getNewsUrl() != null) remoteConfigs.setNewsUrl(response.getNewsUrl());
        if (response.getHelpUrl() != null) remoteConfigs.setHelpUrl(response.getHelpUrl());
        if (response.getConfigUrl() != null) remoteConfigs.setConfigUrl(response.getConfigUrl());
        return remoteConfigs;
    }

    /**
     * Each of the 22 URLs has its own column; the six first ones share their meaning, the others
     * use the remaining columns of the stored row, whose names are kept so the table is unchanged.
     * An empty column keeps the model's default; with no row, the model's defaults are returned.
     */
    public RemoteConfigs toRemoteConfigs(RemoteConfigsDatabaseObject dataBaseObject) {
        RemoteConfigs remoteConfigs = new RemoteConfigs();
        if (dataBaseObject == null) {
            return remoteConfigs;
        }
        // An empty string in a column is what marks it as unset, so its URL keeps the model's
        // default.
        if (!dataBaseObject.getSsoURL().isEmpty()) remoteConfigs.setLoginUrl(dataBaseObject.getSsoURL());
        if (!dataBaseObject.getRootURL().isEmpty()) remoteConfigs.setApiBaseUrl(dataBaseObject.getRootURL());
        if (!dataBaseObject.getEshopURL().isEmpty()) remoteConfigs.setEShopUrl(dataBaseObject.getEshopURL());
        if (!dataBaseObject.getMediaApi().isEmpty()) remoteConfigs.setMediaUrl(dataBaseObject.getMediaApi());
        if (!dataBaseObject.getPlansURL().isEmpty()) remoteConfigs.setMapUrl(dataBaseObject.getPlansURL());
        if (!dataBaseObject.getContactMenuURL().isEmpty()) remoteConfigs.setContactUrl(dataBaseObject.getContactMenuURL());
        // The column-to-URL pairing here must match toRemoteConfigsDatabaseObject line for line;
        // otherwise a saved URL comes back in another field after a save and reload.
        if (!dataBaseObject.getPublicRootWebURL().isEmpty()) remoteConfigs.setCardUrl(dataBaseObject.getPublicRootWebURL());
        if (!dataBaseObject.getPrivateRootWebURL().isEmpty()) remoteConfigs.setOfferUrl(dataBaseObject.getPrivateRootWebURL());
        if (!dataBaseObject.getOldGeoServerURL().isEmpty()) remoteConfigs.setOrderUrl(dataBaseObject.getOldGeoServerURL());
        if (!dataBaseObject.getNewGeoServerURL().isEmpty()) remoteConfigs.setBasketUrl(dataBaseObject.getNewGeoServerURL());
        if (!dataBaseObject.getTrafficURL().isEmpty()) remoteConfigs.setPaymentUrl(dataBaseObject.getTrafficURL());
        if (!dataBaseObject.getCmApi().isEmpty()) remoteConfigs.setTicketUrl(dataBaseObject.getCmApi());
        if (!dataBaseObject.getSignalRTaxi().isEmpty()) remoteConfigs.setProfileUrl(dataBaseObject.getSignalRTaxi());
        if (!dataBaseObject.getSignalRJourneyPlanner().isEmpty()) remoteConfigs.setCebUrl(dataBaseObject.getSignalRJourneyPlanner());
        if (!dataBaseObject.getSignalRVqb().isEmpty()) remoteConfigs.setInvoiceUrl(dataBaseObject.getSignalRVqb());
        if (!dataBaseObject.getCrowdsourcingURL().isEmpty()) remoteConfigs.setHistoryUrl(dataBaseObject.getCrowdsourcingURL());
        if (!dataBaseObject.getTodURL().isEmpty()) remoteConfigs.setTokenUrl(dataBaseObject.getTodURL());
        if (!dataBaseObject.getDisruptionMediaApi().isEmpty()) remoteConfigs.setNotificationUrl(dataBaseObject.getDisruptionMediaApi());
        if (!dataBaseObject.getRgpdMenuURL().isEmpty()) remoteConfigs.setSupportUrl(dataBaseObject.getRgpdMenuURL());
        if (!dataBaseObject.getDisruptionsURL().isEmpty()) remoteConfigs.setNewsUrl(dataBaseObject.getDisruptionsURL());
        if (!dataBaseObject.getWebDisruptionsURL().isEmpty()) remoteConfigs.setHelpUrl(dataBaseObject.getWebDisruptionsURL());
        if (!dataBaseObject.getLegalNoticeAndCGUMenuURL().isEmpty()) remoteConfigs.setConfigUrl(dataBaseObject.getLegalNoticeAndCGUMenuURL());
        return remoteConfigs;
    }

    /**
     * This is the inverse of reading a row: the same 22 pairings, with every URL written,
     * including the defaults. remoteConfigs must not be null, because each getter is called on it.
     */
    public RemoteConfigsDatabaseObject toRemoteConfigsDatabaseObject(RemoteConfigs remoteConfigs) {
        RemoteConfigsDatabaseObject dataBaseObject = new RemoteConfigsDatabaseObject();
        dataBaseObject.setSsoURL(remoteConfigs.getLoginUrl());
        dataBaseObject.setRootURL(remoteConfigs.getApiBaseUrl());
        dataBaseObject.setEshopURL(remoteConfigs.getEShopUrl());
        dataBaseObject.setMediaApi(remoteConfigs.getMediaUrl());
        dataBaseObject.setPlansURL(remoteConfigs.getMapUrl());
        dataBaseObject.setContactMenuURL(remoteConfigs.getContactUrl());
        dataBaseObject.setPublicRootWebURL(remoteConfigs.getCardUrl());
        dataBaseObject.setPrivateRootWebURL(remoteConfigs.getOfferUrl());
        dataBaseObject.setOldGeoServerURL(remoteConfigs.getOrderUrl());
        dataBaseObject.setNewGeoServerURL(remoteConfigs.getBasketUrl());
        dataBaseObject.setTrafficURL(remoteConfigs.getPaymentUrl());
        dataBaseObject.setCmApi(remoteConfigs.getTicketUrl());
        dataBaseObject.setSignalRTaxi(remoteConfigs.getProfileUrl());
        dataBaseObject.setSignalRJourneyPlanner(remoteConfigs.getCebUrl());
        dataBaseObject.setSignalRVqb(remoteConfigs.getInvoiceUrl());
        dataBaseObject.setCrowdsourcingURL(remoteConfigs.getHistoryUrl());
        dataBaseObject.setTodURL(remoteConfigs.getTokenUrl());
        dataBaseObject.setDisruptionMediaApi(remoteConfigs.getNotificationUrl());
        dataBaseObject.setRgpdMenuURL(remoteConfigs.getSupportUrl());
        dataBaseObject.setDisruptionsURL(remoteConfigs.getNewsUrl());
        dataBaseObject.setWebDisruptionsURL(remoteConfigs.getHelpUrl());
        dataBaseObject.setLegalNoticeAndCGUMenuURL(remoteConfigs.getConfigUrl());
        return dataBaseObject;
    }

    /**
     * The list may mix rows and server answers. Elements of any other type, and nulls, are skipped
     * without error, so the result can be shorter than the input; order is kept.
     */
    public List<PoiCategory> toPoiCategories(List<?> objects) {
        List<PoiCategory> poiCategories = new ArrayList<>();
        for (Object object : objects) {
            if (object instanceof PoiCategoriesDatabaseObject) {
                PoiCategoriesDatabaseObject dataBaseObject = (PoiCategoriesDatabaseObject) object;
                // The row's server id becomes the category id, the same field
                // toPoiCategoriesDatabaseObjects writes it back to.
                poiCategories.add(new PoiCategory(dataBaseObject.getServerId(), dataBaseObject.getCode(), dataBaseObject.getName()));
            } else if (object instanceof PoiCategoryResponse) {
                PoiCategoryResponse response = (PoiCategoryResponse) object;
                poiCategories.add(new PoiCategory(response.getId(), response.getCode(), response.getName()));
            }
        }
        return poiCategories;
    }

    /**
     * One new row per category, in the same order; an empty list gives an empty list.
     */
    public List<PoiCategoriesDatabaseObject> toPoiCategoriesDatabaseObjects(List<PoiCategory> poiCategories) {
        List<PoiCategoriesDatabaseObject> dataBaseObjects = new ArrayList<>();
        for (PoiCategory poiCategory : poiCategories) {
            PoiCategoriesDatabaseObject dataBaseObject = new PoiCategoriesDatabaseObject();
            dataBaseObject.setServerId(poiCategory.getCategoryId());
            dataBaseObject.setCode(poiCategory.getCode());
            dataBaseObject.setName(poiCategory.getName());
            dataBaseObjects.add(dataBaseObject);
        }
        return dataBaseObjects;
    }

    private static HashMap<String, String> copyOf(Map<String, String> urls) {
        // A new map comes back either way, so the caller may change it without affecting the
        // source.
        return urls != null ? new HashMap<>(urls) : new HashMap<String, String>();
    }

    private static HashMap<String, String> urlsOf(Map<String, String> values, String mapName) {
        HashMap<String, String> urls = new HashMap<>();
        // The prefix includes the separator, so for a map name N the key "N.help" matches, while
        // "NX.help" and "N" alone do not.
        String prefix = mapName + URL_KEY_SEPARATOR;
        for (Map.Entry<String, String> entry : values.entrySet()) {
            // Null keys are skipped, since a HashMap can hold one. The whole settings map is
            // scanned once for each of the four URL maps.
            if (entry.getKey() != null && entry.getKey().startsWith(prefix)) {
                // The stripped key is unique because the source keys are; a null value is kept as
                // null.
                urls.put(entry.getKey().substring(prefix.length()), entry.getValue());
            }
        }
        return urls;
    }

    /**
     * For example, null gives 0, " 42 " gives 42, "4.2" gives 0, and "99999999999" gives 0,
     * because parseInt reports an overflow as a NumberFormatException.
     */
    private static int toInt(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
