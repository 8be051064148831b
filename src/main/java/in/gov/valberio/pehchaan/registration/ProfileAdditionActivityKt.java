/*
 * Composable that shows a profile-added confirmation as a modal bottom sheet. It keeps one
 * SheetState created in the Expanded value, loads the successnew raw animation through Lottie, and
 * passes the actions and the composition to ProfileAdditionActivityKt$ProfileAddedSuccessSheet$2,
 * which becomes the sheet content. After drawing, it registers a RegistrationComposeLambda so that
 * the same call can be replayed with the same inputs.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;

import com.airbnb.lottie.compose.LottieCompositionResultImpl;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;

public abstract class ProfileAdditionActivityKt {
    public static final void ProfileAddedSuccessSheet(ProfileAdditionActions actions, Composer composer, int i) {
        GapComposer composerH = (GapComposer) composer;
        composerH.d0(-545149237);
        // The changed mask gets 4 when composerH.h(actions) is true and 2 otherwise. Drawing is
        // skipped only when the masked result equals 2 and E() is true. Example: i = 0 with h
        // false gives (2 | 0) & 0xb = 2, and skipping then depends on E().
        if ((((composerH.h(actions) ? 4 : 2) | i) & 0xb) == 2 && composerH.E()) {
            composerH.V();
        } else {
            composerH.b0(-1339776827);
            Object remembered = composerH.P();
            // Create the sheet state once and keep it in the composition
            if (remembered == Composer.Companion.a) {
                SheetValue value = SheetValue.Expanded;
                Density density = DensityKt.b();
                // The state starts as SheetValue.Expanded, with ConfirmValueChange(0) as its third
                // argument. m0 stores it, so later passes take the remembered object instead of
                // building a new one.
                SheetState state = new SheetState(density, value, new unnamed.ConfirmValueChange(0));
                composerH.m0(state);
                remembered = state;
            }
            SheetState sheetStateM = (SheetState) remembered;
            composerH.p(false);
            int successnew = in.gov.valberio.pehchaan.utility.R.raw.successnew;
            LottieCompositionResultImpl composition = RememberLottieCompositionKt.c(
                    new LottieCompositionSpec.RawRes(successnew), composerH);
            long background = Color.f;
            // A NoOpAction is given as the first argument, and the content lambda is keyed with a
            // fixed id so that the composer can match it across redraws.
            ModalBottomSheetKt.b(new unnamed.NoOpAction(0), null, sheetStateM, 0.0F, null, background, 0L, 0.0F, 0L,
                    null, null, null,
                    ComposableLambdaKt.b(-1687168754,
                            new ProfileAdditionActivityKt$ProfileAddedSuccessSheet$2(actions, composition), composerH),
                    composerH, 805503366, 3546);
        }
        ScopeUpdateScope scope = composerH.t();
        if (scope != null) {
            // actions, i and 7 are captured so that the replay block holds the same inputs as this
            // call.
            RegistrationComposeLambda block = new RegistrationComposeLambda(actions, i, 7);
            ((RecomposeScopeImpl) scope).d = block;
        }
    }
}
