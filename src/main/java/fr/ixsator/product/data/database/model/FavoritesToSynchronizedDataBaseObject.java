/*
 * ORMLite-mapped queue row for a favorite to synchronize, holding the serialized favorite and
 * identified by a generated UUID. clone always throws.
 */
package fr.ixsator.product.data.database.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import fr.ixsator.product.data.database.DatabaseObject;

import java.util.UUID;

public class FavoritesToSynchronizedDataBaseObject implements DatabaseObject
{
	// Id
	@DatabaseField(generatedId = true, dataType = DataType.UUID)
	public UUID id;

	/**
	 * uniqueCombo on favoriteType and objectId makes the pair unique together. Inserting a second
	 * row with the same type and object id fails, while either value alone may repeat.
	 */
	@DatabaseField(uniqueCombo = true)
	public int favoriteType;

	@DatabaseField(uniqueCombo = true)
	public int objectId;

	@DatabaseField(dataType = DataType.SERIALIZABLE)
	public FavoriteSerializableObject favoriteSerializableObject;

	@Override
	public UUID getDatabaseId()
	{
		return this.id;
	}

	@Override
	public DatabaseObject clone() throws CloneNotSupportedException
	{
		throw new CloneNotSupportedException();
	}

}
