/*
 * ORMLite-mapped row for one driver license record, with a generated UUID key returned by
 * getDatabaseId and a field-by-field clone.
 */
package fr.ixsator.product.data.database.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import fr.ixsator.product.data.database.DatabaseObject;

import java.util.Date;
import java.util.UUID;

public class DriverLicenseDataBaseObject implements DatabaseObject
{
	@DatabaseField(generatedId = true, dataType = DataType.UUID)
	public UUID id;

	@DatabaseField
	public String licenseNumber;

	@DatabaseField
	public Date emissionDate;

	@DatabaseField
	public String frontImagePath;

	@DatabaseField
	public String backImagePath;

	@DatabaseField
	public String pinCode;

	@Override
	public UUID getDatabaseId()
	{
		return this.id;
	}

	@Override
	public DatabaseObject clone() throws CloneNotSupportedException
	{
		DriverLicenseDataBaseObject ob;

		// The result of this call is discarded and the copy is the new object below. It keeps the
		// same id and shares the emissionDate reference.
		super.clone();
		ob = new DriverLicenseDataBaseObject();
		ob.id = this.id;
		ob.licenseNumber = this.licenseNumber;
		ob.emissionDate = this.emissionDate;
		ob.frontImagePath = this.frontImagePath;
		ob.backImagePath = this.backImagePath;
		ob.pinCode = this.pinCode;

		return ob;
	}
}
