/*
 * Maps a favorites row whose persisted fields, including id, come from FavoritesDataBaseObject; it
 * exposes that inherited id as the database key and refuses to clone.
 */
package fr.ixsator.product.data.database.model;

import fr.ixsator.product.data.database.DatabaseObject;

import java.util.UUID;

public class LocalFavoritesDataBaseObject extends FavoritesDataBaseObject implements
		DatabaseObject {

	@Override
	public UUID getDatabaseId() {
		return this.id;
	}

	/**
	 * Always throws, so callers that copy database objects must not pass this type to a
	 * clone-based path.
	 */
	@Override
	public DatabaseObject clone() throws CloneNotSupportedException {
		throw new CloneNotSupportedException();
	}

}
