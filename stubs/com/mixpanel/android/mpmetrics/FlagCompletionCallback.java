// Stand-in for com.mixpanel.android.mpmetrics.FlagCompletionCallback (Mixpanel Android 8.x feature
// flags), which the served Mixpanel 7.3.1 does not have: the callback that receives a flag's value.
package com.mixpanel.android.mpmetrics;

public interface FlagCompletionCallback<T> {
    void onComplete(T result);
}
