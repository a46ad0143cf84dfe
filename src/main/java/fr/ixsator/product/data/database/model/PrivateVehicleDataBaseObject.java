/*
 * Persists a private vehicle's license plate and brand under a generated UUID key, and copies
 * itself field by field on clone.
 */
package fr.ixsator.product.data.database.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import fr.ixsator.product.data.database.DatabaseObject;

import java.util.UUID;

public class PrivateVehicleDataBaseObject implements DatabaseObject {
	@DatabaseField(dataType = DataType.UUID, generatedId = true)
	public UUID id;

	@DatabaseField
	public String licensePlate;

	@DatabaseField
	public String brand;


	@Override
	public UUID getDatabaseId() {
		return this.id;
	}

	@Override
	public DatabaseObject clone() throws CloneNotSupportedException {
		// The result of super.clone() is discarded; a CloneNotSupportedException from it
		// propagates before the copy is built.
		super.clone();
		PrivateVehicleDataBaseObject clone = new PrivateVehicleDataBaseObject();

		clone.id = id;
		clone.licensePlate = licensePlate;
		clone.brand = brand;

		return clone;
	}
}
