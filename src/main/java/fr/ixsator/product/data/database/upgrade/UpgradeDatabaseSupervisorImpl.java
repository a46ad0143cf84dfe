package fr.ixsator.product.data.database.upgrade;

import com.j256.ormlite.support.ConnectionSource;

import fr.ixsator.product.data.database.DatabaseObject;
import fr.ixsator.product.data.database.TableOperations;

import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Runs the migration of each version from oldVersion + 1 to newVersion in order. When one of these versions has no
 * migration of its own, every table is dropped and created again instead.
 */
public class UpgradeDatabaseSupervisorImpl implements UpgradeDatabaseSupervisor {

    private final UpgradeProcessFactory upgradeProcessFactory;

    public UpgradeDatabaseSupervisorImpl(UpgradeProcessFactory upgradeProcessFactory) {
        this.upgradeProcessFactory = upgradeProcessFactory;
    }

    @Override
    public void upgrade(List<Class<? extends DatabaseObject>> tables, TableOperations tableOperations, SQLiteDatabase database,
                        ConnectionSource connectionSource, int oldVersion, int newVersion) {
        if (ProcessVersionTable.hasAllVersions(oldVersion, newVersion)) {
            for (UpgradeProcess upgradeProcess : upgradeProcessFactory.createAllUpgrades(database, connectionSource, oldVersion, newVersion)) {
                upgradeProcess.execute();
            }
        } else {
            upgradeProcessFactory.createDeleteAndCreateAllTable(tables, tableOperations, connectionSource).execute();
        }
    }
}
