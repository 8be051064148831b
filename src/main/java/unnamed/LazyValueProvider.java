package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.text.AutofillHighlightKt;
import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.retain.ForgetfulRetainedValuesStore;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.unit.IntOffset;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import in.gov.valberio.pehchaan.ApiService;
import in.gov.valberio.pehchaan.OpenIdApiService;
import in.gov.valberio.pehchaan.OpenIdRetrofitClient;
import in.gov.valberio.pehchaan.RetrofitClient;
import in.gov.valberio.pehchaan.consent.ConsentApproveActivity;
import in.gov.valberio.pehchaan.home.DocumentBasedUpdate;
import in.gov.valberio.pehchaan.home.HOFFlowActivity;

import java.lang.reflect.Method;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Function0 that returns the value for its kind. Kinds from 29 upward fall through to the
 * default branch.
 */
public final class LazyValueProvider implements Function0 {
    public final int kind;

    public LazyValueProvider(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                float dragValue = DragGestureDetectorKt.a;
                return Boolean.TRUE;
            case 2:
                float dragDefault = DragGestureDetectorKt.a;
                return Unit.INSTANCE;
            case 3:
                LazyListMeasureResult lazyListMeasureResult = LazyListStateKt.a;
                // Starts scrolled to item 0 with a zero pixel offset.
                return new LazyListState(0, 0);
            case 4:
                LazyGridMeasureResult lazyGridMeasureResult = LazyGridStateKt.a;
                // Same starting position as the list state: item 0, offset 0.
                return new LazyGridState(0, 0);
            case 5:
                DynamicProvidableCompositionLocal highlightLocal = AutofillHighlightKt.a;
                return new SolidColor(ColorKt.b(1308617531));
            case 6:
                StaticProvidableCompositionLocal basicTextLocal = BasicText_androidKt.a;
                // Returns null, so this default supplies no value.
                return null;
            case 7:
                // IntOffset packs x and y into one long, so 0L is the offset (0, 0).
                return new IntOffset(0L);
            case 8:
                return new IntOffset(0L);
            case 9:
                DynamicProvidableCompositionLocal menuProviderLocal = TextContextMenuProviderKt.a;
                return null;
            case 10:
                StaticProvidableCompositionLocal retainedStoreLocal = LocalRetainedValuesStoreKt.a;
                return ForgetfulRetainedValuesStore.a;
            case 11:
                StaticProvidableCompositionLocal errorContextLocal = CompositionErrorContextKt.a;
                return null;
            case 12:
                StaticProvidableCompositionLocal inspectionTablesLocal = InspectionTablesKt.a;
                return null;
            case 13:
                return ViewModelLazy.a();
            case 14:
                return LocalLifecycleOwnerKt.a();
            case 15:
                return LocalViewModelStoreOwner.a();
            case 16:
                return Boolean.TRUE;
            case 17:
                ProvidableCompositionLocal savedStateLocal = LocalSavedStateRegistryOwnerKt.a;
                // Reading this local with no provider fails at once instead of falling back to a
                // default.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 18:
                String[] ignored = FrameworkSQLiteDatabase.b;
                // getThreadSession is looked up reflectively and made accessible. Any Throwable
                // leaves the result null, so callers must handle null.
                Method getThreadSession = null;
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    getThreadSession = declaredMethod;
                } catch (Throwable e) {
                    // reflection failure yields null
                }
                return getThreadSession;
            case 19:
                Method beginTransaction = null;
                try {
                    // Returns null if this Method is null, if its return type is null, or if the
                    // lookup throws.
                    Method method = (Method) ((Lazy) FrameworkSQLiteDatabase.d).getValue();
                    if (method != null) {
                        Class<?> returnType = method.getReturnType();
                        if (returnType != null) {
                            // Integer.TYPE is primitive int, so the lookup matches int parameters,
                            // not Integer.
                            Class<?> cls = Integer.TYPE;
                            beginTransaction = returnType.getDeclaredMethod("beginTransaction", cls, SQLiteTransactionListener.class, cls, CancellationSignal.class);
                        }
                    }
                } catch (Throwable e) {
                    // reflection failure yields null
                }
                return beginTransaction;
            case 20:
                return CrashlyticsWorkers.Companion.c();
            case 21:
                return CrashlyticsWorkers.Companion.a();
            case 22:
                return CrashlyticsWorkers.Companion.b();
            case 23:
                // The cast assumes the call returns an implementation of the requested interface.
                return (OpenIdApiService) OpenIdRetrofitClient.retrofit.b(OpenIdApiService.class);
            case 24:
                return (ApiService) RetrofitClient.retrofit.b(ApiService.class);
            case 25:
                int consentIndex = ConsentApproveActivity.DEFAULT_INDEX;
                return Unit.INSTANCE;
            case 26:
                int documentIndex = DocumentBasedUpdate.DEFAULT_INDEX;
                return Unit.INSTANCE;
            case 27:
                int hofIndex = HOFFlowActivity.DEFAULT_INDEX;
                return Unit.INSTANCE;
            case 28:
                int hofStateIndex = HOFFlowActivity.DEFAULT_INDEX;
                // Kinds 28 and above both return a state holder seeded with false.
                return SnapshotStateKt.g(Boolean.FALSE);
            default:
                int hofDefaultIndex = HOFFlowActivity.DEFAULT_INDEX;
                return SnapshotStateKt.g(Boolean.FALSE);
        }
    }
}
