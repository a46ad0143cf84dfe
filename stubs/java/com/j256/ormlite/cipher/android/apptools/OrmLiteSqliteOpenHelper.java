// Stand-in for the ORMLite SQLCipher adapter's com.j256.ormlite.cipher.android.apptools.OrmLiteSqliteOpenHelper: built
// on the stand-in net.zetetic SQLiteOpenHelper, which hands on to Android's own SQLite; the password is accepted and
// not used. onCreate/onUpgrade run with the database being opened saved as the connection source's special
// connection, as ORMLite's Android helper does.
package com.j256.ormlite.cipher.android.apptools;

import android.content.Context;

import com.j256.ormlite.cipher.android.AndroidDatabaseConnection;
import com.j256.ormlite.logger.Logger;
import com.j256.ormlite.logger.LoggerFactory;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.support.DatabaseConnection;

import java.sql.SQLException;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

public abstract class OrmLiteSqliteOpenHelper extends SQLiteOpenHelper {

    protected static Logger logger = LoggerFactory.getLogger(OrmLiteSqliteOpenHelper.class);
    protected boolean cancelQueriesEnabled;
    private volatile boolean isOpen = true;

    public OrmLiteSqliteOpenHelper(Context context, String databaseName, String password,
                                   android.database.sqlite.SQLiteDatabase.CursorFactory factory, int databaseVersion,
                                   SQLiteDatabaseHook hook) {
        super(context, databaseName, password, factory, databaseVersion, hook);
    }

    public abstract void onCreate(SQLiteDatabase database, ConnectionSource connectionSource);

    public abstract void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion);

    /**
     * The subclass must supply the connection source here, unlike ORMLite's Android helper, which
     * creates its own over the helper and logs a warning when it is fetched after close.
     */
    public abstract ConnectionSource getConnectionSource();

    @Override
    public final void onCreate(SQLiteDatabase db) {
        ConnectionSource cs = getConnectionSource();
        DatabaseConnection conn = cs.getSpecialConnection(null);
        boolean clearSpecial = false;
        if (conn == null) {
            conn = new AndroidDatabaseConnection(db, true, cancelQueriesEnabled);
            try {
                cs.saveSpecialConnection(conn);
                clearSpecial = true;
            } catch (SQLException e) {
                throw new IllegalStateException("Could not save special connection", e);
            }
        }
        try {
            onCreate(db, cs);
        } finally {
            if (clearSpecial) {
                cs.clearSpecialConnection(conn);
            }
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        ConnectionSource cs = getConnectionSource();
        DatabaseConnection conn = cs.getSpecialConnection(null);
        boolean clearSpecial = false;
        if (conn == null) {
            conn = new AndroidDatabaseConnection(db, true, cancelQueriesEnabled);
            try {
                cs.saveSpecialConnection(conn);
                clearSpecial = true;
            } catch (SQLException e) {
                throw new IllegalStateException("Could not save special connection", e);
            }
        }
        try {
            onUpgrade(db, cs, oldVersion, newVersion);
        } finally {
            if (clearSpecial) {
                cs.clearSpecialConnection(conn);
            }
        }
    }

    /**
     * Only the database is closed and isOpen cleared; the connection source is left open, unlike
     * ORMLite's Android helper, whose close also closes its connection source.
     */
    @Override
    public void close() {
        super.close();
        isOpen = false;
    }

    public boolean isOpen() {
        return isOpen;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + Integer.toHexString(super.hashCode());
    }
}
