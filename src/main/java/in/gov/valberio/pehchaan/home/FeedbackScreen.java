/*
 * Renders a feedback form in Compose: a row of star buttons, a free-text card and a send bar, or,
 * once a success flag turns true, a separate FeedbackScreen from FeedbackScreenKt. feedbackContent
 * owns three remembered states, all shared with the handlers it builds: an int rating starting at
 * 0, a feedback string starting empty and a boolean success flag starting false. It passes their
 * values and change handlers down to starRating and feedbackInputCard. The send bar gets a
 * UiActionTask built from an activity-result launcher, the rating and the text, and the launcher's
 * result callback holds the success state. Each method builds a $dirty bit set from $changed and
 * ends by storing a recompose block carrying its own arguments.
 */
package in.gov.valberio.pehchaan.home;

import android.content.Context;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement$Top$1;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.material3.IconKt;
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
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.components.AadhaarBottomBarKt;
import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import unnamed.AadhaarComposablesKt;
import unnamed.ComposeStringUtils;
import unnamed.RecomposeLambda;

/**
 * Holds no state of its own; callers go through the shared instance, which feedbackContent also
 * uses to reach starRating and feedbackInputCard.
 */
public final class FeedbackScreen {
    public static final FeedbackScreen instance = new FeedbackScreen();

    /**
     * The field shows only textState and reports each edit to onValueChange, so the caller owns
     * the text and must pass the updated string back in for an edit to appear.
     */
    public final void feedbackInputCard(final String textState, final Function1 onValueChange, Composer $composer, final int $changed) {
        GapComposer $composer2 = (GapComposer) $composer;
        $composer2.d0(-1510704477);
        // textState owns the low bit group (mask 14). Callers in this file pass 432, which has 16
        // set among the mask-91 bits. If the composer's f check on textState is false, this adds
        // 2, and 16|2 gives the 18 tested on the next line.
        int $dirty = $changed | ($composer2.f(textState) ? 4 : 2);
        if (($dirty & 91) == 18 && $composer2.E()) {
            $composer2.V();
        } else {
            // The border and the background share the same 4-radius rounded shape. The padding of
            // 8 is applied after them, so it insets the text from the border rather than widening
            // the card.
            Modifier modifierA = BackgroundKt.b(SizeKt.f(SizeKt.d(BorderKt.a(Modifier.Companion.a, 0.5f, AadhaarColors.r, RoundedCornerShapeKt.b(4.0f)), 1.0f), 114), AadhaarColors.c, RoundedCornerShapeKt.b(4.0f));
            Modifier modifierPadding = PaddingKt.g(modifierA, 8);
            MeasurePolicy measurePolicyD = BoxKt.d(Alignment.Companion.a, false);
            int iHashCode = Long.hashCode($composer2.T);
            PersistentCompositionLocalMap compositionLocalMapL = $composer2.l();
            Modifier modifierC = ComposedModifierKt.c($composer2, modifierPadding);
            ComposeUiNode.T3.getClass();
            Function0 function0 = ComposeUiNode.Companion.b;
            $composer2.f0();
            if ($composer2.S) {
                $composer2.k(function0);
            } else {
                $composer2.p0();
            }
            Updater.b($composer2, measurePolicyD, ComposeUiNode.Companion.f);
            Updater.b($composer2, compositionLocalMapL, ComposeUiNode.Companion.e);
            Updater.b($composer2, iHashCode, ComposeUiNode.Companion.g);
            Updater.a($composer2, ComposeUiNode.Companion.h);
            Updater.b($composer2, modifierC, ComposeUiNode.Companion.d);
            // Decoration box: shows a placeholder while the text is empty, then draws the inner field
            BasicTextFieldKt.b(textState, onValueChange, SizeKt.c, false, false, new TextStyle(Color.b, TextUnitKt.d(14), null, null, null, 0L, 0, 0L, null, null, 16777212), null, null, false, 0, 0, null, null, null, null, ComposableLambdaKt.b(1952725440, new Function3() {
                @Override
                public final Object invoke(Object p1, Object p2, Object p3) {
                    Function2 p12 = (Function2) p1;
                    Composer p22 = (Composer) p2;
                    int i3 = ((Number) p3).intValue();
                    // When the caller left the lambda's bit group (14) empty, the composer's h
                    // check on the inner field lambda fills it with 4 or 2. This follows the same
                    // layout as the outer $dirty, so the 91/18 test below reads the same way.
                    if ((i3 & 14) == 0) {
                        i3 |= ((GapComposer) p22).h(p12) ? 4 : 2;
                    }
                    if ((i3 & 91) != 18 || !((GapComposer) p22).E()) {
                        GapComposer gapComposer = (GapComposer) p22;
                        gapComposer.b0(-2068674262);
                        // The test reads the textState captured from the outer argument, not the
                        // field's own buffer. Only an empty string shows the placeholder, so a
                        // single space already hides it.
                        if (textState.length() == 0) {
                            TextKt.d(StringResources_androidKt.b(gapComposer, R.string.write_your_feedback_here), null, ColorKt.c(4287931320L), TextUnitKt.d(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, gapComposer, 24960, 0, 262122);
                        }
                        gapComposer.p(false);
                        // The inner field is emitted after the optional placeholder, and it
                        // receives only the low bit group i3 & 14 for its own lambda.
                        p12.invoke(gapComposer, Integer.valueOf(i3 & 14));
                    } else {
                        ((GapComposer) p22).V();
                    }
                    return Unit.INSTANCE;
                }
            }, $composer2), $composer2, ($dirty & 14) | 432, 196608, 32728);
            $composer2.p(true);
        }
        // The stored block keeps this instance, both arguments and the original $changed, rather
        // than $dirty. The extra 9 selects which block variant is built.
        ScopeUpdateScope scopeUpdateScopeT = $composer2.t();
        if (scopeUpdateScopeT != null) {
            HomeRecomposeLambda block = new HomeRecomposeLambda(this, textState, onValueChange, $changed, 9);
            ((RecomposeScopeImpl) scopeUpdateScopeT).d = block;
        }
    }

    /**
     * Shows either the form or, once the success state is true, the FeedbackScreen composable. The
     * three states created here outlive individual passes because each is stored in a composer
     * slot.
     */
    public final void feedbackContent(final String currentLanguage, final ContextAction onBack, final ContextAction onLanguageChange, Composer $composer, final int $changed) {
        int $dirty;
        GapComposer $composer2 = (GapComposer) $composer;
        $composer2.d0(1552991291);
        // Each argument owns one three-bit group of $changed: currentLanguage 14, onBack 112,
        // onLanguageChange 896. A group is filled from the composer's checks only when the caller
        // left it zero.
        if (($changed & 14) == 0) {
            $dirty = $changed | ($composer2.f(currentLanguage) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.h(onBack) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer2.h(onLanguageChange) ? 256 : 128;
        }
        // The mask 731 keeps bits 1, 2, 8, 16, 64, 128 and 512. 146 is 2|16|128, the value reached
        // when the caller passes 0 and all three composer checks return false. Only then does the
        // composer's E result decide whether the body below is bypassed.
        if (($dirty & 731) == 146 && $composer2.E()) {
            $composer2.V();
        } else {
            Context context = (Context) $composer2.j(AndroidCompositionLocals_androidKt.b);
            $composer2.b0(-1638120239);
            // A slot is treated as fresh only when it holds the empty marker. Then a new state
            // starting at 0 is made and stored with m0; on later passes the stored state comes
            // back and the rating survives.
            Object ratingValue = $composer2.P();
            // Marker for a slot that has not been remembered yet
            Composer$Companion$Empty$1 emptyValue = Composer.Companion.a;
            if (ratingValue == emptyValue) {
                ratingValue = SnapshotStateKt.g(0);
                $composer2.m0(ratingValue);
            }
            final MutableState rating$delegate = (MutableState) ratingValue;
            // The feedback text follows the same create-on-empty rule and starts as the empty
            // string, which keeps the send bar disabled until something non-blank is typed.
            Object feedbackTextValue = ComposeStringUtils.nextGroupValue($composer2, false, -1638118350);
            if (feedbackTextValue == emptyValue) {
                feedbackTextValue = SnapshotStateKt.g("");
                $composer2.m0(feedbackTextValue);
            }
            final MutableState feedbackText$delegate = (MutableState) feedbackTextValue;
            Object showSuccessValue = ComposeStringUtils.nextGroupValue($composer2, false, -1638116267);
            if (showSuccessValue == emptyValue) {
                // The success flag starts false, so the first pass always takes the form branch
                // below.
                showSuccessValue = SnapshotStateKt.g(false);
                $composer2.m0(showSuccessValue);
            }
            final MutableState showSuccess$delegate = (MutableState) showSuccessValue;
            $composer2.p(false);
            // The launcher pairs a StartActivityForResult contract with a callback that holds the
            // success state. The callback is kept in its own slot, so the same object is handed to
            // the launcher on each pass.
            ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
            $composer2.b0(-1638108349);
            Object resultCallback = $composer2.P();
            if (resultCallback == emptyValue) {
                resultCallback = new CheckChangeHandler(showSuccess$delegate, 22);
                $composer2.m0(resultCallback);
            }
            $composer2.p(false);
            ManagedActivityResultLauncher emailLauncher = ActivityResultRegistryKt.a(contract, (Function1) resultCallback, $composer2, 56);
            // While the success flag is true, none of the form below is built, and onBack is not
            // forwarded to FeedbackScreen.
            if (((Boolean) showSuccess$delegate.getValue()).booleanValue()) {
                $composer2.b0(758343006);
                $composer2.b0(-1638101799);
                Object firstAction = $composer2.P();
                if (firstAction == emptyValue) {
                    // The two actions are variants 0 and 1 of the same class, each holding all
                    // three states. They go in as FeedbackScreen's second and fourth arguments.
                    firstAction = new FeedbackStateAction(showSuccess$delegate, rating$delegate, feedbackText$delegate, 0);
                    $composer2.m0(firstAction);
                }
                Function0 function02 = (Function0) firstAction;
                Object secondAction = ComposeStringUtils.nextGroupValue($composer2, false, -1638094855);
                if (secondAction == emptyValue) {
                    secondAction = new FeedbackStateAction(showSuccess$delegate, rating$delegate, feedbackText$delegate, 1);
                    $composer2.m0(secondAction);
                }
                $composer2.p(false);
                // currentLanguage (14) and onLanguageChange (896) sit at the same argument
                // positions in the callee, so their bits are copied straight from $dirty. 3120 is
                // 48 + 3072, filling the second (112) and fourth (7168) groups, where the two new
                // actions sit.
                FeedbackScreenKt.FeedbackScreen(currentLanguage, function02, onLanguageChange, (Function0) secondAction, $composer2, ($dirty & 14) | 3120 | ($dirty & 896));
                $composer2.p(false);
            } else {
                $composer2.b0(758927976);
                Modifier modifierA = BackgroundKt.b(SizeKt.c, ColorKt.c(4294899438L), RectangleShapeKt.a);
                Arrangement$Top$1 top = Arrangement.c;
                BiasAlignment.Horizontal horizontal = Alignment.Companion.m;
                ColumnMeasurePolicy columnMeasurePolicyA = ColumnKt.a(top, horizontal, $composer2, 0);
                int iHashCode = Long.hashCode($composer2.T);
                PersistentCompositionLocalMap compositionLocalMapL = $composer2.l();
                Modifier modifierC = ComposedModifierKt.c($composer2, modifierA);
                ComposeUiNode.T3.getClass();
                Function0 function02 = ComposeUiNode.Companion.b;
                $composer2.f0();
                if ($composer2.S) {
                    $composer2.k(function02);
                } else {
                    $composer2.p0();
                }
                Updater.b($composer2, columnMeasurePolicyA, ComposeUiNode.Companion.f);
                Updater.b($composer2, compositionLocalMapL, ComposeUiNode.Companion.e);
                Updater.b($composer2, iHashCode, ComposeUiNode.Companion.g);
                Updater.a($composer2, ComposeUiNode.Companion.h);
                Updater.b($composer2, modifierC, ComposeUiNode.Companion.d);
                // Shifting right by 3 moves onBack's group (112) to 14 and onLanguageChange's
                // group (896) to 112, matching AadhaarHeader's first two parameters. For example,
                // onBack's 32 becomes 4, onLanguageChange's 256 becomes 32, and & 126 keeps just
                // those two groups.
                int i = $dirty >> 3;
                AadhaarComposablesKt.AadhaarHeader(onBack, onLanguageChange, null, R.drawable.language_change, $composer2, i & 126, 4);
                SpacerKt.a($composer2, SizeKt.f(Modifier.Companion.a, 32));
                // The inner column reuses the outer column's arrangement and alignment and adds
                // horizontal padding of 24 on each side.
                Modifier modifierI = PaddingKt.i(ColumnScopeInstance.a.c(Modifier.Companion.a, true), 24, 0.0f, 2);
                ColumnMeasurePolicy columnMeasurePolicyA2 = ColumnKt.a(top, horizontal, $composer2, 0);
                int iHashCode2 = Long.hashCode($composer2.T);
                PersistentCompositionLocalMap compositionLocalMapL2 = $composer2.l();
                Modifier modifierC2 = ComposedModifierKt.c($composer2, modifierI);
                $composer2.f0();
                if ($composer2.S) {
                    $composer2.k(function02);
                } else {
                    $composer2.p0();
                }
                Updater.b($composer2, columnMeasurePolicyA2, ComposeUiNode.Companion.f);
                Updater.b($composer2, compositionLocalMapL2, ComposeUiNode.Companion.e);
                ComposeStringUtils.applyCompositeKeyHash(iHashCode2, $composer2, ComposeUiNode.Companion.g, $composer2, ComposeUiNode.Companion.h);
                Updater.b($composer2, modifierC2, ComposeUiNode.Companion.d);
                TextKt.d(StringResources_androidKt.b($composer2, R.string.feedback), null, Color.b, TextUnitKt.d(22), null, FontWeight.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer2, 1597824, 0, 262058);
                SpacerKt.a($composer2, SizeKt.f(Modifier.Companion.a, 12));
                TextKt.d(StringResources_androidKt.b($composer2, R.string.rate_us), null, ColorKt.c(4280496444L), TextUnitKt.d(16), null, FontWeight.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer2, 1597824, 0, 262058);
                SpacerKt.a($composer2, SizeKt.f(Modifier.Companion.a, 12));
                FeedbackScreen screen = FeedbackScreen.instance;
                // Reading the rating state here ties the star row to it, so a new rating from a
                // star tap is shown on the next pass.
                int iIntValue = ((Number) rating$delegate.getValue()).intValue();
                $composer2.b0(1751194688);
                Object valueObj2 = $composer2.P();
                if (valueObj2 == emptyValue) {
                    // Handler variant 23 holds the rating state and is passed to starRating as its
                    // change callback. It is created once per slot like the states above.
                    valueObj2 = new CheckChangeHandler(rating$delegate, 23);
                    $composer2.m0(valueObj2);
                }
                $composer2.p(false);
                // 432 is 256 + 128 + 32 + 16. It fills the groups for onRatingChange (112) and the
                // composer (896) but leaves the rating group (14) empty, so starRating derives the
                // rating bits itself.
                screen.starRating(iIntValue, (Function1) valueObj2, $composer2, 432);
                SpacerKt.a($composer2, SizeKt.f(Modifier.Companion.a, 20));
                TextKt.d(StringResources_androidKt.b($composer2, R.string.write_your_feedback), null, 0L, TextUnitKt.d(16), null, FontWeight.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer2, 1597440, 0, 262062);
                SpacerKt.a($composer2, SizeKt.f(Modifier.Companion.a, 8));
                String str = (String) feedbackText$delegate.getValue();
                $composer2.b0(1751211078);
                Object valueObj = $composer2.P();
                if (valueObj == emptyValue) {
                    // Handler variant 24 holds the text state, and the card reports each edit
                    // through it.
                    valueObj = new CheckChangeHandler(feedbackText$delegate, 24);
                    $composer2.m0(valueObj);
                }
                $composer2.p(false);
                // The same 432 leaves feedbackInputCard to derive the bits for the text itself.
                screen.feedbackInputCard(str, (Function1) valueObj, $composer2, 432);
                $composer2.p(true);
                String sendMailText = StringResources_androidKt.b($composer2, R.string.send_mail);
                // Sending is enabled only with a rating and non-blank feedback text
                AadhaarBottomBarKt.bottomBarSingle(sendMailText, new UiActionTask(emailLauncher, rating$delegate, feedbackText$delegate, 10), null, !(((Number) rating$delegate.getValue()).intValue() <= 0 || StringsKt.isBlank((String) feedbackText$delegate.getValue())), $composer2, 0, 20);
                $composer2.p(true);
                $composer2.p(false);
            }
        }
        // The block keeps the original $changed, this instance and all three arguments. The 6
        // selects which block variant is built.
        ScopeUpdateScope scopeUpdateScopeT = $composer2.t();
        if (scopeUpdateScopeT != null) {
            RecomposeLambda block = new RecomposeLambda($changed, 6, this, currentLanguage, onBack, onLanguageChange);
            ((RecomposeScopeImpl) scopeUpdateScopeT).d = block;
        }
    }

    /**
     * Draws a fixed row of five tappable stars inside a shadowed, bordered card. A tap is reported
     * through onRatingChange, and the row changes only when the caller passes a new rating back
     * in.
     */
    public final void starRating(final int rating, final Function1 onRatingChange, Composer $composer, final int $changed) {
        GapComposer $composer2 = (GapComposer) $composer;
        $composer2.d0(1863208773);
        // Unlike feedbackContent, the rating bits are ORed in without first checking whether the
        // caller already filled group 14. With the 432 used in this file, a false d check gives
        // 16|2 = 18 under mask 91.
        int $dirty = $changed | ($composer2.d(rating) ? 4 : 2);
        if (($dirty & 91) == 18 && $composer2.E()) {
            $composer2.V();
        } else {
            // The shadow, the border and the background all use the same 8-radius rounded shape,
            // so the three edges line up.
            Modifier modifierA = BackgroundKt.b(SizeKt.d(SizeKt.f(BorderKt.a(ShadowKt.a(Modifier.Companion.a, 3, RoundedCornerShapeKt.b(8.0f), 0L, 0L, 28), 0.5f, ColorKt.c(4293321438L), RoundedCornerShapeKt.b(8.0f)), 70), 1.0f), ColorKt.c(4294769916L), RoundedCornerShapeKt.b(8.0f));
            // Horizontal padding of 32 on each side is applied after the background, so the stars
            // sit inside the card's edges.
            Modifier modifierPadding = PaddingKt.i(modifierA, 32, 0.0f, 2);
            MeasurePolicy measurePolicyD = BoxKt.d(Alignment.Companion.e, false);
            int iHashCode = Long.hashCode($composer2.T);
            PersistentCompositionLocalMap compositionLocalMapL = $composer2.l();
            Modifier modifierC0 = ComposedModifierKt.c($composer2, modifierPadding);
            ComposeUiNode.T3.getClass();
            Function0 function0 = ComposeUiNode.Companion.b;
            $composer2.f0();
            if ($composer2.S) {
                $composer2.k(function0);
            } else {
                $composer2.p0();
            }
            Updater.b($composer2, measurePolicyD, ComposeUiNode.Companion.f);
            Updater.b($composer2, compositionLocalMapL, ComposeUiNode.Companion.e);
            Updater.b($composer2, iHashCode, ComposeUiNode.Companion.g);
            Updater.a($composer2, ComposeUiNode.Companion.h);
            Updater.b($composer2, modifierC0, ComposeUiNode.Companion.d);
            // The row is filled to full width, and Arrangement.g decides how the five stars are
            // spread across it.
            RowMeasurePolicy rowMeasurePolicyA = RowKt.a(Arrangement.g, Alignment.Companion.j, $composer2, 6);
            int iHashCode2 = Long.hashCode($composer2.T);
            PersistentCompositionLocalMap compositionLocalMapL2 = $composer2.l();
            Modifier modifierC = ComposedModifierKt.c($composer2, SizeKt.d(Modifier.Companion.a, 1.0f));
            $composer2.f0();
            if ($composer2.S) {
                $composer2.k(function0);
            } else {
                $composer2.p0();
            }
            Updater.b($composer2, rowMeasurePolicyA, ComposeUiNode.Companion.f);
            Updater.b($composer2, compositionLocalMapL2, ComposeUiNode.Companion.e);
            ComposeStringUtils.applyCompositeKeyHash(iHashCode2, $composer2, ComposeUiNode.Companion.g, $composer2, ComposeUiNode.Companion.h);
            Updater.b($composer2, modifierC, ComposeUiNode.Companion.d);
            $composer2.b0(-922597178);
            // Five stars; those up to the current rating are filled
            int i = 1;
            // i runs from 1 to 5, so indices match rating values directly. Rating 3 fills stars 1
            // to 3 and leaves 4 and 5 empty, rating 0 leaves all five empty, and any rating above
            // 5 fills all five since nothing clamps it.
            while (i < 6) {
                Painter painterA = PainterResources_androidKt.a(i <= rating ? R.drawable.ic_star_filled : R.drawable.ic_star_empty, 0, $composer2);
                long j = AadhaarColors.f;
                Modifier modifierL = SizeKt.l(Modifier.Companion.a, 24);
                $composer2.b0(-922580261);
                // The click handler for star i is rebuilt when the composer's d check on i is true
                // or the slot is still empty. Otherwise the stored handler is reused.
                boolean zD = $composer2.d(i);
                Object valueObj = $composer2.P();
                if (zD || valueObj == Composer.Companion.a) {
                    valueObj = new androidx.compose.foundation.text.selection.m(onRatingChange, i, 2);
                    $composer2.m0(valueObj);
                }
                $composer2.p(false);
                // Filled and empty stars use the same tint, AadhaarColors.f, so only the painter
                // resource tells them apart.
                IconKt.a(painterA, null, ClickableKt.d(15, modifierL, null, (Function0) valueObj, false), j, $composer2, 56, 0);
                i++;
            }
            androidx.camera.core.impl.utils.a.x($composer2, false, true, true);
        }
        // The block keeps rating, the original $changed, this instance and onRatingChange. The 8
        // selects which block variant is built.
        ScopeUpdateScope scopeUpdateScopeT = $composer2.t();
        if (scopeUpdateScopeT != null) {
            androidx.compose.animation.core.n block = new androidx.compose.animation.core.n(rating, $changed, 8, this, onRatingChange);
            ((RecomposeScopeImpl) scopeUpdateScopeT).d = block;
        }
    }
}
