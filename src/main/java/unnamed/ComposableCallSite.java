package unnamed;

import android.view.View;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import in.gov.valberio.pehchaan.home.AppSupportActivity;
import in.gov.valberio.pehchaan.home.DocumentBasedUpdate;
import in.gov.valberio.pehchaan.home.DownloadEKycSuccessActivityKt;
import in.gov.valberio.pehchaan.onboarding.CelebratoryScreenKt;
import in.gov.valberio.pehchaan.registration.AadhaarRegistrationFlowKt;
import in.gov.valberio.pehchaan.registration.PasswordInputScreenBKt;
import in.gov.valberio.pehchaan.registration.RegistrationActivityAction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Recomposition callback that re-invokes the composable selected by kind with the captured arguments.
public final class ComposableCallSite implements Function2 {
    /**
     * Chooses the composable that invoke calls again. Each constructor either fixes it or takes it
     * as an argument. The casts in the matching case rely on the fields holding the types that
     * constructor stored; otherwise recomposition throws ClassCastException.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * Usually the changed mask of the original call. For kind 1 it holds the defaults mask
     * instead. For kinds 12 and 13 it is a plain argument passed first to the target method.
     */
    public final int flags;

    public ComposableCallSite(TooltipState tooltipState, MutableState mutableState,
                              ComposableLambdaImpl composableLambdaImpl,
                              int i) {
        this.kind = 8;
        this.first = tooltipState;
        this.second = mutableState;
        this.third = composableLambdaImpl;
        this.flags = i;
    }

    /**
     * The k argument is not stored. Kind is always 1, and j becomes the defaults mask passed last
     * to the target.
     */
    public ComposableCallSite(Modifier modifier, ContextMenuColors contextMenuColors,
                              Function1 items, int k, int j) {
        this.kind = 1;
        this.first = modifier;
        this.second = contextMenuColors;
        this.third = items;
        this.flags = j;
    }

    /**
     * General form: j is stored as flags and k as kind, and the three objects keep their
     * positions.
     */
    public ComposableCallSite(Object first,
                              Object second,
                              Object third,
                              int j, int k) {
        this.kind = k;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = j;
    }

    /**
     * The trailing ints are (flags, kind), as in the general form, but the Function0 is stored in
     * second and the other object in third. Cases that cast second to Function0 expect this
     * layout.
     */
    public ComposableCallSite(Object first,
                              Object third,
                              Function0 function0,
                              int k, int j) {
        this.kind = j;
        this.first = first;
        this.second = function0;
        this.third = third;
        this.flags = k;
    }

    /**
     * The trailing k is not stored. j is forwarded as the first argument of showSocialIcon and is
     * not used as a changed mask.
     */
    public ComposableCallSite(AppSupportActivity appSupportActivity, int j, String string, Function0 block, int k) {
        this.kind = 12;
        this.third = appSupportActivity;
        this.flags = j;
        this.first = string;
        this.second = block;
    }

    /**
     * Same layout rule as the AppSupportActivity form: k is dropped and j is forwarded as the
     * first argument of DetailsSection.
     */
    public ComposableCallSite(DocumentBasedUpdate documentBasedUpdate, int j, String string, List values, int k) {
        this.kind = 13;
        this.second = documentBasedUpdate;
        this.flags = j;
        this.first = string;
        this.third = values;
    }

    /**
     * Runs the composable chosen by kind with the stored arguments. Any kind not matched below
     * falls through to the default branch.
     */
    @Override
    public final Object invoke(Object o1, Object o2) {
        int i = this.flags;
        switch (this.kind) {
            case 0 -> {
                Composer composer = (Composer) o1;
                Integer num = (Integer) o2;
                // The Integer argument is only unboxed; its value is ignored, but a null second
                // argument throws NullPointerException here.
                num.intValue();
                // Setting bit 0 of the changed mask before updateChangedFlags marks the restarted
                // call as forced, so the composable runs its body instead of skipping.
                int j = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                AadhaarComposablesKt.LinkText((String) this.first, (Function0) this.second,
                        (Modifier.Companion) this.third, composer, j);
                return Unit.INSTANCE;
            }
            case 1 -> {
                Composer composer = (Composer) o1;
                Integer num = (Integer) o2;
                num.intValue();
                // The changed mask is fixed at 1 for this kind, and flags is passed as the
                // defaults mask in the last argument.
                int j = RecomposeScopeImplKt.updateChangedFlags(1);
                i = this.flags;
                ContextMenuUiKt.b((Modifier) this.first, (ContextMenuColors) this.second, (Function1) this.third,
                        composer, j, i);
                return Unit.INSTANCE;
            }
            case 2 -> {
                Composer composer = (Composer) o1;
                Integer num = (Integer) o2;
                num.intValue();
                int j = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                ContextMenuUiKt.a((ContextMenuColors) this.first, (Modifier) this.second,
                        (ComposableLambdaImpl) this.third, composer, j);
                return Unit.INSTANCE;
            }
            case 3 -> {
                Composer composer = (Composer) o1;
                Integer num = (Integer) o2;
                num.intValue();
                int j = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                // The argument order differs from the field order: third is passed before second.
                DefaultTextContextMenuDropdownProvider_androidKt.c((TextContextMenuSession) this.first,
                        (TextContextMenuDataProvider) this.third, (Function0) this.second, composer, j);
                return Unit.INSTANCE;
            }
            case 4 -> {
                Composer composer = (Composer) o1;
                Integer num = (Integer) o2;
                num.intValue();
                int j = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                BasicTextContextMenuProviderKt.a((Modifier) this.first, (DynamicProvidableCompositionLocal) this.second,
                        (ComposableLambdaImpl) this.third, composer, j);
                return Unit.INSTANCE;
            }
            case 5 -> {
                Composer composer = (Composer) o1;
                Integer num = (Integer) o2;
                num.intValue();
                int j = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                AndroidSelectionHandles_androidKt.a((OffsetProvider) this.first, (Alignment) this.second,
                        (ComposableLambdaImpl) this.third, composer, j);
                return Unit.INSTANCE;
            }
            case 6 -> {
                Composer composer = (Composer) o1;
                Integer num = (Integer) o2;
                num.intValue();
                int j = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                // Same swap as kind 3: the Density in third is passed before the Function0 in
                // second.
                ExposedDropdownMenu_androidKt.b((View) this.first, (Density) this.third, (Function0) this.second,
                        composer, j);
                return Unit.INSTANCE;
            }
            case 7 -> {
                Composer composer = (Composer) o1;
                Integer num = (Integer) o2;
                num.intValue();
                int j = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                SnackbarHostKt.a((SnackbarData) this.first, (Modifier) this.second, (Function3) this.third,
                        composer, j);
                return Unit.INSTANCE;
            }
            case 8 -> {
                Composer composer = (Composer) o1;
                Integer num = (Integer) o2;
                num.intValue();
                int j = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                BasicTooltipKt.c((TooltipState) this.first, (MutableState) this.second,
                        (ComposableLambdaImpl) this.third, composer, j);
                return Unit.INSTANCE;
            }
            case 9 -> {
                Composer composer = (Composer) o1;
                Integer num = (Integer) o2;
                num.intValue();
                // Bit 0 is set on the result of updateChangedFlags here, not on its input as in
                // the other cases.
                int j = RecomposeScopeImplKt.updateChangedFlags(i) | 1;
                ((ComposableLambdaImpl) this.first).invoke(this.second, this.third, composer, j);
                return Unit.INSTANCE;
            }
            case 10 -> {
                Composer composer = (Composer) o1;
                Integer num = (Integer) o2;
                Function1 observer = (Function1) this.third;
                i = this.flags;
                // The target's return value is passed back as is, and the caller's Integer is
                // forwarded without being turned into a changed mask.
                return LifecycleEffectKt.a((LifecycleOwner) this.first, (LifecycleResumePauseEffectScope) this.second,
                        observer, i, composer, (int) num);
            }
            case 11 -> {
                Composer composer = (Composer) o1;
                Integer num = (Integer) o2;
                Function1 observer = (Function1) this.third;
                i = this.flags;
                // Same as kind 10, but for the start/stop effect scope.
                return LifecycleEffectKt.f((LifecycleOwner) this.first, (LifecycleStartStopEffectScope) this.second,
                        observer, i, composer, num.intValue());
            }
            case 12 -> {
                Composer composer = (Composer) o1;
                Integer num = (Integer) o2;
                num.intValue();
                int defaultIndex = AppSupportActivity.DEFAULT_INDEX;
                // A fixed changed mask is used here. flags is passed as the first argument of
                // showSocialIcon instead.
                int j = RecomposeScopeImplKt.updateChangedFlags(4145);
                ((AppSupportActivity) this.third).showSocialIcon(this.flags, (String) this.first,
                        (Function0) this.second, composer, j);
                return Unit.INSTANCE;
            }
            case 13 -> {
                Composer composer = (Composer) o1;
                Integer num = (Integer) o2;
                num.intValue();
                int noFlags = DocumentBasedUpdate.NO_FLAGS;
                // A fixed changed mask is used here. flags is passed as the first argument of
                // DetailsSection instead.
                int j = RecomposeScopeImplKt.updateChangedFlags(4097);
                ((DocumentBasedUpdate) this.second).DetailsSection(this.flags, (String) this.first,
                        (List) this.third, composer, j);
                return Unit.INSTANCE;
            }
            case 14 -> {
                Composer composer = (Composer) o1;
                Integer num = (Integer) o2;
                num.intValue();
                int j = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                DownloadEKycSuccessActivityKt.DownloadEKycSuccessContent((String) this.first,
                        (Function1) this.third, (Function0) this.second, composer, j);
                return Unit.INSTANCE;
            }
            case 15 -> {
                Composer composer = (Composer) o1;
                Integer num = (Integer) o2;
                num.intValue();
                int j = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                CelebratoryScreenKt.CelebratoryScreen((String) this.first,
                        (RegistrationActivityAction) this.second, (Modifier) this.third, composer, j);
                return Unit.INSTANCE;
            }
            case 16 -> {
                Composer composer = (Composer) o1;
                Integer num = (Integer) o2;
                num.intValue();
                int j = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                AadhaarRegistrationFlowKt.RegistrationStepScreen((String) this.first, (Function0) this.second,
                        (Function0) this.third, composer, j);
                return Unit.INSTANCE;
            }
            // Every kind above 16 or below 0 lands here, so an unknown kind calls
            // PasswordInputScreenB.
            default -> {
                Composer composer = (Composer) o1;
                Integer num = (Integer) o2;
                num.intValue();
                int j = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                PasswordInputScreenBKt.PasswordInputScreenB((String) this.first, (Modifier) this.third,
                        (Function0) this.second, composer, j);
                return Unit.INSTANCE;
            }
        }
    }
}
