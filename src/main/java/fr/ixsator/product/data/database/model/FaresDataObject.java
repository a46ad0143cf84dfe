/*
 * ORMLite-mapped cache row pairing an int key with a server message and a serialized Fares object.
 * It has no UUID, so getDatabaseId returns null.
 */
package fr.ixsator.product.data.database.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import fr.ixsator.product.data.database.DatabaseObject;
import fr.ixsator.product.domain.model.Fares;

import java.util.UUID;

public class FaresDataObject implements DatabaseObject
{
	public static final String LINE_ID__COLUMN_NAME = "fares_id";
	public static final String SERVER_MESSAGE = "server_message";
	public static final String FARES = "fares";

	/**
	 * This key is not generated: the caller sets it before insert, and inserting the same value
	 * twice violates the primary key.
	 */
	@DatabaseField(columnName = LINE_ID__COLUMN_NAME, id = true)
	public int id;

	@DatabaseField(columnName = SERVER_MESSAGE)
	public String serverMessage;

	@DatabaseField(columnName = FARES, dataType = DataType.SERIALIZABLE)
	public Fares fares;

	@Override
	public UUID getDatabaseId()
	{
		return null;
	}

	@Override
	public DatabaseObject clone() throws CloneNotSupportedException
	{
		super.clone();
		FaresDataObject ob = new FaresDataObject();
		ob.id = id;
		ob.serverMessage = serverMessage;
		ob.fares = fares;

		return ob;
	}

	@Override
	public String toString()
	{
		// fares must be non-null here because its toString is called directly; a null value makes
		// this throw NullPointerException.
		return super.toString() + " id = " + id + " | serverMessage = " + serverMessage + " | fares = " + fares.toString();
	}

}
