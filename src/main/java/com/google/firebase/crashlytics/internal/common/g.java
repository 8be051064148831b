/*
 * Defers a static CrashlyticsCore call so that it runs on whatever thread executes this Runnable.
 * Kind 0 calls e, and every other kind calls a, each with the stored core, time and text.
 */
package com.google.firebase.crashlytics.internal.common;

// Runs one of two CrashlyticsCore actions, chosen by a.
public final class g implements Runnable
{
    public final int a;
    public final CrashlyticsCore b;
    public final long c;
    public final String d;
    
    public g(final CrashlyticsCore core, final long time, final String text, final int kind) {
        this.a = kind;
        this.b = core;
        this.c = time;
        this.d = text;
    }
    
    @Override
    public final void run() {
        switch (this.a) {
            default: {
                CrashlyticsCore.a(this.b, this.c, this.d);
                return;
            }
            case 0: {
                CrashlyticsCore.e(this.b, this.c, this.d);
            }
        }
    }
}
