/*
 * Persists a trip point with name, city, coordinates, type, category, road numbering and transport
 * modes under a generated UUID key, and copies itself field by field. Its server id and street
 * number form one combined unique key, so the same pair is stored once. clone returns this class's
 * own type, so callers need no cast.
 */
package fr.ixsator.product.data.database.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import fr.ixsator.product.data.database.DatabaseObject;
import fr.ixsator.product.domain.config.PoiCategory;
import fr.ixsator.product.domain.type.PointType;

import java.util.Date;
import java.util.UUID;

public class TripPointDataBaseObject implements DatabaseObject {
	
	private static final String CATEGORY__COLUMN_NAME = "category";
	private static final String TYPE__COLUMN_NAME = "type";
	public static final String INSERTED_DATE__COLUMN_NAME = "insertedDate";
	private static final String ROAD_END_NUMBER_COLUMN_NAME = "roadEndNumber";
	private static final String ROAD_START_NUMBER_COLUMN_NAME = "roadStartNumber";
	private static final String ROAD_LENGTH_COLUMN_NAME = "roadLength";
	private static final String NAME__COLUMN_NAME = "name";
	public static final String TRIP_POINT_SERVER_ID__COLUMN_NAME = "tripPointServerId";
	private static final String TRANSPORT_MODES_COLUMN_NAME = "transportModes";
	private static final String LATITUDE__COLUMN_NAME = "latitude";
	private static final String LONGITUDE__COLUMN_NAME = "longitude";
	private static final String CITY_NAME__COLUMN_NAME = "cityName";
	public static final String STREET_NUMBER__COLUMN_NAME = "streetNUmber";

	/**
	 * PoiCategory is Java-serialized into this column, so its class must stay
	 * serialization-compatible with stored rows.
	 */
	@DatabaseField(columnName = CATEGORY__COLUMN_NAME, dataType = DataType.SERIALIZABLE)
	public PoiCategory category;

	/**
	 * uniqueCombo joins this column with tripPointServerId in one unique constraint: tripPointId 7
	 * with street number "12" may be stored once, while 7 with "14" is a separate row.
	 */
	@DatabaseField(columnName = STREET_NUMBER__COLUMN_NAME, uniqueCombo = true)
	public String streetNumber;
	
	@DatabaseField(columnName = TYPE__COLUMN_NAME)
	public PointType type;

	/**
	 * No dataType is given, so ORMLite's default Date mapping applies, not the DATE_STRING text
	 * format of the other tables here.
	 */
	@DatabaseField(columnName = INSERTED_DATE__COLUMN_NAME)
	public Date insertedDate;

	@DatabaseField(columnName = ROAD_END_NUMBER_COLUMN_NAME)
	public int roadEndNumber;

	@DatabaseField(columnName = ROAD_START_NUMBER_COLUMN_NAME)
	public int roadStartNumber;

	@DatabaseField(columnName = ROAD_LENGTH_COLUMN_NAME)
	public int roadLength;

	@DatabaseField(columnName = NAME__COLUMN_NAME)
	public String name;

	/**
	 * A primitive int, so a point built without setting it joins the unique combo with the value
	 * 0.
	 */
	@DatabaseField(columnName = TRIP_POINT_SERVER_ID__COLUMN_NAME, uniqueCombo = true)
	public int tripPointId;

	@DatabaseField(columnName = TRANSPORT_MODES_COLUMN_NAME)
	public String transportModeTypesIds;

	@DatabaseField(columnName = LATITUDE__COLUMN_NAME)
	public double latitude;

	@DatabaseField(columnName = LONGITUDE__COLUMN_NAME)
	public double longitude;

	@DatabaseField(columnName = CITY_NAME__COLUMN_NAME)
	public String cityName;

	@DatabaseField(dataType = DataType.UUID, generatedId = true)
	public UUID id;

	
	@Override
	public UUID getDatabaseId() {
		return this.id;
	}

	@Override
	public TripPointDataBaseObject clone() throws CloneNotSupportedException {
		super.clone();
		TripPointDataBaseObject clone = new TripPointDataBaseObject();

		// Every field is copied, id included, so the clone maps to the same row; category and
		// insertedDate are shared references.
		clone.id = id;
		clone.tripPointId = tripPointId;
		clone.insertedDate = insertedDate;
		clone.name = name;
		clone.category = category;
		clone.streetNumber = streetNumber;
		clone.type = type;
		clone.roadEndNumber = roadEndNumber;
		clone.roadStartNumber = roadStartNumber;
		clone.roadLength = roadLength;
		clone.transportModeTypesIds = transportModeTypesIds;
		clone.latitude = latitude;
		clone.longitude = longitude;
		clone.cityName = cityName;

		return clone;
	}
}
