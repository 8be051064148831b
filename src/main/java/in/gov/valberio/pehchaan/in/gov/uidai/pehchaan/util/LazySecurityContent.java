/*
 * Fills the item list of a security screen: invoke receives a LazyListScope and appends four
 * entries in a fixed order, so the order of the calls here is the order of the list. The first
 * entry is a prebuilt singleton. Each of the other three wraps a block built from part of the
 * thirteen values held here. The third and fourth entries get the same view model instance. The
 * MutableState fields are shared with whoever passed them in, so changes made through them are
 * visible to every holder.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import in.gov.valberio.pehchaan.home.HomeLambdaDispatcher;
import in.gov.valberio.pehchaan.home.MainActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazySecurityContent implements Function1 {
    public final Context $context;
    public final MutableState<String> $dialogContent;
    public final HomeLambdaDispatcher $onMainClick;
    public final MainActivityViewModel $viewModel;
    public final MutableState<Boolean> $waitingForResult;
    public final boolean $wasInMainScreen;
    public final MutableState<Boolean> $waitingForScreenLockEnable;
    public final MutableState<Boolean> $waitingForScreenLockModification;
    public final boolean $wasLocked;
    public final long $wasLockedColor;
    public final String $wasLockedSubtitle;
    public final long $wasLockedSubtitleColor;
    public final MutableState<Boolean> $wasWaitingForResult;

    /**
     * Parameters arrive in a different order from the fields. The lock display values and
     * main-screen flag come first, then the click dispatcher, the two result-waiting states, the
     * view model, and finally the remaining three states and the Context.
     */
    public LazySecurityContent(boolean z, String str, long j, long j2, boolean z2, HomeLambdaDispatcher homeLambdaDispatcher, MutableState mutableState, MutableState mutableState2, MainActivityViewModel mainActivityViewModel, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, Context context) {
        this.$wasLocked = z;
        this.$wasLockedSubtitle = str;
        this.$wasLockedSubtitleColor = j;
        this.$wasLockedColor = j2;
        this.$wasInMainScreen = z2;
        this.$onMainClick = homeLambdaDispatcher;
        this.$waitingForResult = mutableState;
        this.$wasWaitingForResult = mutableState2;
        this.$viewModel = mainActivityViewModel;
        this.$waitingForScreenLockEnable = mutableState3;
        this.$dialogContent = mutableState4;
        this.$waitingForScreenLockModification = mutableState5;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope SecurityScreen = (LazyListScope) obj;
        LazyListScope.a(SecurityScreen, ComposableSingletons$MainInfoScreenComponentsKt.securityScreenFirstItem);
        HomeLambdaDispatcher homeLambdaDispatcher = this.$onMainClick;
        MutableState<Boolean> mutableState = this.$waitingForResult;
        MutableState<Boolean> mutableState2 = this.$wasWaitingForResult;
        // The second entry gets every lock display value, the main-screen flag, the click
        // dispatcher and both result-waiting states.
        LazyListScope.a(SecurityScreen, new ComposableLambdaImpl(-1702963653, new MainInfoScreenComponentsKt$SecurityScreen$2$1(this.$wasLocked, this.$wasLockedSubtitle, this.$wasLockedSubtitleColor, this.$wasLockedColor, this.$wasInMainScreen, homeLambdaDispatcher, mutableState, mutableState2), true));
        MutableState<Boolean> mutableState3 = this.$waitingForScreenLockEnable;
        MutableState<String> mutableState4 = this.$dialogContent;
        MainActivityViewModel mainActivityViewModel = this.$viewModel;
        // The third entry needs only the screen-lock-enable flag, the dialog text state and the
        // view model.
        MainInfoScreenComponentsKt$SecurityScreen$2$2 block = new MainInfoScreenComponentsKt$SecurityScreen$2$2(mutableState3, mutableState4, mainActivityViewModel);
        LazyListScope.a(SecurityScreen, new ComposableLambdaImpl(-1944660966, block, true));
        // The fourth entry gets the screen-lock-modification flag, the Context and the same view
        // model instance as the third.
        MainInfoScreenComponentsKt$SecurityScreen$2$3 block2 = new MainInfoScreenComponentsKt$SecurityScreen$2$3(this.$waitingForScreenLockModification, this.$context, mainActivityViewModel);
        LazyListScope.a(SecurityScreen, new ComposableLambdaImpl(2108609017, block2, true));
        return Unit.INSTANCE;
    }
}
