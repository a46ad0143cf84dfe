/*
 * ORMLite-mapped row for a transit line, keyed by a caller-supplied int rather than a UUID, so
 * getDatabaseId returns null and callers use id instead. Its directions are child
 * LineDirectionDataBaseObject rows, linked back through their line foreign field and loaded
 * together with the line. Column names are public constants so queries can reuse them. clone gives
 * a shallow copy that shares the directions collection.
 */
package fr.ixsator.product.data.database.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;

import fr.ixsator.product.data.database.DatabaseObject;

import java.util.Collection;
import java.util.Date;
import java.util.UUID;

public class LineDataBaseObject implements DatabaseObject
{
	/**
	 * Column names used by the annotations below. Query code can filter on these same strings, so
	 * changing one changes the column the table expects.
	 */
	public static final String INSERT_LINE_IN_DATABSE_DATE = "insertedDate";
	public static final String LINE_ID__COLUMN_NAME = "lineID";
	public static final String LINE_NUMBER__COLUMN_NAME = "lineNumber";
	public static final String LINE_NAME__COLUMN_NAME = "lineName";
	public static final String LINE_COLOR__COLUMN_NAME = "lineColor";
	public static final String OPERATOR_ID__COLUMN_NAME = "operatorId";
	public static final String OPERATOR_NAME__COLUMN_NAME = "operatorName";
	public static final String OPERATOR_CODE__COLUMN_NAME = "operatorCode";
	public static final String NETWORK_NAME__COLUMN_NAME = "networkName";
	public static final String TRANSPORT_MODE_TYPE_ID__COLUMN_NAME = "transportModeTypeId";
	public static final String HAS_DEAF_ACCESS__COLUMN_NAME = "hasDeafAccess";
	public static final String HAS_BLIND_ACCESS__COLUMN_NAME = "hasBlindAccess";
	public static final String HAS_MENTAL_ILLNESS_ACCESS__COLUMN_NAME = "hasMentalIllnessAccess";
	public static final String HAS_WHEEL_CHAIR_ACCESS__COLUMN_NAME = "hasWheelChairAccess";
	public static final String IS_DISRUPTED_LINE__COLUMN_NAME = "isDisrupted";
	public static final String LINE_DIRECTIONS__COLUMN_NAME = "lineDirections";

	// Id
	@DatabaseField(columnName = LINE_ID__COLUMN_NAME, id = true)
	public int id;

	/**
	 * Set by the code that stores the line; nothing in this class fills it, so it is null unless
	 * assigned.
	 */
	@DatabaseField(columnName = INSERT_LINE_IN_DATABSE_DATE)
	public Date insertedDate;

	@DatabaseField(columnName = LINE_NUMBER__COLUMN_NAME)
	public String lineNumber;

	@DatabaseField(columnName = LINE_NAME__COLUMN_NAME)
	public String lineName;

	@DatabaseField(columnName = LINE_COLOR__COLUMN_NAME)
	public String lineColor;

	/**
	 * ORMLite fills this with every LineDirectionDataBaseObject whose line column holds this id,
	 * and eager = true loads them all as soon as the line is read. Storing the line does not save
	 * its directions; each must be created through its own DAO.
	 */
	@ForeignCollectionField(eager = true, columnName = LINE_DIRECTIONS__COLUMN_NAME)
	public Collection<LineDirectionDataBaseObject> lineDirections;

	@DatabaseField(columnName = OPERATOR_ID__COLUMN_NAME)
	public int operatorId;

	@DatabaseField(columnName = OPERATOR_NAME__COLUMN_NAME)
	public String operatorName;

	@DatabaseField(columnName = OPERATOR_CODE__COLUMN_NAME)
	public String operatorCode;

	@DatabaseField(columnName = NETWORK_NAME__COLUMN_NAME)
	public String networkName;

	@DatabaseField(columnName = TRANSPORT_MODE_TYPE_ID__COLUMN_NAME)
	public int transportModeTypeId;

	@DatabaseField(columnName = HAS_DEAF_ACCESS__COLUMN_NAME)
	public boolean hasDeafAccess;

	@DatabaseField(columnName = HAS_BLIND_ACCESS__COLUMN_NAME)
	public boolean hasBlindAccess;

	@DatabaseField(columnName = HAS_MENTAL_ILLNESS_ACCESS__COLUMN_NAME)
	public boolean hasMentalIllnessAccess;

	@DatabaseField(columnName = HAS_WHEEL_CHAIR_ACCESS__COLUMN_NAME)
	public boolean hasWheelChairAccess;

	@DatabaseField(columnName = IS_DISRUPTED_LINE__COLUMN_NAME)
	public boolean isDisrupted;

	@Override
	public UUID getDatabaseId()
	{
		// This table has no UUID key, so callers must use id.
		return null;
	}

	@Override
	public DatabaseObject clone() throws CloneNotSupportedException
	{
		// There is no super.clone call here. lineDirections is the same collection object in the
		// copy, so adding to it through one instance shows in the other.
		LineDataBaseObject ob = new LineDataBaseObject();
		ob.id = id;
		ob.insertedDate = insertedDate;
		ob.lineNumber = lineNumber;
		ob.lineName = lineName;
		ob.lineColor = lineColor;
		ob.lineDirections = lineDirections;
		ob.operatorId = operatorId;
		ob.operatorName = operatorName;
		ob.operatorCode = operatorCode;
		ob.networkName = networkName;
		ob.transportModeTypeId = transportModeTypeId;
		ob.hasBlindAccess = hasBlindAccess;
		ob.hasDeafAccess = hasDeafAccess;
		ob.hasMentalIllnessAccess = hasMentalIllnessAccess;
		ob.hasWheelChairAccess = hasWheelChairAccess;
		ob.isDisrupted = isDisrupted;

		return ob;
	}

}
