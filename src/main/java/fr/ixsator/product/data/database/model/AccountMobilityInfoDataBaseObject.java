/*
 * ORMLite-mapped row holding one account's identity, contact and consent data. It is keyed by a
 * UUID that the library assigns on insert, and getDatabaseId hands that key to the shared
 * DatabaseObject code. clone returns a new instance filled field by field.
 */
package fr.ixsator.product.data.database.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import fr.ixsator.product.data.database.DatabaseObject;

import java.util.Date;
import java.util.UUID;

public class AccountMobilityInfoDataBaseObject implements DatabaseObject
{
	/**
	 * With generatedId and DataType.UUID, ORMLite fills this with a random UUID when the row is
	 * created, so on an object that has never been saved it is null.
	 */
	@DatabaseField(generatedId = true, dataType = DataType.UUID)
	public UUID id;

	@DatabaseField
	public int accountTypeId;
	@DatabaseField
	public int titleId;
	@DatabaseField
	public int customerStateId;
	@DatabaseField
	public String firstName;
	@DatabaseField
	public String lastName;
	@DatabaseField
	public Date birthDate;
	@DatabaseField
	public String customerId;
	@DatabaseField
	public String postalAddress;
	@DatabaseField
	public String postalCode;
	@DatabaseField
	public String city;
	@DatabaseField
	public String phoneNumber;
	@DatabaseField
	public boolean isPartnersNewsletterSubscribed;
	@DatabaseField
	public boolean grpdAccepted;
	@DatabaseField
	public boolean cguAccepted;

	@Override
	public UUID getDatabaseId()
	{
		return this.id;
	}

	@Override
	public DatabaseObject clone() throws CloneNotSupportedException
	{
		AccountMobilityInfoDataBaseObject ob = null;

		// The object returned here is discarded and the copy is the new instance below. Every
		// field is copied, and birthDate stays the same Date reference in both objects.
		super.clone();
		ob = new AccountMobilityInfoDataBaseObject();

		ob.id = id;
		ob.customerId = customerId;
		ob.titleId = titleId;
		ob.firstName = firstName;
		ob.lastName = lastName;
		ob.birthDate = birthDate;
		ob.postalAddress = postalAddress;
		ob.postalCode = postalCode;
		ob.city = city;
		ob.phoneNumber = phoneNumber;
		ob.isPartnersNewsletterSubscribed = isPartnersNewsletterSubscribed;
		ob.customerStateId = customerStateId;
		ob.cguAccepted = cguAccepted;
		ob.grpdAccepted = grpdAccepted;
		ob.accountTypeId = accountTypeId;

		return ob;
	}

}
