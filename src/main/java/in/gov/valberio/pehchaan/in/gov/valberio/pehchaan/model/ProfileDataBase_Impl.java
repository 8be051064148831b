/*
 * Concrete Room database for the profile store. It lazily creates one ProfileDao_Impl per
 * database, registers user_profiles with the invalidation tracker, and hands Room the open
 * delegate that creates and checks the schema. It declares no type converters, auto-migrations or
 * auto-migration specs, so Room has nothing extra to wire in. clearAllTables empties user_profiles
 * through Room's performClear.
 */
package in.gov.valberio.pehchaan.in.gov.valberio.pehchaan.model;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ProfileDataBase_Impl extends ProfileDataBase {
  /**
   * Created on the first profileDao call; volatile so the unlocked read sees a fully built
   * instance.
   */
  public volatile ProfileDao_Impl daoImpl;

  @Override
  public ProfileDao profileDao() {
    // Lock-free fast path once the DAO exists.
    if (daoImpl != null) {
      return daoImpl;
    } else {
      synchronized(this) {
        // Re-checked under the lock so two threads that both saw null still create only one DAO.
        if(daoImpl == null) {
          daoImpl = new ProfileDao_Impl(this);
        }
        return daoImpl;
      }
    }
  }

  @Override
  public void clearAllTables() {
    performClear(false, "user_profiles");
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps are empty and only user_profiles is tracked.
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "user_profiles");
  }

  @Override
  public RoomOpenDelegateMarker createOpenDelegate() {
    // Each call returns a fresh delegate bound to this database.
    return new ProfileDataBase_Impl$1(this);
  }

  // The open delegate is a separate class, so it reaches the protected tracker setup through here.
  void initInvalidationTracker(final SQLiteConnection connection) {
    internalInitInvalidationTracker(connection);
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ProfileDao uses no type converters, so it maps to an empty list.
    _typeConvertersMap.put(ProfileDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty set: no auto-migration spec classes are required.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty list: Room gets no auto-migrations and relies on its other migration handling.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }
}
