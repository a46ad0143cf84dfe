/*
 * Declares the one call that moves the schema between two version numbers. It is given the tables,
 * their table operations, the raw SQLCipher database and the ORM connection source.
 */
package fr.ixsator.product.data.database.upgrade;

import com.j256.ormlite.support.ConnectionSource;

import fr.ixsator.product.data.database.DatabaseObject;
import fr.ixsator.product.data.database.TableOperations;

import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Brings the database schema from one version to another.
 */
public interface UpgradeDatabaseSupervisor {
    void upgrade(List<Class<? extends DatabaseObject>> tables, TableOperations tableOperations, SQLiteDatabase database,
                 ConnectionSource connectionSource, int oldVersion, int newVersion);
}
