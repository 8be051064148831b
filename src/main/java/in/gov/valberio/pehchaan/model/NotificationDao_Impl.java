/*
 * Stores, reads and trims notification rows in the SQLite table notifications through Room,
 * implementing NotificationDao. Each suspending method passes a lambda to
 * DBUtil.performSuspending, which supplies a connection. The lambda calls a public static run*
 * bridge, and the bridge forwards to a private body that prepares, binds, steps and closes one
 * statement. The count is exposed as a Flow that Room re-runs when the table changes. The recent
 * list is a PagingSource over the 20 newest rows by timestamp. Writes go through the insert
 * adapter built once in the constructor.
 */
package in.gov.valberio.pehchaan.model;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.coroutines.FlowUtil;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  // Database handle used by every query. getDatabase exposes it to static code that cannot read
  // the private field.
  private final RoomDatabase __db;

  // Reused by every insert; it carries both the SQL text and the per-entity binding.
  private final EntityInsertAdapter<NotificationData> __insertAdapter;

  public NotificationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapter = new EntityInsertAdapter<NotificationData>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final NotificationData entity) {
        // Parameter indexes 1 to 8 must match the column order in createQuery. notificationId and
        // timestamp are bound with no null check, while every other field binds SQL NULL when it
        // is absent.
        statement.bindLong(1, entity.getNotificationId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMessage());
        }
        if (entity.getLogoRes() == null) {
          statement.bindNull(4);
        } else {
          // logoRes is widened to long for binding, and the read paths narrow it back with an int
          // cast.
          statement.bindLong(4, entity.getLogoRes());
        }
        if (entity.getDeepLink() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDeepLink());
        }
        if (entity.getButton1Deeplink() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getButton1Deeplink());
        }
        statement.bindLong(7, entity.getTimestamp());
        if (entity.getThumbnailImage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getThumbnailImage());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a row that breaks a uniqueness constraint is deleted and the new row is
        // written, instead of the insert failing.
        return "INSERT OR REPLACE INTO `notifications` (`notificationId`,`title`,`message`,`logoRes`,`deepLink`,`button1Deeplink`,`timestamp`,`thumbnailImage`) VALUES (?,?,?,?,?,?,?,?)";
      }
    };
  }

  // Static bridges to the per-query bodies below.
  public static Unit runInsert(NotificationDao_Impl impl, NotificationData data,
      SQLiteConnection connection) {
    // This is the only bridge that needs the instance, because insertBody uses the instance's
    // adapter while the other bodies are static.
    return impl.insertBody(data, connection);
  }

  public static Unit runDeleteById(int notificationId, SQLiteConnection connection) {
    return deleteByIdOnConnection(notificationId, connection);
  }

  public static Unit runDeleteOldNotifications(SQLiteConnection connection) {
    return deleteOldOnConnection(connection);
  }

  public static Integer runGetNotificationCount(SQLiteConnection connection) {
    return countOnConnection(connection);
  }

  public static NotificationData runGetNotificationById(int id, SQLiteConnection connection)
      {
    return findByIdOnConnection(id, connection);
  }

  public static RoomDatabase getDatabase(NotificationDao_Impl impl) {
    return impl.__db;
  }

  @Override
  public Object insert(@NonNull final NotificationData notification,
      @NonNull final Continuation<? super Unit> $completion) {
    // The flags mean writable (not read-only) and inside a transaction. The Unit result is
    // delivered through $completion.
    return DBUtil.performSuspending(this.__db, false, true, _connection -> runInsert(this, notification, _connection), $completion);
  }

  private Unit insertBody(final NotificationData notification,
      @NonNull final SQLiteConnection _connection) {
    __insertAdapter.insert(_connection, notification);
    return Unit.INSTANCE;
  }

  @Override
  public Flow<Integer> getNotificationCount() {
    // The double cast through raw Flow matches the declared element type. The table array tells
    // Room which table's changes re-run runGetNotificationCount; false means no transaction.
    return (Flow<Integer>) (Flow) FlowUtil.createFlow(this.__db, false, new String[] {"notifications"}, NotificationDao_Impl::runGetNotificationCount);
  }

  private static Integer countOnConnection(@NonNull final SQLiteConnection _connection) {
    final String _sql = "SELECT COUNT(*) FROM notifications";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      final Integer _result;
      // COUNT(*) always returns one row, and that row holds 0 for an empty table, so this query
      // yields a number rather than null.
      if (_stmt.step()) {
        final Integer _tmp;
        if (_stmt.isNull(0)) {
          _tmp = null;
        } else {
          // The long count is narrowed to int; a count above Integer.MAX_VALUE would wrap.
          _tmp = (int) (_stmt.getLong(0));
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing in finally releases the statement even if stepping or reading throws.
      _stmt.close();
    }
  }

  @Override
  public Object getNotificationById(final int id,
      @NonNull final Continuation<? super NotificationData> $completion) {
    // Read-only and outside a transaction. The result is null when no row has this id.
    return DBUtil.performSuspending(this.__db, true, false, _connection -> runGetNotificationById(id, _connection), $completion);
  }

  private static NotificationData findByIdOnConnection(final int id,
      @NonNull final SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM notifications WHERE notificationId = ? LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      // Positions are looked up by name because SELECT * follows the table's column order.
      // getColumnIndexOrThrow throws if the table lacks a mapped column.
      final int _cursorIndexOfNotificationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationId");
      final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _cursorIndexOfMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
      final int _cursorIndexOfLogoRes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoRes");
      final int _cursorIndexOfDeepLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deepLink");
      final int _cursorIndexOfButton1Deeplink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "button1Deeplink");
      final int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
      final int _cursorIndexOfThumbnailImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnailImage");
      final NotificationData _result;
      // If the first step finds no row, the method returns null instead of throwing.
      if (_stmt.step()) {
        final int _tmpNotificationId;
        // The stored long is narrowed to int to match the entity's id type.
        _tmpNotificationId = (int) (_stmt.getLong(_cursorIndexOfNotificationId));
        final String _tmpTitle;
        if (_stmt.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
        }
        final String _tmpMessage;
        if (_stmt.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _stmt.getText(_cursorIndexOfMessage);
        }
        final Integer _tmpLogoRes;
        if (_stmt.isNull(_cursorIndexOfLogoRes)) {
          _tmpLogoRes = null;
        } else {
          _tmpLogoRes = (int) (_stmt.getLong(_cursorIndexOfLogoRes));
        }
        final String _tmpDeepLink;
        if (_stmt.isNull(_cursorIndexOfDeepLink)) {
          _tmpDeepLink = null;
        } else {
          _tmpDeepLink = _stmt.getText(_cursorIndexOfDeepLink);
        }
        final String _tmpButton1Deeplink;
        if (_stmt.isNull(_cursorIndexOfButton1Deeplink)) {
          _tmpButton1Deeplink = null;
        } else {
          _tmpButton1Deeplink = _stmt.getText(_cursorIndexOfButton1Deeplink);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _stmt.getLong(_cursorIndexOfTimestamp);
        final String _tmpThumbnailImage;
        if (_stmt.isNull(_cursorIndexOfThumbnailImage)) {
          _tmpThumbnailImage = null;
        } else {
          _tmpThumbnailImage = _stmt.getText(_cursorIndexOfThumbnailImage);
        }
        // Constructor arguments follow the same field order used by the insert binding.
        _result = new NotificationData(_tmpNotificationId,_tmpTitle,_tmpMessage,_tmpLogoRes,_tmpDeepLink,_tmpButton1Deeplink,_tmpTimestamp,_tmpThumbnailImage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public PagingSource<Integer, NotificationData> getRecentNotifications() {
    // The paging source pages within this result, so at most 20 rows, newest first, are ever
    // listed. This matches the rows that deleteOldNotifications keeps.
    final String _sql = "SELECT * FROM notifications ORDER BY timestamp DESC LIMIT 20";
    // The query has no placeholders, so its binder does nothing.
    final RoomRawQuery _rawQuery = new RoomRawQuery(_sql, _stmt -> Unit.INSTANCE);
    // Naming the table lets the source be invalidated when notifications changes, which makes the
    // pager load again.
    return new LimitOffsetPagingSource<NotificationData>(_rawQuery, __db, "notifications") {
      @Override
      public Object convertRows(@NonNull final RoomRawQuery queryHolder,
          final int itemCount, @NonNull final Continuation<? super List<? extends NotificationData>> $completion) {
        // queryHolder is the paged form of _rawQuery, with any limit and offset supplied by the
        // paging source. The rows are read on a read-only connection outside a transaction.
        return DBUtil.performSuspending(NotificationDao_Impl.this.__db, true, false, connection -> {
          final String _sql_1 = queryHolder.getSql();
          final SQLiteStatement _stmt = connection.prepare(_sql_1);
          // This applies the holder's arguments, such as the page limit and offset, before the
          // statement is stepped.
          queryHolder.getBindingFunction().invoke(_stmt);
          try {
            final List<NotificationData> _result = new ArrayList<NotificationData>();
            final int _cursorIndexOfNotificationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationId");
            final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            final int _cursorIndexOfMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
            final int _cursorIndexOfLogoRes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoRes");
            final int _cursorIndexOfDeepLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deepLink");
            final int _cursorIndexOfButton1Deeplink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "button1Deeplink");
            final int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
            final int _cursorIndexOfThumbnailImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnailImage");
            // Each step maps one row. With no rows the loop does not run and an empty list is
            // returned, not null.
            while (_stmt.step()) {
              final NotificationData _item;
              final int _tmpNotificationId;
              _tmpNotificationId = (int) (_stmt.getLong(_cursorIndexOfNotificationId));
              final String _tmpTitle;
              if (_stmt.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
              }
              final String _tmpMessage;
              if (_stmt.isNull(_cursorIndexOfMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = _stmt.getText(_cursorIndexOfMessage);
              }
              final Integer _tmpLogoRes;
              if (_stmt.isNull(_cursorIndexOfLogoRes)) {
                _tmpLogoRes = null;
              } else {
                _tmpLogoRes = (int) (_stmt.getLong(_cursorIndexOfLogoRes));
              }
              final String _tmpDeepLink;
              if (_stmt.isNull(_cursorIndexOfDeepLink)) {
                _tmpDeepLink = null;
              } else {
                _tmpDeepLink = _stmt.getText(_cursorIndexOfDeepLink);
              }
              final String _tmpButton1Deeplink;
              if (_stmt.isNull(_cursorIndexOfButton1Deeplink)) {
                _tmpButton1Deeplink = null;
              } else {
                _tmpButton1Deeplink = _stmt.getText(_cursorIndexOfButton1Deeplink);
              }
              final long _tmpTimestamp;
              _tmpTimestamp = _stmt.getLong(_cursorIndexOfTimestamp);
              final String _tmpThumbnailImage;
              if (_stmt.isNull(_cursorIndexOfThumbnailImage)) {
                _tmpThumbnailImage = null;
              } else {
                _tmpThumbnailImage = _stmt.getText(_cursorIndexOfThumbnailImage);
              }
              _item = new NotificationData(_tmpNotificationId,_tmpTitle,_tmpMessage,_tmpLogoRes,_tmpDeepLink,_tmpButton1Deeplink,_tmpTimestamp,_tmpThumbnailImage);
              _result.add(_item);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }, $completion);
      }
    };
  }

  @Override
  public Object deleteById(final int notificationId, @NonNull final Continuation<? super Unit> $completion) {
    // Runs writable and in a transaction. Deleting an id that is not present changes nothing and
    // does not fail.
    return DBUtil.performSuspending(this.__db, false, true, _connection -> runDeleteById(notificationId, _connection), $completion);
  }

  private static Unit deleteByIdOnConnection(final int id,
      @NonNull final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM notifications WHERE notificationId = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      // A single step runs the DELETE; the number of rows removed is not reported.
      _stmt.step();
    } finally {
      _stmt.close();
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object deleteOldNotifications(@NonNull final Continuation<? super Unit> $completion) {
    // Uses the same writable, in-transaction flags as the other writes.
    return DBUtil.performSuspending(this.__db, false, true, NotificationDao_Impl::runDeleteOldNotifications, $completion);
  }

  private static Unit deleteOldOnConnection(@NonNull final SQLiteConnection _connection) {
    // Keeps the 20 rows with the latest timestamps and removes the rest. For example, 25 rows
    // leave 20 and the 5 oldest go, while 20 or fewer rows lose nothing. Rows tied at the cutoff
    // timestamp are kept or removed in an order SQLite chooses.
    final String _sql = "DELETE FROM notifications WHERE notificationId NOT IN (SELECT notificationId FROM notifications ORDER BY timestamp DESC LIMIT 20)";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.step();
    } finally {
      _stmt.close();
    }
    return Unit.INSTANCE;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This DAO declares no type converters.
    return Collections.emptyList();
  }
}
