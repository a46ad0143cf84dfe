/*
 * Persists a watchdog entry as a caller-supplied UUID key plus a delete-pending flag whose column
 * defaults to false. Copying is not supported: copy always throws CloneNotSupportedException, and
 * clone delegates to copy, so neither call returns an object.
 */
package fr.ixsator.product.data.database.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import fr.ixsator.product.data.database.DatabaseObject;

import java.util.UUID;

public class WatchdogDataBaseObject implements DatabaseObject {

    public static final String WATCHDOG_COLUMN_NAME = "Watchdog";
    /**
     * Resolves to "Watchdog_id". It is built from WATCHDOG_COLUMN_NAME, so renaming that constant
     * also renames this key column.
     */
    public static final String WATCHDOG_ID__COLUMN_NAME = WATCHDOG_COLUMN_NAME + "_id";
    public static final String WATCHDOG_DELETE_PENDING__COLUMN_NAME = "Watchdog_isDeletePending";
    private static final String DEFAULT_IS_DELETE_PENDING = "false";

    /**
     * id = true, not generatedId, so the caller must set this UUID before insert. ORMLite does not
     * create one.
     */
    @DatabaseField(dataType = DataType.UUID, id = true, columnName = WATCHDOG_ID__COLUMN_NAME)
    public UUID id;

    @DatabaseField(columnName = WATCHDOG_DELETE_PENDING__COLUMN_NAME, defaultValue = DEFAULT_IS_DELETE_PENDING)
    public boolean isDeletePending;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    @Override
    public UUID getDatabaseId() {
        return id;
    }

    @Override
    public DatabaseObject copy() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }
}
