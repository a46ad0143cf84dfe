/*
 * Stores one messaging identifier per row under a generated UUID key, with a unique constraint
 * that keeps the same identifier from being stored twice.
 */
package fr.ixsator.product.data.database.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import fr.ixsator.product.data.database.DatabaseObject;

import java.util.UUID;

public class MessagingIdDataBaseObject implements DatabaseObject {
	
	private static final String ID__COLUMN_NAME = "id";
	private static final String MESSAGING_ID__COLUMN_NAME = "messagingId";
	
	/**
	 * generatedId makes ORMLite assign a random UUID when the row is created, so new objects need
	 * no id set by the caller.
	 */
	@DatabaseField(columnName = ID__COLUMN_NAME, dataType = DataType.UUID, generatedId = true)
	public UUID id;

	/**
	 * unique makes a second insert of an already stored identifier fail in the database instead of
	 * adding a duplicate row.
	 */
	@DatabaseField(columnName = MESSAGING_ID__COLUMN_NAME, id = false, unique = true)
	public String messagingId;
	
	@Override
	public UUID getDatabaseId() {
		return this.id;
	}

	@Override
	public DatabaseObject clone() throws CloneNotSupportedException {
		throw new CloneNotSupportedException();
	}
}
