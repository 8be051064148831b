/*
 * Lays out the error dialog's body as three nested layout nodes: a padded outer box, a rounded
 * card column inside it holding the title and message texts, and a column of buttons inside the
 * card. Every node is built by the same sequence: a measure policy, a key hash from T, locals from
 * l() and a materialized modifier. Then f0 runs, followed by k(nodeFactory) or p0 depending on S,
 * and then the setters. The primary button is always emitted and gets $onDismiss; the secondary
 * button is emitted only when its label and action are both present.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement$Top$1;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeStringUtils;

final class PinInputActivityKt$ErrorDialog$1 implements Function2 {
    /**
     * Used only as the first argument of the primary button's ButtonKt.a call.
     */
    public final Function0 $onDismiss;
    public final Function0 $onSecondaryAction;
    public final String $primaryLabel;
    public final String $secondaryLabel;
    /**
     * $title is drawn first with titleStyle and TextUnitKt.d(16), above $userFacingMessage, which
     * is drawn with TextUnitKt.d(12).
     */
    public final String $title;
    public final String $userFacingMessage;

    public PinInputActivityKt$ErrorDialog$1(String title, String userFacingMessage, Function0 onDismiss, String secondaryLabel, Function0 onSecondaryAction, String primaryLabel) {
        this.$title = title;
        this.$userFacingMessage = userFacingMessage;
        this.$onDismiss = onDismiss;
        this.$secondaryLabel = secondaryLabel;
        this.$onSecondaryAction = onSecondaryAction;
        this.$primaryLabel = primaryLabel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Mask 11 keeps bits 0, 1 and 3. Changed 2 gives 2 and allows the early return when E() is
        // true, while changed 3 or 10 gives 3 or 10 and always lays out the dialog.
        if ((((Number) changedObject).intValue() & 11) == 2) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                gapComposer.V();
                return Unit.INSTANCE;
            }
        }
        // Outer box filling the dialog width
        Modifier.Companion modifierCompanion = Modifier.Companion.a;
        // smallSpacing 8 feeds the outer box padding, the title's fourth padding value and the
        // corner shape of both buttons, so changing it moves all four together.
        float smallSpacing = 8;
        Modifier boxModifier = PaddingKt.i(SizeKt.d(modifierCompanion, 1.0f), smallSpacing, 0.0f, 2);
        MeasurePolicy boxMeasurePolicy = BoxKt.d(Alignment.Companion.a, false);
        GapComposer composerImpl = (GapComposer) composer;
        // Long.hashCode XORs T's upper and lower 32 bits, so a T of 5 yields 5. The card and
        // button nodes each read T again just before their own node starts.
        int boxKeyHash = Long.hashCode(composerImpl.T);
        PersistentCompositionLocalMap boxLocals = composerImpl.l();
        Modifier boxMaterialized = ComposedModifierKt.c(composer, boxModifier);
        ComposeUiNode.T3.getClass();
        // The node factory and the five ComposeUiNode.Companion setters are read once here and
        // reused for the card and button nodes. All three nodes are therefore set in the same
        // order: measure policy, locals, key hash, init, modifier.
        Function0 nodeFactory = ComposeUiNode.Companion.b;
        composerImpl.f0();
        if (composerImpl.S) {
            composerImpl.k(nodeFactory);
        } else {
            composerImpl.p0();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
        Updater.b(composer, boxMeasurePolicy, setMeasurePolicy);
        Function2 setLocals = ComposeUiNode.Companion.e;
        Updater.b(composer, boxLocals, setLocals);
        Integer boxKeyHashValue = boxKeyHash;
        Function2 setKeyHash = ComposeUiNode.Companion.g;
        Updater.b(composer, boxKeyHashValue, setKeyHash);
        Function1 initNode = ComposeUiNode.Companion.h;
        Updater.a(composer, initNode);
        Function2 setModifier = ComposeUiNode.Companion.d;
        Updater.b(composer, boxMaterialized, setModifier);
        // Rounded card holding title, message and buttons
        Modifier cardClip = ClipKt.a(modifierCompanion, RoundedCornerShapeKt.b(16));
        // Color.f serves both as the card background and as the second colour given to the primary
        // button's ButtonDefaults.a.
        long surfaceColor = Color.f;
        Modifier cardBackground = BackgroundKt.b(cardClip, surfaceColor, RectangleShapeKt.a);
        // largeSpacing 20 pads the card through PaddingKt.g and is also the fourth padding value
        // of the message text.
        float largeSpacing = 20;
        Modifier cardModifier = PaddingKt.g(cardBackground, largeSpacing);
        BiasAlignment.Horizontal horizontal = Alignment.Companion.n;
        // The card column and the button column share this arrangement and horizontal alignment,
        // and both are built by ColumnKt.a with 48.
        Arrangement$Top$1 arrangementTop = Arrangement.c;
        ColumnMeasurePolicy cardMeasurePolicy = ColumnKt.a(arrangementTop, horizontal, composer, 48);
        int cardKeyHash = Long.hashCode(composerImpl.T);
        PersistentCompositionLocalMap cardLocals = composerImpl.l();
        Modifier cardMaterialized = ComposedModifierKt.c(composer, cardModifier);
        composerImpl.f0();
        if (composerImpl.S) {
            composerImpl.k(nodeFactory);
        } else {
            composerImpl.p0();
        }
        Updater.b(composer, cardMeasurePolicy, setMeasurePolicy);
        Updater.b(composer, cardLocals, setLocals);
        // Takes the key hash, setKeyHash and initNode that the box passed to Updater.b and
        // Updater.a in two separate calls.
        ComposeStringUtils.updateComposerPair(cardKeyHash, composer, setKeyHash, composer, initNode);
        Updater.b(composer, cardMaterialized, setModifier);
        TextStyle style = MaterialTheme.b(composer).h;
        FontWeight fontWeight = FontWeight.h;
        long textColor = Color.b;
        // Unlike the button labels, which pass 0L, the title passes textColor as the second
        // argument of TextStyle.a, together with FontWeight.h and 16777210.
        TextStyle titleStyle = TextStyle.a(style, textColor, 0L, fontWeight, null, 0L, 0L, null, null, 16777210);
        long sp = TextUnitKt.d(16);
        Modifier titleModifier = PaddingKt.k(modifierCompanion, 0.0f, 0.0f, 0.0f, smallSpacing, 7);
        TextKt.b(this.$title, titleModifier, 0L, sp, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 3120, 0, 65524);
        // The message uses the theme's k style rather than h, the same textColor and no
        // FontWeight. It is the only text here given a TextAlign.
        TextStyle messageStyle = TextStyle.a(MaterialTheme.b(composer).k, textColor, 0L, null, null, 0L, 0L, null, null, 16777214);
        long messageSize = TextUnitKt.d(12);
        Modifier messageModifier = PaddingKt.k(modifierCompanion, 0.0f, 0.0f, 0.0f, largeSpacing, 7);
        TextAlign align = new TextAlign(3);
        TextKt.b(this.$userFacingMessage, messageModifier, 0L, messageSize, null, null, 0L, null, align, 0L, 0, false, 0, 0, messageStyle, composer, 3120, 0, 65012);
        // Button column
        Modifier buttonsModifier = SizeKt.d(modifierCompanion, 1.0f);
        ColumnMeasurePolicy buttonsMeasurePolicy = ColumnKt.a(arrangementTop, horizontal, composer, 48);
        int buttonsKeyHash = Long.hashCode(composerImpl.T);
        PersistentCompositionLocalMap buttonsLocals = composerImpl.l();
        Modifier buttonsMaterialized = ComposedModifierKt.c(composer, buttonsModifier);
        composerImpl.f0();
        if (composerImpl.S) {
            composerImpl.k(nodeFactory);
        } else {
            composerImpl.p0();
        }
        Updater.b(composer, buttonsMeasurePolicy, setMeasurePolicy);
        Updater.b(composer, buttonsLocals, setLocals);
        ComposeStringUtils.updateComposerPair(buttonsKeyHash, composer, setKeyHash, composer, initNode);
        Updater.b(composer, buttonsMaterialized, setModifier);
        PaddingValuesImpl contentPadding = ButtonDefaults.a;
        // accentColor feeds the primary button colours, the secondary button colours and the
        // secondary border of width 1.
        long accentColor = AadhaarColors.f;
        ButtonColors primaryColors = ButtonDefaults.a(accentColor, surfaceColor, 0L, 0L, composer, 12);
        RoundedCornerShape primaryShape = RoundedCornerShapeKt.b(smallSpacing);
        Modifier primaryModifier = PaddingKt.k(SizeKt.d(modifierCompanion, 1.0f), 0.0f, 0.0f, 0.0f, 10, 7);
        // A new label instance holding the current $primaryLabel is constructed on every invoke
        // that gets past the opening check.
        ComposableLambdaImpl primaryContent = ComposableLambdaKt.b(-405383910,
                new PinInputActivityKt$ErrorDialog$1$1$1$1$1(this.$primaryLabel), composer);
        // primaryModifier applies the same SizeKt.d(…, 1.0f) as the outer box and adds 10 as its
        // fourth padding value.
        ButtonKt.a(this.$onDismiss, primaryModifier, false, primaryShape, primaryColors, null, null, null, primaryContent, composer, 805306416, 484);
        composerImpl.b0(-336502271);
        // The outlined secondary button is shown only when both its label and action are set
        String secondaryLabel = this.$secondaryLabel;
        if (secondaryLabel != null) {
            Function0 onSecondaryAction = this.$onSecondaryAction;
            if (onSecondaryAction != null) {
                RoundedCornerShape secondaryShape = RoundedCornerShapeKt.b(smallSpacing);
                ButtonColors secondaryColors = ButtonDefaults.e(0L, accentColor, composer, 13);
                // Both buttons use shapes built from smallSpacing. The secondary one instead gets
                // ButtonDefaults.e colours built from 0L and accentColor, this border, and
                // ButtonKt.b rather than ButtonKt.a.
                BorderStroke border = BorderStrokeKt.a(1, accentColor);
                ButtonKt.b(onSecondaryAction, SizeKt.d(modifierCompanion, 1.0f), false, secondaryShape, secondaryColors, border, null,
                        ComposableLambdaKt.b(-1542443337, new PinInputActivityKt$ErrorDialog$1$1$1$1$2(secondaryLabel),
                        composer), composer, 805306416, 420);
            }
        }
        // The closing run matches the calls above by count: each of the two b0 calls has a later
        // p(false), and the three f0 calls for box, card and buttons are matched by three p(true)
        // calls.
        composerImpl.p(false);
        composerImpl.p(true);
        composerImpl.b0(371870484);
        composerImpl.p(false);
        composerImpl.p(true);
        composerImpl.p(true);
        return Unit.INSTANCE;
    }
}
