/*
 * Maps the user_profiles table to ProfileEntity objects for ProfileDao callers. Writes and
 * one-shot reads run as suspending calls through DBUtil.performSuspending on the shared database,
 * while getAllProfilesFlow returns a Flow that re-runs its query. Inserts go through one cached
 * insert adapter, and both SELECT paths build entities with readRow from column indexes looked up
 * per query. Every prepared statement is closed in a finally block, even when stepping throws.
 */
package in.gov.valberio.pehchaan.in.gov.valberio.pehchaan.model;

import androidx.room.EntityInsertAdapter;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Runs the user_profiles queries of ProfileDao on the database passed in.
 */
public final class ProfileDao_Impl implements ProfileDao {
  public final ProfileDataBase_Impl __db;

  /**
   * Built once in the constructor and reused for every insert; the SQL from createQuery and the
   * positions bound in bind must stay in step.
   */
  public final EntityInsertAdapter<ProfileEntity> __insertAdapterOfProfileEntity;

  public ProfileDao_Impl(final ProfileDataBase_Impl __db) {
    this.__db = __db;
    this.__insertAdapterOfProfileEntity = new EntityInsertAdapter<ProfileEntity>() {
      @Override
      public void bind(final SQLiteStatement statement,
          final ProfileEntity entity) {
        // Each field is tested for null first, so bindText is only ever given a non-null string.
        if (entity.getProfileId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getProfileId());
        }
        if (entity.getImagePath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getImagePath());
        }
      }

      @Override
      public String createQuery() {
        // A row whose profileId already exists is replaced, not rejected. Column order must match
        // bind positions 1 and 2.
        return "INSERT OR REPLACE INTO `user_profiles` (`profileId`,`imagePath`) VALUES (?,?)";
      }
    };
  }

  @Override
  public Object insert(final ProfileEntity profile, final Continuation<? super Unit> $completion) {
    // Runs writable and inside a transaction (the false, true flags), so the insert is applied
    // whole or not at all.
    return DBUtil.performSuspending(__db, false, true, _connection -> {
      __insertAdapterOfProfileEntity.insert(_connection, profile);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Flow<List<ProfileEntity>> getAllProfilesFlow() {
    // Re-runs the query whenever user_profiles changes.
    return FlowUtil.createFlow(__db, false, new String[] {"user_profiles"}, _connection -> {
      // There is no ORDER BY, so list order is whatever SQLite returns; an empty table yields an
      // empty list.
      final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM user_profiles");
      try {
        // Indexes are looked up once per run and throw if the column is missing from the result.
        final int _cursorIndexOfProfileId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileId");
        final int _cursorIndexOfImagePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imagePath");
        final List<ProfileEntity> _result = new ArrayList<ProfileEntity>();
        while (_stmt.step()) {
          _result.add(readRow(_stmt, _cursorIndexOfProfileId, _cursorIndexOfImagePath));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object getProfileById(final String profileId,
      final Continuation<? super ProfileEntity> $completion) {
    // Read-only with no transaction (true, false); LIMIT 1 plus a single step means at most one
    // row is read.
    return DBUtil.performSuspending(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM user_profiles WHERE profileId = ? LIMIT 1");
      try {
        _stmt.bindText(1, profileId);
        final int _cursorIndexOfProfileId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileId");
        final int _cursorIndexOfImagePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imagePath");
        if (_stmt.step()) {
          return readRow(_stmt, _cursorIndexOfProfileId, _cursorIndexOfImagePath);
        }
        // No row with that id gives null instead of an exception.
        return null;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteProfile(final String profileId, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM user_profiles WHERE profileId = ?");
      try {
        _stmt.bindText(1, profileId);
        // One step runs the delete; when no row matches, nothing changes and no error is raised.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object delete(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, _connection -> {
      // Unfiltered, so every profile row is removed in one statement.
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM user_profiles");
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  private static ProfileEntity readRow(final SQLiteStatement _stmt, final int _cursorIndexOfProfileId,
      final int _cursorIndexOfImagePath) {
    // profileId is read without a null check, unlike imagePath, where SQL NULL becomes a null
    // field rather than being read as text.
    final String _tmpProfileId = _stmt.getText(_cursorIndexOfProfileId);
    final String _tmpImagePath;
    if (_stmt.isNull(_cursorIndexOfImagePath)) {
      _tmpImagePath = null;
    } else {
      _tmpImagePath = _stmt.getText(_cursorIndexOfImagePath);
    }
    return new ProfileEntity(_tmpProfileId, _tmpImagePath);
  }
}
