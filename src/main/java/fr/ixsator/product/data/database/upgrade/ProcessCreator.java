/*
 * Factory for one schema upgrade step, bound to the database and connection source it will run
 * against.
 */
package fr.ixsator.product.data.database.upgrade;

import com.j256.ormlite.support.ConnectionSource;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public interface ProcessCreator {
    UpgradeProcess generate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource);
}
