package fr.ixsator.product.data.database;

import java.util.UUID;

/**
 * A row of one of the tables that {@link DatabaseHelper} creates.
 */
public interface DatabaseObject extends Cloneable {

	/**
	 * The row's id, or null for a table keyed by another column.
	 */
	UUID getDatabaseId();

	Object clone() throws CloneNotSupportedException;

	/**
	 * A copy of the row with the same id; by default the row's clone.
	 */
	default DatabaseObject copy() throws CloneNotSupportedException {
		return (DatabaseObject) clone();
	}
}
