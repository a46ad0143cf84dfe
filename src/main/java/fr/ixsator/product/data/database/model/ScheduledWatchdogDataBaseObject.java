/*
 * Stores a scheduled watchdog: the days it watches, a pending-deletion flag and an end of
 * validity, keyed by a caller-supplied UUID. The column-name constants are public so queries can
 * use them. Cloning is refused.
 */
package fr.ixsator.product.data.database.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import fr.ixsator.product.data.database.DatabaseObject;

import java.util.Date;
import java.util.UUID;

public class ScheduledWatchdogDataBaseObject implements DatabaseObject {

	/**
	 * Given as text because ORMLite takes column defaults as strings; it is parsed into the
	 * boolean column's default.
	 */
	private static final String DEFAULT_IS_DELETE_PENDING = "false";
	
	public static final String SCHEDULED_WATCHDOG_COLUMN_NAME = "ScheduledWatchdog";
	
	public static final String SCHEDULED_WATCHDOG_WATCH_DAYS_COLUMN_NAME = "ScheduledWatchdog_watchDays";
	public static final String SCHEDULED_WATCHDOG_ID__COLUMN_NAME = "ScheduledWatchdog_id";
	public static final String SCHEDULED_WATCHDOG_DELETE_PENDING__COLUMN_NAME = "ScheduledWatchdog_isDeletePending";
	public static final String VALIDITY_END_DATE__COLUMN_NAME = "ScheduledWatchdog_validityEndDate";
	
	/**
	 * id=true: the caller sets the UUID before creating the row, since nothing generates it.
	 */
	@DatabaseField(columnName = SCHEDULED_WATCHDOG_ID__COLUMN_NAME, dataType = DataType.UUID, id = true)
	public UUID id;

	/**
	 * The whole array is Java-serialized into one column, so SQL cannot filter on single days and
	 * the array is read and rewritten as a unit.
	 */
	@DatabaseField(columnName = SCHEDULED_WATCHDOG_WATCH_DAYS_COLUMN_NAME, dataType = DataType.SERIALIZABLE)
	public String[] watchDays;

	@DatabaseField(columnName = SCHEDULED_WATCHDOG_DELETE_PENDING__COLUMN_NAME, defaultValue = DEFAULT_IS_DELETE_PENDING)
	public boolean isDeletePending;

	/**
	 * Written as text in this pattern with a numeric zone offset; rows stored under a different
	 * pattern would fail to parse.
	 */
	@DatabaseField(columnName = VALIDITY_END_DATE__COLUMN_NAME, dataType = DataType.DATE_STRING, format = "yyyy-MM-dd\'T\'HH:mm:ssZ")
	public Date validityEnd;


	@Override
	public UUID getDatabaseId() {
		return this.id;
	}

	@Override
	public DatabaseObject clone() throws CloneNotSupportedException {
		throw new CloneNotSupportedException();
	}
}
