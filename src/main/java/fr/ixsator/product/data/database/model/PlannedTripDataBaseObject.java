/*
 * Links one trip-details row to a planning state and to a watchdog and a scheduled watchdog, each
 * link stored as a foreign-key column. The column-name constants are public so queries can filter
 * on them by name. Reading a row also loads the three linked objects through foreignAutoRefresh,
 * and clone copies the links without duplicating the linked objects.
 */
package fr.ixsator.product.data.database.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import fr.ixsator.product.data.database.DatabaseObject;
import fr.ixsator.product.domain.type.TripStateType;

import java.util.UUID;

public class PlannedTripDataBaseObject implements DatabaseObject {
	
	public static final String PLANNED_TRIP_ID__COLUMN_NAME = "tripDetails_id";
	public static final String PLANNED_TRIP_STATE__COLUMN_NAME = "tripDetails_trip_state";
	public static final String PLANNED_TRIP_WATCHDOG__COLUMN_NAME = "tripDetails_watchdog";
	public static final String PLANNED_TRIP_SCHEDULED_WATCHDOG__COLUMN_NAME = "tripDetails_scheduled_watchdog"; 
	public static final String TRIP_DETAILS__COLUMN_NAME = "tripDetails";
	
	/**
	 * id=true means the caller supplies the UUID; ORMLite does not generate it, so it must be set
	 * before the row is created.
	 */
	@DatabaseField(columnName = PLANNED_TRIP_ID__COLUMN_NAME, dataType = DataType.UUID, id=true )
	public UUID id;
	
	/**
	 * unique allows at most one planned trip per trip-details row; a second create pointing at the
	 * same details fails.
	 */
	@DatabaseField(columnName = TRIP_DETAILS__COLUMN_NAME, foreign = true, foreignAutoRefresh = true, unique = true)
	public TripDetailsDataBaseObject tripDetails;
	
	/**
	 * Stored as the enum's name; an absent value defaults to TRIP_DEFAULT_STATE, and a stored name
	 * that TripStateType no longer has reads back as TRIP_DEFAULT_STATE instead of raising an
	 * error.
	 */
	@DatabaseField(columnName = PLANNED_TRIP_STATE__COLUMN_NAME, dataType=DataType.ENUM_STRING, defaultValue = "TRIP_DEFAULT_STATE",
				   unknownEnumName="TRIP_DEFAULT_STATE")
	public TripStateType tripState;
	
	@DatabaseField(columnName = PLANNED_TRIP_WATCHDOG__COLUMN_NAME, foreign = true, foreignAutoRefresh = true)
	public WatchdogDataBaseObject watchdog;
	
	@DatabaseField(columnName = PLANNED_TRIP_SCHEDULED_WATCHDOG__COLUMN_NAME, foreign = true, foreignAutoRefresh = true)
	public ScheduledWatchdogDataBaseObject scheduledWatchdog;

	@Override
	public UUID getDatabaseId() {
		return this.id;
	}

	@Override
	public DatabaseObject clone() throws CloneNotSupportedException {
		super.clone();
		PlannedTripDataBaseObject clone = new PlannedTripDataBaseObject();
		clone.id = this.id;
		// Only references are copied: the clone points at the same TripDetails, watchdog and
		// scheduled watchdog instances.
		clone.tripDetails = this.tripDetails;
		clone.watchdog = this.watchdog;
		clone.scheduledWatchdog = this.scheduledWatchdog;
		clone.tripState = this.tripState;
		return clone;
	}	
}
