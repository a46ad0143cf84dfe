/*
 * Maps a favorites row whose persisted fields, including id, come from FavoritesDataBaseObject; it
 * exposes that inherited id as the database key and refuses to clone.
 */
package fr.ixsator.product.data.database.model;

import fr.ixsator.product.data.database.DatabaseObject;

import java.util.UUID;

public class ServerFavoritesDataBaseObject extends FavoritesDataBaseObject implements
		DatabaseObject {

	@Override
	public UUID getDatabaseId() {
		return this.id;
	}

	/**
	 * Always throws, so this type cannot go through clone-based copying of database objects.
	 */
	@Override
	public DatabaseObject clone() throws CloneNotSupportedException {
		throw new CloneNotSupportedException();
	}
}
