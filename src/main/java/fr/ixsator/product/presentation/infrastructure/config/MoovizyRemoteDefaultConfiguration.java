/*
 * Holds the app configuration in thread-safe maps keyed by setting name and fills them from one of
 * two sources: settings returned by the repository, or Android resources. loadSettings chooses the
 * source, and the getters then read only from the maps. Typed settings are keyed by
 * AppConfigurationType key names, and URLs are picked per language from the default locale. URL
 * lookups by key fall back from the per-language map to the common URL map. Until loadSettings has
 * run, the maps are empty, so URL getters return null and getIntSetting returns -1.
 */
package fr.ixsator.product.presentation.infrastructure.config;

import android.content.Context;
import android.content.res.Resources;

import com.google.common.collect.Sets;

import fr.ixsator.product.R;
import fr.ixsator.product.domain.config.AppSettingsConfiguration;
import fr.ixsator.product.domain.config.PreferenceType;
import fr.ixsator.product.domain.model.ApplicationSettings;
import fr.ixsator.product.domain.repository.ApplicationSettingsRepository;
import fr.ixsator.product.domain.type.BikeSpeedType;
import fr.ixsator.product.domain.type.CommonUrlType;
import fr.ixsator.product.domain.type.WalkingSpeedType;
import fr.ixsator.product.presentation.infrastructure.unit.TypedValueWrapper;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MoovizyRemoteDefaultConfiguration implements AppSettingsConfiguration {

    /**
     * Typed setting maps keyed by AppConfigurationType key names; ConcurrentHashMap rejects null
     * keys and values, so every value stored here must be non-null.
     */
    public final ConcurrentHashMap<String, Boolean> booleanSettings = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Integer> integerSettings = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Float> floatSettings = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, String> stringSettings = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Set<String>> setSettings = new ConcurrentHashMap<>();
    /**
     * The URL maps are not final because loadDefaults replaces them outright, whereas
     * applySettings merges into the maps already held.
     */
    public ConcurrentHashMap<String, String> frenchUrls = new ConcurrentHashMap<>();
    public ConcurrentHashMap<String, String> englishUrls = new ConcurrentHashMap<>();
    public ConcurrentHashMap<String, String> frenchCommonUrls = new ConcurrentHashMap<>();
    public ConcurrentHashMap<String, String> englishCommonUrls = new ConcurrentHashMap<>();
    public final Context context;
    public final TypedValueWrapper typedValues;
    public final ApplicationSettingsRepository settingsRepository;

    public MoovizyRemoteDefaultConfiguration(Context ctx, TypedValueWrapper typedValues, ApplicationSettingsRepository settingsRepository) {
        this.context = ctx;
        this.typedValues = typedValues;
        this.settingsRepository = settingsRepository;
    }

    /**
     * The two paths fill partly different keys: only loadDefaults fills floatSettings, and
     * applySettings writes just the latitude and longitude into stringSettings.
     */
    @Override
    public void loadSettings() {
        ApplicationSettings settings = settingsRepository.getSettings();
        if (settings != null) {
            applySettings(settings);
        } else {
            loadDefaults();
        }
    }

    @Override
    public String getFeedbackUrl() {
        return getCommonUrl(CommonUrlType.FEEDBACK.getKey());
    }

    @Override
    public String getForgottenPasswordUrl() {
        return getCommonUrl(CommonUrlType.FORGOTTEN_PASSWORD.getKey());
    }

    @Override
    public String getFaresUrl() {
        return getCommonUrl(CommonUrlType.FARES.getKey());
    }

    @Override
    public String getEshopUrl() {
        return getCommonUrl(CommonUrlType.ESHOP.getKey());
    }

    @Override
    public String getTermsOfUseUrl() {
        return getCommonUrl(CommonUrlType.TERMS_OF_USE.getKey());
    }

    @Override
    public String getPrivacySettingsUrl() {
        return getCommonUrl(CommonUrlType.PRIVACY_SETTINGS.getKey());
    }

    /**
     * Tries the language-specific map first. On a miss it retries the common URL map with the key
     * lowercased, so a key given as "Help" can reach a common entry stored as "help". Returns null
     * when neither map has the key, and a null key throws from containsKey.
     */
    @Override
    public String getUrlByKey(String key) {
        if (isFrench()) {
            return frenchUrls.containsKey(key) ?
                    frenchUrls.get(key)
                    : frenchCommonUrls.get(key.toLowerCase(Locale.getDefault()));
        } else {
            return englishUrls.containsKey(key) ?
                    englishUrls.get(key)
                    : englishCommonUrls.get(key.toLowerCase(Locale.getDefault()));
        }
    }

    @Override
    public String getHelpUrl() {
        return getCommonUrl(CommonUrlType.HELP.getKey());
    }

    /**
     * Returns -1 only for a key with no AppConfigurationType or while no integer has been loaded;
     * otherwise the stored Integer is unboxed, so a known key must already have an entry.
     */
    @Override
    public int getIntSetting(String key) {
        AppConfigurationType type = AppConfigurationType.fromKey(key);
        if (type == null || integerSettings.isEmpty()) {
            return -1;
        }
        return integerSettings.get(type.getKeyName());
    }

    @Override
    public String getFaqUrl() {
        return getCommonUrl(CommonUrlType.FAQ.getKey());
    }

    /**
     * Chooses French or English common URLs by isFrench alone, with no fallback to the other
     * language; a missing key gives null.
     */
    public final String getCommonUrl(String urlType) {
        if (isFrench()) {
            return frenchCommonUrls.get(urlType);
        } else {
            return englishCommonUrls.get(urlType);
        }
    }

    /**
     * Merges into the current maps rather than replacing them, so entries from an earlier load
     * survive unless overwritten. Every value taken from s, including the four URL maps passed to
     * putAll, must be non-null.
     */
    public final void applySettings(ApplicationSettings s) {
        frenchUrls.putAll(s.frenchUrls);
        englishUrls.putAll(s.englishUrls);
        frenchCommonUrls.putAll(s.frenchCommonUrls);
        englishCommonUrls.putAll(s.englishCommonUrls);

        // Walking
        integerSettings.put(AppConfigurationType.WALKING_MIN_DISTANCE.getKeyName(),
                s.minimumWalkingDistance);

        integerSettings.put(AppConfigurationType.WALKING_MAX_DISTANCE.getKeyName(),
                s.maximumWalkingDistance);

        integerSettings.put(AppConfigurationType.WALKING_GAP_DISTANCE.getKeyName(),
                s.gapWalkingDistance);

        // Bike distance
        integerSettings.put(AppConfigurationType.BIKE_MIN_DISTANCE.getKeyName(),
                s.minimumBikeDistance);

        integerSettings.put(AppConfigurationType.BIKE_MAX_DISTANCE.getKeyName(),
                s.maximumBikeDistance);

        integerSettings.put(AppConfigurationType.BIKE_GAP_DISTANCE.getKeyName(),
                s.gapBikeDistance);

        // Car distance
        integerSettings.put(AppConfigurationType.CAR_MIN_DISTANCE.getKeyName(),
                s.minimumCarDistance);

        integerSettings.put(AppConfigurationType.CAR_MAX_DISTANCE.getKeyName(),
                s.maximumCarDistance);

        integerSettings.put(AppConfigurationType.CAR_GAP_DISTANCE.getKeyName(),
                s.gapCarDistance);

        // Defaults
        integerSettings.put(AppConfigurationType.TRAVEL_MODE_DEFAULT_VALUE.getKeyName(),
                s.travelModeDefaultValue);

        integerSettings.put(AppConfigurationType.WALKING_DISTANCE_DEFAULT_VALUE.getKeyName(),
                s.walkingMaxDistanceDefaultValue);

        integerSettings.put(AppConfigurationType.WALKING_SPEED_DEFAULT_VALUE.getKeyName(),
                s.walkingSpeedDefaultValue);

        booleanSettings.put(AppConfigurationType.TRANSPORT_MODE_ALL_DEFAULT_VALUE.getKeyName(),
                s.transportModeAllDefaultValue);

        Set<String> transportMode = new HashSet<>();
        setSettings.put(AppConfigurationType.TRANSPORT_MODE_DEFAULT_VALUE.getKeyName(), transportMode);

        booleanSettings.put(AppConfigurationType.TRANSIT_PROVIDER_ALL_DEFAULT_VALUE.getKeyName(),
                s.transitProviderAllDefaultValue);

        Set<String> transitProvider = new HashSet<>();
        setSettings.put(AppConfigurationType.TRANSIT_PROVIDER_DEFAULT_VALUE.getKeyName(), transitProvider);

        integerSettings.put(AppConfigurationType.CAR_PARK_MODE_DEFAULT_VALUE.getKeyName(),
                s.carParkModeDefaultValue);

        booleanSettings.put(AppConfigurationType.TAKE_BIKE_ON_TRANSIT_DEFAULT_VALUE.getKeyName(),
                s.takeBikeOnTransitDefaultValue);

        booleanSettings.put(AppConfigurationType.PREFER_BIKE_ON_NETWORK_DEFAULT_VALUE.getKeyName(),
                s.preferBikeOnNetworkDefaultValue);

        integerSettings.put(AppConfigurationType.BIKE_DISTANCE_DEFAULT_DEFAULT_VALUE.getKeyName(),
                s.bikeMaxDistanceDefaultValue);

        integerSettings.put(AppConfigurationType.CAR_DISTANCE_DEFAULT_DEFAULT_VALUE.getKeyName(),
                s.carMaxDistanceDefaultValue);

        integerSettings.put(AppConfigurationType.BIKE_SPEED_DEFAULT_VALUE.getKeyName(),
                s.bikeSpeedDefaultValue);

        booleanSettings.put(AppConfigurationType.USE_TRANSIT_WITH_ACCESSIBILITY_DEFAULT_VALUE.getKeyName(),
                s.useTransitWithAccessibilityDefaultValue);

        booleanSettings.put(AppConfigurationType.BIKE_PARK_MODE_DEFAULT_VALUE.getKeyName(),
                s.bikeParkModeDefaultValue);

        // Map camera zoom
        integerSettings.put(AppConfigurationType.MAP_CAMERA_ZOOM.getKeyName(),
                s.mapDefaultCameraZoom);

        // Default map user position
        stringSettings.put(AppConfigurationType.MAP_LATITUDE.getKeyName(),
                s.defaultLatitude);

        stringSettings.put(AppConfigurationType.MAP_LONGITUDE.getKeyName(),
                s.defaultLongitude);

        // Center map distance
        integerSettings.put(AppConfigurationType.MAP_DISTANCE_AOUND_ME.getKeyName(),
                s.defaultDistanceAroundMeInMeters);

        integerSettings.put(AppConfigurationType.MAP_DISTANCE_POI_DETAILS.getKeyName(),
                s.defaultDistanceAroundPoiInMeters);

        // Walking speed
        integerSettings.put(AppConfigurationType.WALKING_SLOW_SPEED.getKeyName(),
                s.walkingSlowSpeedValue);

        integerSettings.put(AppConfigurationType.WALKING_AVERAGE_SPEED.getKeyName(),
                s.walkingAverageSpeedValue);

        integerSettings.put(AppConfigurationType.WALKING_FAST_SPEED.getKeyName(),
                s.walkingFastSpeedValue);

        // Biking speed
        integerSettings.put(AppConfigurationType.BIKE_SLOW_SPEED.getKeyName(),
                s.bikeSlowSpeedValue);

        integerSettings.put(AppConfigurationType.BIKE_AVERAGE_SPEED.getKeyName(),
                s.bikeAverageSpeedValue);

        integerSettings.put(AppConfigurationType.BIKE_FAST_SPEED.getKeyName(),
                s.bikeFastSpeedValue);
    }

    /**
     * Reads each setting from resources with the getter matching its PreferenceType. Each type's
     * resource id must hold that kind of value, or the Resources call throws.
     */
    public final void loadDefaults() {
        frenchUrls = parseUrlArray(R.array.urls_fr);
        englishUrls = parseUrlArray(R.array.urls_en);
        frenchCommonUrls = loadFrenchCommonUrls();
        englishCommonUrls = loadEnglishCommonUrls();

        for (AppConfigurationType type : AppConfigurationType.values()) {
            if (type.getPreferenceType() == PreferenceType.BOOLEAN) {
                booleanSettings.put(type.getKeyName(), context.getResources().getBoolean(type.getResourceId()));
            }
        }

        for (AppConfigurationType type : AppConfigurationType.values()) {
            if (type.getPreferenceType() == PreferenceType.INTEGER) {
                integerSettings.put(type.getKeyName(), context.getResources().getInteger(type.getResourceId()));
            }
        }

        for (AppConfigurationType type : AppConfigurationType.values()) {
            if (type.getPreferenceType() == PreferenceType.STRING) {
                stringSettings.put(type.getKeyName(), context.getResources().getString(type.getResourceId()));
            }
        }

        for (AppConfigurationType type : AppConfigurationType.values()) {
            if (type.getPreferenceType() == PreferenceType.FLOAT) {
                // Floats are read through TypedValueWrapper rather than Resources.
                floatSettings.put(type.getKeyName(), typedValues.readFloat(type.getResourceId()));
            }
        }

        for (AppConfigurationType type : AppConfigurationType.values()) {
            if (type.getPreferenceType() == PreferenceType.SET_STRING) {
                setSettings.put(type.getKeyName(), Sets.newHashSet(context.getResources().getStringArray(type.getResourceId())));
            }
        }

        // Must run after the integer loop because getIntSetting reads integerSettings. Finds the
        // first WalkingSpeedType whose own speed setting equals the resource default and stores
        // that type's speed code as the default instead. For example, if the resource default is 5
        // and one type's config key holds 5, the default becomes that type's code. With no match,
        // the raw resource value stays.
        for (WalkingSpeedType walkingSpeedType : WalkingSpeedType.values()) {
            Resources resources = context.getResources();
            if (resources.getInteger(AppConfigurationType.WALKING_SPEED_DEFAULT_VALUE.getResourceId())
                    == getIntSetting(walkingSpeedType.getConfigKey().getValue())) {
                integerSettings.put(AppConfigurationType.WALKING_SPEED_DEFAULT_VALUE.getKeyName(), walkingSpeedType.getSpeedCode());
                break;
            }
        }

        // Same mapping for bike speed, so the default is stored as a BikeSpeedType code when one
        // matches.
        for (BikeSpeedType bikeSpeedType : BikeSpeedType.values()) {
            Resources resources = context.getResources();
            if (resources.getInteger(AppConfigurationType.BIKE_SPEED_DEFAULT_VALUE.getResourceId())
                    == getIntSetting(bikeSpeedType.getConfigKey().getValue())) {
                integerSettings.put(AppConfigurationType.BIKE_SPEED_DEFAULT_VALUE.getKeyName(), bikeSpeedType.getSpeedCode());
                break;
            }
        }
    }

    /**
     * Compares only the language part of the default locale with "fr", normalized through Locale,
     * so a French-Canadian locale also counts. The locale is read on every call, so a locale
     * change switches URL maps on the next lookup.
     */
    public final boolean isFrench() {
        String inLang = Locale.getDefault().getLanguage();
        String frenchLang = new Locale("fr").getLanguage();
        return inLang.equals(frenchLang);
    }

    public final ConcurrentHashMap<String, String> loadEnglishCommonUrls() {
        return _loadCommonUrls(false);
    }

    public final ConcurrentHashMap<String, String> loadFrenchCommonUrls() {
        return _loadCommonUrls(true);
    }

    /**
     * Builds a fresh map with one entry per CommonUrlRessourceType, keyed by its CommonUrlType
     * key. The value is the string resource as resolved for the context's current configuration.
     */
    public final ConcurrentHashMap<String, String> _loadCommonUrls(boolean french) {
        ConcurrentHashMap<String, String> urls = new ConcurrentHashMap<>();

        for (CommonUrlRessourceType type : CommonUrlRessourceType.values()) {
            int id = type.getUrlResId();
            urls.put(type.getUrlType().getKey(), context.getResources().getString(id));
        }

        return urls;
    }

    // Each entry is "key;url"; a missing url maps to an empty string
    public final ConcurrentHashMap<String, String> parseUrlArray(int resArrayId) {
        // Splits each entry on ';' and keeps at most the first two pieces, so "faq;a;b" maps faq
        // to "a". When a key appears twice, the later entry wins.
        String[] array = context.getResources().getStringArray(resArrayId);
        ConcurrentHashMap<String, String> urls = new ConcurrentHashMap<>();

        for (String label : array) {
            String[] url = label.split(";");
            urls.put(url[0], url.length>1 ? url[1] : "");
        }

        return urls;
    }
}
