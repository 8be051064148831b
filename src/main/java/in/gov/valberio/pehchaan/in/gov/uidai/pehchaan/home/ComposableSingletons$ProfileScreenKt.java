/*
 * Holds four static composable lambdas, each with a RowScope receiver, that supply button label
 * content on the profile screen: add new, update details, change profile photo and cancel. Each is
 * built once with a fixed key and reused across compositions. Each call either passes a label
 * string with its colour, size and weight to TextKt.d, or takes the else branch when the
 * changed-flag test fails. The first two labels come from string resources, so they follow the
 * configuration locale. The last two are literal English strings.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public abstract class ComposableSingletons$ProfileScreenKt {
    /**
     * Label for the add-new button, drawn in AadhaarColors.addNewLabelColor.
     */
    public static final ComposableLambdaImpl addNewLabel = new ComposableLambdaImpl(65766727, new Function3() {
        @Override
        public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
            RowScope Button = (RowScope) scopeObj;
            Composer composer = (Composer) composerObj;
            if ((((Number) changedObj).intValue() & 81) != 16 || !((GapComposer) composer).E()) {
                // Resolved from R.string.add_new on each composition, so a language change shows
                // up the next time it is composed.
                String b = StringResources_androidKt.b(composer, R.string.add_new);
                // This is the only label of the four that passes a TextAlign value. It uses size
                // 12 and the notosans_bold font resource.
                TextKt.d(b, null, AadhaarColors.addNewLabelColor, TextUnitKt.d(12), null, FontWeight.i, FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14)), 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 1597440, 0, 260906);
            } else {
                ((GapComposer) composer).V();
            }
            return Unit.INSTANCE;
        }
    }, false);
    /**
     * Label for the update-details button.
     */
    public static final ComposableLambdaImpl updateDetailsLabel = new ComposableLambdaImpl(313136323, new Function3() {
        @Override
        public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
            RowScope Button = (RowScope) scopeObj;
            Composer composer = (Composer) composerObj;
            if ((((Number) changedObj).intValue() & 81) != 16 || !((GapComposer) composer).E()) {
                // Same pattern as addNewLabel but with R.string.update_details,
                // AadhaarColors.updateDetailsLabelColor and size 14, and with no TextAlign.
                TextKt.d(StringResources_androidKt.b(composer, R.string.update_details), null, AadhaarColors.updateDetailsLabelColor, TextUnitKt.d(14), null, FontWeight.j, FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14)), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261930);
            } else {
                ((GapComposer) composer).V();
            }
            return Unit.INSTANCE;
        }
    }, false);
    /**
     * Label for the change-profile-photo text button.
     */
    public static final ComposableLambdaImpl changePhotoLabel = new ComposableLambdaImpl(-517861528, new Function3() {
        @Override
        public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
            RowScope TextButton = (RowScope) scopeObj;
            Composer composer = (Composer) composerObj;
            if ((((Number) changedObj).intValue() & 81) != 16 || !((GapComposer) composer).E()) {
                // A literal rather than a resource, so it does not follow the selected language;
                // no font resource is passed, unlike the two labels above.
                TextKt.d("Change Profile Photo", null, Color.f, TextUnitKt.d(16), null, FontWeight.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
            } else {
                ((GapComposer) composer).V();
            }
            return Unit.INSTANCE;
        }
    }, false);
    /**
     * Label for the cancel text button.
     */
    public static final ComposableLambdaImpl cancelLabel = new ComposableLambdaImpl(800358950, new Function3() {
        @Override
        public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
            RowScope TextButton = (RowScope) scopeObj;
            Composer composer = (Composer) composerObj;
            if ((((Number) changedObj).intValue() & 81) != 16 || !((GapComposer) composer).E()) {
                // Also a literal; its colour comes from a long literal passed to ColorKt.c instead
                // of a named AadhaarColors entry.
                TextKt.d("Cancel", null, ColorKt.c(4279053150L), TextUnitKt.d(16), null, FontWeight.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
            } else {
                ((GapComposer) composer).V();
            }
            return Unit.INSTANCE;
        }
    }, false);
}
