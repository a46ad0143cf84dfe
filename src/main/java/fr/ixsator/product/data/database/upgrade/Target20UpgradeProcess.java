/*
 * Upgrade step that changes the schema for version 20. It runs raw SQL on the SQLCipher database
 * to rebuild the application settings table with an extra carParkModeDefaultValue column and to
 * add a tripKey column to trip details. It then uses ORMLite, through the connection source, to
 * create the fares table and empty the planned-trip and server-favorites tables. Both handles come
 * from the constructor, and the statements run in a fixed order inside execute.
 */
package fr.ixsator.product.data.database.upgrade;

import android.util.Log;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import fr.ixsator.product.data.database.model.FaresDataObject;
import fr.ixsator.product.data.database.model.PlannedTripDataBaseObject;
import fr.ixsator.product.data.database.model.ServerFavoritesDataBaseObject;

import java.sql.SQLException;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public class Target20UpgradeProcess implements UpgradeProcess {

    private final static String TAG = Target20UpgradeProcess.class.getSimpleName();
    private final SQLiteDatabase sqLiteDatabase;
    private final ConnectionSource connectionSource;

    public Target20UpgradeProcess(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        this.sqLiteDatabase = sqLiteDatabase;
        this.connectionSource = connectionSource;
    }

    @Override
    public void execute() {
        try {
            // SQLite's CREATE TABLE ... AS SELECT copies only the listed columns and their rows.
            // The new table gets no primary key or other constraints from the original, and any
            // column left out of this list is lost once the original is dropped.
            String sql =  "CREATE TABLE `ApplicationSettingsDataBaseObjectTemp` AS SELECT averageBikeSpeedValue, averageWalkSpeedValue, bikeMaxDistanceDefaultValue, bikeParkModeDefaultValue, bikeSpeedDefaultValue, carMaxDistanceDefaultValue, defaultDistanceAroundMeInMeters, defaultDistanceAroundPoiInMeters, defaultLatitude, defaultLongitude, englishCommonUrls, englishUrls, fastBikeSpeedValue, fastWalkSpeedValue, frenchCommonUrls, frenchUrls, gapBikeDistance, gapCarDistance, gapWalkingDistance, id, mapDefaultCameraZoom, maximumBikeDistance, maximumCarDistance, maximumWalkingDistance, minimumBikeDistance, minimumCarDistance, minimumWalkingDistance, preferBikeOnNetworkDefaultValue , slowBikeSpeedValue, slowWalkSpeedValue, takeBikeOnTransitDefaultValue , transitProviderAllDefaultValue,transportModeAllDefaultValue, travelModeDefaultValue, useTransitWithAccessibilityDefaultValue, version, walkingMaxDistanceDefaultValue, walkingSpeedDefaultValue FROM `ApplicationSettingsDataBaseObject`;";
            sqLiteDatabase.execSQL(sql); //copy data to a secondary table
            String sq = "ALTER TABLE `ApplicationSettingsDataBaseObjectTemp` ADD COLUMN `carParkModeDefaultValue` INT DEFAULT 0;";
            sqLiteDatabase.execSQL(sq); //add the new column
            // The original must be dropped before the rename, because the rename target name has
            // to be free.
            sqLiteDatabase.execSQL("DROP TABLE `ApplicationSettingsDataBaseObject`;"); //delete the original table
            sqLiteDatabase.execSQL("ALTER TABLE `ApplicationSettingsDataBaseObjectTemp` RENAME TO `ApplicationSettingsDataBaseObject`;"); //rename the secondary table

            sqLiteDatabase.execSQL("ALTER TABLE `TripDetailsDataBaseObject` ADD COLUMN `tripKey` STRING DEFAULT `0`;"); //add a tripKey column to TripDetailsDataBaseObject
            // Without an if-not-exists variant, createTable raises an SQLException if the fares
            // table already exists, which aborts this step.
            TableUtils.createTable(connectionSource, FaresDataObject.class);
            // clearTable deletes every row but keeps the table and its columns.
            TableUtils.clearTable(connectionSource, PlannedTripDataBaseObject.class);
            TableUtils.clearTable(connectionSource, ServerFavoritesDataBaseObject.class);
        } catch (SQLException e) {
            Log.e(TAG, e.getMessage(), e);
            throw new RuntimeException(e);
        }
    }
}
