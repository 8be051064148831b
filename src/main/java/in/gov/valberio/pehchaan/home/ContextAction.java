/*
 * Zero-argument click handler that performs one of many fixed screen actions against a stored
 * Context, chosen by caseIndex. Depending on the index, it opens a web page through ACTION_VIEW,
 * restarts MainActivity, finishes the current Activity, or opens LanguageChangeActivity. Other
 * indexes open AppSupportActivity at a given start_route, open NotificationHandleActivity, or
 * start an email compose. Every case returns Unit, and no case keeps state between calls.
 */
package in.gov.valberio.pehchaan.home;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import in.gov.valberio.pehchaan.language.LanguageChangeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextAction implements Function0 {
    public final int caseIndex;
    public final Context context;

    public ContextAction(Context context, int caseIndex) {
        this.caseIndex = caseIndex;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        // Several indexes share one action. LanguageChangeActivity opens for 3, 4, 5, 11, 13, 15,
        // 17, 19, 20 and 21, and finish runs for 2, 12, 14, 16 and 18. Any index below 0 or above
        // 23 falls to the default email case.
        switch (this.caseIndex) {
            case 0:
                // ACTION_VIEW with a web Uri lets the system choose the app that shows the page.
                // ActivityNotFoundException is caught only in the default email case.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.youtube.com/watch?v=wFTc5r4YvUU")));
                return unit;
            case 1:
                Intent intent = new Intent(context, (Class<?>) MainActivity.class);
                // With NEW_TASK plus CLEAR_TOP, if MainActivity is already in the task, the
                // activities above it are closed and it is brought forward instead of a second
                // copy being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                return unit;
            // The finish cases cast the context to Activity, so these indexes need the handler to
            // be built with an Activity; any other Context type throws ClassCastException.
            case 2:
                ((Activity) context).finish();
                return unit;
            case 3:
                context.startActivity(new Intent(context, (Class<?>) LanguageChangeActivity.class));
                return unit;
            case 4:
                context.startActivity(new Intent(context, (Class<?>) LanguageChangeActivity.class));
                return unit;
            case 5:
                context.startActivity(new Intent(context, (Class<?>) LanguageChangeActivity.class));
                return unit;
            case 6:
                // The start_route extra names the route AppSupportActivity is asked to open.
                // Indexes 6 to 9 send guide, faq, tutorial and contact, the same route names
                // ActionLambda passes.
                context.startActivity(new Intent(context, (Class<?>) AppSupportActivity.class).putExtra("start_route", "guide"));
                return unit;
            case 7:
                context.startActivity(new Intent(context, (Class<?>) AppSupportActivity.class).putExtra("start_route", "faq"));
                return unit;
            case 8:
                context.startActivity(new Intent(context, (Class<?>) AppSupportActivity.class).putExtra("start_route", "tutorial"));
                return unit;
            case 9:
                context.startActivity(new Intent(context, (Class<?>) AppSupportActivity.class).putExtra("start_route", "contact"));
                return unit;
            case 10:
                // FLAG_ACTIVITY_NEW_TASK is added to any flags already set.
                context.startActivity(new Intent(context, (Class<?>) NotificationHandleActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return unit;
            case 11:
                context.startActivity(new Intent(context, (Class<?>) LanguageChangeActivity.class));
                return unit;
            case 12:
                ((Activity) context).finish();
                return unit;
            case 13:
                context.startActivity(new Intent(context, (Class<?>) LanguageChangeActivity.class));
                return unit;
            case 14:
                ((Activity) context).finish();
                return unit;
            case 15:
                context.startActivity(new Intent(context, (Class<?>) LanguageChangeActivity.class));
                return unit;
            case 16:
                ((Activity) context).finish();
                return unit;
            case 17:
                context.startActivity(new Intent(context, (Class<?>) LanguageChangeActivity.class));
                return unit;
            case 18:
                ((Activity) context).finish();
                return unit;
            case 19:
                context.startActivity(new Intent(context, (Class<?>) LanguageChangeActivity.class));
                return unit;
            case 20:
                context.startActivity(new Intent(context, (Class<?>) LanguageChangeActivity.class));
                return unit;
            case 21:
                context.startActivity(new Intent(context, (Class<?>) LanguageChangeActivity.class));
                return unit;
            case 22:
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://bhuvan-app3.nrsc.gov.in/aadhaar/")));
                return unit;
            case 23:
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://booking.example/")));
                return unit;
            default:
                // SENDTO with a mailto Uri limits the choice to apps that handle email addresses.
                Intent intent2 = new Intent("android.intent.action.SENDTO");
                intent2.setData(Uri.parse("mailto:help@support.example"));
                try {
                    context.startActivity(intent2);
                } catch (ActivityNotFoundException e) {
                    // No installed app handles mailto: links, so the tap is ignored.
                }
                return unit;
        }
    }
}
