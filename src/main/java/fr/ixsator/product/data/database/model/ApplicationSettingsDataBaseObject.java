/*
 * ORMLite-mapped row of application-wide settings: URL maps per language, distance bounds and
 * steps per travel mode, map defaults and default trip-planning choices. Each column name is a
 * public constant that the field annotations reference, so query code can build where-clauses with
 * the same strings the table was created with. getDatabaseId exposes the generated UUID key. clone
 * always throws, so instances cannot be duplicated through the DatabaseObject interface.
 */
package fr.ixsator.product.data.database.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import fr.ixsator.product.data.database.DatabaseObject;

import java.util.HashMap;
import java.util.UUID;

public class ApplicationSettingsDataBaseObject implements DatabaseObject
{
	/**
	 * Column names for every persisted field below. Renaming a value changes the column ORMLite
	 * creates and reads, so an existing table built with the old name no longer matches the field.
	 */
	public static final String APPLICATION_SETTINGS_VERSION__COLUMN_NAME = "version";
	public static final String APPLICATION_SETTINGS_FRENCH_URL__COLUMN_NAME = "frenchUrls";
	public static final String APPLICATION_SETTINGS_FRENCH_COMMON_URL__COLUMN_NAME = "frenchCommonUrls";
	public static final String APPLICATION_SETTINGS_ENGLISH_URL__COLUMN_NAME = "englishUrls";
	public static final String APPLICATION_SETTINGS_ENGLISH_COMMON_URL__COLUMN_NAME = "englishCommonUrls";
	public static final String APPLICATION_SETTINGS_DISTANCE_AROUND_ME_METERS__COLUMN_NAME = "defaultDistanceAroundMeInMeters";
	public static final String APPLICATION_SETTINGS_DEFAULT_DISTANCE_POI_METERS__COLUMN_NAME = "defaultDistanceAroundPoiInMeters";
	public static final String APPLICATION_SETTINGS_MAXIMUM_BIKE_DISTANCE__COLUMN_NAME = "maximumBikeDistance";
	public static final String APPLICATION_SETTINGS_MINIMUM_BIKE_DISTANCE__COLUMN_NAME = "minimumBikeDistance";
	public static final String APPLICATION_SETTINGS__MINIMUM_CAR_DISTANCE_COLUMN_NAME = "minimumCarDistance";
	public static final String APPLICATION_SETTINGS_MAXIMUM_CAR_DISTANCE__COLUMN_NAME = "maximumCarDistance";
	public static final String APPLICATION_SETTINGS_MAXIMUM_WALKING_DISTANCE__COLUMN_NAME = "maximumWalkingDistance";
	public static final String APPLICATION_SETTINGS_MIN_WALKING_DISTANCE__COLUMN_NAME = "minimumWalkingDistance";
	public static final String APPLICATION_SETTINGS_GAP_BIKE_DISTANCE__COLUMN_NAME = "gapBikeDistance";
	public static final String APPLICATION_SETTINGS_GAP_CAR_DISTANCE__COLUMN_NAME = "gapCarDistance";
	public static final String APPLICATION_SETTINGS_GAP_WALKING_DISTANCE__COLUMN_NAME = "gapWalkingDistance";
	public static final String APPLICATION_SETTINGS_DEFAULT_LATITUDE__COLUMN_NAME = "defaultLatitude";
	public static final String APPLICATION_SETTINGS_DEFAULT_LONGITUDE__COLUMN_NAME = "defaultLongitude";
	public static final String APPLICATION_SETTINGS_TRAVEL_MODE_DEFAULT_VALUE__COLUMN_NAME = "travelModeDefaultValue";
	public static final String APPLICATION_SETTINGS_TRANSPORT_MODE_ALL_DEFAULT_VALUE__COLUMN_NAME = "transportModeAllDefaultValue";
	public static final String APPLICATION_SETTINGS_TRANSIT_PROVIDER_ALL_DEFAULT_VALUE__COLUMN_NAME = "transitProviderAllDefaultValue";
	public static final String APPLICATION_SETTINGS_PREFER_BIKE_ON_NETWORK_DEFAULT_VALUE__COLUMN_NAME = "preferBikeOnNetworkDefaultValue";
	public static final String APPLICATION_SETTINGS_TAKE_BIKE_ON_TRANSIT_DEFAULT_VALUE__COLUMN_NAME = "takeBikeOnTransitDefaultValue";
	public static final String APPLICATION_SETTINGS_WALKING_SPEED_DEFAULT_VALUE__COLUMN_NAME = "walkingSpeedDefaultValue";
	public static final String APPLICATION_SETTINGS_BIKE_SPEED_DEFAULT_VALUE__COLUMN_NAME = "bikeSpeedDefaultValue";
	public static final String APPLICATION_SETTINGS_USE_TRANSIT_WITH_ACCESSIBILITY_DEFAULT_VALUE__COLUMN_NAME = "useTransitWithAccessibilityDefaultValue";
	public static final String APPLICATION_SETTINGS_MAP_DEFAULT_CAMERA_ZOOM__COLUMN_NAME = "mapDefaultCameraZoom";
	public static final String APPLICATION_SETTINGS_WALKING_MAX_DISTANCE_DEFAULT_VALUE__COLUMN_NAME = "walkingMaxDistanceDefaultValue";
	public static final String APPLICATION_SETTINGS_BIKE_MAX_DISTANCE_DEFAULT_VALUE__COLUMN_NAME = "bikeMaxDistanceDefaultValue";
	public static final String APPLICATION_SETTINGS_CAR_MAX_DISTANCE_DEFAULT_VALUE__COLUMN_NAME = "carMaxDistanceDefaultValue";
	public static final String APPLICATION_SETTINGS_CAR_PARK_MODE_DEFAULT_VALUE__COLUMN_NAME = "carParkModeDefaultValue";
	public static final String APPLICATION_SETTINGS_BIKE_PARK_MODE_DEFAULT_VALUE__COLUMN_NAME = "bikeParkModeDefaultValue";
	public static final String APPLICATION_SETTINGS_SLOW_BIKE_SPEED_VALUE__COLUMN_NAME = "slowBikeSpeedValue";
	public static final String APPLICATION_SETTINGS_AVERAGE_BIKE_SPEED_VALUE__COLUMN_NAME = "averageBikeSpeedValue";
	public static final String APPLICATION_SETTINGS_FAST_BIKE_SPEED_VALUE__COLUMN_NAME = "fastBikeSpeedValue";
	public static final String APPLICATION_SETTINGS_SLOW_WALK_SPEED_VALUE__COLUMN_NAME = "slowWalkSpeedValue";
	public static final String APPLICATION_SETTINGS_AVERAGE_WALK_SPEED_VALUE__COLUMN_NAME = "averageWalkSpeedValue";
	public static final String APPLICATION_SETTINGS_FAST_WALK_SPEED_VALUE__COLUMN_NAME = "fastWalkSpeedValue";
	
	/**
	 * ORMLite generates a random UUID here on insert, and it is null until the row has been
	 * created.
	 */
	@DatabaseField(generatedId = true, dataType = DataType.UUID)
	public UUID id;

	/**
	 * Stored as plain text; nothing in this class parses or compares it.
	 */
	@DatabaseField(columnName = APPLICATION_SETTINGS_VERSION__COLUMN_NAME)
	public String version;

	/**
	 * DataType.SERIALIZABLE stores the whole map as Java-serialized bytes in one column. Its keys
	 * and values therefore cannot be filtered in SQL, and the map is always read back whole.
	 */
	@DatabaseField(columnName = APPLICATION_SETTINGS_FRENCH_URL__COLUMN_NAME, dataType = DataType.SERIALIZABLE)
	public HashMap<String, String> frenchUrls;

	/**
	 * Uses the same serialized storage as frenchUrls. The French URLs are split between this map
	 * and the one above, and the English maps below follow the same split.
	 */
	@DatabaseField(columnName = APPLICATION_SETTINGS_FRENCH_COMMON_URL__COLUMN_NAME, dataType = DataType.SERIALIZABLE)
	public HashMap<String, String> frenchCommonUrls;

	@DatabaseField(columnName = APPLICATION_SETTINGS_ENGLISH_URL__COLUMN_NAME, dataType = DataType.SERIALIZABLE)
	public HashMap<String, String> englishUrls;

	@DatabaseField(columnName = APPLICATION_SETTINGS_ENGLISH_COMMON_URL__COLUMN_NAME, dataType = DataType.SERIALIZABLE)
	public HashMap<String, String> englishCommonUrls;

	/**
	 * These are primitive int columns, so on an instance built in code they are 0 until assigned,
	 * and a zero here may mean the value was never set.
	 */
	@DatabaseField(columnName = APPLICATION_SETTINGS_DISTANCE_AROUND_ME_METERS__COLUMN_NAME)
	public int defaultDistanceAroundMeInMeters;

	@DatabaseField(columnName = APPLICATION_SETTINGS_DEFAULT_DISTANCE_POI_METERS__COLUMN_NAME)
	public int defaultDistanceAroundPoiInMeters;

	@DatabaseField(columnName = APPLICATION_SETTINGS_MAXIMUM_BIKE_DISTANCE__COLUMN_NAME)
	public int maximumBikeDistance;

	/**
	 * Nothing in this class checks that a minimum is below its maximum for bike, car or walking
	 * distances; callers get the values exactly as stored.
	 */
	@DatabaseField(columnName = APPLICATION_SETTINGS_MINIMUM_BIKE_DISTANCE__COLUMN_NAME)
	public int minimumBikeDistance;
	
	@DatabaseField(columnName = APPLICATION_SETTINGS__MINIMUM_CAR_DISTANCE_COLUMN_NAME)
	public int minimumCarDistance;

	@DatabaseField(columnName = APPLICATION_SETTINGS_MAXIMUM_CAR_DISTANCE__COLUMN_NAME)
	public int maximumCarDistance;

	@DatabaseField(columnName = APPLICATION_SETTINGS_MAXIMUM_WALKING_DISTANCE__COLUMN_NAME)
	public int maximumWalkingDistance;

	@DatabaseField(columnName = APPLICATION_SETTINGS_MIN_WALKING_DISTANCE__COLUMN_NAME)
	public int minimumWalkingDistance;

	/**
	 * The gap values for bike, car and walking are stored beside their minimum and maximum as
	 * plain ints, with no relation between them enforced here.
	 */
	@DatabaseField(columnName = APPLICATION_SETTINGS_GAP_BIKE_DISTANCE__COLUMN_NAME)
	public int gapBikeDistance;

	@DatabaseField(columnName = APPLICATION_SETTINGS_GAP_CAR_DISTANCE__COLUMN_NAME)
	public int gapCarDistance;

	@DatabaseField(columnName = APPLICATION_SETTINGS_GAP_WALKING_DISTANCE__COLUMN_NAME)
	public int gapWalkingDistance;

	/**
	 * Latitude and longitude are kept as text, not numbers. Any code doing arithmetic on them must
	 * parse them first and handle values that do not parse.
	 */
	@DatabaseField(columnName = APPLICATION_SETTINGS_DEFAULT_LATITUDE__COLUMN_NAME)
	public String defaultLatitude;

	@DatabaseField(columnName = APPLICATION_SETTINGS_DEFAULT_LONGITUDE__COLUMN_NAME)
	public String defaultLongitude;

	/**
	 * Stored as a bare int code; what each value selects is decided outside this class.
	 */
	@DatabaseField(columnName = APPLICATION_SETTINGS_TRAVEL_MODE_DEFAULT_VALUE__COLUMN_NAME)
	public int travelModeDefaultValue;

	@DatabaseField(columnName = APPLICATION_SETTINGS_TRANSPORT_MODE_ALL_DEFAULT_VALUE__COLUMN_NAME)
	public boolean transportModeAllDefaultValue;

	@DatabaseField(columnName = APPLICATION_SETTINGS_TRANSIT_PROVIDER_ALL_DEFAULT_VALUE__COLUMN_NAME)
	public boolean transitProviderAllDefaultValue;

	@DatabaseField(columnName = APPLICATION_SETTINGS_PREFER_BIKE_ON_NETWORK_DEFAULT_VALUE__COLUMN_NAME)
	public boolean preferBikeOnNetworkDefaultValue;

	@DatabaseField(columnName = APPLICATION_SETTINGS_TAKE_BIKE_ON_TRANSIT_DEFAULT_VALUE__COLUMN_NAME)
	public boolean takeBikeOnTransitDefaultValue;

	/**
	 * The walking and bike speed defaults are text, while the slow, average and fast speeds
	 * further down are ints, so the two groups cannot be compared without conversion.
	 */
	@DatabaseField(columnName = APPLICATION_SETTINGS_WALKING_SPEED_DEFAULT_VALUE__COLUMN_NAME)
	public String walkingSpeedDefaultValue;

	@DatabaseField(columnName = APPLICATION_SETTINGS_BIKE_SPEED_DEFAULT_VALUE__COLUMN_NAME)
	public String bikeSpeedDefaultValue;

	@DatabaseField(columnName = APPLICATION_SETTINGS_USE_TRANSIT_WITH_ACCESSIBILITY_DEFAULT_VALUE__COLUMN_NAME)
	public boolean useTransitWithAccessibilityDefaultValue;

	@DatabaseField(columnName = APPLICATION_SETTINGS_MAP_DEFAULT_CAMERA_ZOOM__COLUMN_NAME)
	public int mapDefaultCameraZoom;

	@DatabaseField(columnName = APPLICATION_SETTINGS_WALKING_MAX_DISTANCE_DEFAULT_VALUE__COLUMN_NAME)
	public int walkingMaxDistanceDefaultValue;

	@DatabaseField(columnName = APPLICATION_SETTINGS_BIKE_MAX_DISTANCE_DEFAULT_VALUE__COLUMN_NAME)
	public int bikeMaxDistanceDefaultValue;

	@DatabaseField(columnName = APPLICATION_SETTINGS_CAR_MAX_DISTANCE_DEFAULT_VALUE__COLUMN_NAME)
	public int carMaxDistanceDefaultValue;

	/**
	 * Car park mode is an int while bike park mode below is a boolean, so the two are read and
	 * written differently despite their matching names.
	 */
	@DatabaseField(columnName = APPLICATION_SETTINGS_CAR_PARK_MODE_DEFAULT_VALUE__COLUMN_NAME)
	public int carParkModeDefaultValue;

	@DatabaseField(columnName = APPLICATION_SETTINGS_BIKE_PARK_MODE_DEFAULT_VALUE__COLUMN_NAME)
	public boolean bikeParkModeDefaultValue;
	
	
	/**
	 * Slow, average and fast bike speeds are three separate int columns, and no ordering between
	 * them is enforced here.
	 */
	@DatabaseField(columnName = APPLICATION_SETTINGS_SLOW_BIKE_SPEED_VALUE__COLUMN_NAME)
	public int slowBikeSpeedValue;
	
	@DatabaseField(columnName = APPLICATION_SETTINGS_AVERAGE_BIKE_SPEED_VALUE__COLUMN_NAME)
	public int averageBikeSpeedValue;
	
	@DatabaseField(columnName = APPLICATION_SETTINGS_FAST_BIKE_SPEED_VALUE__COLUMN_NAME)
	public int fastBikeSpeedValue;
	
	
	/**
	 * The walking speeds mirror the bike speed trio above, again with no ordering checked.
	 */
	@DatabaseField(columnName = APPLICATION_SETTINGS_SLOW_WALK_SPEED_VALUE__COLUMN_NAME)
	public int slowWalkSpeedValue;
	
	@DatabaseField(columnName = APPLICATION_SETTINGS_AVERAGE_WALK_SPEED_VALUE__COLUMN_NAME)
	public int averageWalkSpeedValue;
	
	@DatabaseField(columnName = APPLICATION_SETTINGS_FAST_WALK_SPEED_VALUE__COLUMN_NAME)
	public int fastWalkSpeedValue;
	
	/**
	 * Returns the generated key, which is null for an object that has not been inserted.
	 */
	@Override
	public UUID getDatabaseId()
	{
		return this.id;
	}

	/**
	 * Always throws, so code that copies DatabaseObjects through clone cannot copy settings. It
	 * must catch CloneNotSupportedException or build a new instance instead.
	 */
	@Override
	public DatabaseObject clone() throws CloneNotSupportedException
	{
		throw new CloneNotSupportedException();
	}
}
