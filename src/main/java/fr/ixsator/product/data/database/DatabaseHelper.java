/*
 * Creates, upgrades and opens the app's encrypted SQLCipher database through OrmLite. The
 * constructor registers every entity class in tableList. That list drives table creation in
 * onCreate, migration through UpgradeDatabaseSupervisor in onUpgrade, and bulk clearing. DAO
 * access goes through getConnectionSource, which lazily builds a CompatAndroidConnectionSource
 * bound to this helper and its password; that source calls back into getDatabase when the helper
 * cannot supply a writable database. onOpen enables foreign-key enforcement on writable databases,
 * and close shuts the connection source before the helper itself.
 */
package fr.ixsator.product.data.database;

import android.content.Context;

import com.j256.ormlite.cipher.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;

import fr.ixsator.product.data.database.model.AccountMobilityInfoDataBaseObject;
import fr.ixsator.product.data.database.model.AccountMobilityServiceDataBaseObject;
import fr.ixsator.product.data.database.model.ApplicationSettingsDataBaseObject;
import fr.ixsator.product.data.database.model.AsyncTripDataBaseObject;
import fr.ixsator.product.data.database.model.AsyncTripDetailsDataBaseObject;
import fr.ixsator.product.data.database.model.CarSharingStationDataBaseObject;
import fr.ixsator.product.data.database.model.DriverLicenseDataBaseObject;
import fr.ixsator.product.data.database.model.FareProfileDataBaseObject;
import fr.ixsator.product.data.database.model.FaresDataObject;
import fr.ixsator.product.data.database.model.LineDataBaseObject;
import fr.ixsator.product.data.database.model.LineDirectionDataBaseObject;
import fr.ixsator.product.data.database.model.LocalFavoritesDataBaseObject;
import fr.ixsator.product.data.database.model.LocalNotificationSettingsDataBaseObject;
import fr.ixsator.product.data.database.model.MessagingIdDataBaseObject;
import fr.ixsator.product.data.database.model.NetworkDataBaseObject;
import fr.ixsator.product.data.database.model.PaymentMethodDataBaseObject;
import fr.ixsator.product.data.database.model.PlannedTripDataBaseObject;
import fr.ixsator.product.data.database.model.PoiCategoriesDatabaseObject;
import fr.ixsator.product.data.database.model.PrivateVehicleDataBaseObject;
import fr.ixsator.product.data.database.model.RemoteConfigsDatabaseObject;
import fr.ixsator.product.data.database.model.ScheduledWatchdogDataBaseObject;
import fr.ixsator.product.data.database.model.ServerFavoritesDataBaseObject;
import fr.ixsator.product.data.database.model.TaxiTripPointDataBaseObject;
import fr.ixsator.product.data.database.model.TicketOfferDataBaseObject;
import fr.ixsator.product.data.database.model.TimeReferenceDataBaseObject;
import fr.ixsator.product.data.database.model.TrainTicketDataBaseObject;
import fr.ixsator.product.data.database.model.TripDataBaseObject;
import fr.ixsator.product.data.database.model.TripDetailsDataBaseObject;
import fr.ixsator.product.data.database.model.TripPointDataBaseObject;
import fr.ixsator.product.data.database.model.UserDataBaseObject;
import fr.ixsator.product.data.database.model.ValidationDataBaseObject;
import fr.ixsator.product.data.database.model.WatchdogDataBaseObject;
import fr.ixsator.product.data.database.model.consumption.ConsumptionDetailDataBaseObject;
import fr.ixsator.product.data.database.model.consumption.ConsumptionSummaryDateBaseObject;
import fr.ixsator.product.data.database.model.disruptions.DisruptionDataBaseObject;
import fr.ixsator.product.data.database.model.ticketing.CardDataBaseObject;
import fr.ixsator.product.data.database.model.ticketing.OfferOnCardDataBaseObject;
import fr.ixsator.product.data.database.model.ticketing.PurChaseDataBaseObject;
import fr.ixsator.product.data.database.model.ticketing.TicketNetworkDataBaseObject;
import fr.ixsator.product.data.database.upgrade.UpgradeDatabaseSupervisor;
import fr.ixsator.product.data.exception.CustomRuntimeException;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {


	/**
	 * Iteration order here is the order in which onCreate creates tables and clearAllDatabaseTable
	 * clears them, and onUpgrade hands the same list to the supervisor; an entity class must be
	 * added here for its table to be created at all.
	 */
	private final List<Class<? extends DatabaseObject>> tableList = new ArrayList<Class<? extends DatabaseObject>>();
	private final TableOperations tableOperations;
	private final UpgradeDatabaseSupervisor upgradeDatabaseSupervisor;

	/**
	 * Created on demand by getConnectionSource and reset to null in close, so a later call while
	 * open builds a fresh one.
	 */
	private ConnectionSource connectionSource;
	private final Context context;

	private final String databasePassword;

	public DatabaseHelper(Context context, String databaseName, int databaseVersion, TableOperations tableOperations, String databasePassword, UpgradeDatabaseSupervisor upgradeDatabaseSupervisor) {
		// The password and a SQLiteDatabaseHookImpl go to the OrmLite cipher helper, which uses
		// them whenever it opens the database.
		super(context, databaseName, databasePassword, null, databaseVersion, new SQLiteDatabaseHookImpl());
		this.tableOperations = tableOperations;
		this.databasePassword = databasePassword;
		this.upgradeDatabaseSupervisor = upgradeDatabaseSupervisor;
		this.context = context;

		tableList.add(TripPointDataBaseObject.class);
		tableList.add(UserDataBaseObject.class);
		tableList.add(LineDataBaseObject.class);
		tableList.add(LineDirectionDataBaseObject.class);
		tableList.add(TripDetailsDataBaseObject.class);
		tableList.add(PlannedTripDataBaseObject.class);
		tableList.add(WatchdogDataBaseObject.class);
		tableList.add(ScheduledWatchdogDataBaseObject.class);
		tableList.add(ServerFavoritesDataBaseObject.class);
		tableList.add(TimeReferenceDataBaseObject.class);
		tableList.add(LocalFavoritesDataBaseObject.class);
		tableList.add(MessagingIdDataBaseObject.class);
		tableList.add(ApplicationSettingsDataBaseObject.class);
		tableList.add(FaresDataObject.class);


		tableList.add(AccountMobilityInfoDataBaseObject.class);
		tableList.add(AccountMobilityServiceDataBaseObject.class);
		tableList.add(DriverLicenseDataBaseObject.class);
		tableList.add(PrivateVehicleDataBaseObject.class);
		tableList.add(CarSharingStationDataBaseObject.class);
		tableList.add(CardDataBaseObject.class);
		tableList.add(OfferOnCardDataBaseObject.class);
		tableList.add(NetworkDataBaseObject.class);
		tableList.add(DisruptionDataBaseObject.class);

		tableList.add(ValidationDataBaseObject.class);
		tableList.add(PaymentMethodDataBaseObject.class);
		tableList.add(TicketOfferDataBaseObject.class);
		tableList.add(TaxiTripPointDataBaseObject.class);
		tableList.add(FareProfileDataBaseObject.class);

		tableList.add(WebPartnerNetworkDataBaseObject.class);
		tableList.add(TicketNetworkDataBaseObject.class);
		tableList.add(PurChaseDataBaseObject.class);

		tableList.add(ConsumptionDetailDataBaseObject.class);
		tableList.add(ConsumptionSummaryDateBaseObject.class);

		tableList.add(AsyncTripDataBaseObject.class);
		tableList.add(AsyncTripDetailsDataBaseObject.class);


		tableList.add(TripDataBaseObject.class);

		tableList.add(TrainTicketDataBaseObject.class);

		tableList.add(LocalNotificationSettingsDataBaseObject.class);

		tableList.add(RemoteConfigsDatabaseObject.class);

		tableList.add(PoiCategoriesDatabaseObject.class);

	}

	@Override
	public void onCreate(net.zetetic.database.sqlcipher.SQLiteDatabase database, ConnectionSource connectionSource) {

	    try {
            // createTableIfNotExists leaves existing tables and their rows in place.
            for (Class table : tableList) {
                tableOperations.createTableIfNotExists(connectionSource, table);
            }
        } catch (SQLException e) {
	        // onCreate cannot declare SQLException, so a failure is rethrown unchecked and stops
	        // the remaining tables from being created.
	        throw new CustomRuntimeException(e);
        }
	}

	@Override
	public void onUpgrade(final net.zetetic.database.sqlcipher.SQLiteDatabase database, final ConnectionSource connectionSource, final int oldVersion, final int newVersion) {

    	// Migration is fully delegated; the supervisor receives the table list and table
    	// operations so it can act on any registered table.
    	upgradeDatabaseSupervisor.upgrade(tableList, tableOperations, database, connectionSource, oldVersion, newVersion);
	}

	public void clearAllDatabaseTable() {

		for (Class table : tableList) {
			// TimeReferenceDataBaseObject rows survive a full clear, while every other registered
			// table is emptied in list order.
			if(!table.equals(TimeReferenceDataBaseObject.class)) {
				clearDatabaseTable(table);
			}
		}
	}

	public void clearDatabaseTable(Class table) {
		try {
			// Goes through getConnectionSource, so the connection source is created here if none
			// exists yet.
			tableOperations.clearTable(getConnectionSource(), table);
		} catch (SQLException e) {
			throw new CustomRuntimeException(e);
		}
	}

	@Override
	public void onOpen(net.zetetic.database.sqlcipher.SQLiteDatabase db) {

		super.onOpen(db);
		// Foreign-key enforcement is a per-connection setting in SQLite, so it is applied on every
		// open; read-only opens skip it.
		if (!db.isReadOnly()) {
			db.execSQL("PRAGMA foreign_keys=ON;");
		}
	}

	@Override
	public void close() {

		// If closing the connection source throws an IOException, it is rethrown unchecked before
		// the field is reset and before super.close runs.
		if (connectionSource != null) {
			try {
				connectionSource.close();
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
			connectionSource = null;
		}
		super.close();
	}

	@Override
	public ConnectionSource getConnectionSource() {

		// After close, a warning is logged with an IllegalStateException for its stack trace, and
		// the field is returned as it stands, which is null once close has run.
		if (!isOpen()){
			logger.warn(new IllegalStateException(), "Getting connectionSource was called after closed");
		} else if (connectionSource == null) {
			connectionSource = new CompatAndroidConnectionSource(this, getPassword());
		}
		return connectionSource;
	}

	@Override
	public String getPassword() {
		return databasePassword;
	}

	/**
	 * Opens the database file directly and is used by CompatAndroidConnectionSource when
	 * getWritableDatabase fails. Names not starting with "file:" are resolved through
	 * context.getDatabasePath, so "app.db" becomes a path inside the app's databases directory.
	 */
	public SQLiteDatabase getDatabase(int flags, String pass) {
		String databaseName = getDatabaseName();

		if (!databaseName.startsWith("file:")) {
			databaseName = context.getDatabasePath(databaseName).getPath();
		}
		File file = new File(databaseName);
		File cacheDir = new File(file.getParent());

		// Creates the parent directory when it is missing, so the database file can be created
		// inside it.
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}
		// Opened with the caller's flags and password and a fresh SQLiteDatabaseHookImpl, the same
		// hook type the constructor passes.
		return SQLiteDatabase.openDatabase(databaseName, pass, null, flags, null, new SQLiteDatabaseHookImpl());
	}
}
