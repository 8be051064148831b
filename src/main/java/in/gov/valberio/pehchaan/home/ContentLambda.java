/*
 * Composable body that calls one of two screens again with the arguments it captured. Kind 0 calls
 * AddressDetailsScreen on the DocumentBasedUpdate held in owner. Any other kind calls
 * VirtualIdScreensKt.VirtualIdScreen with owner as a MainActivityViewModel. Both cases share the
 * Object and Function fields and cast them back to the types each screen expects when invoke runs.
 * A caller must therefore pass objects whose types match the chosen kind, or the cast throws
 * ClassCastException.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import in.gov.valberio.pehchaan.network.AadharResponse;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
   public final Object navController;
   /**
    * Holds an AddressUpdateState for kind 0 and a VirtualIdActions for any other kind, despite its
    * Function0 type.
    */
   public final Function0 onDismiss;
   public final Object step;
   public final Function navigator;
   public final int kind;
   public final Object owner;
   public final String tag;
   public final Object response;

   public ContentLambda(Object owner, String tag, Object response, Function navigator, Function0 onDismiss, Object navController, Object step, int changed, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.tag = tag;
      this.response = response;
      this.navigator = navigator;
      this.onDismiss = onDismiss;
      this.navController = navController;
      this.step = step;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int updatedFlags;
      Unit result;
      switch (this.kind) {
         case 0:
            Composer g = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int n = DocumentBasedUpdate.NO_FLAGS;
            // The flags given to the screen come from a fixed constant per branch, passed through
            // RecomposeScopeImplKt.a: 2129921 here and 521 below, not changedArg, which must still
            // be a Number since it is cast and unboxed.
            updatedFlags = RecomposeScopeImplKt.a(2129921);
            ((DocumentBasedUpdate)this.owner).AddressDetailsScreen(this.tag, (ClickHandler2)this.response, (ComposeScreenRouter)this.navigator, (AddressUpdateState)this.onDismiss, (NavController)this.navController, (Step)this.step, g, updatedFlags);
            result = Unit.INSTANCE;
            break;
         default:
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            updatedFlags = RecomposeScopeImplKt.a(521);
            VirtualIdScreensKt.VirtualIdScreen((MainActivityViewModel)this.owner, this.tag, (AadharResponse)this.response, (VirtualIdActions)this.navigator, (VirtualIdActions)this.onDismiss, (VirtualIdActions)this.navController, (VirtualIdActions)this.step, composer, updatedFlags);
            result = Unit.INSTANCE;
      }

      return result;
   }
}
