/*
 * Persists a payment card's holder name, masked number, expiry, token and method id under a
 * generated UUID, and copies itself field by field on clone. Fields without a columnName get
 * columns named after the field, so renaming a field renames its column.
 */
package fr.ixsator.product.data.database.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import fr.ixsator.product.data.database.DatabaseObject;

import java.util.Date;
import java.util.UUID;

public class PaymentMethodDataBaseObject implements DatabaseObject {
	
	@DatabaseField(dataType = DataType.UUID, generatedId = true)
	public UUID id;

	@DatabaseField
	public String holderName;

	@DatabaseField
	public String maskedPan;

	/**
	 * Stored as text in this pattern, with a numeric zone offset; rows written under another
	 * pattern would no longer parse.
	 */
	@DatabaseField(dataType = DataType.DATE_STRING, format = "yyyy-MM-dd\'T\'HH:mm:ssZ")
	public Date expiryDate;
	
	@DatabaseField
	public String cardToken;

	@DatabaseField
	public String paymentMethodId;


	@Override
	public UUID getDatabaseId() {
		return this.id;
	}

	@Override
	public DatabaseObject clone() throws CloneNotSupportedException {
		// The result of super.clone() is discarded; a CloneNotSupportedException from it
		// propagates before any copy is built.
		super.clone();
		PaymentMethodDataBaseObject clone = new PaymentMethodDataBaseObject();

		clone.id = id;
		clone.holderName = holderName;
		clone.maskedPan = maskedPan;
		// Shallow copy: the clone shares this Date instance, so changing it in place changes both
		// objects.
		clone.expiryDate = expiryDate;
		clone.cardToken = cardToken;
		clone.paymentMethodId = paymentMethodId;

		return clone;
	}
}
