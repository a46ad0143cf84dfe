/*
 * Injected singleton that builds the upgrade steps for moving the schema from one version to
 * another. It can also build a single step that drops and recreates a given set of tables.
 */
package fr.ixsator.product.data.database.upgrade;

import com.j256.ormlite.support.ConnectionSource;

import fr.ixsator.product.data.database.DatabaseObject;
import fr.ixsator.product.data.database.TableOperations;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

@Singleton
public class UpgradeProcessFactory {

    @Inject
    public UpgradeProcessFactory(){}

    public List<UpgradeProcess> createAllUpgrades(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        List<UpgradeProcess> upgradeProcesses = new ArrayList<>();
        // Produces one step per version after oldVersion, up to and including newVersion, in
        // ascending order. For example, 18 to 20 yields the steps for 19 and then 20. If
        // newVersion is not above oldVersion, the list is empty.
        for(int version = oldVersion+1; version <= newVersion; ++version) {
            UpgradeProcess upgradeProcess = ProcessVersionTable.fromVersion(version).generate(sqLiteDatabase, connectionSource);
            upgradeProcesses.add(upgradeProcess);
        }
        return upgradeProcesses;
    }

    /**
     * Wraps the table list, table operations and connection source into a DeleteAndCreateAllTable
     * step.
     */
    public UpgradeProcess createDeleteAndCreateAllTable(List<Class<? extends DatabaseObject>> tables, TableOperations tableOperations, ConnectionSource connectionSource) {
        return new DeleteAndCreateAllTable(tables, tableOperations, connectionSource);
    }
}
