/*
 * ORMLite-mapped child row for one direction of a transit line. It links to its LineDataBaseObject
 * through a foreign key column and is returned in that line's eager directions collection. clone
 * gives a shallow copy.
 */
package fr.ixsator.product.data.database.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import fr.ixsator.product.data.database.DatabaseObject;

import java.util.UUID;

public class LineDirectionDataBaseObject implements DatabaseObject
{
	public static final String LINE_DIRECTION__COLUMN_NAME = "direction";
	public static final String LINE__COLUMN_NAME = "line";
	public static final String LINE_DIRECTION_NAME__COLUMN_NAME = "name";
	public static final String LINE_DIRECTION_DISRUPTED__COLUMN_NAME = "isDisrupted";

	// Id
	@DatabaseField(generatedId = true, dataType = DataType.UUID)
	public UUID id;

	/**
	 * The referenced line is not inserted automatically and must be stored on its own. foreignAutoRefresh loads
	 * the full line whenever a direction is read.
	 */
	@DatabaseField(columnName = LINE__COLUMN_NAME, foreignAutoRefresh = true, foreign = true)
	public LineDataBaseObject line;

	/**
	 * Plain int code for the direction; no range is checked here.
	 */
	@DatabaseField(columnName = LINE_DIRECTION__COLUMN_NAME)
	public int direction;

	@DatabaseField(columnName = LINE_DIRECTION_NAME__COLUMN_NAME)
	public String name;

	@DatabaseField(columnName = LINE_DIRECTION_DISRUPTED__COLUMN_NAME)
	public boolean isDisruptedDirection;

	@Override
	public UUID getDatabaseId()
	{
		return this.id;
	}

	@Override
	public DatabaseObject clone() throws CloneNotSupportedException
	{
		// The copy keeps the same id and the same line object, so both instances point at one
		// parent. Saving the copy writes the original's row.
		LineDirectionDataBaseObject ob = new LineDirectionDataBaseObject();
		ob.id = this.id;
		ob.line = this.line;
		ob.direction = direction;
		ob.name = name;
		ob.isDisruptedDirection = isDisruptedDirection;

		return ob;
	}

}
