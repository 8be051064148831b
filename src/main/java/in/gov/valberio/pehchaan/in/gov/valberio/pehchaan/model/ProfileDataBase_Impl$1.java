/*
 * Supplies Room's open-time callbacks for the profile database at schema version 1. It creates the
 * user_profiles table and Room's bookkeeping table, drops user_profiles, sets up invalidation
 * tracking when a connection opens, and checks at validation that the table on disk matches the
 * expected columns. The first hash passed to the super constructor is the same value
 * createAllTables writes into room_master_table.
 */
package in.gov.valberio.pehchaan.in.gov.valberio.pehchaan.model;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class ProfileDataBase_Impl$1 extends RoomOpenDelegate {
  public ProfileDataBase_Impl$1( final ProfileDataBase_Impl database) {
    // The version 1 and both hashes are fixed for this schema, so any change to the user_profiles
    // layout has to change them together.
    super(1, "d95d23dacbc5a08bdd5e0ad904ea0873", "5d67281a83dab3118075d45204540bb0");
    this.database = database;
  }

  public final ProfileDataBase_Impl database;

  @Override
  public void createAllTables(final SQLiteConnection connection) {
    // profileId is a required TEXT primary key and imagePath is nullable; IF NOT EXISTS makes a
    // repeated call harmless.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `user_profiles` (`profileId` TEXT NOT NULL, `imagePath` TEXT, PRIMARY KEY(`profileId`))");
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // The fixed id 42 and INSERT OR REPLACE keep exactly one identity row, overwritten on each
    // call.
    SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd95d23dacbc5a08bdd5e0ad904ea0873')");
  }

  @Override
  public void dropAllTables(final SQLiteConnection connection) {
    // Only user_profiles is dropped; room_master_table is left in place.
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `user_profiles`");
  }

  @Override
  public void onCreate(final SQLiteConnection connection) {
  }

  @Override
  public void onOpen(final SQLiteConnection connection) {
    // Goes through the database's package-level bridge, because the tracker setup method is not
    // reachable from this class.
    database.initInvalidationTracker(connection);
  }

  @Override
  public void onPreMigrate(final SQLiteConnection connection) {
    // Removes FTS sync triggers before any migration step runs.
    DBUtil.dropFtsSyncTriggers(connection);
  }

  @Override
  public void onPostMigrate(final SQLiteConnection connection) {
  }

  @Override
  public ValidationResult onValidateSchema(final SQLiteConnection connection) {
    final Map<String, TableInfo.Column> _columnsUserProfiles = new HashMap<String, TableInfo.Column>(2);
    // Arguments are name, type, not-null flag, primary-key position (1 = first key column, 0 = not
    // a key), default value and origin.
    _columnsUserProfiles.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUserProfiles.put("imagePath", new TableInfo.Column("imagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysUserProfiles = new HashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesUserProfiles = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoUserProfiles = new TableInfo("user_profiles", _columnsUserProfiles, _foreignKeysUserProfiles, _indicesUserProfiles);
    final TableInfo _existingUserProfiles = TableInfo.Companion.read(connection, "user_profiles");
    // Any mismatch, such as a nullable profileId or an extra column, fails validation with both
    // expected and found table descriptions.
    if (!_infoUserProfiles.equals(_existingUserProfiles)) {
      return new ValidationResult(false, "user_profiles(in.gov.valberio.pehchaan.in.gov.valberio.pehchaan.model.ProfileEntity).\n"
              + " Expected:\n" + _infoUserProfiles + "\n"
              + " Found:\n" + _existingUserProfiles);
    }
    return new ValidationResult(true, null);
  }
}
