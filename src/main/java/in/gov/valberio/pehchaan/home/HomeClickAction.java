/*
 * Runs one of four tap actions on a stored context and string, chosen by kind. Kind 0 copies the
 * string to the clipboard under the label ID and shows a short toast. Kind 1 opens an email
 * compose screen addressed to the string. Kind 2 starts TrackMyRequestsActivity with the string as
 * the uid extra. Any other kind copies the string under the label VID with its own toast.
 */
package in.gov.valberio.pehchaan.home;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import in.gov.valberio.pehchaan.utility.featureflags.FeatureFlagRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeClickAction implements Function0 {
    public final Context context;
    /** Selects which action {@link #invoke} runs. */
    public final int kind;
    /**
     * Holds the value that the chosen action uses, either as the copied text, the email recipient
     * or the uid extra.
     */
    public final String text;

    public HomeClickAction(int i, Context context, String str) {
        this.kind = i;
        this.context = context;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String str = this.text;
        Context context = this.context;
        switch (this.kind) {
            case 0:
                ((ClipboardManager) context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("ID", str));
                Toast.makeText(context, "Copied", 0).show();
                break;
            case 1:
                Intent intent = new Intent("android.intent.action.SENDTO");
                // For a text of "abc" the data becomes mailto:abc, and the SENDTO action with a
                // mailto URI limits the possible handlers to email apps.
                intent.setData(Uri.parse("mailto:".concat(str)));
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No installed app handles mailto: links, so the tap is ignored.
                }
                break;
            case 2:
                FeatureFlagRepository featureFlagRepository = UpdateAndTrackNavHostKt.featureFlagRepository;
                Intent intent2 = new Intent(context, TrackMyRequestsActivity.class);
                // The receiving activity reads the value under the extra key uid, so renaming this
                // key must match on that side.
                intent2.putExtra("uid", str);
                context.startActivity(intent2);
                break;
            default:
                ((ClipboardManager) context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("VID", str));
                Toast.makeText(context, "VID copied", 0).show();
                break;
        }
        return unit;
    }
}
