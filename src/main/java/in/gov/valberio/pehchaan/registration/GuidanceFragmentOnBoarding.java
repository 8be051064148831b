/*
 * Shows a face-verification advisory screen built with Jetpack Compose inside a Fragment.
 * onCreateView returns a ComposeView whose content calls GuidanceScreenContent with back, language
 * and initiate actions. That method hands a back row, a bar holding the initiate action, and a
 * scrolling column with a step indicator, a title and three AdvisoryFullImage cards to
 * ScaffoldKt.a. Each composable method stores a restart object on its recompose scope so it can be
 * rerun with the same arguments. onViewCreated fills the instruction list, onDestroyView cancels
 * animationJob when it is set, and two setters store callbacks.
 */
package in.gov.valberio.pehchaan.registration;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;

import in.gov.valberio.pehchaan.components.AadhaarBottomBarKt;
import in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util.ComponentsComposable;
import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.Job;

import unnamed.AadhaarComposablesKt;
import unnamed.ComposableSwitchLambda;
import unnamed.ComposeStringUtils;

/**
 * A Fragment whose view is a single ComposeView, created anew in each onCreateView call.
 */
public final class GuidanceFragmentOnBoarding extends Fragment {

    public static final Companion companion = new Companion();
    /**
     * Null until onViewCreated runs. After that it holds three pairs of a localised string and a
     * number, rebuilt each time the view is recreated.
     */
    private List<Pair<String, Double>> instructions;
    /**
     * May be null, so onDestroyView checks it before cancelling.
     */
    private Job animationJob;

    /**
     * Package-private so other classes in the package can read them; in this class they are
     * assigned only through setFaceAuthGuideCallback and setCancelCallback.
     */
    Function0<Unit> callback, cancelCallBack;

    /**
     * requireContext throws IllegalStateException if the fragment is not attached, so this relies
     * on the normal fragment lifecycle calling it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeView composeView = new ComposeView(requireContext(), null, 6);
        // Disposes the composition when the view tree's lifecycle is destroyed rather than when
        // the view leaves its window, so the composition lives as long as the fragment's view.
        composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.a
        );
        Function2<Composer, Integer, Unit> content = new Function2<Composer, Integer, Unit>() {
            @Override
            public final Unit invoke(Composer internalComposer, Integer changedFlags) {
                // If changedFlags & 11 equals 2 and E() returns true, V() is called and
                // GuidanceScreenContent is not invoked. For example, flags 2 with E() true skip
                // the rebuild, while flags 3 always rebuild because 3 & 11 is 3.
                if ((changedFlags & 11) == 2 && ((GapComposer) internalComposer).E()) {
                    ((GapComposer) internalComposer).V();
                } else {
                    GuidanceFragmentOnBoarding fragment = GuidanceFragmentOnBoarding.this;
                    // GuidanceCallbackInvoker kind 0 becomes onBack and kind 1 becomes onInitiate.
                    // ContextAction kind 3, built on the view's context, becomes onLanguageClick.
                    // 4096 is the changed value handed down.
                    fragment.GuidanceScreenContent(
                            new GuidanceCallbackInvoker(fragment, 0),
                            new in.gov.valberio.pehchaan.home.ContextAction(composeView.getContext(), 3),
                            new GuidanceCallbackInvoker(fragment, 1),
                            internalComposer,
                            4096
                    );
                }
                return Unit.INSTANCE;
            }
        };
        // The fixed key and the content lambda are wrapped once per onCreateView, so a recreated
        // view gets a new composition of its own.
        composeView.setContent(new ComposableLambdaImpl(1308409156, content, true));
        return composeView;
    }

    /**
     * Restart helper that reruns GuidanceScreenContent with the same callbacks on the supplied
     * composer. It sets bit 0 of the saved flags before RecomposeScopeImplKt.a converts them, so a
     * saved 4096 goes in as 4097.
     */
    private static Unit invokeGuidanceScreenContent(GuidanceFragmentOnBoarding guidanceFragmentOnBoarding, Function0 onBack, Function0 onLanguageClick, Function0 onInitiate, int changedFlags, Composer composer, int changed) {
        guidanceFragmentOnBoarding.GuidanceScreenContent(onBack, onLanguageClick, onInitiate, composer, RecomposeScopeImplKt.a(changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * The view's context must itself be an Activity, or the cast throws ClassCastException. A
     * light status bar appearance makes the status bar icons dark over a light colour, and
     * ColorKt.h turns the long colour into the int that setStatusBarColor takes.
     */
    private static Unit applyStatusBarColor(View view, long color) {
        Window window = ((Activity) view.getContext()).getWindow();
        new WindowInsetsControllerCompat(window, view).setAppearanceLightStatusBars(true);
        window.setStatusBarColor(ColorKt.h(color));
        return Unit.INSTANCE;
    }

    /**
     * Restart helper for AdvisoryFullImage that ORs 1 into the saved flags in the same way, so 512
     * becomes 513.
     */
    private static Unit invokeAdvisoryFullImage(GuidanceFragmentOnBoarding guidanceFragmentOnBoarding, int imageRes, String imageDescription, int changedFlags, Composer composer, int changed) {
        guidanceFragmentOnBoarding.AdvisoryFullImage(imageRes, imageDescription, composer, RecomposeScopeImplKt.a(changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * These three public static methods only forward to the private helpers above and return their
     * Unit, which lets other classes reach those helpers.
     */
    public static Unit callGuidanceScreenContent(GuidanceFragmentOnBoarding guidanceFragmentOnBoarding, Function0 onBack, Function0 onLanguageClick, Function0 onInitiate, int changedFlags, Composer composer, int changed) {
        return invokeGuidanceScreenContent(guidanceFragmentOnBoarding, onBack, onLanguageClick, onInitiate, changedFlags, composer, changed);
    }

    public static Unit callApplyStatusBarColor(View view, long color) {
        return applyStatusBarColor(view, color);
    }

    public static Unit callAdvisoryFullImage(GuidanceFragmentOnBoarding guidanceFragmentOnBoarding, int imageRes, String imageDescription, int changedFlags, Composer composer, int changed) {
        return invokeAdvisoryFullImage(guidanceFragmentOnBoarding, imageRes, imageDescription, changedFlags, composer, changed);
    }

    /**
     * Emits the whole screen. It must run inside composition with a GapComposer, because the
     * composer is cast without a check. changed carries the caller's change flags and is saved as
     * is in the restart object.
     */
    public final void GuidanceScreenContent(final Function0<Unit> onBack, final Function0<Unit> onLanguageClick, final Function0<Unit> onInitiate, Composer composer, final int changed) {
        GapComposer composerImpl = (GapComposer) composer;
        // d0 is called with this method's fixed key before any other composer call, and t() is
        // read only after all children have been emitted.
        composerImpl.d0(-900136263);
        // The current View is read from the composer through j and a local from
        // AndroidCompositionLocals_androidKt. That view and the light background colour go into
        // the object given to EffectsKt.h, and the same colour is passed again to ScaffoldKt.a.
        View view2 = (View) composerImpl.j(AndroidCompositionLocals_androidKt.f);
        long aadhaarLightBackground = AadhaarColors.aadhaarLightBackground;
        EffectsKt.h(
                new androidx.compose.ui.text.platform.b(view2, 1, aadhaarLightBackground),
                composerImpl
        );
        // BackAndLanguageRow receives onBack and null for its next three parameters. It is skipped
        // under the same 11-and-2 flag rule used in onCreateView.
        final Function2 function2 = (Function2) ComposableLambdaKt.b(
                1340187773,
                new Function2<Composer, Integer, Unit>() {
                    @Override
                    public final Unit invoke(Composer composer, Integer changedFlags) {
                        if ((changedFlags & 11) == 2 && ((GapComposer) composer).E()) {
                            ((GapComposer) composer).V();
                        } else {
                            AadhaarComposablesKt.BackAndLanguageRow(onBack, null, null, null, composer, 0, 14);
                        }
                        return Unit.INSTANCE;
                    }
                },
                composerImpl
        );
        // The bar receives the initiate_face_authentication string as its label and onInitiate as
        // its action.
        final Function2 function22Safe = (Function2) ComposableLambdaKt.b(
                1918953918,
                new Function2<Composer, Integer, Unit>() {
                    @Override
                    public final Unit invoke(Composer composer, Integer changedFlags) {
                        if ((changedFlags & 11) == 2 && ((GapComposer) composer).E()) {
                            ((GapComposer) composer).V();
                        } else {
                            AadhaarBottomBarKt.bottomBarSingle(StringResources_androidKt.b(composer, R.string.initiate_face_authentication), onInitiate,
                                    null, false, composer, 0, 28);
                        }
                        return Unit.INSTANCE;
                    }
                },
                composerImpl
        );
        // Arguments to ScaffoldKt.a: the back-row lambda, the bar lambda, the light background
        // colour and the content lambda that takes PaddingValues, followed by fixed flag words.
        ScaffoldKt.a(
                null,
                function2,
                function22Safe,
                null, null, 0, aadhaarLightBackground, 0L, null,
                ComposableLambdaKt.b(-686157048,
                        new Function3<PaddingValues, Composer, Integer, Unit>() {
                            @Override
                            public final Unit invoke(PaddingValues paddingValues, Composer composer, Integer changedFlags) {
                                int intValue;
                                int intValue2 = changedFlags;
                                // When the padding bits (mask 14) are 0, f(paddingValues) sets
                                // them to 4 if it returns true and to 2 otherwise. With input 0
                                // and f returning false, intValue becomes 2.
                                if ((intValue2 & 14) == 0) {
                                    intValue = (((GapComposer) composer).f(paddingValues) ? 4 : 2) | intValue2;
                                } else {
                                    intValue = intValue2;
                                }
                                // Same skip rule, here with mask 91 and target 18. intValue 18
                                // skips if E() is true, while 20 always redraws because 20 & 91 is
                                // 16.
                                if ((intValue & 91) == 18 && ((GapComposer) composer).E()) {
                                    ((GapComposer) composer).V();
                                } else {
                                    Modifier.Companion companion = Modifier.Companion.a;
                                    // The padding from ScaffoldKt.a is applied to SizeKt.c first,
                                    // then paddingDp through PaddingKt.i, then scrolling with a
                                    // state from ScrollKt.a. Because earlier modifiers wrap later
                                    // ones, both paddings sit outside the scrolling area.
                                    Modifier paddingModifier = PaddingKt.f(SizeKt.c, paddingValues);
                                    // The same 24 is used for the PaddingKt.i call and for three
                                    // of the spacers, so changing it moves all four together.
                                    float paddingDp = 24;
                                    Modifier columnModifierWithScrollAndPadding = ScrollKt.b(PaddingKt.i(paddingModifier, paddingDp, 0.0f, 2), ScrollKt.a(composer));
                                    ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                                    GapComposer composer2 = (GapComposer) composer;
                                    // The key, the locals and the composed Modifier are gathered
                                    // before f0(). After that, composer2.S selects between
                                    // k(factory) and p0(), and the Updater calls write the policy,
                                    // locals, key and modifier. The children and the closing
                                    // p(true) must follow in this order.
                                    int composeKey = Long.hashCode(composer2.T);
                                    PersistentCompositionLocalMap compositionLocals = composer2.l();
                                    Modifier composedModifier = ComposedModifierKt.c(composer, columnModifierWithScrollAndPadding);
                                    ComposeUiNode.T3.getClass();
                                    Function0 factory = ComposeUiNode.Companion.b;
                                    composer2.f0();
                                    if (composer2.S) {
                                        composer2.k(factory);
                                    } else {
                                        composer2.p0();
                                    }
                                    Updater.b(composer, columnMeasurePolicy, ComposeUiNode.Companion.f);
                                    Updater.b(composer, compositionLocals, ComposeUiNode.Companion.e);
                                    Updater.b(composer, composeKey, ComposeUiNode.Companion.g);
                                    Updater.a(composer, ComposeUiNode.Companion.h);
                                    Updater.b(composer, composedModifier, ComposeUiNode.Companion.d);
                                    SpacerKt.a(composer, SizeKt.f(companion, 8));
                                    AadhaarComposablesKt.StepIndicator(3, 3, composer, 54);
                                    SpacerKt.a(composer, SizeKt.f(companion, paddingDp));
                                    // The title shows face_verification_advisory in a Modifier
                                    // sized with 342 and 32. Its style uses the bold Noto Sans
                                    // family, weight 700, sizes 24 and 32 from TextUnitKt.d, and
                                    // headingTextColor.
                                    Modifier titleModifier = SizeKt.f(SizeKt.p(companion, 342), 32);
                                    String title = StringResources_androidKt.b(composer, R.string.face_verification_advisory);
                                    long titleFontSize = TextUnitKt.d(24);
                                    long titleLineHeight = TextUnitKt.d(32);
                                    FontListFontFamily boldFontFamily = FontFamilyKt.a(FontKt.a(in.gov.valberio.pehchaan.utility.R.font.notosans_bold, null, 14));
                                    FontWeight boldWeight = new FontWeight(700);
                                    long titleColor = AadhaarColors.headingTextColor;
                                    TextKt.b(title, titleModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                            new TextStyle(titleColor, titleFontSize, boldWeight, null, boldFontFamily, 0L, 0, titleLineHeight, null, null, 16646104),
                                            composer, 48, 0, 65532);
                                    SpacerKt.a(composer, SizeKt.f(companion, 16));
                                    // The three cards come in a fixed order (blink, remove
                                    // glasses, adequate lighting), separated by paddingDp spacers.
                                    // Each passes 512 as changed, so AdvisoryFullImage checks both
                                    // of its arguments itself.
                                    int blinkImage = R.drawable.blink_image;
                                    String blinkText = StringResources_androidKt.b(composer, R.string.blink_when_prompted);
                                    GuidanceFragmentOnBoarding fragment = GuidanceFragmentOnBoarding.this;
                                    fragment.AdvisoryFullImage(blinkImage, blinkText, composer, 512);
                                    SpacerKt.a(composer, SizeKt.f(companion, paddingDp));
                                    fragment.AdvisoryFullImage(R.drawable.remove_specs_image,
                                            StringResources_androidKt.b(composer, R.string.remove_specs_glasses), composer, 512);
                                    SpacerKt.a(composer, SizeKt.f(companion, paddingDp));
                                    // The lighting caption passes through
                                    // ComposeStringUtils.concat with a two-space string placed
                                    // first.
                                    fragment.AdvisoryFullImage(R.drawable.lighting_image,
                                            ComposeStringUtils.concat("  ", StringResources_androidKt.b(composer, R.string.have_adequate_lighting)),
                                            composer, 512);
                                    composer2.p(true);
                                }
                                return Unit.INSTANCE;
                            }
                        },
                        composerImpl), composerImpl, 805306800, 441);
        // If t() returns null, nothing is stored. Otherwise a ComposableSwitchLambda of kind 11,
        // holding this fragment, the three callbacks and the original changed value, goes into the
        // scope's d field.
        ScopeUpdateScope t = composerImpl.t();
        if (t == null) {
            return;
        }
        ((RecomposeScopeImpl) t).d = new ComposableSwitchLambda(this, onBack, onLanguageClick, onInitiate, changed, 11);
    }

    /**
     * Draws one card: a box holding the image from imageRes, with the description text drawn in
     * the same box in a semibold style. Both arguments feed the dirty flags, so a change reported
     * for either one redraws the card.
     */
    public final void AdvisoryFullImage(int imageRes, String imageDescription, Composer composer, int changed) {
        int descriptionChanged;
        int dirty;
        int imageChanged;
        GapComposer composerImpl = (GapComposer) composer;
        composerImpl.d0(1244313115);
        // Mark which parameters changed so the group can be skipped when nothing did
        if ((changed & 14) == 0) {
            if (composerImpl.d(imageRes)) {
                imageChanged = 4;
            } else {
                imageChanged = 2;
            }
            dirty = imageChanged | changed;
        } else {
            dirty = changed;
        }
        // The description bits sit three places above the image bits: 32 or 16 instead of 4 or 2.
        if ((changed & 112) == 0) {
            if (composerImpl.f(imageDescription)) {
                descriptionChanged = 32;
            } else {
                descriptionChanged = 16;
            }
            dirty |= descriptionChanged;
        }

        // With the callers' changed value of 512, if d and f both return false, dirty is 512|2|16
        // = 530 and 530 & 91 = 18, so the card is skipped when E() is true. If d returns true,
        // dirty is 532 and 532 & 91 = 16, so the card redraws.
        if ((dirty & 91) == 18 && composerImpl.E()) {
            composerImpl.V();
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier f = SizeKt.d(companion, 1.0f);
            // One radius value is used for both the box clip and the image clip, so their corners
            // match.
            float cornerRadiusDp = 16;
            Modifier clippedModifier = ClipKt.a(f, RoundedCornerShapeKt.b(cornerRadiusDp));

            MeasurePolicy boxMeasurePolicy = BoxKt.d(Alignment.Companion.a, false);
            int composeKey = Long.hashCode(composerImpl.T);
            PersistentCompositionLocalMap compositionLocals = composerImpl.l();
            Modifier composedModifier = ComposedModifierKt.c(composerImpl, clippedModifier);
            ComposeUiNode.T3.getClass();
            Function0 factory = ComposeUiNode.Companion.b;
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.p0();
            }
            Updater.b(composerImpl, boxMeasurePolicy, ComposeUiNode.Companion.f);
            Updater.b(composerImpl, compositionLocals, ComposeUiNode.Companion.e);
            Updater.b(composerImpl, composeKey, ComposeUiNode.Companion.g);
            Updater.a(composerImpl, ComposeUiNode.Companion.h);
            Updater.b(composerImpl, composedModifier, ComposeUiNode.Companion.d);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
            // The painter call receives only the image's own bits, dirty & 14.
            ImageKt.a(
                    PainterResources_androidKt.a(imageRes, dirty & 14, composerImpl),
                    null,
                    ClipKt.a(SizeKt.d(companion, 1.0f), RoundedCornerShapeKt.b(cornerRadiusDp)),
                    null, ContentScale.Companion.a, 0.0f, null, composerImpl, 24632, 104
            );
            long fontSize = TextUnitKt.d(11);
            long lineHeight2 = TextUnitKt.c(17.28);
            FontListFontFamily notoSansFontFamily = FontFamilyKt.a(FontKt.a(in.gov.valberio.pehchaan.utility.R.font.notosans_semibold, null, 14));
            FontWeight fontWeight = new FontWeight(600);
            // The text colour is a fixed constant, not taken from AadhaarColors as the title's
            // colour is.
            long color = ColorKt.c(4280496444L);

            TextStyle textStyle = new TextStyle(color, fontSize,
                    fontWeight, null, notoSansFontFamily,
                    0L, 3, lineHeight2, null, null,
                    16613336
            );
            Modifier align = boxScopeInstance.a(companion, Alignment.Companion.c);
            float times10Dp = 10;
            Modifier modifierWithPadding = PaddingKt.k(align, 0.0f, times10Dp, times10Dp, 0.0f, 9);

            TextKt.b(
                    imageDescription,
                    modifierWithPadding,
                    0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle,
                    composerImpl, (dirty >> 3) & 14, 0, 65532
            );
            composerImpl.p(true);
        }

        ScopeUpdateScope t = composerImpl.t();
        if (t == null) {
            return;
        }
        ((RecomposeScopeImpl) t).d = new ComponentsComposable(this, imageRes, imageDescription, changed);
    }

    /**
     * Cancels the job with a null cause so that it does not outlive the view, even though the
     * fragment itself may remain.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (animationJob != null) {
            animationJob.cancel(null);
        }
    }

    /**
     * Runs after onCreateView. getString needs an attached fragment, and the list is rebuilt for
     * each new view.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        instructions = CollectionsKt.listOf(
                new Pair<>(getString(R.string.remove_spectacles), 3.49),
                new Pair<>(getString(R.string.ensure_proper_lighting), 3.49),
                new Pair<>(getString(R.string.blink), 4.0)
        );
    }

    /**
     * Replaces any earlier value. Null is accepted, since the field is assigned without a check.
     */
    public final void setCancelCallback(Function0<Unit> function0) {
        cancelCallBack = function0;
    }

    /**
     * Follows the same storage rule as setCancelCallback, for the callback field.
     */
    public final void setFaceAuthGuideCallback(Function0<Unit> function0) {
        callback = function0;
    }

    public static final class Companion {
    }
}
