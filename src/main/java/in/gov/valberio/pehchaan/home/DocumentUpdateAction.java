/*
 * Runs one of several fixed actions against a DocumentBasedUpdate screen when invoked, with the
 * kind given at construction choosing the action. Kind 0 prepares a FaceNetLite input buffer for
 * the activity. Kind 2 calls loadCvLibrary with a new kind-0 instance as a callback, then starts
 * face authentication. Every other kind finishes the activity, and invoke always returns Unit.
 */
package in.gov.valberio.pehchaan.home;

import in.gov.valberio.pehchaan.embedding.core.FaceNetLite;
import in.gov.valberio.pehchaan.registration.OpenCvInitializer;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.LazyValueProvider;

public final class DocumentUpdateAction implements Function0 {
   /**
    * Selects the branch in invoke. Kinds 1 and 3 to 8, and any value outside 0 to 8, all end in
    * finish().
    */
   public final int kind;
   public final DocumentBasedUpdate activity;

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      DocumentBasedUpdate activity = this.activity;
      switch (this.kind) {
         case 0: {
            int i = DocumentBasedUpdate.NO_FLAGS;
            try {
               new FaceNetLite().initializeInputBuffer(activity);
            } catch (Exception e) {
               // initialization failures are ignored
            }
            break;
         }
         case 1:
            activity.finish();
            break;
         case 2: {
            int i = DocumentBasedUpdate.NO_FLAGS;
            OpenCvInitializer initializer = new OpenCvInitializer(activity);
            initializer.loadCvLibrary(new DocumentUpdateAction(activity, 0), new LazyValueProvider(26));
            // Each launch gets a fresh random UUID as its reference id, so repeated invocations do
            // not reuse one.
            String refId = UUID.randomUUID().toString();
            String uid = activity.uid;
            activity.launchFaceAuth(uid == null ? null : uid, refId);
            break;
         }
         case 3:
            activity.finish();
            break;
         case 4:
            activity.finish();
            break;
         case 5:
            activity.finish();
            break;
         case 6:
            activity.finish();
            break;
         case 7:
            activity.finish();
            break;
         case 8:
            activity.finish();
            break;
         default:
            activity.finish();
      }

      return unit;
   }

   public DocumentUpdateAction(DocumentBasedUpdate activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   /**
    * This constructor always builds kind 2, and the provider argument is not kept.
    */
   public DocumentUpdateAction(DocumentBasedUpdate activity, LazyValueProvider provider) {
      this.kind = 2;
      this.activity = activity;
   }
}
