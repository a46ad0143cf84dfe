/*
 * Rebuilds a fixed list of tables as a single upgrade step, through the given TableOperations on
 * one connection source. All drops run before any create. A SQLException is rethrown unchecked, so
 * the caller running execute() sees a runtime failure.
 */
package fr.ixsator.product.data.database.upgrade;

import com.j256.ormlite.support.ConnectionSource;

import fr.ixsator.product.data.database.DatabaseObject;
import fr.ixsator.product.data.database.TableOperations;
import fr.ixsator.product.data.exception.CustomRuntimeException;

import java.sql.SQLException;
import java.util.List;

/**
 * Drops every given table and creates it again, empty.
 */
public class DeleteAndCreateAllTable implements UpgradeProcess {

    private final List<Class<? extends DatabaseObject>> tables;
    private final TableOperations tableOperations;
    private final ConnectionSource connectionSource;

    public DeleteAndCreateAllTable(List<Class<? extends DatabaseObject>> tables, TableOperations tableOperations, ConnectionSource connectionSource) {
        this.tables = tables;
        this.tableOperations = tableOperations;
        this.connectionSource = connectionSource;
    }

    @Override
    public void execute() {
        try {
            // Every table is dropped before any is created. If a drop fails, the loop stops: the
            // earlier tables stay dropped and none is created again.
            for (Class<? extends DatabaseObject> table : tables) {
                tableOperations.dropTable(connectionSource, table);
            }
            for (Class<? extends DatabaseObject> table : tables) {
                tableOperations.createTable(connectionSource, table);
            }
        } catch (SQLException e) {
            // execute() in UpgradeProcess declares no checked exception, so the SQLException is
            // wrapped to leave the method.
            throw new CustomRuntimeException(e);
        }
    }
}
