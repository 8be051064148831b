/*
 * Click action that either raises a prompt flag or starts a follow-up activity carrying the user's
 * uid, mobile and name. The two constructors take the same values in different orders and differ
 * only in the id they fix: 0 targets DownloadEKycActivity, 1 targets HofReceiverActivity with a
 * documents flow type. When showPrompt is true, no activity starts; the prompt state is set to
 * true instead.
 */
package in.gov.valberio.pehchaan.home;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlowLaunchAction implements Function0 {
    public final int id;
    public final boolean showPrompt;
    public final Context context;
    public final MutableState promptState;
    public final String uid;
    public final String mobile;
    public final String name;

    /**
     * Id 0 constructor, with promptState as the last parameter.
     */
    public FlowLaunchAction(boolean z, Context context, String str, String str2, String str3, MutableState mutableState) {
        this.id = 0;
        this.showPrompt = z;
        this.context = context;
        this.uid = str;
        this.mobile = str2;
        this.name = str3;
        this.promptState = mutableState;
    }

    /**
     * Id 1 constructor: the same values with promptState third, so the argument order alone
     * chooses the flow.
     */
    public FlowLaunchAction(boolean z, Context context, MutableState mutableState, String str, String str2, String str3) {
        this.id = 1;
        this.showPrompt = z;
        this.context = context;
        this.promptState = mutableState;
        this.uid = str;
        this.mobile = str2;
        this.name = str3;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String str = this.name;
        String str2 = this.mobile;
        String str3 = this.uid;
        Context context = this.context;
        MutableState mutableState = this.promptState;
        switch (this.id) {
            case 0:
                if (this.showPrompt) {
                    mutableState.setValue(true);
                } else {
                    ComponentName componentName = new ComponentName(context, DownloadEKycActivity.class);
                    Intent intent2 = new Intent();
                    intent2.setComponent(componentName);
                    // Extra keys are lowercase here but uppercase in the HofReceiverActivity
                    // branch; each receiving activity must read its own spelling.
                    intent2.putExtra("uid", str3);
                    intent2.putExtra("mobile", str2);
                    intent2.putExtra("name", str);
                    context.startActivity(intent2);
                }
                return unit;
            default:
                if (this.showPrompt) {
                    // Sets the flag through UpdateAndTrackNavHostKt.setFlag instead of calling
                    // setValue directly as the id 0 branch does.
                    UpdateAndTrackNavHostKt.setFlag(mutableState, true);
                } else {
                    ComponentName componentName2 = new ComponentName(context, HofReceiverActivity.class);
                    Intent intent3 = new Intent();
                    intent3.setComponent(componentName2);
                    // FLOW_TYPE is fixed to "documents" for every launch from this branch.
                    intent3.putExtra("FLOW_TYPE", "documents");
                    intent3.putExtra("UID", str3);
                    intent3.putExtra("MOBILE", str2);
                    intent3.putExtra("NAME", str);
                    context.startActivity(intent3);
                }
                return unit;
        }
    }
}
