package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import in.gov.valberio.pehchaan.home.AppSupportActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The role of firstInt and secondInt depends on kind. For 0 and 2 they are the changed and
 * defaults masks. For 1 they are the index and the changed mask. For 3 and 4 they are plain
 * arguments.
 */
public final class ComposeActionLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final int firstInt;
    public final int secondInt;
    public final Object second;
    public final Object third;

    public ComposeActionLambda(AppSupportActivity activity, int firstInt, int secondInt, String text, Function0 callback, int i) {
        this.kind = 4;
        this.first = activity;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.second = text;
        this.third = callback;
    }

    /**
     * For kind 1, changed goes in secondInt because firstInt holds the item index.
     */
    public ComposeActionLambda(Object key, int index, LazyLayoutPinnedItemList lazyLayoutPinnedItemList, ComposableLambdaImpl composableLambdaImpl, int changed) {
        this.kind = 1;
        this.first = key;
        this.firstInt = index;
        this.second = lazyLayoutPinnedItemList;
        this.third = composableLambdaImpl;
        this.secondInt = changed;
    }

    public ComposeActionLambda(Object firstValue, Object secondValue, Object thirdValue, int firstInt, int secondInt, int kind) {
        this.kind = kind;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                int boxFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                // first must be a LazyValueProvider, which is passed as the click action.
                AadhaarComposablesKt.IconClickBox((LazyValueProvider) this.first, (Integer) this.second, (Modifier.Companion) this.third, (Composer) p1, boxFlags, this.secondInt);
                return Unit.INSTANCE;
            case 1:
                int pinnedFlags = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                LazyLayoutPinnableItemKt.a(this.first, this.firstInt, (LazyLayoutPinnedItemList) this.second, (ComposableLambdaImpl) this.third, (Composer) p1, pinnedFlags);
                return Unit.INSTANCE;
            case 2:
                int snackbarFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                SnackbarHostKt.b((SnackbarHostState) this.first, (Modifier) this.second, (ComposableLambdaImpl) this.third, (Composer) p1, snackbarFlags, this.secondInt);
                return Unit.INSTANCE;
            case 3:
                // Unlike the other cases, this one forwards p2 as the changed mask and returns the
                // callee's result instead of Unit.
                int changedValue = ((Integer) p2).intValue();
                int firstValue = this.firstInt;
                return LifecycleEffectKt.q((Lifecycle.Event) this.first, (LifecycleOwner) this.second, (Function0) this.third, firstValue, this.secondInt, (Composer) p1, changedValue);
            default:
                int supportIndex = AppSupportActivity.defaultIndex;
                int rowFlags = RecomposeScopeImplKt.updateChangedFlags(32769);
                ((AppSupportActivity) this.first).showSupportRow(this.firstInt, this.secondInt, (String) this.second, (Function0) this.third, (Composer) p1, rowFlags);
                return Unit.INSTANCE;
        }
    }
}
