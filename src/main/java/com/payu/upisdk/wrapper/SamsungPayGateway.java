/*
 * Routes payments to a separately loaded wrapper class through reflection. initSamsungPay loads
 * the class by name, builds it with the handler field as its InvocationHandler, stores the
 * instance in samsungWrapper and asks it to check availability. makePayment later invokes
 * makePayment on that same stored instance. Both methods log and swallow any exception, so callers
 * never see a failure thrown, and initSamsungPay has to run first for makePayment to reach a
 * wrapper.
 */
package com.payu.upisdk.wrapper;

import android.app.Activity;
import android.content.Context;

import com.payu.upisdk.UpiState;
import com.payu.upisdk.bean.UpiConfig;
import com.payu.upisdk.callbacks.PayUUPICallback;
import com.payu.upisdk.util.LoggerUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class SamsungPayGateway extends ScreenRecomposeScope {
    /**
     * Created with this gateway and handed to the wrapper's constructor in initSamsungPay, so
     * calls back from the wrapper arrive through it.
     */
    public final InputChangeAction handler = new InputChangeAction(this);
    public Object samsungWrapper;

    @Override
    public final void makePayment(Activity activity, String postData) {
        try {
            PayUUPICallback callback = UpiState.SINGLETON.callback;
            // Only a non-null callback replaces payUUPICallback, so an earlier one stays in place
            // when UpiState has none.
            if (callback != null) {
                payUUPICallback = callback;
            }
            new UpiConfig().setPayuPostData(postData);
            // getMethod finds only public methods whose parameters are exactly Activity and
            // String; if none exists, the NoSuchMethodException ends in the catch below and
            // nothing is invoked.
            Method method = this.samsungWrapper.getClass().getMethod("makePayment", new Class[]{Activity.class, String.class});
            LoggerUtils.log((new StringBuilder()).append("Class Name: ").append(getClass().getCanonicalName()).append("Sampay Methods").append(Arrays.toString(samsungWrapper.getClass().getMethods())).toString());
            LoggerUtils.log((new StringBuilder()).append("Class Name: ").append(getClass().getCanonicalName()).append("Sampay Methods Length").append(samsungWrapper.getClass().getMethods().length).toString());
            // An exception thrown inside the wrapper comes back wrapped in
            // InvocationTargetException, whose own message may be null, so the logged text can end
            // in "null".
            method.invoke(samsungWrapper, new Object[]{activity, postData});
        } catch (Exception e) {
            LoggerUtils.log((new StringBuilder()).append("Class Name: ").append(getClass().getCanonicalName()).append("makePayment exception ").append(e.getMessage()).toString());
        }
    }


    @Override
    public final void initSamsungPay(Activity activity, String firstArg, String secondArg, String thirdArg) {
        PayUUPICallback callback = UpiState.SINGLETON.callback;
        if (null != callback) {
            payUUPICallback = callback;
        }
        try {
            // The Samsung Pay module is optional, so it is loaded by reflection
            Constructor<?> constructor = SamsungPayGateway.class.getClassLoader()
                    .loadClass("com.payu.samsungpay.SamsungWrapper").getDeclaredConstructor(new Class[]{InvocationHandler.class});
            // Lets the constructor be called even when it is not public.
            constructor.setAccessible(true);
            // Each call builds a fresh wrapper and replaces any earlier instance.
            samsungWrapper = constructor.newInstance(new Object[]{handler});
            Method method = samsungWrapper.getClass().getMethod("checkSamsungPayAvailability", new Class[]{String.class, String.class, String.class, Context.class});
            // The three strings are passed through in the order received, and the activity fills
            // the Context parameter.
            method.invoke(samsungWrapper, new Object[]{firstArg, secondArg, thirdArg, activity});
        } catch (Exception e) {
            LoggerUtils.log((new StringBuilder()).append("Class Name: ").append(getClass().getCanonicalName()).append("Sampay ca exception ").append(e.getMessage()).toString());
        }
    }

    public SamsungPayGateway() {
    }
}
