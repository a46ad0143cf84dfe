/*
 * Persists a trip as a caller-supplied UUID plus Java-serialized departure and arrival points, and
 * on clone copies the id and the same point instances.
 */
package fr.ixsator.product.data.database.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import fr.ixsator.product.data.database.DatabaseObject;

import java.util.UUID;

public class TripDataBaseObject implements DatabaseObject {
	
	public static final String TRIP_ID__COLUMN_NAME = "id";
	public static final String TRIP_DEPARTURE__COLUMN_NAME = "TripDepartureField";
	public static final String TRIP_ARRIVAL__COLUMN_NAME = "TripArrivalField";

	/**
	 * id=true: the UUID must be set by the caller before the row is created.
	 */
	@DatabaseField(columnName = TRIP_ID__COLUMN_NAME, dataType = DataType.UUID, id = true)
	public UUID id;
	
	/**
	 * No columnName is given, so the column takes the field's name; renaming the field changes the
	 * schema.
	 */
	@DatabaseField(dataType = DataType.SERIALIZABLE)
	public TripPointSerializableObject departure;
	
	@DatabaseField(dataType = DataType.SERIALIZABLE)
	public TripPointSerializableObject arrival;
	
	/**
	 * ORMLite builds objects through this no-argument constructor when reading rows.
	 */
	public TripDataBaseObject() {}
	

	@Override
	public UUID getDatabaseId() {
		return this.id;
	}

	@Override
	public DatabaseObject clone() throws CloneNotSupportedException {
		super.clone();
		TripDataBaseObject clone = new TripDataBaseObject();
		
		// The id is copied, so the clone maps to the same row and shares both point objects.
		clone.id = this.id;
		clone.departure = this.departure;
		clone.arrival = this.arrival;
		
		return clone;
	}
}
