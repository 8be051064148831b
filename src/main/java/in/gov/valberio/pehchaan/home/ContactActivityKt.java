/*
 * Builds two contact-sharing cards with Jetpack Compose: a read-only card with a QR image and the
 * fields picked for sharing, and an edit card where each optional field has an input and a
 * checkbox. editContactCard turns its arguments into simpleInfoRow, emailRow and checkEditableRow
 * rows. contactQrAndInfoCard turns the same kind of field set into infoRow rows, each shown only
 * when its flag is set. Values and checked flags come in as arguments and edits go out through the
 * Function1 callbacks, so the caller owns all field state. The only state held here is each
 * editable field's focus flag, and every method ends by attaching a recompose object that captures
 * its arguments.
 */
package in.gov.valberio.pehchaan.home;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.crypto.CertificateLambdaDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.ComposeStringUtils;
import unnamed.TextPairComposable;

/**
 * Holds only static composable functions; it declares no fields and is never instantiated, so
 * every value a row shows must arrive as an argument.
 */
public abstract class ContactActivityKt {
    /**
     * Emits one editable row: an icon, a column with the label above a bordered text field, then a
     * checkbox. Unlike the other rows, it builds no dirty bits from its arguments, so it has no
     * skip path and emits in full on every call; changed is only passed on to the recompose
     * object. label drives the placeholder, the keyboard options and the icon text, so callers
     * must pass exactly one of the literals tested below.
     */
    public static final void checkEditableRow(
            int iconRes, String label, String value, boolean isChecked, String onboardingData,
            Context context, Function1 onValueChange, Function1 onCheckedChange,
            Composer composer, int changed) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.d0(2078192608);
        Modifier.Companion companion = Modifier.Companion.a;
        Modifier fullWidthModifier = SizeKt.d(companion, 1.0f);
        // The same 12 serves as the row's vertical padding and as the width of the spacer between
        // icon and column. Changing it here changes both.
        float PadRowUserFlowContactRow = 12;
        Modifier rowModifier = PaddingKt.i(fullWidthModifier, 0.0f, PadRowUserFlowContactRow, 1);
        BiasAlignment.Vertical verticalCenter = Alignment.Companion.j;
        Arrangement.Horizontal arrangement = Arrangement.a_3;
        RowMeasurePolicy rowPolicy = RowKt.a(arrangement, verticalCenter, gapComposer, 48);
        int rowKeyHash = Long.hashCode(gapComposer.T);
        PersistentCompositionLocalMap rowLocals = gapComposer.l();
        Modifier rowMaterialized = ComposedModifierKt.c(gapComposer, rowModifier);
        ComposeUiNode.T3.getClass();
        Function0 nodeFactory = ComposeUiNode.Companion.b;
        // Every layout node in this file follows this sequence. The policy, locals and
        // materialized modifier are captured before the node starts; then one branch hands over
        // nodeFactory and the other does not. Only after that are the node's properties written.
        gapComposer.f0();
        if (gapComposer.S) {
            gapComposer.k(nodeFactory);
        } else {
            gapComposer.p0();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
        // The properties are written in a fixed order: measure policy, locals, key hash, update
        // hook, modifier. Later nodes keep this order and pass the middle two steps through
        // ComposeStringUtils with the same setKeyHash and nodeUpdate.
        Updater.b(gapComposer, rowPolicy, setMeasurePolicy);
        Function2 setLocals = ComposeUiNode.Companion.e;
        Updater.b(gapComposer, rowLocals, setLocals);
        Function2 setKeyHash = ComposeUiNode.Companion.g;
        Updater.b(gapComposer, Integer.valueOf(rowKeyHash), setKeyHash);
        Function1 nodeUpdate = ComposeUiNode.Companion.h;
        Updater.a(gapComposer, nodeUpdate);
        Function2 setModifier = ComposeUiNode.Companion.d;
        Updater.b(gapComposer, rowMaterialized, setModifier);
        Painter iconPainter = PainterResources_androidKt.a(iconRes, 0, gapComposer);
        // Screen-reader text is the label followed by ", icon", so the label "Job Title" gives
        // "Job Title, icon".
        String iconDescription = label.concat(", icon");
        // Size 24 is used for the leading icon and again for the trailing checkbox, so both ends
        // of the row match.
        float fieldPlaceholder1 = 24;
        IconKt.a(
                iconPainter,
                iconDescription,
                SizeKt.l(companion, fieldPlaceholder1),
                0L,
                gapComposer,
                392,
                8);
        SpacerKt.a(gapComposer, SizeKt.p(companion, PadRowUserFlowContactRow));
        Modifier columnModifier = PaddingKt.k(RowScopeInstance.a.a(companion, 1.0f), 0.0f, 0.0f, 10, 0.0f, 11);
        ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, gapComposer, 0);
        int columnKeyHash = Long.hashCode(gapComposer.T);
        PersistentCompositionLocalMap columnLocals = gapComposer.l();
        Modifier columnMaterialized = ComposedModifierKt.c(gapComposer, columnModifier);
        gapComposer.f0();
        if (gapComposer.S) {
            gapComposer.k(nodeFactory);
        } else {
            gapComposer.p0();
        }
        Updater.b(gapComposer, columnPolicy, setMeasurePolicy);
        Updater.b(gapComposer, columnLocals, setLocals);
        ComposeStringUtils.updateComposerWithBlocks(columnKeyHash, gapComposer, setKeyHash, gapComposer, nodeUpdate);
        Updater.b(gapComposer, columnMaterialized, setModifier);
        long profileTitleFontSize1 = TextUnitKt.d(14);
        TextKt.d(label, (Modifier) null, 0L, profileTitleFontSize1, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, gapComposer, 24582, 0, 262126);
        float Tiny2Spacing2 = 4;
        SpacerKt.a(gapComposer, SizeKt.f(companion, Tiny2Spacing2));
        gapComposer.b0(1694320612);
        // The focus flag is created once, starting at false, and only when the stored slot still
        // holds the empty marker. Later passes read the same MutableState instead of resetting it,
        // which keeps the border colour steady across recompositions.
        Object focusRemembered = gapComposer.P();
        Object empty = Composer.Companion.a;
        if (focusRemembered == empty) {
            focusRemembered = SnapshotStateKt.g(Boolean.FALSE);
            gapComposer.m0(focusRemembered);
        }
        MutableState focusState = (MutableState) focusRemembered;
        gapComposer.p(false);
        Modifier fieldWidthModifier = SizeKt.d(companion, 1.0f);
        // The field box has a fixed height of 40, so its border does not grow with the content.
        Modifier fieldHeightModifier = SizeKt.f(fieldWidthModifier, 40);
        float rowUserFlowRowBorderWidth = 1;
        // The border colour follows the field's focus state.
        long borderThin3 = ColorKt.c(((Boolean) focusState.getValue()).booleanValue() ? 4280496444L : 4286748842L);
        // Tiny2Spacing2 (4) first sets the gap between label and field, and here it sets the
        // corner radius of the border.
        RoundedCornerShape roundedcornershape = RoundedCornerShapeKt.b(Tiny2Spacing2);
        Modifier borderModifier = BorderKt.a(fieldHeightModifier, rowUserFlowRowBorderWidth, borderThin3, roundedcornershape);
        float rowUserFlowRowPadding2 = 8;
        // Padding of 8 on both axes sits inside the border, so the text never touches the outline.
        Modifier boxModifier = PaddingKt.h(borderModifier, rowUserFlowRowPadding2, rowUserFlowRowPadding2);
        MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.d, false);
        int boxKeyHash = Long.hashCode(gapComposer.T);
        PersistentCompositionLocalMap boxLocals = gapComposer.l();
        Modifier boxMaterialized = ComposedModifierKt.c(gapComposer, boxModifier);
        gapComposer.f0();
        if (gapComposer.S) {
            gapComposer.k(nodeFactory);
        } else {
            gapComposer.p0();
        }
        Updater.b(gapComposer, boxPolicy, setMeasurePolicy);
        Updater.b(gapComposer, boxLocals, setLocals);
        ComposeStringUtils.updateComposerWithBlocks(boxKeyHash, gapComposer, setKeyHash, gapComposer, nodeUpdate);
        Updater.b(gapComposer, boxMaterialized, setModifier);
        long profileTitleFontSize2 = TextUnitKt.d(14);
        long cM3OnSurface = Color.b;
        // Typed text uses size 14, the same as the label above it.
        TextStyle textStyle = new TextStyle(cM3OnSurface, profileTitleFontSize2, null, null, null, 0L, 0, 0L, null, null, 16777212);
        // Keyboard options differ only for the exact label "Alternate Mobile Number", which gets 3
        // as the first argument. Every other label, including a misspelled one, gets 1.
        KeyboardOptions keyboardOptions = label.equals("Alternate Mobile Number") ? new KeyboardOptions(3, 123) : new KeyboardOptions(1, 123);
        Modifier textFieldModifier = SizeKt.d(companion, 1.0f);
        gapComposer.b0(351841681);
        // This focus handler is stored once, just like focusState, and built around it. Both are
        // created in the same first pass, so the handler and the border colour read the same state
        // object.
        Object focusCallback = gapComposer.P();
        if (focusCallback == empty) {
            focusCallback = new ValueSetterCallback(focusState, 11);
            gapComposer.m0(focusCallback);
        }
        Function1 onFocusChanged = (Function1) focusCallback;
        gapComposer.p(false);
        Modifier focusModifier = FocusChangedModifierKt.a(textFieldModifier, onFocusChanged);
        // Edits go to a HomeLambdaDispatcher built fresh on each pass from label, onboardingData,
        // context and onValueChange; onValueChange is not called directly here. The trailing
        // lambda decorates the field by drawing the placeholder and then the inner text field.
        BasicTextFieldKt.b(value, new HomeLambdaDispatcher(label, onboardingData, context, onValueChange, 5), focusModifier, false, false, textStyle, keyboardOptions, null, true, 0, 0, null, null, null, null, ComposableLambdaKt.b(790246845, new Function3() {
                @Override
                public final Object invoke(Object textFieldArg, Object composerArg, Object changedArg) {
                    String str;
                    Function2 innerTextField = (Function2) textFieldArg;
                    Composer composer2 = (Composer) composerArg;
                    int innerChanged = ((Number) changedArg).intValue();
                    // When the caller has not set the first slot, innerTextField is compared here.
                    // A change adds 4; no change adds 2.
                    if ((innerChanged & 14) == 0) {
                        innerChanged |= ((GapComposer) composer2).h(innerTextField) ? 4 : 2;
                    }
                    // The decoration is drawn unless the masked flags equal 18 (2 for the first
                    // slot plus 16 for the second) and the composer's extra check also passes. In
                    // that case it is skipped.
                    if ((innerChanged & 91) != 18 || !((GapComposer) composer2).E()) {
                        GapComposer gapComposer2 = (GapComposer) composer2;
                        gapComposer2.b0(-301368167);
                        // Placeholder shown while the field is empty.
                        if (value.length() == 0) {
                            // The placeholder is chosen by exact label match. A label not listed
                            // gets "", which is still passed to a text call and draws nothing
                            // visible. For example, an empty value with "Job Title" shows "e.g. UX
                            // Designer" in grey at size 14.
                            switch (label) {
                                case "Official Email ID":
                                    str = "e.g. someone@company.example";
                                    break;
                                case "Alternate Mobile Number":
                                    str = "e.g. 9999999999";
                                    break;
                                case "Organization":
                                    str = "e.g. Example Org";
                                    break;
                                case "Job Title":
                                    str = "e.g. UX Designer";
                                    break;
                                default:
                                    str = "";
                                    break;
                            }
                            long grey = ColorKt.c(4286748842L);
                            long profileSectionLabelSize2 = TextUnitKt.d(14);

                            TextKt.d(str, (Modifier) null, grey, profileSectionLabelSize2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, gapComposer2, 24960, 0, 262122);
                        }
                        gapComposer2.p(false);
                        // The inner field is drawn after the placeholder, inside the same box, so
                        // typed text and hint occupy the same place. Only the low slot bits (&
                        // 14), innerTextField's own state, are forwarded.
                        innerTextField.invoke(composer2, Integer.valueOf(innerChanged & 14));
                        return Unit.INSTANCE;
                    }
                    ((GapComposer) composer2).V();
                    return Unit.INSTANCE;
                }
            }, gapComposer), gapComposer, 100663296, 196608, 32408);
        gapComposer.p(true);
        gapComposer.p(true);
        // The checkbox drawable and its spoken description are both chosen from isChecked, so the
        // picture and the screen-reader text always agree.
        Painter checkboxPainter = PainterResources_androidKt.a(isChecked ? R.drawable.filled_checkbox : R.drawable.empty_checkbox, 0, gapComposer);
        String accessibilityDescription = isChecked ? "Checkbox checked" : "Checkbox unchecked";
        Modifier checkboxModifier = SizeKt.l(companion, fieldPlaceholder1);
        gapComposer.b0(-1125804224);
        // The click handler is rebuilt when onCheckedChange or isChecked differs from the previous
        // pass, or when nothing is stored yet. A click therefore always carries the current flag;
        // otherwise the stored handler is reused.
        boolean callbackChanged = gapComposer.f(onCheckedChange) | gapComposer.g(isChecked);
        Object clickRemembered = gapComposer.P();
        if (callbackChanged || clickRemembered == empty) {
            clickRemembered = new androidx.compose.material3.z(onCheckedChange, isChecked, 2);
            gapComposer.m0(clickRemembered);
        }
        Function0 onCheckboxClick = (Function0) clickRemembered;
        gapComposer.p(false);
        ImageKt.a(checkboxPainter, accessibilityDescription, ClickableKt.d(15, checkboxModifier, null, onCheckboxClick, false), null, null, 0.0f, null, gapComposer, 8, 120);
        gapComposer.p(true);
        // The recompose object captures all eight arguments and the original changed value, and is
        // attached only when a scope is returned. It lets this row be run again with the same
        // inputs.
        ScopeUpdateScope scope = gapComposer.t();
        if (scope != null) {
            androidx.compose.material3.y updateScope = new androidx.compose.material3.y(iconRes, label, value, isChecked, onboardingData, context, onValueChange, onCheckedChange, changed);
            ((RecomposeScopeImpl) scope).d = updateScope;
        }
    }

    /**
     * Shows the account email read-only, with the fixed label "Email ID" and a checkbox. Unlike
     * checkEditableRow, it builds dirty bits and can skip all of its work when nothing relevant
     * changed.
     */
    public static final void emailRow(
            int iconRes, String email, boolean isEmailSelected, Function1 onEmailCheckedChange,
            Composer composer, int $changed) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.d0(-1089218336);
        // Each argument owns a 3-bit slot in dirty. A compare call adds 4 to the slot on change
        // and 2 otherwise: iconRes in slot 0 (4/2), email in slot 2 (256/128), isEmailSelected in
        // slot 3 (2048/1024) and the callback in slot 4 (16384/8192). Slot 1 comes only from
        // $changed; callers pass 48, which reads as unchanged under the mask.
        int dirty = $changed | (gapComposer.d(iconRes) ? 4 : 2) | (gapComposer.f(email) ? 256 : 128) | (gapComposer.g(isEmailSelected) ? 2048 : 1024) | (gapComposer.h(onEmailCheckedChange) ? 16384 : 8192);
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the "unchanged" bit of slots 0 to 4. The body is
        // skipped only when every masked slot holds that bit and the composer's extra check
        // passes.
        if ((dirty & 46811) == 9362 && gapComposer.E()) {
            gapComposer.V();
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier fullWidthModifier = SizeKt.d(companion, 1.0f);
            float PadRowUserFlowContactRow = 12;
            Modifier rowModifier = PaddingKt.i(fullWidthModifier, 0.0f, PadRowUserFlowContactRow, 1);
            BiasAlignment.Vertical verticalCenter = Alignment.Companion.j;
            Arrangement.Horizontal arrangement = Arrangement.a_3;
            RowMeasurePolicy rowPolicy = RowKt.a(arrangement, verticalCenter, gapComposer, 48);
            int rowKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap rowLocals = gapComposer.l();
            Modifier rowMaterialized = ComposedModifierKt.c(gapComposer, rowModifier);
            ComposeUiNode.T3.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.p0();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.b(gapComposer, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.e;
            Updater.b(gapComposer, rowLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.b(gapComposer, Integer.valueOf(rowKeyHash), setKeyHash);
            Function1 nodeUpdate = ComposeUiNode.Companion.h;
            Updater.a(gapComposer, nodeUpdate);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.b(gapComposer, rowMaterialized, setModifier);
            // dirty & 14 hands iconRes's own slot state to the painter lookup.
            Painter iconPainter = PainterResources_androidKt.a(iconRes, dirty & 14, gapComposer);
            String label = "Email ID";
            String iconDescription = label.concat(", icon");
            float fieldPlaceholder1 = 24;
            IconKt.a(
                    iconPainter,
                    iconDescription,
                    SizeKt.l(companion, fieldPlaceholder1),
                    0L,
                    gapComposer,
                    392,
                    8);
            SpacerKt.a(gapComposer, SizeKt.p(companion, PadRowUserFlowContactRow));
            Modifier columnModifier = PaddingKt.k(RowScopeInstance.a.a(companion, 1.0f), 0.0f, 0.0f, 10, 0.0f, 11);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, gapComposer, 0);
            int columnKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap columnLocals = gapComposer.l();
            Modifier columnMaterialized = ComposedModifierKt.c(gapComposer, columnModifier);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.p0();
            }
            Updater.b(gapComposer, columnPolicy, setMeasurePolicy);
            Updater.b(gapComposer, columnLocals, setLocals);
            ComposeStringUtils.updateComposerWithBlocks(columnKeyHash, gapComposer, setKeyHash, gapComposer, nodeUpdate);
            Updater.b(gapComposer, columnMaterialized, setModifier);
            TextKt.d(label, (Modifier) null, 0L, TextUnitKt.d(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, gapComposer, 24582, 0, 262126);
            SpacerKt.a(gapComposer, SizeKt.f(companion, 4));
            // Shifting (dirty >> 6) & 14 moves email's slot down to the first slot for the text
            // call. For example, a changed email contributes 256, and 256 >> 6 = 4.
            TextKt.d(email, (Modifier) null, 0L, 0L, null, FontWeight.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, gapComposer, (dirty >> 6) & 14 | 1572864, 0, 262078);
            gapComposer.p(true);
            Painter checkboxPainter = PainterResources_androidKt.a(isEmailSelected ? R.drawable.filled_checkbox : R.drawable.empty_checkbox, 0, gapComposer);
            String accessibilityDescription = isEmailSelected ? "Checkbox checked" : "Checkbox unchecked";
            Modifier checkboxModifier = SizeKt.l(companion, fieldPlaceholder1);
            gapComposer.b0(-1053705665);
            // (dirty & 7168) == 2048 holds only when isEmailSelected's slot has its changed bit,
            // and (dirty & 57344) == 16384 holds only when the callback's slot does. Either one
            // forces a fresh click handler.
            boolean callbackChanged = ((dirty & 7168) == 2048) | ((57344 & dirty) == 16384);
            Object clickRemembered = gapComposer.P();
            if (callbackChanged || clickRemembered == Composer.Companion.a) {
                clickRemembered = new androidx.compose.material3.z(onEmailCheckedChange, isEmailSelected, 1);
                gapComposer.m0(clickRemembered);
            }
            Function0 onCheckboxClick = (Function0) clickRemembered;
            gapComposer.p(false);
            ImageKt.a(checkboxPainter, accessibilityDescription, ClickableKt.d(15, checkboxModifier, null, onCheckboxClick, false), null, null, 0.0f, null, gapComposer, 8, 120);
            gapComposer.p(true);
        }
        ScopeUpdateScope scope = gapComposer.t();
        if (scope != null) {
            // The recompose object stores $changed, not the computed dirty value, so a replay
            // compares the arguments again from scratch.
            androidx.compose.foundation.text.selection.g updateScope = new androidx.compose.foundation.text.selection.g(iconRes, email, isEmailSelected, onEmailCheckedChange, $changed);
            ((RecomposeScopeImpl) scope).d = updateScope;
        }
    }

    /**
     * Draws the sharing preview: a QR image, an explanatory line, then one row per shared field.
     * Name and mobile are always present. Alternate mobile, official email, job title and
     * organization each appear only when their own flag is set, and email appears only when both
     * hasEmail and isEmailChecked are true. There is no dirty-bit test at this level, so the card
     * is emitted on every call.
     */
    public static final void contactQrAndInfoCard(
            Bitmap qrCodeBitmap, String name, String mobile, String email,
            boolean hasEmail, boolean isOfficialEmailChecked, String officialEmail,
            boolean isJobTitleChecked, String jobTitle, boolean isOrganizationChecked, String organization,
            boolean isEmailChecked,
            String alternateMobile,
            boolean isAlternateMobileChecked, Composer composer, int $changed) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.d0(118643173);
        RoundedCornerShape roundedcornershape = RoundedCornerShapeKt.b(8);
        CardColors cardColors = CardDefaults.a(Color.f, gapComposer, 6);
        CardKt.a(SemanticsModifierKt.a(SizeKt.d(Modifier.Companion.a, 1.0f), false, new CertificateLambdaDispatcher(2)), roundedcornershape, cardColors, null, ComposableLambdaKt.b(1185599795, new Function3() {
            @Override
            public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                ColumnScope CardBase = (ColumnScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int innerChanged = ((Number) changedArg).intValue();
                // This follows the same slot pattern as the text field decoration. The ColumnScope
                // argument is compared when its slot is unset, and the content is skipped only on
                // the 18 result plus the composer check.
                if ((innerChanged & 14) == 0) {
                    innerChanged |= ((GapComposer) composer2).f(CardBase) ? 4 : 2;
                }
                if ((innerChanged & 91) == 18 && ((GapComposer) composer2).E()) {
                    ((GapComposer) composer2).V();
                    return Unit.INSTANCE;
                }
                Modifier companion = Modifier.Companion.a;
                float padListHorizontal = 16;
                Modifier columnModifier = ScrollKt.b(ColumnScope.a(CardBase, PaddingKt.g(companion, padListHorizontal).g(SizeKt.c)), ScrollKt.a(composer2));
                ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer2, 0);
                int keyHash = Long.hashCode(((GapComposer) composer2).T);
                PersistentCompositionLocalMap locals = ((GapComposer) composer2).l();
                Modifier materialized = ComposedModifierKt.c(composer2, columnModifier);
                ComposeUiNode.T3.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.b;
                ((GapComposer) composer2).f0();
                if (((GapComposer) composer2).S) {
                    ((GapComposer) composer2).k(nodeFactory);
                } else {
                    ((GapComposer) composer2).p0();
                }
                Updater.b(composer2, columnPolicy, ComposeUiNode.Companion.f);
                Updater.b(composer2, locals, ComposeUiNode.Companion.e);
                Updater.b(composer2, Integer.valueOf(keyHash), ComposeUiNode.Companion.g);
                Updater.a(composer2, ComposeUiNode.Companion.h);
                Updater.b(composer2, materialized, ComposeUiNode.Companion.d);

                // The bitmap is wrapped again on every pass and drawn at full width with a fixed
                // height of 220.
                AndroidImageBitmap androidImageBitmap = new AndroidImageBitmap(qrCodeBitmap);
                float qrCodeSectionHeight = 220;
                ImageKt.b(androidImageBitmap, "Contact card QR", SizeKt.f(SizeKt.d(companion, 1.0f), qrCodeSectionHeight), null, composer2, 440, 248);
                SpacerKt.a(composer2, SizeKt.f(companion, 20));
                // The explanatory line comes from a string resource, so its wording changes with
                // the device language, while the field labels below are literals.
                String sharedInfoText = StringResources_androidKt.b(composer2, R.string.the_following_information_will_be_shared);
                long textSize = TextUnitKt.d(14);
                long gray = ColorKt.c(4282473079L);

                TextKt.d(sharedInfoText, (Modifier) null, gray, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 24960, 0, 262122);
                SpacerKt.a(composer2, SizeKt.f(companion, padListHorizontal));
                // 3120 is 48 + 3072, which puts 48 into slots 1 and 3 of infoRow. infoRow fills
                // those slots only from this value, so they read as unchanged there. Name, mobile
                // and email pass true and get the verified badge; the other rows pass false.
                infoRow(R.drawable.ic_profile2, 3120, composer2, "Name", name, true);
                DividerKt.a(null, 0.0f, 0L, composer2, 0, 7);
                // The mobile number is shown with a fixed "+91 " prefix, so "9876543210" is
                // displayed as "+91 9876543210".
                String mobileText = "+91 " + mobile;
                int icMobileRes = R.drawable.ic_mobile1;
                infoRow(icMobileRes, 3120, composer2, "Mobile Number", mobileText, true);
                DividerKt.a(null, 0.0f, 0L, composer2, 0, 7);
                ((GapComposer) composer2).b0(563379803);
                // Alternate mobile is shown only when its flag is set. An empty alternateMobile
                // with the flag set still yields a row reading "+91 ".
                if (isAlternateMobileChecked) {
                    String alternateMobileText = "+91 " + alternateMobile;
                    int icMobileRes2 = R.drawable.ic_mobile1;
                    infoRow(icMobileRes2, 3120, composer2, "Alternate Mobile Number", alternateMobileText, false);
                    DividerKt.a(null, 0.0f, 0L, composer2, 0, 7);
                }
                ((GapComposer) composer2).p(false);
                ((GapComposer) composer2).b0(563390047);
                // Email needs both flags. With hasEmail true and isEmailChecked false, no email
                // row and no divider are drawn.
                if (hasEmail && isEmailChecked) {
                    String email2 = email;
                    int icMailRes = R.drawable.ic_mail;
                    infoRow(icMailRes, 3120, composer2, "Email ID", email2, true);
                    DividerKt.a(null, 0.0f, 0L, composer2, 0, 7);
                }
                ((GapComposer) composer2).p(false);
                ((GapComposer) composer2).b0(563399431);
                // Official email, job title and organization each depend on one flag alone and
                // carry no badge. Every row shown, including the last, is followed by a divider.
                if (isOfficialEmailChecked) {
                    String officialEmail2 = officialEmail;
                    int icMailRes2 = R.drawable.ic_mail;
                    infoRow(icMailRes2, 3120, composer2, "Official Email ID", officialEmail2, false);
                    DividerKt.a(null, 0.0f, 0L, composer2, 0, 7);
                }
                ((GapComposer) composer2).p(false);
                ((GapComposer) composer2).b0(563409051);
                if (isJobTitleChecked) {
                    String jobTitle2 = jobTitle;
                    int icJobtitleRes = R.drawable.ic_jobtitle;
                    infoRow(icJobtitleRes, 3120, composer2, "Job Title", jobTitle2, false);
                    DividerKt.a(null, 0.0f, 0L, composer2, 0, 7);
                }
                ((GapComposer) composer2).p(false);
                ((GapComposer) composer2).b0(563418312);
                if (isOrganizationChecked) {
                    String organization2 = organization;
                    int icOrganizationRes = R.drawable.ic_organization;
                    infoRow(icOrganizationRes, 3120, composer2, "Organization", organization2, false);
                    DividerKt.a(null, 0.0f, 0L, composer2, 0, 7);
                }
                ((GapComposer) composer2).p(false);
                ((GapComposer) composer2).p(true);
                return Unit.INSTANCE;
            }
        }, gapComposer), gapComposer, 196608, 24);
        ScopeUpdateScope scope = gapComposer.t();
        if (scope != null) {
            ContactQrCardUpdate updateScope = new ContactQrCardUpdate(qrCodeBitmap, name, mobile, email, hasEmail, isOfficialEmailChecked, officialEmail, isJobTitleChecked, jobTitle, isOrganizationChecked, organization, isEmailChecked, alternateMobile, isAlternateMobileChecked, $changed);
            ((RecomposeScopeImpl) scope).d = updateScope;
        }
    }

    /**
     * Builds the edit card. Name and mobile are read-only rows. Alternate mobile, official email,
     * job title and organization are editable rows with checkboxes, and the account email is a
     * checkbox-only row shown when hasEmail is set. Each editable row receives its value, checked
     * flag, a change callback, a checked-change callback, the shared context, and mobile as
     * onboardingData.
     */
    public static final void editContactCard(
            String name, String mobile, String email, boolean hasEmail, String officialEmail, String jobTitle,
            String organization, boolean isEmailChecked, boolean isOfficialEmailChecked, boolean isJobTitleChecked,
            boolean isOrganizationChecked,
            Function1 onOfficialEmailChange, Function1 onJobTitleChange, Function1 onOrganizationChange,
            Function1 onEmailCheckedChange, Function1 onOfficialEmailCheckedChange, Function1 onJobTitleCheckedChange,
            Function1 onOrganizationCheckedChange, String alternateMobile, boolean isAlternateMobileChecked,
            Function1 onAlternateMobileChange, Function1 onAlternateMobileCheckedChange, Composer composer, int changed) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.d0(-1554813939);
        // The first dirty word gives the ten leading arguments one 3-bit slot each, in declaration
        // order, with 4 on change and 2 otherwise. For example, a changed isJobTitleChecked adds
        // 536870912, which is 4 shifted into slot 9.
        int dirty = changed | (gapComposer.f(name) ? 4 : 2) | (gapComposer.f(mobile) ? 32 : 16) | (gapComposer.f(email) ? 256 : 128) | (gapComposer.g(hasEmail) ? 2048 : 1024) | (gapComposer.f(officialEmail) ? 16384 : 8192) | (gapComposer.f(jobTitle) ? 131072 : 65536) | (gapComposer.f(organization) ? 1048576 : 524288) | (gapComposer.g(isEmailChecked) ? 8388608 : 4194304) | (gapComposer.g(isOfficialEmailChecked) ? 67108864 : 33554432);
        int dirtyAll = dirty | (gapComposer.g(isJobTitleChecked) ? 536870912 : 268435456);
        // The second word starts with isOrganizationChecked in slot 0, alternateMobile in slot 8
        // and isAlternateMobileChecked in slot 9. The constant 0xdb6db0 writes a fixed value into
        // slots 1 to 7, the positions of the seven callbacks that follow, so those slots read as
        // unchanged without being compared.
        int dirty1 = (gapComposer.g(isOrganizationChecked) ? 4 : 2) | 0xdb6db0 | (gapComposer.f(alternateMobile) ? 67108864 : 33554432) | (gapComposer.g(isAlternateMobileChecked) ? 536870912 : 268435456);
        // 306783378 is the unchanged bit 2 repeated in each of ten slots (2, 16, 128, … up to 2
        // shifted by 27). Both words must match it under 0x5b6db6db, which keeps the low two bits
        // of each slot, and the composer check must pass before the card is skipped.
        if ((dirtyAll & 0x5b6db6db) == 306783378 && (dirty1 & 0x5b6db6db) == 306783378 && gapComposer.E()) {
            gapComposer.V();
        } else {
            // The Context is read once here from the composition and shared by all four editable
            // rows, so they all see the same instance.
            Context context = (Context) gapComposer.j(AndroidCompositionLocals_androidKt.b);
            RoundedCornerShape roundedcornershape = RoundedCornerShapeKt.b(8);
            CardKt.a(SizeKt.c, roundedcornershape, CardDefaults.a(Color.f, gapComposer, 6), null, ComposableLambdaKt.b(680301275, new Function3() {
                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    ColumnScope CardBase = (ColumnScope) scopeArg;
                    Composer composer2 = (Composer) composerArg;
                    int innerChanged = ((Number) changedArg).intValue();
                    if ((innerChanged & 14) == 0) {
                        innerChanged |= ((GapComposer) composer2).f(CardBase) ? 4 : 2;
                    }
                    if ((innerChanged & 91) == 18 && ((GapComposer) composer2).E()) {
                        ((GapComposer) composer2).V();
                        return Unit.INSTANCE;
                    }
                    Modifier scrollModifier = ScrollKt.b(ColumnScope.a(CardBase, PaddingKt.g(SizeKt.c, 16)), ScrollKt.a(composer2));
                    long cardBackground = Color.f;
                    // The scrolling content gets its own background and 8 corner radius on top of
                    // the card's own colour and shape.
                    Modifier columnModifier = BackgroundKt.b(scrollModifier, cardBackground, RoundedCornerShapeKt.b(8));
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer2, 0);
                    int keyHash = Long.hashCode(((GapComposer) composer2).T);
                    PersistentCompositionLocalMap locals = ((GapComposer) composer2).l();
                    Modifier materialized = ComposedModifierKt.c(composer2, columnModifier);
                    ComposeUiNode.T3.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    ((GapComposer) composer2).f0();
                    if (((GapComposer) composer2).S) {
                        ((GapComposer) composer2).k(nodeFactory);
                    } else {
                        ((GapComposer) composer2).p0();
                    }
                    Updater.b(composer2, columnPolicy, ComposeUiNode.Companion.f);
                    Updater.b(composer2, locals, ComposeUiNode.Companion.e);
                    Updater.b(composer2, Integer.valueOf(keyHash), ComposeUiNode.Companion.g);
                    Updater.a(composer2, ComposeUiNode.Companion.h);
                    Updater.b(composer2, materialized, ComposeUiNode.Companion.d);
                    // Name and mobile go through simpleInfoRow with 48, which marks its slot 1 as
                    // unchanged. Mobile gets the same "+91 " prefix as in the QR card.
                    simpleInfoRow(R.drawable.ic_profile2, 48, composer2, "Name", name);
                    DividerKt.a(null, 0.0f, 0L, composer2, 0, 7);
                    simpleInfoRow(R.drawable.ic_mobile1, 48, composer2, "Mobile Number", "+91 " + mobile);
                    DividerKt.a(null, 0.0f, 0L, composer2, 0, 7);
                    int icMobileRes = R.drawable.ic_mobile1;
                    // Each editable row gets mobile as onboardingData, not the value it edits. The
                    // 262192 flag value is only forwarded to that row's recompose object, because
                    // checkEditableRow runs no skip test.
                    checkEditableRow(icMobileRes, "Alternate Mobile Number", alternateMobile, isAlternateMobileChecked, mobile, context, onAlternateMobileChange, onAlternateMobileCheckedChange, composer2, 262192);
                    DividerKt.a(null, 0.0f, 0L, composer2, 0, 7);
                    ((GapComposer) composer2).b0(-1856463433);
                    // The account email uses emailRow, which offers only a checkbox, so the email
                    // itself cannot be edited on this card. When hasEmail is false, the row and
                    // its divider are both absent.
                    if (hasEmail) {
                        emailRow(R.drawable.ic_mail, email, isEmailChecked, onEmailCheckedChange, composer2, 48);
                        DividerKt.a(null, 0.0f, 0L, composer2, 0, 7);
                    }
                    ((GapComposer) composer2).p(false);
                    int icMailRes = R.drawable.ic_mail;
                    checkEditableRow(icMailRes, "Official Email ID", officialEmail, isOfficialEmailChecked, mobile, context, onOfficialEmailChange, onOfficialEmailCheckedChange, composer2, 262192);
                    DividerKt.a(null, 0.0f, 0L, composer2, 0, 7);
                    int icJobtitleRes = R.drawable.ic_jobtitle;
                    checkEditableRow(icJobtitleRes, "Job Title", jobTitle, isJobTitleChecked, mobile, context, onJobTitleChange, onJobTitleCheckedChange, composer2, 262192);
                    DividerKt.a(null, 0.0f, 0L, composer2, 0, 7);
                    int icOrganizationRes = R.drawable.ic_organization;
                    // Organization is the last row and has no divider after it, unlike the QR
                    // card, where every row is followed by one.
                    checkEditableRow(icOrganizationRes, "Organization", organization, isOrganizationChecked, mobile, context, onOrganizationChange, onOrganizationCheckedChange, composer2, 262192);
                    ((GapComposer) composer2).p(true);
                    return Unit.INSTANCE;
                }
            }, gapComposer), gapComposer, 196614, 24);
        }
        ScopeUpdateScope scope = gapComposer.t();
        if (scope != null) {
            EditContactCardUpdate updateScope = new EditContactCardUpdate(name, mobile, email, hasEmail, officialEmail, jobTitle, organization, isEmailChecked, isOfficialEmailChecked, isJobTitleChecked, isOrganizationChecked, onOfficialEmailChange, onJobTitleChange, onOrganizationChange, onEmailCheckedChange, onOfficialEmailCheckedChange, onJobTitleCheckedChange, onOrganizationCheckedChange, alternateMobile, isAlternateMobileChecked, onAlternateMobileChange, onAlternateMobileCheckedChange, changed);
            ((RecomposeScopeImpl) scope).d = updateScope;
        }
    }

    /**
     * Draws a shared-field row: an icon, a label line with an optional verified badge, and the
     * value below it in size 16. Only iconRes (slot 0) and value (slot 2) are compared; label and
     * isVerified take no compare call, so their slots come only from changed.
     */
    public static final void infoRow(int iconRes, int changed, Composer composer, String label, String value, boolean isVerified) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.d0(47552811);
        // iconRes adds 4 or 2 in slot 0 and value adds 256 or 128 in slot 2. With callers passing
        // 3120, slots 1 and 3 already hold their fixed values.
        int dirty = changed | (gapComposer.d(iconRes) ? 4 : 2) | (gapComposer.f(value) ? 256 : 128);
        // 1170 is 2 + 16 + 128 + 1024, the unchanged bit of slots 0 to 3. With 3120 passed in and
        // iconRes and value unchanged, the masked value equals 1170 and the row can be skipped.
        if ((dirty & 5851) == 1170 && gapComposer.E()) {
            gapComposer.V();
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier fullWidthModifier = SizeKt.d(companion, 1.0f);
            // 12 is the vertical row padding and the width of the gap after the icon. 24 below is
            // the icon's size, whatever the local names suggest.
            float fieldIconSize2 = 12;
            Modifier rowModifier = PaddingKt.i(fullWidthModifier, 0.0f, fieldIconSize2, 1);
            BiasAlignment.Vertical verticalCenter = Alignment.Companion.j;
            Arrangement.Horizontal arrangement = Arrangement.a_3;
            RowMeasurePolicy rowPolicy = RowKt.a(arrangement, verticalCenter, gapComposer, 48);
            int rowKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap rowLocals = gapComposer.l();
            Modifier rowMaterialized = ComposedModifierKt.c(gapComposer, rowModifier);
            ComposeUiNode.T3.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.p0();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.b(gapComposer, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.e;
            Updater.b(gapComposer, rowLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.b(gapComposer, Integer.valueOf(rowKeyHash), setKeyHash);
            Function1 nodeUpdate = ComposeUiNode.Companion.h;
            Updater.a(gapComposer, nodeUpdate);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.b(gapComposer, rowMaterialized, setModifier);
            Painter iconPainter = PainterResources_androidKt.a(iconRes, dirty & 14, gapComposer);
            String iconDescription = label.concat(", icon");
            float infoRowFieldPaddingVertical = 24;
            IconKt.a(
                    iconPainter,
                    iconDescription,
                    SizeKt.l(companion, infoRowFieldPaddingVertical),
                    0L,
                    gapComposer,
                    392,
                    8);
            SpacerKt.a(gapComposer, SizeKt.p(companion, fieldIconSize2));
            RowScopeInstance rowScopeInstance = RowScopeInstance.a;
            Modifier columnModifier = rowScopeInstance.a(companion, 1.0f);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, gapComposer, 0);
            int columnKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap columnLocals = gapComposer.l();
            Modifier columnMaterialized = ComposedModifierKt.c(gapComposer, columnModifier);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.p0();
            }
            Updater.b(gapComposer, columnPolicy, setMeasurePolicy);
            Updater.b(gapComposer, columnLocals, setLocals);
            ComposeStringUtils.updateComposerWithBlocks(columnKeyHash, gapComposer, setKeyHash, gapComposer, nodeUpdate);
            Updater.b(gapComposer, columnMaterialized, setModifier);
            // A nested row puts the label and the optional badge side by side within the column.
            // The label takes the same width-filling modifier call as the column, so the badge
            // stays at the line's end.
            Modifier labelRowModifier = SizeKt.d(companion, 1.0f);
            RowMeasurePolicy labelRowPolicy = RowKt.a(arrangement, Alignment.Companion.k, gapComposer, 48);
            int labelRowKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap labelRowLocals = gapComposer.l();
            Modifier labelRowMaterialized = ComposedModifierKt.c(gapComposer, labelRowModifier);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.p0();
            }
            Updater.b(gapComposer, labelRowPolicy, setMeasurePolicy);
            Updater.b(gapComposer, labelRowLocals, setLocals);
            ComposeStringUtils.updateComposerWithBlocks(labelRowKeyHash, gapComposer, setKeyHash, gapComposer, nodeUpdate);
            Updater.b(gapComposer, labelRowMaterialized, setModifier);
            long fieldLabelFontSize2 = TextUnitKt.d(14);
            long labelColor = ColorKt.c(4285231744L);
            TextKt.d(label, rowScopeInstance.a(companion, 1.0f), labelColor, fieldLabelFontSize2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, gapComposer, 24966, 0, 262120);
            gapComposer.b0(-1666214049);
            // The badge is drawn only for isVerified rows: a padded box with a 4-radius background
            // and a bold size-10 text. Its start and end calls sit inside their own group, so rows
            // with and without a badge keep the same structure around it.
            if (isVerified) {
                long badgeBackground = ColorKt.c(4291749839L);
                float badgeCorner = 4;
                Modifier badgeBackgroundModifier = BackgroundKt.b(companion, badgeBackground, RoundedCornerShapeKt.b(badgeCorner));
                Modifier badgeModifier = PaddingKt.h(badgeBackgroundModifier, 8, badgeCorner);
                MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.a, false);
                int boxKeyHash = Long.hashCode(gapComposer.T);
                PersistentCompositionLocalMap boxLocals = gapComposer.l();
                Modifier boxMaterialized = ComposedModifierKt.c(gapComposer, badgeModifier);
                gapComposer.f0();
                if (gapComposer.S) {
                    gapComposer.k(nodeFactory);
                } else {
                    gapComposer.p0();
                }
                Updater.b(gapComposer, boxPolicy, setMeasurePolicy);
                Updater.b(gapComposer, boxLocals, setLocals);
                ComposeStringUtils.updateComposerWithBlocks(boxKeyHash, gapComposer, setKeyHash, gapComposer, nodeUpdate);
                Updater.b(gapComposer, boxMaterialized, setModifier);
                long profileFieldLabelSize2 = TextUnitKt.d(10);
                FontWeight fontWeight = new FontWeight(700);
                TextKt.d("Aadhaar Verified", (Modifier) null, ColorKt.c(4278213123L), profileFieldLabelSize2, null, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, gapComposer, 1597830, 24576, 245674);
                gapComposer.p(true);
            }
            gapComposer.p(false);
            gapComposer.p(true);
            SpacerKt.a(gapComposer, SizeKt.f(companion, 6));
            // The value is drawn in size 16 with the same weight as the other value texts. (dirty
            // >> 6) & 14 moves value's slot 2 state into the first slot for the text call.
            TextKt.d(value, (Modifier) null, 0L, TextUnitKt.d(16), null, FontWeight.j, null, 0L, null, null, 0L, 2, false, 1, 0, null, gapComposer, (dirty >> 6) & 14 | 0x186000, 24960, 241582);
            gapComposer.p(true);
            gapComposer.p(true);
        }
        ScopeUpdateScope scope = gapComposer.t();
        if (scope != null) {
            // The recompose object takes label, iconRes, value, isVerified and the original
            // changed, so a replay sees the same badge choice and label.
            androidx.compose.foundation.text.selection.g updateScope = new androidx.compose.foundation.text.selection.g(label, iconRes, value, isVerified, changed);
            ((RecomposeScopeImpl) scope).d = updateScope;
        }
    }

    /**
     * A plain label-over-value row with no badge and no checkbox, used for the fixed name and
     * mobile entries. Only iconRes and value are compared, and slot 1 comes from changed.
     */
    public static final void simpleInfoRow(
            int iconRes, int changed, Composer composer, String label,
            String value) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.d0(-370556655);
        // iconRes adds 4 or 2 in slot 0 and value adds 256 or 128 in slot 2. Callers pass 48,
        // which fills slot 1.
        int dirty = changed | (gapComposer.d(iconRes) ? 4 : 2) | (gapComposer.f(value) ? 256 : 128);
        // 146 is 2 + 16 + 128. With 48 from the caller, an unchanged iconRes and value give
        // exactly 146 under the mask 731, so the row is skipped when the composer check also
        // passes.
        if ((dirty & 731) == 146 && gapComposer.E()) {
            gapComposer.V();
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            float fieldIconSize2 = 12;
            // This row gets only vertical padding of 12, with no full-width modifier. Its column
            // is also not stretched, so the row is only as wide as its content.
            Modifier rowModifier = PaddingKt.i(companion, 0.0f, fieldIconSize2, 1);
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a_3, Alignment.Companion.j, gapComposer, 48);
            int rowKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap rowLocals = gapComposer.l();
            Modifier rowMaterialized = ComposedModifierKt.c(gapComposer, rowModifier);
            ComposeUiNode.T3.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.p0();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.b(gapComposer, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.e;
            Updater.b(gapComposer, rowLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.b(gapComposer, Integer.valueOf(rowKeyHash), setKeyHash);
            Function1 nodeUpdate = ComposeUiNode.Companion.h;
            Updater.a(gapComposer, nodeUpdate);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.b(gapComposer, rowMaterialized, setModifier);
            Painter iconPainter = PainterResources_androidKt.a(iconRes, dirty & 14, gapComposer);
            // Screen-reader text here is the label followed by ", Icon", so "Name" becomes "Name,
            // Icon".
            String iconDescription = label.concat(", Icon");
            float infoRowFieldPaddingVertical = 24;
            IconKt.a(
                    iconPainter,
                    iconDescription,
                    SizeKt.l(companion, infoRowFieldPaddingVertical),
                    0L,
                    gapComposer,
                    392,
                    8);
            SpacerKt.a(gapComposer, SizeKt.p(companion, fieldIconSize2));
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, gapComposer, 0);
            int columnKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap columnLocals = gapComposer.l();
            Modifier columnMaterialized = ComposedModifierKt.c(gapComposer, companion);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.p0();
            }
            Updater.b(gapComposer, columnPolicy, setMeasurePolicy);
            Updater.b(gapComposer, columnLocals, setLocals);
            ComposeStringUtils.updateComposerWithBlocks(columnKeyHash, gapComposer, setKeyHash, gapComposer, nodeUpdate);
            Updater.b(gapComposer, columnMaterialized, setModifier);
            long fieldLabelFontSize2 = TextUnitKt.d(14);
            TextKt.d(label, (Modifier) null, 0L, fieldLabelFontSize2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, gapComposer, 24582, 0, 262126);
            SpacerKt.a(gapComposer, SizeKt.f(companion, 4));
            TextKt.d(value, (Modifier) null, 0L, 0L, null, FontWeight.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, gapComposer, (dirty >> 6) & 14 | 1572864, 0, 262078);
            gapComposer.p(true);
            gapComposer.p(true);
        }
        ScopeUpdateScope scope = gapComposer.t();
        if (scope != null) {
            // The recompose object stores iconRes, the original changed, label and value, so a
            // replay compares both arguments again.
            TextPairComposable textPairComposable = new TextPairComposable(iconRes, changed, 1, label, value);
            ((RecomposeScopeImpl) scope).d = textPairComposable;
        }
    }

}
