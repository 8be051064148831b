package in.gov.valberio.pehchaan.useranalytics;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import in.gov.valberio.pehchaan.useranalytics.useranalytics.VcShareConverters;
import in.gov.valberio.pehchaan.useranalytics.useranalytics.VcShareEvent;

import kotlin.collections.CollectionsKt;

/**
 * Holds the insert adapter that writes a VcShareEvent as one row of vc_share_events.
 */
public final class VcShareEventDao_Impl implements VcShareEventDao {
  public final VcShareDatabase_Impl __db;

  public final VcShareConverters converters = new VcShareConverters();

  public final EntityInsertAdapter<VcShareEvent> __insertAdapterOfVcShareEvent;

  public VcShareEventDao_Impl(@NonNull final VcShareDatabase_Impl __db) {
    this.__db = __db;
    // Bind indexes 1 to 27 follow the column list in createQuery position by position. Adding or
    // reordering a column means changing both places and the table definition.
    this.__insertAdapterOfVcShareEvent = new EntityInsertAdapter<VcShareEvent>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final VcShareEvent entity) {
        if (entity.getEventId() == null) {
          statement.i(1);
        } else {
          statement.bindText(1, entity.getEventId());
        }
        if (entity.getCredentialId() == null) {
          statement.i(2);
        } else {
          statement.bindText(2, entity.getCredentialId());
        }
        final VcShareConverters _tmpConverters = converters;
        // The channel is stored by its enum name. A null channel throws NullPointerException here,
        // before anything is written.
        final String _tmp = entity.getCredExchangeChannel().name();
        if (_tmp == null) {
          statement.i(3);
        } else {
          statement.bindText(3, _tmp);
        }
        if (entity.getOvseId() == null) {
          statement.i(4);
        } else {
          statement.bindText(4, entity.getOvseId());
        }
        final String _tmp_1;
        // The stored text is fixed per constant. A constant not listed here throws
        // IllegalArgumentException, and a null value throws NullPointerException at the switch.
        // Either way the insert is aborted.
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
          statement.i(6);
        } else {
          statement.bindText(6, entity.getCredPresentationExp());
        }
        final String _tmp_2 = CollectionsKt.z(entity.getDisclosureFields(), ",", null, null, null, 62);
        if (_tmp_2 == null) {
          statement.i(7);
        } else {
          statement.bindText(7, _tmp_2);
        }
        if (entity.getTimestampMillis() == null) {
          statement.i(8);
        } else {
          statement.bindText(8, entity.getTimestampMillis());
        }
        if (entity.getRecipientInfo() == null) {
          statement.i(9);
        } else {
          statement.bindText(9, entity.getRecipientInfo());
        }
        if (entity.getAuthCode() == null) {
          statement.i(10);
        } else {
          statement.bindText(10, entity.getAuthCode());
        }
        if (entity.getReqDateTime() == null) {
          statement.i(11);
        } else {
          statement.bindText(11, entity.getReqDateTime());
        }
        if (entity.getResponseDateTime() == null) {
          statement.i(12);
        } else {
          statement.bindText(12, entity.getResponseDateTime());
        }
        if (entity.getTxn() == null) {
          statement.i(13);
        } else {
          statement.bindText(13, entity.getTxn());
        }
        if (entity.getAuthResult() == null) {
          statement.i(14);
        } else {
          statement.bindText(14, entity.getAuthResult());
        }
        if (entity.getErrorCode() == null) {
          statement.i(15);
        } else {
          statement.bindText(15, entity.getErrorCode());
        }
        if (entity.getPop() == null) {
          statement.i(16);
        } else {
          statement.bindText(16, entity.getPop());
        }
        if (entity.getResidentPincode() == null) {
          statement.i(17);
        } else {
          statement.bindText(17, entity.getResidentPincode());
        }
        if (entity.getResidentVTCName() == null) {
          statement.i(18);
        } else {
          statement.bindText(18, entity.getResidentVTCName());
        }
        if (entity.getResidentPOName() == null) {
          statement.i(19);
        } else {
          statement.bindText(19, entity.getResidentPOName());
        }
        if (entity.getResidentSubDistrictName() == null) {
          statement.i(20);
        } else {
          statement.bindText(20, entity.getResidentSubDistrictName());
        }
        if (entity.getResidentDistrictName() == null) {
          statement.i(21);
        } else {
          statement.bindText(21, entity.getResidentDistrictName());
        }
        if (entity.getResidentStateName() == null) {
          statement.i(22);
        } else {
          statement.bindText(22, entity.getResidentStateName());
        }
        if (entity.getErrorMessage() == null) {
          statement.i(23);
        } else {
          statement.bindText(23, entity.getErrorMessage());
        }
        // The status is stored by enum name. StatusUpdater writes "FAILED" and "SENDING" as
        // literal strings, so those constant names must not change.
        final String _tmp_3 = entity.getStatus().name();
        if (_tmp_3 == null) {
          statement.i(24);
        } else {
          statement.bindText(24, _tmp_3);
        }
        statement.f(25, entity.getRetryCount());
        if (entity.getLastErrorCode() == null) {
          statement.i(26);
        } else {
          statement.bindText(26, entity.getLastErrorCode());
        }
        if (entity.getWorkerId() == null) {
          statement.i(27);
        } else {
          statement.bindText(27, entity.getWorkerId());
        }
      }

      @NonNull
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means an event whose eventId already exists overwrites the whole row.
        // This includes status, retryCount, lastErrorCode and workerId, which StatusUpdater may
        // have changed.
        return "INSERT OR REPLACE INTO `vc_share_events` (`eventId`,`credentialId`,`credExchangeChannel`,`ovseId`,`credExchangeStandard`,`credPresentationExp`,`disclosureFields`,`timestampMillis`,`recipientInfo`,`authCode`,`reqDateTime`,`responseDateTime`,`txn`,`authResult`,`errorCode`,`pop`,`residentPincode`,`residentVTCName`,`residentPOName`,`residentSubDistrictName`,`residentDistrictName`,`residentStateName`,`errorMessage`,`status`,`retryCount`,`lastErrorCode`,`workerId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
  }
}
