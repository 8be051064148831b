/*
 * Draws the body of the QR confirmation sheet as a composable lambda that the Compose runtime
 * calls with the current composer and a change mask. Unless the mask check at the top takes the
 * first branch, it emits a column holding a box, a spacer, a box with a check icon, and a title
 * and subtitle picked by the QR type. The column ends with a row of two buttons. The column, the
 * icon box and the row are each emitted through the same sequence of composer and Updater calls.
 * The four constructor values are fixed for the object's life and read on every call.
 */
package in.gov.valberio.pehchaan.flows;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.model.SdJWTModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeStringUtils;

final class AutoQRFlowActivityKt$QRBottomSheet$1$1 implements Function2<Composer, Integer, Unit> {

    /**
     * Set once by the constructor. model may be null, which the consent and share branches turn
     * into generic text.
     */
    public final AutoQRFlowActivity.QRType qrType;
    public final SdJWTModel model;
    public final AutoQRFlowAction onConfirm;
    public final AutoQRFlowAction onCancel;

    public AutoQRFlowActivityKt$QRBottomSheet$1$1(final AutoQRFlowActivity.QRType qrType, final SdJWTModel model, final AutoQRFlowAction onConfirm, final AutoQRFlowAction onCancel) {
        this.qrType = qrType;
        this.model = model;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final Unit invoke(final Composer composer, final Integer changed) {
        // The mask 0xB keeps bits 0, 1 and 3 of changed. So changed values 2 and 6 both give 2 and
        // go on to the E check, while 3 gives 3 and goes straight to the else branch.
        if ((changed.intValue() & 0xB) == 0x2 && ((GapComposer)composer).E()) {
            ((GapComposer)composer).V();
        }
        else {
            final Modifier.Companion companion = Modifier.Companion.a;
            final Modifier modifier = PaddingKt.g(SizeKt.d(companion, 1.0f), 24);
            final BiasAlignment.Horizontal centerHorizontally = Alignment.Companion.n;
            final ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.c, centerHorizontally, composer, 48);
            final GapComposer gapComposer = (GapComposer)composer;
            // The key hash and locals are read before f0 and applied by the Updater calls after
            // the S branch. The icon box and the row repeat these steps in the same order with
            // their own values.
            final int compositeKeyHash = Long.hashCode(gapComposer.T);
            final PersistentCompositionLocalMap localMap = gapComposer.l();
            final Modifier modifier2 = ComposedModifierKt.c(composer, modifier);
            final Function0 block = ComposeUiNode.Companion.b;
            gapComposer.f0();
            // When S is true, block is passed to k; otherwise p0 is called. Exactly one of the two
            // runs before the Updater calls.
            if (gapComposer.S) {
                gapComposer.k(block);
            }
            else {
                gapComposer.p0();
            }
            // Each Updater call pairs a value with a member of ComposeUiNode.Companion: the
            // measure policy with f, the locals with e, the key hash with g and the modifier with
            // d. h goes to Updater.a alone.
            Updater.b(composer, columnMeasurePolicy, ComposeUiNode.Companion.f);
            Updater.b(composer, localMap, ComposeUiNode.Companion.e);
            // block2 and block3 are kept in locals because the icon box and the row later hand
            // them to ComposeStringUtils.updateCompositeKeyHash.
            final Function2 block2 = ComposeUiNode.Companion.g;
            Updater.b(composer, compositeKeyHash, block2);
            final Function1 block3 = ComposeUiNode.Companion.h;
            Updater.a(composer, block3);
            Updater.b(composer, modifier2, ComposeUiNode.Companion.d);
            // Drag handle
            final Modifier modifier3 = SizeKt.p(companion, 40);
            final Modifier drag_handle_width = SizeKt.f(modifier3, 4);
            BoxKt.a(BackgroundKt.b(drag_handle_width, Color.b(0.3f, Color.d), RoundedCornerShapeKt.b(2)), composer, 0);
            SpacerKt.a(composer, SizeKt.f(companion, 20));
            final Modifier modifier4 = SizeKt.l(companion, 80);
            final long ok_green = ColorKt.c(4283215696L);
            final Modifier greenBackground = BackgroundKt.b(modifier4, ok_green, RoundedCornerShapeKt.a);
            final MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.e, false);
            final int compositeKeyHash2 = Long.hashCode(gapComposer.T);
            final PersistentCompositionLocalMap localMap2 = gapComposer.l();
            final Modifier modifier5 = ComposedModifierKt.c(composer, greenBackground);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(block);
            }
            else {
                gapComposer.p0();
            }
            Updater.b(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.b(composer, localMap2, ComposeUiNode.Companion.e);
            // This one call takes the place of the separate Updater.b with block2 and Updater.a
            // with block3 that the column makes.
            ComposeStringUtils.updateCompositeKeyHash(compositeKeyHash2, composer, block2, composer, block3);
            Updater.b(composer, modifier5, ComposeUiNode.Companion.d);
            IconKt.b(CheckKt.a(), "Success", SizeKt.l(companion, 40), Color.f, composer, 3504, 0);
            // Placed right after the icon, so the icon is the only call between the box's Updater
            // steps and this p(true).
            gapComposer.p(true);
            // The same 16 is used for the spacer below the icon and again in the a.k call after
            // the buttons.
            final float bottomSpacing = 16;
            SpacerKt.a(composer, SizeKt.f(companion, bottomSpacing));
            // Branches on the enum's declared position: positions 0, 1 and 2 get login, consent
            // and share text, and any other position gets the generic QR text.
            switch (qrType.ordinal()) {
                case 0: {
                    // Every case makes one b0 call with its own integer key, then breaks to the
                    // single p(false) after the switch, so each path pairs one b0 with that
                    // p(false).
                    gapComposer.b0(-1933912818);
                    TextKt.d("Login Request", null, ColorKt.c(4281236786L), TextUnitKt.d(20), null, FontWeight.j, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 1597830, 0, 261034);
                    // Unlike cases 1 and 2, no separate spacer call precedes this subtitle. The
                    // values 8 and 14 go to a.c, whose long result is passed as the subtitle's
                    // size.
                    final long subtitleSize = com.google.android.gms.internal.mlkit_vision_face.a.c(companion, 8, composer, 14);
                    TextKt.d("Authenticate with your face to login securely", null, ColorKt.c(4284900966L), subtitleSize, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 24966, 0, 261098);
                    break;
                }
                case 1: {
                    gapComposer.b0(-1933140081);
                    TextKt.d("Consent Request", null, ColorKt.c(4281236786L), TextUnitKt.d(20), null, FontWeight.j, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 1597830, 0, 261034);
                    SpacerKt.a(composer, SizeKt.f(companion, 8));
                    String s;
                    // A null model or a null name leaves s null; otherwise the name is appended to
                    // the fixed prefix, so a name Demo yields the sentence ending in Demo.
                    if (model == null || (s = model.getAuaName()) == null) {
                        s = null;
                    }
                    else {
                        s = "Share your Aadhaar details with " + s;
                    }
                    String s2;
                    // Falls back to the fixed sentence only when no name was found above.
                    if ((s2 = s) == null) {
                        s2 = "Share your Aadhaar details securely";
                    }
                    TextKt.d(s2, null, ColorKt.c(4284900966L), TextUnitKt.d(14), null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 24960, 0, 261098);
                    break;
                }
                case 2: {
                    gapComposer.b0(-1932278126);
                    TextKt.d("Share Request", null, ColorKt.c(4281236786L), TextUnitKt.d(20), null, FontWeight.j, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 1597830, 0, 261034);
                    SpacerKt.a(composer, SizeKt.f(companion, 8));
                    String s3;
                    if (model == null || (s3 = model.getAuaName()) == null) {
                        s3 = null;
                    }
                    String s4;
                    // Same null handling as the consent case, but the choice is made by a direct
                    // check on s3 instead of a second null test.
                    if (s3 != null) {
                        s4 = "Share selected Aadhaar details with " + s3;
                    }
                    else {
                        s4 = "Share selected Aadhaar details";
                    }
                    final String s5 = s4;
                    TextKt.d(s5, null, ColorKt.c(4284900966L), TextUnitKt.d(14), null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 24960, 0, 261098);
                    break;
                }
                default: {
                    gapComposer.b0(-1931456905);
                    TextKt.d("QR Code Detected", null, ColorKt.c(4281236786L), TextUnitKt.d(20), null, FontWeight.j, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 1597830, 0, 261034);
                    final long subtitleSize = com.google.android.gms.internal.mlkit_vision_face.a.c(companion, 8, composer, 14);
                    TextKt.d("Proceed with the requested action", null, ColorKt.c(4284900966L), subtitleSize, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 24966, 0, 261098);
                    break;
                }
            }
            gapComposer.p(false);
            // The row's modifier comes from ComposeStringUtils.spacedFillMaxWidth with 32 and a
            // fraction of 1.0. The row then goes through the same node sequence as the column.
            final Modifier modifier6 = ComposeStringUtils.spacedFillMaxWidth(companion, 32, composer, companion, 1.0f);
            final RowMeasurePolicy measure_policy = RowKt.a(Arrangement.g(12), Alignment.Companion.j, composer, 6);
            final int row_com_col = Long.hashCode(gapComposer.T);
            final PersistentCompositionLocalMap row_com_loc = gapComposer.l();
            final Modifier modifier9 = ComposedModifierKt.c(composer, modifier6);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(block);
            }
            else {
                gapComposer.p0();
            }
            Updater.b(composer, measure_policy, ComposeUiNode.Companion.f);
            Updater.b(composer, row_com_loc, ComposeUiNode.Companion.e);
            ComposeStringUtils.updateCompositeKeyHash(row_com_col, composer, block2, composer, block3);
            Updater.b(composer, modifier9, ComposeUiNode.Companion.d);
            final RowScopeInstance rowScopeInstance = RowScopeInstance.a;
            final float buttonHeight = 48;
            // Both buttons get modifiers built from the same row-scope call with 1.0 and the same
            // 48 height, so they are sized alike.
            final Modifier modifier10 = SizeKt.f(rowScopeInstance.a(companion, 1.0f), buttonHeight);
            final PaddingValuesImpl button_default_padding = ButtonDefaults.a;
            final ButtonColors outlineButtonColors = ButtonDefaults.e(0L, ColorKt.c(4284900966L), composer, 13);
            final BorderStroke border_stroke = BorderStrokeKt.a(1, ColorKt.c(4292927712L));
            final ComposableLambdaImpl composable_lambda_impl = ComposableSingletons$AutoQRFlowActivityKt.cancelLambda;
            // This first button shows cancelLambda and carries border_stroke, yet its click runs
            // onConfirm. The caller in AutoQRFlowActivityKt fills onConfirm with the second action
            // QRBottomSheet receives.
            ButtonKt.b(this.onConfirm, modifier10, false, null, outlineButtonColors, border_stroke, null, composable_lambda_impl, composer, 806879232, 428);
            final Modifier modifier11 = SizeKt.f(rowScopeInstance.a(companion, 1.0f), buttonHeight);
            final ButtonColors filledButtonColors = ButtonDefaults.a(ColorKt.c(4281236786L), 0L, 0L, 0L, composer, 14);
            final ComposableLambdaImpl continue_lambda_impl = ComposableSingletons$AutoQRFlowActivityKt.continueLambda;
            // The second button shows continueLambda and runs onCancel, which holds the first
            // action QRBottomSheet receives.
            ButtonKt.a(this.onCancel, modifier11, false, null, filledButtonColors, null, null, null, continue_lambda_impl, composer, 805306368, 492);
            com.google.android.gms.internal.mlkit_vision_face.a.k(bottomSpacing, composer, gapComposer, companion, true);
            gapComposer.p(true);
        }
        return Unit.INSTANCE;
    }

    public abstract static class WhenMappings {
        public static final int[] $SwitchMap$in$gov$uidai$pehchaan$flows$AutoQRFlowActivity$QRType;

        static {
            // Built once when the class loads: each listed QRType's ordinal maps to 1, 2 or 3, and
            // any other slot stays 0.
            int[] is = new int[AutoQRFlowActivity.QRType.values().length];
            // A constant absent at runtime throws NoSuchFieldError, which is caught so the table
            // is still built with that slot left 0.
            try {
                is[AutoQRFlowActivity.QRType.LOGIN_JWT.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                is[AutoQRFlowActivity.QRType.CONSENT_REQUEST.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                is[AutoQRFlowActivity.QRType.SHARE_REQUEST.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$in$gov$uidai$pehchaan$flows$AutoQRFlowActivity$QRType = is;
        }
    }
}
