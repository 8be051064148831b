/*
 * Implements the event DAO by running each operation through DBUtil.performSuspending on the
 * owning database. Writes pass isReadOnly false and inTransaction true, and the single read passes
 * true and false. insert binds all 27 entity fields through a reusable INSERT OR REPLACE adapter.
 * The failed and processing updates are delegated to StatusUpdater, while the submitted update and
 * the age-based delete prepare their own statements. getEventById maps one row back into a
 * VcShareEvent through findById and the text helper, which look columns up by name.
 */
package in.gov.valberio.pehchaan.useranalytics;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import in.gov.valberio.pehchaan.useranalytics.useranalytics.VcShareConverters;
import in.gov.valberio.pehchaan.useranalytics.useranalytics.VcShareEvent;

import in.gov.valberio.pehchaan.useranalytics.useranalytics.VcShareMethod;
import in.gov.valberio.pehchaan.useranalytics.useranalytics.VcShareMode;
import in.gov.valberio.pehchaan.useranalytics.useranalytics.VcShareStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class VcShareEventDao_Impl implements VcShareEventDao {
  /**
   * The owning database. Every operation is run through it, so it controls connections and
   * transactions.
   */
  public final VcShareDatabase_Impl __db;

  public final VcShareConverters converters = new VcShareConverters();

  public final EntityInsertAdapter<VcShareEvent> __insertAdapterOfVcShareEvent;

  public VcShareEventDao_Impl(@NonNull final VcShareDatabase_Impl __db) {
    this.__db = __db;
    // The adapter is built once per DAO and reused for every insert. Its bind fills placeholders 1
    // to 27 in the column order of createQuery.
    this.__insertAdapterOfVcShareEvent = new EntityInsertAdapter<VcShareEvent>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final VcShareEvent entity) {
        // A null binds SQL NULL. For a column declared NOT NULL, the insert then fails with a
        // constraint error.
        if (entity.getEventId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getEventId());
        }
        if (entity.getCredentialId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCredentialId());
        }
        final VcShareConverters _tmpConverters = converters;
        // The channel is stored by its enum name and read back with VcShareMethod.valueOf, so
        // renaming a constant makes older rows unreadable.
        final String _tmp = entity.getCredExchangeChannel().name();
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        if (entity.getOvseId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getOvseId());
        }
        final String _tmp_1;
        // Only the three listed constants map to text, and any other value throws. The strings
        // equal the constant names, so VcShareMode.valueOf in findById reads them back.
        switch (entity.getCredExchangeStandard()) {
          case LEGACY:
            _tmp_1 = "LEGACY";
            break;
          case OPENIDFORVP:
            _tmp_1 = "OPENIDFORVP";
            break;
          case P2P:
            _tmp_1 = "P2P";
            break;
          default:
            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + entity.getCredExchangeStandard());
        }
        statement.bindText(5, _tmp_1);
        if (entity.getCredPresentationExp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getCredPresentationExp());
        }
        // The list is joined with commas, so ["name","dob"] is stored as "name,dob", and findById
        // splits it back. An entry that contains a comma comes back as two entries, and an empty
        // list is stored as "".
        final String _tmp_2 = String.join(",", entity.getDisclosureFields());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_2);
        }
        if (entity.getTimestampMillis() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getTimestampMillis());
        }
        if (entity.getRecipientInfo() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getRecipientInfo());
        }
        if (entity.getAuthCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getAuthCode());
        }
        if (entity.getReqDateTime() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getReqDateTime());
        }
        if (entity.getResponseDateTime() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getResponseDateTime());
        }
        if (entity.getTxn() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getTxn());
        }
        if (entity.getAuthResult() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getAuthResult());
        }
        if (entity.getErrorCode() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getErrorCode());
        }
        if (entity.getPop() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getPop());
        }
        if (entity.getResidentPincode() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getResidentPincode());
        }
        if (entity.getResidentVTCName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getResidentVTCName());
        }
        if (entity.getResidentPOName() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getResidentPOName());
        }
        if (entity.getResidentSubDistrictName() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getResidentSubDistrictName());
        }
        if (entity.getResidentDistrictName() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getResidentDistrictName());
        }
        if (entity.getResidentStateName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getResidentStateName());
        }
        if (entity.getErrorMessage() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getErrorMessage());
        }
        // The status is stored by its enum name and read back with VcShareStatus.valueOf.
        final String _tmp_3 = entity.getStatus().name();
        if (_tmp_3 == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, _tmp_3);
        }
        // retryCount is bound as a long and cast back to int when read.
        statement.bindLong(25, entity.getRetryCount());
        if (entity.getLastErrorCode() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getLastErrorCode());
        }
        if (entity.getWorkerId() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getWorkerId());
        }
      }

      @NonNull
      @Override
      public String createQuery() {
        // A row with the same eventId is replaced as a whole, so inserting again resets status,
        // retryCount, lastErrorCode and workerId to the entity's values.
        return "INSERT OR REPLACE INTO `vc_share_events` (`eventId`,`credentialId`,`credExchangeChannel`,`ovseId`,`credExchangeStandard`,`credPresentationExp`,`disclosureFields`,`timestampMillis`,`recipientInfo`,`authCode`,`reqDateTime`,`responseDateTime`,`txn`,`authResult`,`errorCode`,`pop`,`residentPincode`,`residentVTCName`,`residentPOName`,`residentSubDistrictName`,`residentDistrictName`,`residentStateName`,`errorMessage`,`status`,`retryCount`,`lastErrorCode`,`workerId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  @Override
  public Object insert(@NonNull final VcShareEvent event,
      @NonNull final Continuation<? super Unit> $completion) {
    // This write runs inside a transaction, so an exception while binding leaves no partial row.
    return DBUtil.performSuspending(__db, false, true, _connection -> {
      __insertAdapterOfVcShareEvent.insert(_connection, event);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getEventById(@NonNull final String eventId,
      @NonNull final Continuation<? super VcShareEvent> $completion) {
    // This read runs read-only and outside a transaction. findById returns null when the row is
    // absent.
    return DBUtil.performSuspending(__db, true, false, _connection -> findById(eventId, _connection), $completion);
  }

  @Override
  public Object markProcessing(@NonNull final String workerId, @NonNull final String eventId,
      @NonNull final Continuation<? super Unit> $completion) {
    // Kind 1 selects the SENDING branch of StatusUpdater, which stores workerId.
    return DBUtil.performSuspending(__db, false, true, new StatusUpdater(workerId, eventId, 1), $completion);
  }

  @Override
  public Object markSubmitted(@NonNull final String eventId,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, _connection -> {
      // Only status changes to SUCCESS; retryCount, lastErrorCode and workerId keep their current
      // values.
      final SQLiteStatement _stmt = _connection.prepare("UPDATE vc_share_events SET status = ? WHERE eventId = ?");
      try {
        _stmt.bindText(1, VcShareStatus.SUCCESS.name());
        _stmt.bindText(2, eventId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object markFailed(@NonNull final String errorCode, @NonNull final String eventId,
      @NonNull final Continuation<? super Unit> $completion) {
    // Kind 0 selects the FAILED branch, which stores the error code and raises retryCount by one.
    return DBUtil.performSuspending(__db, false, true, new StatusUpdater(errorCode, eventId, 0), $completion);
  }

  @Override
  public Object deleteOlderThan(final long cutoffMillis,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, _connection -> {
      // Without the cast, SQLite would compare the TEXT column as text: "999" sorts after "1000",
      // so that row would survive a cutoff of 1000. Text with no leading digits casts to 0, so
      // such rows are deleted by any positive cutoff.
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM vc_share_events WHERE CAST(timestampMillis AS INTEGER) < ?");
      try {
        _stmt.bindLong(1, cutoffMillis);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    }, $completion);
  }

  private static VcShareEvent findById(final String eventId, final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM vc_share_events WHERE eventId = ? LIMIT 1");
    try {
      _stmt.bindText(1, eventId);
      // If step returns false the query found no row, and null is returned.
      if (!_stmt.step()) {
        return null;
      }
      final String disclosures = text(_stmt, "disclosureFields");
      // An empty string gives an empty list; otherwise "name,dob" becomes [name, dob].
      // String.split drops trailing empty entries, so "a," reads back as [a].
      final List<String> disclosureFields = disclosures.isEmpty() ? new ArrayList<String>() : Arrays.asList(disclosures.split(","));
      // Columns are found by name, so the order of SELECT * does not matter. The arguments follow
      // the table's column order.
      return new VcShareEvent(
          text(_stmt, "eventId"),
          text(_stmt, "credentialId"),
          VcShareMethod.valueOf(text(_stmt, "credExchangeChannel")),
          text(_stmt, "ovseId"),
          VcShareMode.valueOf(text(_stmt, "credExchangeStandard")),
          text(_stmt, "credPresentationExp"),
          disclosureFields,
          text(_stmt, "timestampMillis"),
          text(_stmt, "recipientInfo"),
          text(_stmt, "authCode"),
          text(_stmt, "reqDateTime"),
          text(_stmt, "responseDateTime"),
          text(_stmt, "txn"),
          text(_stmt, "authResult"),
          text(_stmt, "errorCode"),
          text(_stmt, "pop"),
          text(_stmt, "residentPincode"),
          text(_stmt, "residentVTCName"),
          text(_stmt, "residentPOName"),
          text(_stmt, "residentSubDistrictName"),
          text(_stmt, "residentDistrictName"),
          text(_stmt, "residentStateName"),
          text(_stmt, "errorMessage"),
          VcShareStatus.valueOf(text(_stmt, "status")),
          (int) _stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retryCount")),
          text(_stmt, "lastErrorCode"),
          text(_stmt, "workerId"));
    } finally {
      // The statement is closed even when a valueOf call throws on an unknown enum name.
      _stmt.close();
    }
  }

  /**
   * Throws if the column is missing from the result, and returns null for SQL NULL rather than the
   * driver's text for it.
   */
  private static String text(final SQLiteStatement _stmt, final String column) {
    final int index = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, column);
    return _stmt.isNull(index) ? null : _stmt.getText(index);
  }
}
