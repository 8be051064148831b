/*
 * Composable body shared by six screens: each constructor stores its arguments in the same generic
 * fields, and invoke casts them back and calls the screen chosen by kind. Kind 0 calls
 * DocumentBasedUpdate.StepScreen, 1 DownloadEKycSuccessScreen, 2 HofAddressUpdateKt.PaymentScreen,
 * 3 emailReviewScreen and 4 mobileReviewScreen. Any other kind calls updateDetailsScreen on a
 * MobileUpdateActivity. The fields are typed as Object or Function, so a field holding the wrong
 * type for its kind only fails as a ClassCastException inside invoke.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.LazyValueProvider;

public final class ScreenLambda implements Function2 {

   // Selects which composable is re-invoked on recomposition.
   public final int kind;
   public final Object value;
   public final String label;
   public final Function onDone;
   public final Object context;
   /**
    * The object whose screen method is called for kinds 0, 3, 4 and 5, the HOFStep for kind 2, and
    * the onBack function for kind 1.
    */
   public final Object receiver;
   public final Function callback;

   /**
    * Sets kind 0; title goes to label, location to value, onExit to callback and key to onDone,
    * which invoke passes to StepScreen in that order.
    */
   public ScreenLambda(DocumentBasedUpdate screen, NavController navController, String title, Step location, ClickHandler2 onExit, LazyValueProvider onSubmitAndPay, LazyValueProvider isAutoFill, ClickHandler2 key, int changed) {
      this.kind = 0;
      this.receiver = screen;
      this.context = navController;
      this.label = title;
      this.value = location;
      this.callback = onExit;
      this.onDone = key;
   }

   public ScreenLambda(HOFStep step, AddressUpdateState state, LazyValueProvider firstProvider, LazyValueProvider secondProvider, LazyValueProvider thirdProvider, String title, int changed) {
      this.kind = 2;
      this.receiver = step;
      this.context = state;
      this.value = firstProvider;
      this.callback = secondProvider;
      this.onDone = thirdProvider;
      this.label = title;
   }

   public ScreenLambda(MobileUpdateActivity activity, EmailActionCallback firstCallback, ContentDescriptionSetter descriptionSetter, EmailActionCallback secondCallback, String title, Function1 onResult, int changed) {
      this.kind = 5;
      this.receiver = activity;
      this.context = firstCallback;
      this.value = descriptionSetter;
      this.callback = secondCallback;
      this.label = title;
      this.onDone = onResult;
   }

   /**
    * The field layout here matches what cases 3 and 4 read; for case 4, primaryAction must also be
    * a NavigationAction and secondaryAction a MobileUpdateAction, or the casts throw.
    */
   public ScreenLambda(MobileUpdateActivity activity, String title, String text, Function0 primaryAction, Function1 onValue, Function0 secondaryAction, int changed, int kind) {
      this.kind = kind;
      this.receiver = activity;
      this.label = title;
      this.context = text;
      this.value = primaryAction;
      this.callback = onValue;
      this.onDone = secondaryAction;
   }

   /**
    * Sets kind 1; all six values reach DownloadEKycSuccessScreen unchanged, in constructor order.
    */
   public ScreenLambda(Function0 onBack, Function0 onClose, String title, String message, Function1 onAction, Function0 onFinish, int changed) {
      this.kind = 1;
      this.receiver = onBack;
      this.context = onClose;
      this.label = title;
      this.value = message;
      this.callback = onAction;
      this.onDone = onFinish;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Unit result;
      Composer g;
      int defaultFlags;
      int updatedFlags;
      switch (this.kind) {
         case 0:
            g = (Composer)composerArg;
            ((Number)changedArg).intValue();
            defaultFlags = DocumentBasedUpdate.NO_FLAGS;
            // Each case takes its flags from a fixed constant through RecomposeScopeImplKt.a, not
            // from changedArg: 16777225 here, then 1, 1794481, 262145 for cases 3 and 4, and
            // 286721 otherwise.
            updatedFlags = RecomposeScopeImplKt.a(16777225);
            ((DocumentBasedUpdate)this.receiver).StepScreen((NavController)this.context, this.label, (Step)this.value, (ClickHandler2)this.callback, (ClickHandler2)this.onDone, g, updatedFlags);
            result = Unit.INSTANCE;
            break;
         case 1:
            g = (Composer)composerArg;
            ((Number)changedArg).intValue();
            updatedFlags = RecomposeScopeImplKt.a(1);
            DownloadEKycSuccessActivityKt.DownloadEKycSuccessScreen((Function0)this.receiver, (Function0)this.context, this.label, (String)this.value, (Function1)this.callback, (Function0)this.onDone, g, updatedFlags);
            result = Unit.INSTANCE;
            break;
         case 2:
            g = (Composer)composerArg;
            ((Number)changedArg).intValue();
            updatedFlags = RecomposeScopeImplKt.a(1794481);
            HofAddressUpdateKt.PaymentScreen((HOFStep)this.receiver, (AddressUpdateState)this.context, (LazyValueProvider)this.value, (LazyValueProvider)this.callback, (LazyValueProvider)this.onDone, this.label, g, updatedFlags);
            result = Unit.INSTANCE;
            break;
         case 3:
            g = (Composer)composerArg;
            ((Number)changedArg).intValue();
            defaultFlags = MobileUpdateActivity.DEFAULT_INDEX;
            updatedFlags = RecomposeScopeImplKt.a(262145);
            ((MobileUpdateActivity)this.receiver).emailReviewScreen(this.label, (String)this.context, (Function0)this.value, (Function1)this.callback, (Function0)this.onDone, g, updatedFlags);
            result = Unit.INSTANCE;
            break;
         case 4:
            g = (Composer)composerArg;
            ((Number)changedArg).intValue();
            defaultFlags = MobileUpdateActivity.DEFAULT_INDEX;
            updatedFlags = RecomposeScopeImplKt.a(262145);
            ((MobileUpdateActivity)this.receiver).mobileReviewScreen(this.label, (String)this.context, (NavigationAction)this.value, (Function1)this.callback, (MobileUpdateAction)this.onDone, g, updatedFlags);
            result = Unit.INSTANCE;
            break;
         default:
            g = (Composer)composerArg;
            ((Number)changedArg).intValue();
            defaultFlags = MobileUpdateActivity.DEFAULT_INDEX;
            // Reached by kind 5 and by any kind not listed above; label is the fourth argument
            // here, unlike cases 3 and 4 where it comes first.
            updatedFlags = RecomposeScopeImplKt.a(286721);
            ((MobileUpdateActivity)this.receiver).updateDetailsScreen((EmailActionCallback)this.context, (ContentDescriptionSetter)this.value, (EmailActionCallback)this.callback, this.label, (Function1)this.onDone, g, updatedFlags);
            result = Unit.INSTANCE;
      }

      return result;
   }
}
