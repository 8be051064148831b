/*
 * Handles a dialog button press by acting on credentials matched from the pairs list.
 * MainActivity.findMatchingResponses matches the pairs against each of two ID lists. Matches for
 * the first list have their profile picture deleted and their profile removed, and matches for the
 * second list are refreshed. All removals run before any refresh, and each matched credential gets
 * its own fresh transaction ID written to the activity.
 */
package in.gov.valberio.pehchaan.home;

import android.content.DialogInterface;


import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.ProtocolStringList;

import java.util.ArrayList;
import java.util.UUID;

import kotlin.Pair;


public final class CredentialListClickListener implements DialogInterface.OnClickListener {
    public final MainActivity mainActivity;

    public final ArrayList pairs;

    public final ProtocolStringList addIds;

    public final ProtocolStringList refreshIds;

    public CredentialListClickListener(MainActivity mainActivity, ArrayList pairs, ProtocolStringList addIds, ProtocolStringList refreshIds) {
        this.mainActivity = mainActivity;
        this.pairs = pairs;
        this.addIds = addIds;
        this.refreshIds = refreshIds;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int zeroCode = MainActivity.ZERO_CODE;
        LazyStringArrayList lazyStringArrayList = new LazyStringArrayList();
        MainActivity activity = mainActivity;
        lazyStringArrayList.add(MainActivity.hashUid("999909030922"));
        ProtocolStringList addIds = this.addIds;
        // An empty list skips matching entirely. The button index i is never read, so every button
        // runs the same steps.
        if (!addIds.isEmpty()) {
            ArrayList pairs = this.pairs;
            ArrayList<Pair> toRemoveUids = (ArrayList<Pair>) MainActivity.findMatchingResponses(pairs, addIds);
            for (Pair pair : toRemoveUids) {
                Number credentialId = (Number) pair.getFirst();
                String uid = (String) pair.getSecond();
                // The transaction ID is stored on the activity before it is read back. After the
                // loops, the activity holds the ID of the last credential handled.
                activity.transactionId = UUID.randomUUID().toString();
                activity.getMainViewModel().deleteProfilePictureById(uid);
                MainActivityViewModel viewModel = activity.getMainViewModel();
                String txId = activity.transactionId;
                // removeProfile takes the credential ID first and the uid second, unlike
                // launchRefreshCredential below.
                viewModel.removeProfile(credentialId.intValue(), uid, (txId == null) ? null : txId);
            }
        }
        ProtocolStringList refreshIds = this.refreshIds;
        if (!refreshIds.isEmpty()) {
            ArrayList pairs2 = this.pairs;
            ArrayList<Pair> toRefreshUids = (ArrayList<Pair>) MainActivity.findMatchingResponses(pairs2, refreshIds);
            for (Pair pair2 : toRefreshUids) {
                Number credentialId2 = (Number) pair2.getFirst();
                String uid2 = (String) pair2.getSecond();
                activity.transactionId = UUID.randomUUID().toString();
                MainActivityViewModel viewModel = activity.getMainViewModel();
                String txId2 = activity.transactionId;
                String refreshTxId = (txId2 == null) ? null : txId2;
                int refreshCredentialId = credentialId2.intValue();
                // The argument order here is uid, then transaction ID, then credential ID.
                viewModel.launchRefreshCredential(uid2, refreshTxId, refreshCredentialId);
            }
        }
    }
}
