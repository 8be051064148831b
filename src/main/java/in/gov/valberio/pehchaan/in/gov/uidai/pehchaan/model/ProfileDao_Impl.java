package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.model;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Holds the insert adapter for ProfileEntity rows of the database passed in.
 */
public final class ProfileDao_Impl implements ProfileDao {
  public final ProfileDataBase_Impl __db;

  public final EntityInsertAdapter<ProfileEntity> __insertAdapterOfProfileEntity;

  public ProfileDao_Impl(final ProfileDataBase_Impl __db) {
    this.__db = __db;
    this.__insertAdapterOfProfileEntity = new EntityInsertAdapter<ProfileEntity>() {
      @Override
      public void bind(final SQLiteStatement statement,
          final ProfileEntity entity) {
        // Each field is tested for null first, so bindText is only ever given a non-null string.
        if (entity.profileId == null) {
          statement.i(1);
        } else {
          statement.bindText(1, entity.profileId);
        }
        if (entity.imagePath == null) {
          statement.i(2);
        } else {
          statement.bindText(2, entity.imagePath);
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
}
