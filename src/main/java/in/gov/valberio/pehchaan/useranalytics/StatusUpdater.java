/*
 * Writes one of two status changes to a single row of vc_share_events as a Kotlin Function1, so a
 * DAO can pass it to a suspending database call that supplies the connection. The constructor
 * captures the values and the kind. invoke receives the connection, prepares the matching UPDATE,
 * binds the status, value and eventId in that order, steps once, and closes the statement on every
 * path.
 */
package in.gov.valberio.pehchaan.useranalytics;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Runs one of two status updates on a single row of vc_share_events.
public final class StatusUpdater implements Function1 {
  // 0 marks the event FAILED and stores value as lastErrorCode; any other kind marks it SENDING and stores value as workerId.
  public final int kind;
  public final String value;
  public final String eventId;

  /**
   * The parameter order is value, eventId, kind, which differs from the field order; callers pass
   * 0 for the failed update and 1 for the processing update.
   */
  public StatusUpdater(String value, String eventId, int kind) {
    this.kind = kind;
    this.value = value;
    this.eventId = eventId;
  }

  @Override
  public final Object invoke(Object o) {
    // The argument must be a SQLiteConnection, or the cast throws ClassCastException before any
    // SQL runs.
    final SQLiteConnection _connection = (SQLiteConnection) o;
    switch (kind) {
      case 0: {
        // retryCount is raised inside SQL from whatever the row holds, so 2 becomes 3 without
        // reading the row first.
        final String _sql = "\n        UPDATE vc_share_events\n        SET status = ?,\n            retryCount = retryCount + 1,\n            lastErrorCode = ?\n        WHERE eventId = ?\n        ";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          _stmt.bindText(1, "FAILED");
          _stmt.bindText(2, value);
          // A null eventId binds NULL, and in SQL "eventId = NULL" matches no row, so the update
          // changes nothing.
          if (eventId == null) {
            _stmt.bindNull(3);
          } else {
            _stmt.bindText(3, eventId);
          }
          _stmt.step();
        } finally {
          _stmt.close();
        }
        return Unit.INSTANCE;
      }
      default: {
        // This branch sets status and workerId only, leaving retryCount and lastErrorCode as they
        // were.
        final String _sql = "\n        UPDATE vc_share_events\n        SET status = ?,\n            workerId = ?\n        WHERE eventId = ?\n        ";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          _stmt.bindText(1, "SENDING");
          _stmt.bindText(2, value);
          if (eventId == null) {
            _stmt.bindNull(3);
          } else {
            _stmt.bindText(3, eventId);
          }
          _stmt.step();
        } finally {
          _stmt.close();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
