/*
 * ORMLite-mapped row describing one account service, with its two lists stored as serialized blobs
 * and a caller-supplied UUID returned by getDatabaseId. clone builds a field-by-field copy.
 */
package fr.ixsator.product.data.database.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import fr.ixsator.product.data.database.DatabaseObject;

import java.util.ArrayList;
import java.util.UUID;

public class AccountMobilityServiceDataBaseObject implements DatabaseObject
{
	/**
	 * Unlike generatedId, id = true means ORMLite does not create this value. It must be set
	 * before the row is inserted, and it is the key for updates and lookups.
	 */
	@DatabaseField(id = true, dataType = DataType.UUID)
	public UUID id;

	@DatabaseField
	public String description;
	@DatabaseField
	public String name;
	@DatabaseField
	public String iconUrl;
	@DatabaseField
	public String code;
	@DatabaseField
	public Double consumptionAmount;
	@DatabaseField
	public String statusId;
	@DatabaseField(dataType = DataType.SERIALIZABLE)
	public ArrayList<Integer> deActivationStates;
	@DatabaseField(dataType = DataType.SERIALIZABLE)
	public ArrayList<PartnerSerializableObject> partnerSerializableObject;

	@Override
	public UUID getDatabaseId()
	{
		return this.id;
	}

	@Override
	public DatabaseObject clone() throws CloneNotSupportedException
	{
		AccountMobilityServiceDataBaseObject ob = null;

		super.clone();
		ob = new AccountMobilityServiceDataBaseObject();
		ob.id = id;
		ob.description = description;
		ob.name = name;
		ob.iconUrl = iconUrl;
		ob.code = code;
		ob.consumptionAmount = consumptionAmount;
		ob.statusId = statusId;
		// Both lists are shared, not copied, so editing one in place also changes the other
		// object's list.
		ob.deActivationStates = deActivationStates;
		ob.partnerSerializableObject = partnerSerializableObject;
		return ob;
	}

}
