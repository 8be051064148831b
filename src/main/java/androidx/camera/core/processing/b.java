package androidx.camera.core.processing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.fragment.app.Fragment;
import androidx.room.util.DBUtil;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.utils.CancelWorkRunnable;

import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.payu.base.listeners.BaseTransactionListener;
import com.payu.base.listeners.OnFetchImageListener;
import com.payu.base.models.ImageParam;
import com.payu.base.models.PaymentFlowState;
import com.payu.base.models.PaymentModel;
import com.payu.base.models.PaymentOption;
import com.payu.base.models.PaymentState;
import com.payu.base.models.PaymentType;
import com.payu.checkoutpro.layers.PayUbizApiLayer;
import com.payu.checkoutpro.models.t;
import com.payu.checkoutpro.parser.CheckoutProCallbackToJSONParser;
import com.payu.otpassist.OtpAssistFragment;
import com.payu.ui.model.managers.OfferFilterManager;
import com.payu.ui.model.utils.AnalyticsUtils;
import com.payu.ui.view.activities.CheckoutActivity;
import com.payu.ui.viewmodel.z0;

import in.gov.valberio.pehchaan.registration.OpenCvInitializer;
import in.gov.valberio.pehchaan.registration.OpenCvInitializer$loadCvLibrary$1$1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.opencv.android.OpenCVLoader;

/**
 * Dispatches on the tag a. The constructor arguments land in b, c and d in order, and each case
 * casts them to its own types.
 */
public final class b implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public b(Object obj, Object obj2, Object obj3, int i) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
        this.d = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                DefaultSurfaceProcessor defaultSurfaceProcessor = (DefaultSurfaceProcessor) this.b;
                // The flag is read when this runs, not when the runnable is built. When it is set,
                // c runs; otherwise d runs. Tag 2 follows the same rule with the dual processor's
                // flag f.
                if (defaultSurfaceProcessor.j) {
                    ((Runnable) this.c).run();
                    return;
                } else {
                    ((Runnable) this.d).run();
                    return;
                }
            case 1:
                ((SurfaceProcessorNode) this.b).a((SurfaceEdge) this.c, (Map.Entry) this.d);
                return;
            case 2:
                DualSurfaceProcessor dualSurfaceProcessor = (DualSurfaceProcessor) this.b;
                if (dualSurfaceProcessor.f) {
                    ((Runnable) this.c).run();
                    return;
                } else {
                    ((Runnable) this.d).run();
                    return;
                }
            case 3:
                // Looks up ids by the key in c and cancels each one in turn. An empty result
                // cancels nothing.
                WorkSpecDao_Impl workSpecDao = (WorkSpecDao_Impl) ((WorkDatabase) this.b).g();
                workSpecDao.getClass();
                String key = (String) this.c;
                androidx.navigation.internal.d block = new androidx.navigation.internal.d(key, 10);
                for (String id : (List<String>) DBUtil.c(workSpecDao.a, true, false, block)) {
                    CancelWorkRunnable.a((WorkManagerImpl) this.d, id);
                }
                return;
            case 4:
                CrashlyticsCore.i((CrashlyticsCore) this.b, (Throwable) this.c, (Map) this.d);
                return;
            case 5:
                ConfigGetParameterHandler.a((BiConsumer) this.b, (String) this.c, (ConfigContainer) this.d);
                return;
            case 6:
                PayUbizApiLayer.a((ImageParam) this.b, (PayUbizApiLayer) this.c, (OnFetchImageListener) this.d);
                return;
            case 7:
                // Nothing happens when no transaction listener is set.
                BaseTransactionListener baseTransactionListener = ((t) this.b).i;
                if (baseTransactionListener != null) {
                    baseTransactionListener.setWebViewProperties((WebView) this.c, this.d);
                    return;
                }
                return;
            case 8:
                CheckoutProCallbackToJSONParser.a((CheckoutProCallbackToJSONParser) this.b, (HashMap) this.c, (Function1) this.d);
                return;
            case 9:
                OtpAssistFragment.a((OtpAssistFragment) this.b, (Context) this.c, (Intent) this.d);
                return;
            case 10:
                // A null view model makes this a no-op.
                z0 checkoutViewModel = ((CheckoutActivity) this.b).C;
                if (checkoutViewModel != null) {
                    z0.z(checkoutViewModel, (String) this.c, (String) this.d, null, null, 28);
                    return;
                }
                return;
            case 11:
                PaymentModel paymentModel = (PaymentModel) this.c;
                PaymentFlowState paymentFlowState = paymentModel.getPaymentFlowState();
                // paymentState stays null when there is no flow state, and that null is still put
                // into the bundle.
                PaymentState paymentState = null;
                if (paymentFlowState != null) {
                    paymentState = paymentFlowState.getPaymentState();
                }
                Fragment fragment = new com.payu.ui.view.fragments.m();
                Bundle bundle = new Bundle();
                ArrayList arrayList = (ArrayList) this.b;
                bundle.putParcelableArrayList("emiList", arrayList);
                bundle.putSerializable("paymentState", paymentState);
                fragment.setArguments(bundle);
                OfferFilterManager offerFilterManager = OfferFilterManager.INSTANCE;
                z0 checkoutViewModel2 = (z0) this.d;
                // The offer list is handled before the fragment is shown, and it is the same list
                // object placed in the bundle.
                offerFilterManager.handleOfferListForEMITenures$one_payu_ui_sdk_android_release(arrayList, checkoutViewModel2);
                checkoutViewModel2.p(fragment, null, null);
                AnalyticsUtils analyticsUtils = AnalyticsUtils.INSTANCE;
                PaymentOption paymentOption = paymentModel.getPaymentOption();
                PaymentType paymentType = null;
                // The bank name and payment type are both logged as null when no payment option is
                // set.
                String bankName = paymentOption != null ? paymentOption.getBankName() : null;
                PaymentOption paymentOption2 = paymentModel.getPaymentOption();
                if (paymentOption2 != null) {
                    paymentType = paymentOption2.getPaymentType();
                }
                analyticsUtils.logL3CTAClickEvent(checkoutViewModel2.q0, bankName, paymentType);
                return;
            default:
                // If OpenCV is already loaded, onLoaded runs at once on this thread. Otherwise
                // loading starts, and both callbacks are handed to the loader's completion
                // callback.
                boolean loaded = OpenCVLoader.b();
                Function0 onLoaded = (Function0) this.c;
                if (!loaded) {
                    Context context = ((OpenCvInitializer) this.b).context;
                    Function0 callback = (Function0) this.d;
                    OpenCVLoader.a(context, new OpenCvInitializer$loadCvLibrary$1$1(callback, onLoaded, context));
                    return;
                } else {
                    onLoaded.invoke();
                    return;
                }
        }
    }
}
