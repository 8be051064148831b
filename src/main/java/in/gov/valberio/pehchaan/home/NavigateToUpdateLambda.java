/*
 * Takes the SRN string it is invoked with, starts the next update screen and then calls
 * onFinished. Kinds 0 and 1 start MobileUpdateActivity with srn, uid, mobile, name and email
 * extras, plus update_type EMAIL_ONLY or MOBILE_ONLY. Any other kind starts DocumentBasedUpdate
 * with the same identity extras and a doc_list copied from a MutableState. The first constructor
 * always sets kind 2; the second takes kind from the caller.
 */
package in.gov.valberio.pehchaan.home;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigateToUpdateLambda implements Function1 {
   public final String uid;
   public final CleanupAction onFinished;
   public final int kind;
   public final String name;
   public final Context context;
   public final String mobile;
   // Email address for kinds 0 and 1, document list state for kind 2.
   public final Object extra;

   public NavigateToUpdateLambda(Context context, CleanupAction onFinished, String uid, String mobile, String name, MutableState extra) {
      this.kind = 2;
      this.context = context;
      this.onFinished = onFinished;
      this.uid = uid;
      this.mobile = mobile;
      this.name = name;
      this.extra = extra;
   }

   /**
    * Stores email in extra as a String. Only kinds 0 and 1 read it that way; any other kind casts
    * extra to MutableState and would throw ClassCastException on a String.
    */
   public NavigateToUpdateLambda(Context context, String uid, String mobile, String name, String email, CleanupAction onFinished, int kind) {
      this.kind = kind;
      this.context = context;
      this.uid = uid;
      this.mobile = mobile;
      this.name = name;
      this.extra = email;
      this.onFinished = onFinished;
   }

   @Override
   public final Object invoke(Object srn) {
      int kind = this.kind;
      String srnValue = (String)srn;
      Context launchContext;
      switch (kind) {
         case 0:
            Intent emailOnlyIntent = new Intent(launchContext = this.context, MobileUpdateActivity.class);
            emailOnlyIntent.putExtra("srn", srnValue);
            emailOnlyIntent.putExtra("uid", this.uid);
            emailOnlyIntent.putExtra("mobile", this.mobile);
            emailOnlyIntent.putExtra("name", this.name);
            emailOnlyIntent.putExtra("email", (String)this.extra);
            emailOnlyIntent.putExtra("update_type", "EMAIL_ONLY");
            launchContext.startActivity(emailOnlyIntent);
            // onFinished runs only after startActivity returns; if starting the activity throws,
            // it is not called.
            this.onFinished.invoke();
            return Unit.INSTANCE;
         case 1:
            Intent mobileOnlyIntent = new Intent(launchContext = this.context, MobileUpdateActivity.class);
            mobileOnlyIntent.putExtra("srn", srnValue);
            mobileOnlyIntent.putExtra("uid", this.uid);
            mobileOnlyIntent.putExtra("mobile", this.mobile);
            mobileOnlyIntent.putExtra("name", this.name);
            mobileOnlyIntent.putExtra("email", (String)this.extra);
            mobileOnlyIntent.putExtra("update_type", "MOBILE_ONLY");
            launchContext.startActivity(mobileOnlyIntent);
            this.onFinished.invoke();
            return Unit.INSTANCE;
         default:
            Intent docUpdateIntent = new Intent(launchContext = this.context, DocumentBasedUpdate.class);
            docUpdateIntent.putExtra("srn", srnValue);
            docUpdateIntent.putExtra("uid", this.uid);
            docUpdateIntent.putExtra("mobile", this.mobile);
            docUpdateIntent.putExtra("name", this.name);
            // Copies the state's current collection into a new ArrayList, so the Intent gets a
            // snapshot; the elements must be Parcelable, and a null value makes the copy throw
            // NullPointerException.
            docUpdateIntent.putParcelableArrayListExtra("doc_list",
                  new ArrayList<>((Collection)((MutableState)this.extra).getValue()));
            launchContext.startActivity(docUpdateIntent);
            this.onFinished.invoke();
            return Unit.INSTANCE;
      }
   }


}
