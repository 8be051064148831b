/*
 * Implements a single Function1 whose invoke behaviour is picked by the case index fixed at
 * construction. Most cases cast their argument to the type they expect, so each caller must pair
 * the index with a matching argument, or a ClassCastException follows; any index above 19 falls to
 * the default case. The cases cover Room reads and deletes on user_profiles, delegation to
 * notification DAO helpers, two-digit hex formatting of bytes, calls on Compose drawing and
 * semantics receivers, an animation value, remote-config settings, string padding and type
 * filters.
 */
package in.gov.valberio.pehchaan.in.gov.valberio.pehchaan.model;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.material3.SheetValue;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import in.gov.valberio.pehchaan.model.NotificationDao_Impl;
import in.gov.valberio.pehchaan.network.ProcessApiHeaderInterceptor;
import in.gov.valberio.pehchaan.utility.ColorsCustom;
import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

// Several single-argument lambdas merged into one class, selected by caseIndex
public final class SwitchLambda implements Function1 {
   private final int caseIndex;

   public SwitchLambda(final int caseIndex) {
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object invoke(final Object value) {
      switch (caseIndex) {
         case 0: {
            // Deletes every row in user_profiles; the finally block closes the statement even if
            // step throws.
            final SQLiteStatement statement = ((SQLiteConnection) value).prepare("DELETE FROM user_profiles");
            try {
               statement.step();
            } finally {
               statement.close();
            }
            return Unit.INSTANCE;
         }
         case 1: {
            final SQLiteStatement statement = ((SQLiteConnection) value).prepare("SELECT * FROM user_profiles");
            final ArrayList<ProfileEntity> profiles;
            try {
               // Column positions are looked up once before the loop, and a missing column throws
               // instead of reading the wrong column.
               final int profileIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileId");
               final int imagePathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imagePath");
               profiles = new ArrayList<>();
               while (statement.step()) {
                  // Null cells become null fields rather than empty strings.
                  final String profileId = statement.isNull(profileIdIndex) ? null : statement.getText(profileIdIndex);
                  final String imagePath = statement.isNull(imagePathIndex) ? null : statement.getText(imagePathIndex);
                  profiles.add(new ProfileEntity(profileId, imagePath));
               }
            } finally {
               statement.close();
            }
            return profiles;
         }
         case 2:
            return NotificationDao_Impl.runDeleteOldNotifications((SQLiteConnection) value);
         case 3:
            return NotificationDao_Impl.runGetNotificationCount((SQLiteConnection) value);
         case 4:
            // Two lowercase hex digits; a negative byte is read as unsigned, so (byte) -1 gives
            // "ff" and (byte) 10 gives "0a".
            return String.format("%02x", (Byte) value);
         case 5:
            // True for every sheet state except Hidden.
            return (SheetValue) value != SheetValue.Hidden;
         case 6: {
            final CubicBezierEasing easing = EasingKt.b;
            return AnimatedContentKt.c(EnterExitTransitionKt.c(AnimationSpecKt.c(400, 0, easing, 2), 0.9F)
                  .a(EnterExitTransitionKt.a(AnimationSpecKt.c(400, 0, easing, 2), 2)),
                  EnterExitTransitionKt.b(AnimationSpecKt.c(250, 0, easing, 2), 2));
         }
         case 7:
            ((FirebaseRemoteConfigSettings.Builder) value).setMinimumFetchIntervalInSeconds(3600L);
            return Unit.INSTANCE;
         case 8:
            return String.format("%02x", (Byte) value);
         // Both 32-bit halves hold 0x40800000, the raw bits of 4.0F; the 0xffffffffL mask stops
         // the int from sign-extending into the upper half.
         case 9: {
            // Width and height (4, 4) packed into one long
            final long size = (long) Float.floatToRawIntBits(4.0F) << 32 | 0xffffffffL & Float.floatToRawIntBits(4.0F);
            DrawScope.C0((DrawScope) value, ColorsCustom.dotColor, 0L, 0L, size, null, 246);
            return Unit.INSTANCE;
         }
         case 10:
            // Returns 20 whatever the argument is.
            return 20;
         case 11: {
            // One-unit line along the top edge, from (0, 0) to (width, 0)
            final DrawScope scope = (DrawScope) value;
            final long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            // The end's x is the float held in the upper 32 bits of scope.i(), re-packed into the
            // upper half, and its y is 0.
            final long end = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.i() >> 32))) << 32
                  | 0xffffffffL & Float.floatToRawIntBits(0.0F);
            DrawScope.i0(scope, AadhaarColors.dividerColor, start, end, scope.j0(1), 496);
            return Unit.INSTANCE;
         }
         case 12:
            SemanticsPropertiesKt.d((SemanticsPropertyReceiver) value, "Enter 6 digit OTP");
            return Unit.INSTANCE;
         case 13:
            SemanticsPropertiesKt.d((SemanticsPropertyReceiver) value, "OTP Input field");
            return Unit.INSTANCE;
         case 14:
            return EmptyList.INSTANCE;
         case 15:
            // A new, empty MutablePreferences on each call.
            return new MutablePreferences(new LinkedHashMap(), true);
         case 16:
            return String.format("%02x", (Byte) value);
         case 17:
            // True only when the argument is null.
            return value == null;
         case 18: {
            String text = (String) value;
            // Blank text shorter than four characters becomes exactly four spaces, so "" and "  "
            // give "    ", while five spaces stay unchanged; non-blank text gets four leading
            // spaces, so "ab" gives "    ab".
            if (StringsKt.isBlank(text)) {
               if (text.length() < 4) {
                  text = "    ";
               }
            } else {
               text = "    ".concat(text);
            }
            return text;
         }
         case 19:
            // Passes a CoroutineDispatcher through and returns null for anything else, including
            // null.
            return value instanceof CoroutineDispatcher ? (CoroutineDispatcher) value : null;
         default:
            // Same filter, narrowed to ExecutorCoroutineDispatcher.
            return value instanceof ExecutorCoroutineDispatcher ? (ExecutorCoroutineDispatcher) value : null;
      }
   }
}
