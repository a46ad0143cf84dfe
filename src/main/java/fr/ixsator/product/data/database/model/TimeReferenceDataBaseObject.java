/*
 * Persists one server date together with a long elapsed-time value taken on the phone, under a
 * generated UUID key; clone copies the two time values but not the key.
 */
package fr.ixsator.product.data.database.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import fr.ixsator.product.data.database.DatabaseObject;

import java.util.Date;
import java.util.UUID;

public class TimeReferenceDataBaseObject implements DatabaseObject {

	private static final String SERVER_DATE__COLUMN_NAME = "serverTime";
	private static final String PHONE_ELAPSED_TIME__COLUMN_NAME = "elapsedTime";
	private static final String ID__COLUMN_NAME = "id";

	@DatabaseField(columnName = ID__COLUMN_NAME, dataType = DataType.UUID, generatedId = true)
	public UUID id;

	/**
	 * Written as text in this pattern with a numeric zone offset, so the stored date keeps its
	 * offset.
	 */
	@DatabaseField(columnName = SERVER_DATE__COLUMN_NAME, dataType = DataType.DATE_STRING, format = "yyyy-MM-dd\'T\'HH:mm:ssZ")
	public Date serverTime;
	
	/**
	 * A primitive long, so an unset value is stored as 0, never null.
	 */
	@DatabaseField(columnName = PHONE_ELAPSED_TIME__COLUMN_NAME, dataType = DataType.LONG)
	public long phoneElapsedTime;

	@Override
	public UUID getDatabaseId() {
		return this.id;
	}

	@Override
	public DatabaseObject clone() throws CloneNotSupportedException {
		super.clone();
		TimeReferenceDataBaseObject clone = new TimeReferenceDataBaseObject();
		
		// id is not copied and stays null in the clone, so creating the clone makes ORMLite
		// generate a fresh key instead of reusing this row's.
		clone.serverTime = serverTime;
		clone.phoneElapsedTime = phoneElapsedTime;

		return clone;
	}
}
