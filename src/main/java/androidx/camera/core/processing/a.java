package androidx.camera.core.processing;

import android.os.CancellationSignal;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import com.payu.checkoutpro.models.c0;
import com.payu.checkoutpro.models.i0;
import com.payu.checkoutpro.models.p;
import com.payu.checkoutpro.models.q;
import com.payu.india.Interfaces.HashCompletionListener;
import com.payu.india.Model.CalculateEmiRequest;
import com.payu.india.Model.DeleteSavedOptionsRequest;
import com.payu.india.Model.FetchOffer.FetchOfferApiRequest;
import com.payu.india.Model.PayuConfig;
import com.payu.india.Model.QuickPay.GlobalVaultOTPRequest;
import com.payu.india.Model.QuickPay.GlobalVaultVerifyOTPRequest;
import com.payu.india.Model.QuickPay.QuickPayRequest;
import com.payu.india.Model.binBaseDetails.BinBaseDetailsRequest;
import com.payu.india.Model.fetchConvenienceFee.FetchConvFeeRequest;
import com.payu.india.Model.validateOffer.ValidateOfferRequest;
import com.payu.india.Payu.V2ApiHelper;
import com.payu.india.Tasks.BinBaseDetailsTask;
import com.payu.india.Tasks.DeleteSavedOptionsTask;
import com.payu.india.Tasks.EmiCalculatorTask;
import com.payu.india.Tasks.FetchConvFeeTask;
import com.payu.india.Tasks.FetchIFSCDetailsTask;
import com.payu.india.Tasks.FetchOfferDetailsTask;
import com.payu.india.Tasks.GlobalVaultSendOTPTask;
import com.payu.india.Tasks.GlobalVaultVerifyOTPTask;
import com.payu.india.Tasks.QuickPayTask;
import com.payu.india.Tasks.V2ApiTask;
import com.payu.india.Tasks.ValidateOfferTask;
import com.payu.upisdk.upiintent.PaymentResponseUpiSdkFragment;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every interface method here dispatches on the tag a and casts d, b and c to the types its tag
 * expects. A tag must only be paired with objects of those types, or a ClassCastException is
 * thrown when the callback runs.
 */
public final class a implements CallbackToFutureAdapter.Resolver, OnFailureListener, SynchronizationGuard.CriticalSection, Continuation, OnSuccessListener, HashCompletionListener, com.payu.upisdk.upi.f {
    public final int a;
    public final Object d;
    public final Object b;
    public final Object c;

    /**
     * The first argument is stored in d, not b. The order is (d, b, c, tag).
     */
    public a(Object obj, Object obj2, Object obj3, int i) {
        this.a = i;
        this.d = obj;
        this.b = obj2;
        this.c = obj3;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Tag 0 drives a DefaultSurfaceProcessor and any other tag a DualSurfaceProcessor. The
        // returned string is only the future's debug label; the future is completed through the
        // completer handed to h.
        switch (this.a) {
            case 0:
                DefaultSurfaceProcessor target = (DefaultSurfaceProcessor) this.d;
                // getClass() serves as a null check. A null target throws here, before anything is
                // queued on it.
                target.getClass();
                target.d(new h(target, (DynamicRange) this.b, (Map) this.c, completer, 0), new androidx.camera.camera2.internal.d(0));
                return "Init GlRenderer";
            default:
                DualSurfaceProcessor target2 = (DualSurfaceProcessor) this.d;
                target2.getClass();
                target2.d(new h(target2, (DynamicRange) this.b, (Map) this.c, completer, 1), new androidx.camera.camera2.internal.d(0));
                return "Init GlRenderer";
        }
    }

    @Override // com.payu.india.Interfaces.HashCompletionListener
    public final void b(HashMap hashMap) {
        V2ApiTask v2ApiTask;
        String requestData;
        // Each case stores the hash map on the shared helper under v2ApiTask.a before it casts b.
        // A wrong request type in b therefore throws only after the hashes have already been
        // stored.
        switch (this.a) {
            case 8:
                v2ApiTask = (V2ApiTask) this.d;
                V2ApiHelper.d().f(v2ApiTask.a, hashMap);
                // The array holds the same config object as v2ApiTask.b, not a copy. The call on
                // element 0 therefore acts on v2ApiTask's own config, which later requests through
                // the same task also use.
                PayuConfig[] payuConfigArr = {v2ApiTask.b};
                requestData = ((ValidateOfferRequest) this.b).a();
                payuConfigArr[0].c(requestData);
                new ValidateOfferTask((i0) this.c).b(payuConfigArr);
                return;
            case 9:
                v2ApiTask = (V2ApiTask) this.d;
                V2ApiHelper.d().f(v2ApiTask.a, hashMap);
                PayuConfig[] payuConfigArr2 = {v2ApiTask.b};
                requestData = ((DeleteSavedOptionsRequest) this.b).a();
                payuConfigArr2[0].c(requestData);
                DeleteSavedOptionsTask deleteSavedOptionsTask = new DeleteSavedOptionsTask();
                deleteSavedOptionsTask.h = (com.payu.checkoutpro.models.f) this.c;
                deleteSavedOptionsTask.b(payuConfigArr2);
                return;
            case 10:
                v2ApiTask = (V2ApiTask) this.d;
                V2ApiHelper.d().f(v2ApiTask.a, hashMap);
                PayuConfig[] payuConfigArr3 = {v2ApiTask.b};
                requestData = ((BinBaseDetailsRequest) this.b).a();
                payuConfigArr3[0].c(requestData);
                new BinBaseDetailsTask((com.payu.checkoutpro.models.b) this.c).b(payuConfigArr3);
                return;
            case 11:
                v2ApiTask = (V2ApiTask) this.d;
                V2ApiHelper.d().f(v2ApiTask.a, hashMap);
                PayuConfig[] payuConfigArr4 = {v2ApiTask.b};
                requestData = ((GlobalVaultVerifyOTPRequest) this.b).a();
                payuConfigArr4[0].c(requestData);
                new GlobalVaultVerifyOTPTask((q) this.c).b(payuConfigArr4);
                return;
            case 12:
                v2ApiTask = (V2ApiTask) this.d;
                V2ApiHelper.d().f(v2ApiTask.a, hashMap);
                PayuConfig[] payuConfigArr5 = {v2ApiTask.b};
                // This tag takes the payload directly as a String in b rather than from a request
                // object.
                requestData = (String) this.b;
                payuConfigArr5[0].c(requestData);
                FetchIFSCDetailsTask fetchIFSCDetailsTask = new FetchIFSCDetailsTask();
                fetchIFSCDetailsTask.h = (com.payu.checkoutpro.models.l) this.c;
                fetchIFSCDetailsTask.b(payuConfigArr5);
                return;
            case 13:
                v2ApiTask = (V2ApiTask) this.d;
                V2ApiHelper.d().f(v2ApiTask.a, hashMap);
                PayuConfig[] payuConfigArr6 = {v2ApiTask.b};
                requestData = ((FetchConvFeeRequest) this.b).a();
                payuConfigArr6[0].c(requestData);
                new FetchConvFeeTask((com.payu.checkoutpro.models.k) this.c).b(payuConfigArr6);
                return;
            case 14:
                v2ApiTask = (V2ApiTask) this.d;
                V2ApiHelper.d().f(v2ApiTask.a, hashMap);
                PayuConfig[] payuConfigArr7 = {v2ApiTask.b};
                requestData = ((GlobalVaultOTPRequest) this.b).a();
                payuConfigArr7[0].c(requestData);
                new GlobalVaultSendOTPTask((p) this.c).b(payuConfigArr7);
                return;
            case 15:
                v2ApiTask = (V2ApiTask) this.d;
                V2ApiHelper.d().f(v2ApiTask.a, hashMap);
                PayuConfig[] payuConfigArr8 = {v2ApiTask.b};
                requestData = ((CalculateEmiRequest) this.b).a();
                payuConfigArr8[0].c(requestData);
                EmiCalculatorTask emiCalculatorTask = new EmiCalculatorTask();
                emiCalculatorTask.h = (com.payu.checkoutpro.models.c) this.c;
                emiCalculatorTask.b(payuConfigArr8);
                return;
            case 16:
                v2ApiTask = (V2ApiTask) this.d;
                V2ApiHelper.d().f(v2ApiTask.a, hashMap);
                PayuConfig[] payuConfigArr9 = {v2ApiTask.b};
                // This request type supplies its payload through b(), not a() as the other request
                // types do.
                requestData = ((FetchOfferApiRequest) this.b).b();
                payuConfigArr9[0].c(requestData);
                FetchOfferDetailsTask fetchOfferDetailsTask = new FetchOfferDetailsTask();
                fetchOfferDetailsTask.h = (com.payu.checkoutpro.models.m) this.c;
                fetchOfferDetailsTask.b(payuConfigArr9);
                return;
            // Every tag not listed above lands here, including 0 to 7. This is the only case that
            // keeps the started task in v2ApiTask.c.
            default:
                v2ApiTask = (V2ApiTask) this.d;
                V2ApiHelper.d().f(v2ApiTask.a, hashMap);
                PayuConfig[] payuConfigArr10 = {v2ApiTask.b};
                requestData = ((QuickPayRequest) this.b).a();
                payuConfigArr10[0].c(requestData);
                v2ApiTask.c = new QuickPayTask((c0) this.c);
                v2ApiTask.c.b(payuConfigArr10);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Tag 4 completes a Crashlytics task, tag 5 a Remote Config fetch, and any other tag the
        // realtime client's continuation. All three receive d, b and c plus the finished task.
        switch (this.a) {
            case 4:
                return CrashlyticsTasks.a((TaskCompletionSource) this.d, (AtomicBoolean) this.b, (CancellationTokenSource) this.c, task);
            case 5:
                return FirebaseRemoteConfig.i((FirebaseRemoteConfig) this.d, (Task) this.b, (Task) this.c, task);
            default:
                return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient) this.d, (Task) this.b, (Task) this.c, task);
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // The whole body runs as one guarded critical section. The event is written to the store
        // before the upload job is scheduled for the same transport context.
        DefaultScheduler defaultScheduler = (DefaultScheduler) this.d;
        SQLiteEventStore sQLiteEventStore = (SQLiteEventStore) defaultScheduler.d;
        TransportContext transportContext = (TransportContext) this.b;
        sQLiteEventStore.D(transportContext, (EventInternal) this.c);
        ((JobInfoScheduler) defaultScheduler.a).a(transportContext, 1, false);
        // The critical section yields no value, so null is returned.
        return null;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        CancellationSignal cancellationSignal = (CancellationSignal) this.d;
        int i = CreateDigitalCredentialController.i;
        // The failure is forwarded only when Companion.a returns false for the signal. It is
        // forwarded on the given executor, not on the thread that reported the failure.
        if (!CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
            ((Executor) this.b).execute(new androidx.credentials.playservices.b((CredentialManagerCallback) this.c, exc, 1));
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The success value is the fetched ConfigContainer. It is passed on together with the
        // handler, task and subscriber captured at construction.
        RolloutsStateSubscriptionsHandler.a((RolloutsStateSubscriptionsHandler) this.d, (Task) this.b, (RolloutsStateSubscriber) this.c, (ConfigContainer) obj);
    }

    @Override // com.payu.upisdk.upi.f
    public final void run() {
        // The fragment comes first, then the two strings in the order b, c.
        PaymentResponseUpiSdkFragment.S((PaymentResponseUpiSdkFragment) this.d, (String) this.b, (String) this.c);
    }
}
