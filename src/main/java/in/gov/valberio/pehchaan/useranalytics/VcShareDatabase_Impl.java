/*
 * Implements the database for Room: an open delegate that creates, drops and validates the single
 * vc_share_events table, an invalidation tracker watching that table, and a lazily created DAO.
 * When Room opens the file, it calls createAllTables for a new database and onValidateSchema to
 * compare the live table with the expected 27 columns. It calls onOpen last, which starts the
 * invalidation tracker. eventDao uses double-checked locking on a volatile field, so each database
 * instance hands out one DAO.
 */
package in.gov.valberio.pehchaan.useranalytics;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class VcShareDatabase_Impl extends VcShareDatabase {
	/**
	 * The field is volatile so the unlocked read in eventDao sees a fully constructed DAO.
	 */
	public volatile VcShareEventDao_Impl eventDao;

	@NonNull
	@Override
	public final RoomOpenDelegateMarker createOpenDelegate() {
		RoomOpenDelegate _openDelegate;
		// The first argument is the schema version, 2. The first string is the same value written
		// into room_master_table below, which lets Room notice on a later open that the schema has
		// changed.
		_openDelegate = new RoomOpenDelegate(2, "e641f7531056d3ca599143929e9f0a28", "406154117dd92a903c323536fc3fce3c") {
			@Override
			public void createAllTables(@NonNull final SQLiteConnection connection) {
				// timestampMillis is stored as TEXT, which is why deleteOlderThan casts it. Only
				// recipientInfo, reqDateTime, responseDateTime, lastErrorCode and workerId may be
				// NULL.
				SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `vc_share_events` (`eventId` TEXT NOT NULL, `credentialId` TEXT NOT NULL, `credExchangeChannel` TEXT NOT NULL, `ovseId` TEXT NOT NULL, `credExchangeStandard` TEXT NOT NULL, `credPresentationExp` TEXT NOT NULL, `disclosureFields` TEXT NOT NULL, `timestampMillis` TEXT NOT NULL, `recipientInfo` TEXT, `authCode` TEXT NOT NULL, `reqDateTime` TEXT, `responseDateTime` TEXT, `txn` TEXT NOT NULL, `authResult` TEXT NOT NULL, `errorCode` TEXT NOT NULL, `pop` TEXT NOT NULL, `residentPincode` TEXT NOT NULL, `residentVTCName` TEXT NOT NULL, `residentPOName` TEXT NOT NULL, `residentSubDistrictName` TEXT NOT NULL, `residentDistrictName` TEXT NOT NULL, `residentStateName` TEXT NOT NULL, `errorMessage` TEXT NOT NULL, `status` TEXT NOT NULL, `retryCount` INTEGER NOT NULL, `lastErrorCode` TEXT, `workerId` TEXT, PRIMARY KEY(`eventId`))");
				SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				// INSERT OR REPLACE keeps a single row under id 42, so running this again
				// overwrites the stored hash rather than adding a row.
				SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e641f7531056d3ca599143929e9f0a28')");
			}

			@Override
			public void dropAllTables(@NonNull final SQLiteConnection connection) {
				// Only the entity table is dropped. createAllTables recreates it afterwards when
				// the builder falls back to a destructive migration.
				SQLite.execSQL(connection, "DROP TABLE IF EXISTS `vc_share_events`");
			}

			@Override
			public void onCreate(@NonNull final SQLiteConnection connection) {
			}

			@Override
			public void onOpen(@NonNull final SQLiteConnection connection) {
				// Starting the tracker on this connection lets observers of vc_share_events learn
				// about writes made after the open.
				internalInitInvalidationTracker(connection);
			}

			@Override
			public void onPreMigrate(@NonNull final SQLiteConnection connection) {
				// Sync triggers are removed before a migration runs, so the migration alters
				// tables without triggers attached.
				DBUtil.dropFtsSyncTriggers(connection);
			}

			@Override
			public void onPostMigrate(@NonNull final SQLiteConnection connection) {
			}

			@NonNull
			@Override
			public RoomOpenDelegate.ValidationResult onValidateSchema(
					@NonNull final SQLiteConnection connection) {
				// Each Column gives the name, type, not-null flag and primary-key position. Only
				// eventId has position 1, and the not-null flags must match the CREATE TABLE
				// statement exactly, or validation fails.
				final Map<String, TableInfo.Column> _columnsVcShareEvents = new HashMap<>(27);
				_columnsVcShareEvents.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsVcShareEvents.put("credentialId", new TableInfo.Column("credentialId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsVcShareEvents.put("credExchangeChannel", new TableInfo.Column("credExchangeChannel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsVcShareEvents.put("ovseId", new TableInfo.Column("ovseId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsVcShareEvents.put("credExchangeStandard", new TableInfo.Column("credExchangeStandard", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsVcShareEvents.put("credPresentationExp", new TableInfo.Column("credPresentationExp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsVcShareEvents.put("disclosureFields", new TableInfo.Column("disclosureFields", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsVcShareEvents.put("timestampMillis", new TableInfo.Column("timestampMillis", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsVcShareEvents.put("recipientInfo", new TableInfo.Column("recipientInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsVcShareEvents.put("authCode", new TableInfo.Column("authCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsVcShareEvents.put("reqDateTime", new TableInfo.Column("reqDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsVcShareEvents.put("responseDateTime", new TableInfo.Column("responseDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsVcShareEvents.put("txn", new TableInfo.Column("txn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsVcShareEvents.put("authResult", new TableInfo.Column("authResult", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsVcShareEvents.put("errorCode", new TableInfo.Column("errorCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsVcShareEvents.put("pop", new TableInfo.Column("pop", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsVcShareEvents.put("residentPincode", new TableInfo.Column("residentPincode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsVcShareEvents.put("residentVTCName", new TableInfo.Column("residentVTCName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsVcShareEvents.put("residentPOName", new TableInfo.Column("residentPOName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsVcShareEvents.put("residentSubDistrictName", new TableInfo.Column("residentSubDistrictName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsVcShareEvents.put("residentDistrictName", new TableInfo.Column("residentDistrictName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsVcShareEvents.put("residentStateName", new TableInfo.Column("residentStateName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsVcShareEvents.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsVcShareEvents.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsVcShareEvents.put("retryCount", new TableInfo.Column("retryCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsVcShareEvents.put("lastErrorCode", new TableInfo.Column("lastErrorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsVcShareEvents.put("workerId", new TableInfo.Column("workerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				// The foreign-key and index sets are empty because the CREATE TABLE statement
				// declares neither, and validation compares them too.
				final Set<TableInfo.ForeignKey> _foreignKeysVcShareEvents = new HashSet<>(0);
				final Set<TableInfo.Index> _indicesVcShareEvents = new HashSet<>(0);
				final TableInfo _infoVcShareEvents = new TableInfo("vc_share_events", _columnsVcShareEvents, _foreignKeysVcShareEvents, _indicesVcShareEvents);
				// This reads the table as it actually exists in the open file, for comparison with
				// the expected description.
				final TableInfo _existingVcShareEvents = TableInfo.Companion.read(connection, "vc_share_events");
				// Any difference in a column's name, type, nullability or key position fails
				// validation. The message carries both descriptions so the mismatch can be read
				// off directly.
				if (!_infoVcShareEvents.equals(_existingVcShareEvents)) {
					return new RoomOpenDelegate.ValidationResult(false, "vc_share_events(in.gov.valberio.pehchaan.useranalytics.useranalytics.VcShareEvent).\n"
							+ " Expected:\n" + _infoVcShareEvents + "\n"
							+ " Found:\n" + _existingVcShareEvents);
				}
				return new RoomOpenDelegate.ValidationResult(true, null);
			}
		};
		return _openDelegate;
	}

	@NonNull
	@Override
	public final InvalidationTracker createInvalidationTracker() {
		final Map<String, String> _shadowTablesMap = new HashMap<>(0);
		final Map<String, Set<String>> _viewTables = new HashMap<>(0);
		// There are no shadow tables or views, so the tracker watches only vc_share_events.
		return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "vc_share_events");
	}

	@Override
	public void clearAllTables() {
		// The flag is false, matching the empty foreign-key set declared in validation.
		super.performClear(false, "vc_share_events");
	}

	@NonNull
	@Override
	public final Map getRequiredTypeConverters() {
		final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
		// The DAO is listed with an empty converter list, so Room requires no type converter to be
		// registered for it.
		_typeConvertersMap.put(VcShareEventDao.class, Collections.<Class<?>>emptyList());
		return _typeConvertersMap;
	}

	@NonNull
	@Override
	public final Set getRequiredAutoMigrationSpecs() {
		final Set<Class<?>> _autoMigrationSpecsSet = new HashSet<>();
		// The set is empty, and getAutoMigrations returns an empty list, so schema changes rely on
		// the destructive fallback set in the builder.
		return _autoMigrationSpecsSet;
	}

	@NonNull
	@Override
	public final List getAutoMigrations(
			@NonNull final Map autoMigrationSpecs) {
		final List<Object> _autoMigrations = new ArrayList<>();
		return _autoMigrations;
	}

	@Override
	public VcShareEventDao eventDao() {
		// After the first creation, the DAO is returned without locking.
		if (this.eventDao != null) {
			return eventDao;
		} else {
			synchronized(this) {
				// The field is checked again under the lock because another thread may have
				// created the DAO while this one waited.
				if(this.eventDao == null) {
					this.eventDao = new VcShareEventDao_Impl(this);
				}
				return this.eventDao;
			}
		}
	}
}
