/*
 * Base class holding the ORMLite columns shared by the local and the server favorite rows. The
 * column name constants double as the keys that the favorite readers put into their
 * query-by-example maps, so a column and its queries change together.
 */
package fr.ixsator.product.data.database.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import java.util.UUID;

/**
 * Columns shared by the local and the server favorites tables.
 */
public abstract class FavoritesDataBaseObject {

	public static final String OBJECT_ID__COLUMN_NAME = "objectId";
	public static final String FAVORITE_SERVER_ID__COLUMN_NAME = "favoriteServerId";
	public static final String FAVORITE_TYPE__COLUMN_NAME = "favoriteType";
	public static final String SPECIFIC_FAVORITE_TYPE__COLUMN_NAME = "specificFavoriteType";
	public static final String NUMBER_ADDRESS__COLUMN_NAME = "numberAddress";
	public static final String DIRECTION_ID__COLUMN_NAME = "directionIdForPhysicalStop";
	public static final String LINE_ID__COLUMN_NAME = "lineIdForPhysicalStop";

	@DatabaseField(generatedId = true, dataType = DataType.UUID)
	public UUID id;

	/**
	 * Id of the favorite object: the point id, the line id or the trip id, as text.
	 */
	@DatabaseField(columnName = OBJECT_ID__COLUMN_NAME)
	public String objectId;

	@DatabaseField(columnName = FAVORITE_SERVER_ID__COLUMN_NAME)
	public int favoriteServerId;

	@DatabaseField(columnName = FAVORITE_TYPE__COLUMN_NAME)
	public int favoriteType;

	@DatabaseField(columnName = SPECIFIC_FAVORITE_TYPE__COLUMN_NAME)
	public int specificFavoriteType;

	/**
	 * May be null. The readers leave it out of the match when it is null or empty, and
	 * FavoriteDataServerWriter broadcasts a null as an empty string.
	 */
	@DatabaseField(columnName = NUMBER_ADDRESS__COLUMN_NAME)
	public String numberAddress;

	@DatabaseField(columnName = DIRECTION_ID__COLUMN_NAME)
	public int directionIdForPhysicalStop;

	@DatabaseField(columnName = LINE_ID__COLUMN_NAME)
	public int lineIdForPhysicalStop;

	/**
	 * The whole FavoriteSerializableObject is stored in one column by Java serialization, so
	 * changes to that class must stay readable against rows already written.
	 */
	@DatabaseField(dataType = DataType.SERIALIZABLE)
	public FavoriteSerializableObject favoriteSerializableObject;
}
