/*
 * Builds the share-code screen with Jetpack Compose. shareCodeContent lays out a padded column
 * with a title, a description, a label, the four-box input from shareCodeInput, a note, a download
 * button and a secondary button. The typed code lives in a MutableState owned by shareCodeContent.
 * shareCodeInput gets its current value plus a StateSetter built around that state as its change
 * callback, and redraws its digit boxes from the value on each pass. The download click goes to a
 * SubmitAction holding the code state and the HomeCallbackDispatcher. The button's content comes
 * from DownloadEKycActivityKt$ShareCodeContent$3$3.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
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
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public abstract class DownloadEKycActivityKt {
    /**
     * Draws the code entry: a clickable box holding a 1-size BasicTextField bound to code and
     * onCodeChange, followed by a row of four 56-size digit boxes spaced 12 apart. The text
     * field's modifier and every click action are built from the same FocusRequester.
     */
    public static final void shareCodeInput(final String code, final Function1 onCodeChange, Composer composer, final int changed) {
        GapComposer composerImpl = (GapComposer) composer;
        composerImpl.d0(-585544572);
        // Only code adds to changed here, with 4 if f(code) is true and 2 otherwise; onCodeChange
        // is not checked. With changed = 48, as shareCodeContent passes it, dirty becomes 52 or
        // 50.
        int dirty = changed | (composerImpl.f(code) ? 4 : 2);
        // Worked case: 50 & 0x5b = 18, so a false f(code) leaves E() to decide whether the else
        // branch runs. 52 & 0x5b = 16, so a true f(code) always runs the full body.
        if ((dirty & 0x5b) != 18 || !composerImpl.E()) {
            composerImpl.b0(-3022388);
            Object requesterSlot = composerImpl.P();
            Composer$Companion$Empty$1 empty = Composer.Companion.a;
            // The requester is created only when the slot holds the empty marker
            // Composer.Companion.a. That same object goes into the text field's modifier and into
            // FocusKeyboardAction below.
            if (requesterSlot == empty) {
                requesterSlot = new FocusRequester();
                composerImpl.m0(requesterSlot);
            }
            FocusRequester focusRequester = (FocusRequester) requesterSlot;
            composerImpl.p(false);
            SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) composerImpl.j(CompositionLocalsKt.q);
            composerImpl.b0(-3013825);
            boolean controllerChanged = composerImpl.f(softwareKeyboardController);
            Object focusActionSlot = composerImpl.P();
            // Unlike the requester, this action is rebuilt when f(softwareKeyboardController) is
            // true as well as when the slot is empty.
            if (controllerChanged || focusActionSlot == empty) {
                focusActionSlot = new FocusKeyboardAction(focusRequester, softwareKeyboardController, 0);
                composerImpl.m0(focusActionSlot);
            }
            Function0 requestFocus = (Function0) focusActionSlot;
            composerImpl.p(false);
            Modifier.Companion modifierCompanion = Modifier.Companion.a;
            composerImpl.b0(-3009759);
            boolean requestFocusChanged = composerImpl.f(requestFocus);
            Object boxClickSlot = composerImpl.P();
            // The outer box's click is a DelegatingAction with first argument 2 wrapping
            // requestFocus. It is rebuilt when requestFocus changes; each digit box later builds
            // its own with 3.
            if (requestFocusChanged || boxClickSlot == empty) {
                boxClickSlot = new DelegatingAction(2, requestFocus);
                composerImpl.m0(boxClickSlot);
            }
            composerImpl.p(false);
            Modifier boxModifier = ClickableKt.d(15, modifierCompanion, null, (Function0) boxClickSlot, false);
            MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.a, false);
            // The box node is set up in a fixed order: hash from composerImpl.T, locals from l(),
            // the materialized modifier, then the S branch choosing k(nodeFactory) or p0(), then
            // Updater calls for measure policy, locals, hash, the apply step and the modifier. The
            // row and each digit box repeat this order.
            int boxHash = Long.hashCode(composerImpl.T);
            PersistentCompositionLocalMap boxLocals = composerImpl.l();
            Modifier boxMaterialized = ComposedModifierKt.c(composerImpl, boxModifier);
            ComposeUiNode.T3.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.p0();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.b(composerImpl, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.e;
            Updater.b(composerImpl, boxLocals, setLocals);
            Function2 setHash = ComposeUiNode.Companion.g;
            Integer boxHashValue = Integer.valueOf(boxHash);
            Updater.b(composerImpl, boxHashValue, setHash);
            Function1 applyNode = ComposeUiNode.Companion.h;
            Updater.a(composerImpl, applyNode);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.b(composerImpl, boxMaterialized, setModifier);
            // A 1dp text field holds focus and keyboard input; the digit boxes below only display it.
            BasicTextFieldKt.b(code, onCodeChange, FocusRequesterModifierKt.a(SizeKt.l(modifierCompanion, 1), focusRequester), false, false, null, new KeyboardOptions(8, 123), null, false, 0, 0, null, null, null, null, null, composerImpl, (dirty & 14) | 0x180030, 0, 65464);
            // The row is laid out with Arrangement.g(12) and Alignment.Companion.j and comes after
            // the text field inside the same box.
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.g(12), Alignment.Companion.j, composerImpl, 6);
            int rowHash = Long.hashCode(composerImpl.T);
            PersistentCompositionLocalMap rowLocals = composerImpl.l();
            Modifier rowMaterialized = ComposedModifierKt.c(composerImpl, modifierCompanion);
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.p0();
            }
            Updater.b(composerImpl, rowPolicy, setMeasurePolicy);
            Updater.b(composerImpl, rowLocals, setLocals);
            // This helper receives the row hash, setHash and applyNode, which the box passed to
            // Updater in separate calls.
            unnamed.ComposeNodeHelpers.applyKeyHash(rowHash, composerImpl, setHash, composerImpl, applyNode);
            Updater.b(composerImpl, rowMaterialized, setModifier);
            composerImpl.b0(1820944034);
            // One box per share-code digit; the box at the cursor position gets a thicker accent border.
            int index = 0;
            // Exactly four boxes are drawn whatever the code length. Example: code "7" shows 7 in
            // box 0, marks box 1 as the cursor and leaves boxes 2 and 3 empty.
            while (index < 4) {
                Character digitChar = StringsKt.getOrNull(code, index);
                String digit;
                // getOrNull returns null for indexes past the end of code, so those boxes draw an
                // empty string.
                if (digitChar == null || (digit = digitChar.toString()) == null) {
                    digit = "";
                }
                // When code has four or more characters, no index from 0 to 3 equals its length,
                // so no box gets the thicker border.
                boolean isCursor = index == code.length();
                BiasAlignment digitAlignment = Alignment.Companion.e;
                Modifier sizedModifier = SizeKt.l(Modifier.Companion.a, 56);
                float f = isCursor ? 2 : 1;
                // The border is applied before the Color.f background, both with
                // RoundedCornerShapeKt.b(8), and the click is added on top of this result.
                Modifier backgroundModifier = BackgroundKt.b(BorderKt.a(sizedModifier, f, ColorKt.c(isCursor ? 4278856259L : 4291611852L), RoundedCornerShapeKt.b(8)), Color.f, RoundedCornerShapeKt.b(8));
                composerImpl.b0(556572158);
                // Every iteration uses the same b0 key. The click slot is rebuilt only when
                // requestFocus changes or the slot is empty, so all four boxes wrap the same
                // requestFocus as the outer box.
                boolean digitRequestFocusChanged = composerImpl.f(requestFocus);
                Object digitClickSlot = composerImpl.P();
                if (digitRequestFocusChanged || digitClickSlot == empty) {
                    digitClickSlot = new DelegatingAction(3, requestFocus);
                    composerImpl.m0(digitClickSlot);
                }
                Function0 onDigitClick = (Function0) digitClickSlot;
                composerImpl.p(false);
                Modifier digitModifier = ClickableKt.d(15, backgroundModifier, null, onDigitClick, false);
                MeasurePolicy digitPolicy = BoxKt.d(digitAlignment, false);
                int digitHash = Long.hashCode(composerImpl.T);
                PersistentCompositionLocalMap digitLocals = composerImpl.l();
                Modifier digitMaterialized = ComposedModifierKt.c(composerImpl, digitModifier);
                ComposeUiNode.T3.getClass();
                Function0 digitNodeFactory = ComposeUiNode.Companion.b;
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.k(digitNodeFactory);
                } else {
                    composerImpl.p0();
                }
                Updater.b(composerImpl, digitPolicy, ComposeUiNode.Companion.f);
                Updater.b(composerImpl, digitLocals, ComposeUiNode.Companion.e);
                Updater.b(composerImpl, Integer.valueOf(digitHash), ComposeUiNode.Companion.g);
                Updater.a(composerImpl, ComposeUiNode.Companion.h);
                Updater.b(composerImpl, digitMaterialized, ComposeUiNode.Companion.d);
                TextKt.d(digit, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, new TextStyle(ColorKt.c(4279052621L), TextUnitKt.d(20), FontWeight.j, null, FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14)), 0L, 3, 0L, null, null, 16744408), composerImpl, 0, 0, 131070);
                // p(true) closes each iteration against the f0 call made earlier for that digit
                // box, keeping the calls paired across all four passes.
                composerImpl.p(true);
                index++;
            }
            androidx.camera.core.impl.utils.a.x(composerImpl, false, true, true);
        } else {
            composerImpl.V();
        }
        // The restart object receives the incoming changed value rather than dirty, plus code and
        // onCodeChange. It is stored in the scope's d field only when t() returns a scope.
        ScopeUpdateScope scope = composerImpl.t();
        if (scope != null) {
            ((RecomposeScopeImpl) scope).d = new ComposeScreenRouter(changed, 3, code, onCodeChange);
        }
    }

    /**
     * Lays out the whole share-code screen and owns the typed code. isLoading blocks the download
     * button and goes to the button content. dispatcher goes to SubmitAction, onSecondaryClick
     * drives the secondary button, and modifier is the base of the outer column.
     */
    public static final void shareCodeContent(final boolean isLoading, final HomeCallbackDispatcher dispatcher, final FinishActivityAction onSecondaryClick, final Modifier modifier, Composer composer, final int changed) {
        GapComposer composerImpl = (GapComposer) composer;
        composerImpl.d0(-1076925664);
        // Each argument adds one of two bits: isLoading adds 32 or 16, dispatcher 256 or 128,
        // onSecondaryClick 2048 or 1024, and modifier 16384 or 8192, depending on the g, h and f
        // checks.
        int dirty = changed | (composerImpl.g(isLoading) ? 32 : 16) | (composerImpl.h(dispatcher) ? 256 : 128) | (composerImpl.h(onSecondaryClick) ? 2048 : 1024)
                | (composerImpl.f(modifier) ? 16384 : 8192);
        // Worked case: changed = 2 with every check false gives 2|16|128|1024|8192 = 9362, which
        // matches the test, so E() decides. Any true check drops its low bit and the full body
        // runs.
        if ((0xb6db & dirty) == 9362 && composerImpl.E()) {
            composerImpl.V();
        } else {
            composerImpl.b0(-1913096990);
            Object codeSlot = composerImpl.P();
            Composer$Companion$Empty$1 empty = Composer.Companion.a;
            if (codeSlot == empty) {
                // The code state starts as an empty string and is created only when the slot holds
                // the empty marker. Later reads go through codeState.getValue().
                codeSlot = SnapshotStateKt.g("");
                composerImpl.m0(codeSlot);
            }
            MutableState codeState = (MutableState) codeSlot;
            composerImpl.p(false);
            // Complete means exactly four characters: "123" gives false, "1234" gives true, and a
            // five-character value would also give false.
            boolean codeComplete = ((String) codeState.getValue()).length() == 4;
            FocusManager focusManager = (FocusManager) composerImpl.j(CompositionLocalsKt.i);
            SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) composerImpl.j(CompositionLocalsKt.q);
            Modifier filledModifier = modifier.g(SizeKt.c);
            composerImpl.b0(-1913081334);
            // The interaction source follows the same empty-marker rule and is passed only to the
            // outer clickable.
            Object sourceSlot = composerImpl.P();
            if (sourceSlot == empty) {
                sourceSlot = InteractionSourceKt.a();
                composerImpl.m0(sourceSlot);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) sourceSlot;
            composerImpl.p(false);
            // Tapping outside the input clears focus and hides the keyboard.
            Modifier clickableModifier = ClickableKt.b(filledModifier, interactionSource, null, false, null, new FocusDismissAction(focusManager, softwareKeyboardController, 6), 28);
            // 24 serves as the second padding argument and as the spacer after the description; 16
            // is the first padding argument.
            float largeSpacing = 24;
            Modifier paddedModifier = PaddingKt.h(clickableModifier, 16, largeSpacing);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.T);
            PersistentCompositionLocalMap columnLocals = composerImpl.l();
            Modifier columnMaterialized = ComposedModifierKt.c(composerImpl, paddedModifier);
            ComposeUiNode.T3.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.p0();
            }
            Updater.b(composerImpl, columnPolicy, ComposeUiNode.Companion.f);
            Updater.b(composerImpl, columnLocals, ComposeUiNode.Companion.e);
            Updater.b(composerImpl, Integer.valueOf(columnHash), ComposeUiNode.Companion.g);
            Updater.a(composerImpl, ComposeUiNode.Companion.h);
            Updater.b(composerImpl, columnMaterialized, ComposeUiNode.Companion.d);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            String title = StringResources_androidKt.b(composerImpl, R.string.create_share_code);
            long titleSize = TextUnitKt.d(22);
            FontListFontFamily boldFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14));
            FontWeight titleWeight = FontWeight.j;
            long titleColor = ColorKt.c(4279052621L);
            TextKt.d(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    new TextStyle(titleColor, titleSize, titleWeight, null, boldFamily, 0L, 0, 0L, null, null, 16777176), composerImpl, 0, 0, 131070);
            Modifier.Companion modifierCompanion = Modifier.Companion.a;
            // 12 is reused for the spacers around the input, the button's RoundedCornerShapeKt
            // shape and the helper that sizes the secondary button.
            float smallSpacing = 12;
            SpacerKt.a(composerImpl, SizeKt.f(modifierCompanion, smallSpacing));
            String description = StringResources_androidKt.b(composerImpl, R.string.share_code_desc);
            long descriptionSize = TextUnitKt.d(14);
            FontListFontFamily regularFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_regular, null, 14));
            long descriptionColor = ColorKt.c(4285426793L);
            long descriptionLineHeight = TextUnitKt.d(20);
            TextKt.d(description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    new TextStyle(descriptionColor, descriptionSize, null, null, regularFamily, 0L, 0, descriptionLineHeight, null, null, 16646108), composerImpl, 0, 0,
                    131070);
            SpacerKt.a(composerImpl, SizeKt.f(modifierCompanion, largeSpacing));
            String label;
            // The label string depends only on codeComplete, and each choice is wrapped in its own
            // b0 key and p(false).
            if (codeComplete) {
                composerImpl.b0(1116452052);
                label = StringResources_androidKt.b(composerImpl, R.string.create_4_digit_share_code);
                composerImpl.p(false);
            } else {
                composerImpl.b0(1116454739);
                label = StringResources_androidKt.b(composerImpl, R.string.enter_4_digit_share_code);
                composerImpl.p(false);
            }
            long labelSize = TextUnitKt.d(14);
            FontListFontFamily mediumFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_medium, null, 14));
            long labelColor = ColorKt.c(4279052621L);
            TextKt.d(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    new TextStyle(labelColor, labelSize, null, null, mediumFamily, 0L, 0, 0L, null, null, 16777180), composerImpl, 0, 0,
                    131070);
            SpacerKt.a(composerImpl, SizeKt.f(modifierCompanion, smallSpacing));
            String currentCode = (String) codeState.getValue();
            composerImpl.b0(1116465570);
            Object codeChangeSlot = composerImpl.P();
            if (codeChangeSlot == empty) {
                // The change callback wraps codeState with the argument 21. It is created only
                // when its slot is empty and has no other key, so a new code value does not
                // rebuild it.
                codeChangeSlot = new StateSetter(codeState, 21);
                composerImpl.m0(codeChangeSlot);
            }
            Function1 onCodeChange = (Function1) codeChangeSlot;
            composerImpl.p(false);
            // 48 is passed as changed, so shareCodeInput's dirty becomes 50 or 52 depending on its
            // check of currentCode.
            shareCodeInput(currentCode, onCodeChange, composerImpl, 48);
            SpacerKt.a(composerImpl, SizeKt.f(modifierCompanion, smallSpacing));
            composerImpl.b0(1116472787);
            String note = StringResources_androidKt.b(composerImpl, R.string.share_code_download_note);
            composerImpl.p(false);
            long noteSize = TextUnitKt.d(13);
            FontListFontFamily noteFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_regular, null, 14));
            long noteColor = ColorKt.c(4285426793L);
            long noteLineHeight = TextUnitKt.d(18);
            TextKt.d(note, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    new TextStyle(noteColor, noteSize, null, null, noteFamily, 0L, 0, noteLineHeight, null, null, 16646108), composerImpl, 0, 0,
                    131070);
            SpacerKt.a(composerImpl, columnScope.c(modifierCompanion, true));
            // The download button is enabled once all four digits are entered and no download is running.
            boolean buttonEnabled = codeComplete && !isLoading;
            PaddingValuesImpl buttonPadding = ButtonDefaults.a;
            ButtonColors colors = ButtonDefaults.a(ColorKt.c(4278856259L), 0L, ColorKt.c(4289773253L), 0L, composerImpl,
                    10);
            RoundedCornerShape shape = RoundedCornerShapeKt.b(smallSpacing);
            Modifier buttonModifier = SizeKt.f(SizeKt.d(modifierCompanion, 1.0F), 55);
            composerImpl.b0(1116484482);
            // == binds tighter than |, so this is g(codeComplete) OR whether dispatcher's bits
            // within 0x380 equal 256. A true dispatcher check leaves 256 and forces a rebuild; a
            // false one leaves 128. The non-short-circuit | means g always runs.
            boolean submitChanged = composerImpl.g(codeComplete) | (dirty & 0x380) == 256;
            Object submitSlot = composerImpl.P();
            if (submitChanged || submitSlot == empty) {
                // SubmitAction captures codeComplete, dispatcher and codeState as they stand on
                // this pass, which is why it is rebuilt when codeComplete or dispatcher changes.
                submitSlot = new SubmitAction(codeComplete, dispatcher, codeState, 1);
                composerImpl.m0(submitSlot);
            }
            Function0 onSubmit = (Function0) submitSlot;
            composerImpl.p(false);
            // A new content object is created with the current isLoading on every full pass and
            // wrapped by ComposableLambdaKt.b under key -80495494.
            ButtonKt.a(onSubmit, buttonModifier, buttonEnabled, shape, colors, null, null, null,
                    ComposableLambdaKt.b(-80495494, new DownloadEKycActivityKt$ShareCodeContent$3$3(isLoading), composerImpl),
                    composerImpl, 805306416, 480);
            // dirty >> 9 & 0xe moves onSecondaryClick's bit down: 2048 >> 9 = 4 and 1024 >> 9 = 2,
            // both kept by 0xe, then ORed with 0x30000030.
            ButtonKt.c(onSecondaryClick, unnamed.ComposeNodeHelpers.spacerAndFillWidth(modifierCompanion, smallSpacing, composerImpl, modifierCompanion, 1.0F), false, null, null, null,
                    ComposableSingletons$DownloadEKycActivityKt.cancelText, composerImpl, dirty >> 9 & 0xe | 0x30000030, 508);
            // p(true) pairs with the f0 call made for the column, after both buttons are added.
            composerImpl.p(true);
        }
        ScopeUpdateScope scope = composerImpl.t();
        if (scope != null) {
            ((RecomposeScopeImpl) scope).d = new ShareCodeContentRestart(isLoading, dispatcher, onSecondaryClick, modifier, changed);
        }
    }
}
