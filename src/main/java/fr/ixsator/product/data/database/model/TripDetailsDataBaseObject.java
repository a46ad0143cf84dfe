/*
 * Persists a computed trip: its dates, distance, duration, real-time and carpooling flags, cache
 * placement, serialized sections and messages, and endpoints, keyed by a caller-supplied UUID.
 * PlannedTripDataBaseObject points here through a foreign key, and the public column-name
 * constants let queries filter by name. clone copies every field shallowly, so lists and
 * serialized objects are shared with the copy.
 */
package fr.ixsator.product.data.database.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import fr.ixsator.product.data.database.DatabaseObject;
import fr.ixsator.product.domain.model.Message;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

public class TripDetailsDataBaseObject implements DatabaseObject {


	public static final String TRIP_SERVER_ID__COLUMN_NAME = "server_id";

	public static final String TRIP_ID__COLUMN_NAME = "id";
	public static final String DEPARTURE_DATE__COLUMN_NAME = "departureDate";
	public static final String ARRIVAL_DATE__COLUMN_NAME = "arrivalDate";
	public static final String IS_DEPARTURE_REAL_TIME__COLUMN_NAME = "isDepartureRealTime";
	public static final String IS_ARRIVAL_REAL_TIME__COLUMN_NAME = "isArrivalRealTime";
	public static final String CARPOOLING__COLUMN_NAME = "isCarpoolingTrip";
	public static final String SECTIONS__COLUMN_NAME = "sections";
	public static final String DURATION_SECONDS__COLUMN_NAME = "duration";
	public static final String DISTANCE__COLUMN_NAME = "distance";
	public static final String TRYPKEY = "tripKey";
	public static final String MESSAGES__COLUMN_NAME = "messages";
	public static final String CACHE_KEY__COLUMN_NAME = "cacheKey";
	public static final String CACHE_INDEX__COLUMN_NAME = "cacheIndex";

	/**
	 * id=true: the caller must set the UUID before the row is created.
	 */
	@DatabaseField(columnName = TRIP_ID__COLUMN_NAME, dataType = DataType.UUID, id = true)
	public UUID id;

	/**
	 * A second create with a server id already stored fails on the unique constraint, so new data
	 * for the same server trip must update the existing row.
	 */
	@DatabaseField(columnName = TRIP_SERVER_ID__COLUMN_NAME,  dataType = DataType.STRING, unique = true)
	public String serverId;

	@DatabaseField(columnName = IS_DEPARTURE_REAL_TIME__COLUMN_NAME)
	public boolean isDepartureRealTime;

	@DatabaseField(columnName = IS_ARRIVAL_REAL_TIME__COLUMN_NAME)
	public boolean isArrivalRealTime;

	/**
	 * Plain ints, so a missing distance or duration reads back as 0, never null.
	 */
	@DatabaseField(columnName = DISTANCE__COLUMN_NAME)
	public int distance;

	@DatabaseField(columnName = DURATION_SECONDS__COLUMN_NAME)
	public int durationInSecond;

	/**
	 * Both dates are written as text in this pattern with a numeric zone offset; the two columns
	 * must keep the pattern already used by stored rows.
	 */
	@DatabaseField(columnName = DEPARTURE_DATE__COLUMN_NAME, dataType = DataType.DATE_STRING, format = "yyyy-MM-dd\'T\'HH:mm:ssZ")
	public Date departureDate;

	@DatabaseField(columnName = ARRIVAL_DATE__COLUMN_NAME, dataType = DataType.DATE_STRING, format = "yyyy-MM-dd\'T\'HH:mm:ssZ")
	public Date arrivalDate;

	/**
	 * The whole list is Java-serialized into one column, so the section class must stay
	 * serialization-compatible with bytes already stored.
	 */
	@DatabaseField(columnName = SECTIONS__COLUMN_NAME, dataType = DataType.SERIALIZABLE)
	public ArrayList<TripDetailsSectionSerializableObject> tripDetailsSections;

	@DatabaseField(columnName = MESSAGES__COLUMN_NAME, dataType = DataType.SERIALIZABLE)
	public ArrayList<Message> messages;

	@DatabaseField(columnName = TRYPKEY)
	public String tripKey;

	@DatabaseField(columnName = CACHE_KEY__COLUMN_NAME)
	public String cacheKey;

	/**
	 * A primitive int, so a row that never set cacheIndex reads it as 0.
	 */
	@DatabaseField(columnName = CACHE_INDEX__COLUMN_NAME)
	public int cacheIndex;

	@DatabaseField(columnName = CARPOOLING__COLUMN_NAME)
	public boolean isCarpoolingTrip;
	
	/**
	 * No columnName is given, so these columns are named after the fields; renaming a field
	 * changes the schema.
	 */
	@DatabaseField(dataType = DataType.SERIALIZABLE)
	public TripPointSerializableObject departure;
	
	@DatabaseField(dataType = DataType.SERIALIZABLE)
	public TripPointSerializableObject arrival;
	
	@DatabaseField
	public String algorithm;
	
	@DatabaseField
	public String dateType;

	@Override
	public UUID getDatabaseId() {
		return this.id;
	}

	@Override
	public DatabaseObject clone() throws CloneNotSupportedException {
		super.clone();
		TripDetailsDataBaseObject clone = new TripDetailsDataBaseObject();

		clone.id = id;
		clone.serverId = serverId;
		clone.distance = distance;
		clone.durationInSecond = durationInSecond;
		clone.departureDate = departureDate;
		clone.arrivalDate = arrivalDate;
		// Lists are assigned, not copied: adding a section or message through the clone also
		// changes this object's list.
		clone.tripDetailsSections = tripDetailsSections;
		clone.departure = departure;
		clone.arrival = arrival;
		clone.algorithm = algorithm;
		clone.dateType = dateType;
		clone.messages = messages;
		clone.cacheKey = cacheKey;
		clone.cacheIndex = cacheIndex;
		
		clone.isDepartureRealTime = isDepartureRealTime;
		clone.isArrivalRealTime = isArrivalRealTime;
		clone.isCarpoolingTrip = isCarpoolingTrip;
		clone.tripKey = tripKey;

		return clone;
	}

}
