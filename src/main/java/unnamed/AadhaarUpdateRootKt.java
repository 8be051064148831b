/*
 * Composes the root of the Aadhaar update flow. It creates a navigation controller and passes it
 * to the navigation host with the route string "update_and_track" and a nav-graph object. That
 * object carries the session strings, the profile flag, both view models and the address state.
 * When the composer then yields a scope, a restarter built from the same arguments and $changed is
 * attached to it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.navigation.compose.NavHostKt;

import in.gov.valberio.pehchaan.home.AadhaarDetailsUpdateViewModel;
import in.gov.valberio.pehchaan.home.AddressUpdateState;
import in.gov.valberio.pehchaan.home.DocumentBasedViewModel;

public abstract class AadhaarUpdateRootKt {
   public static final void AadhaarUpdateRoot(String flowFamilyDetails, String userLang, String txnId, String loginSessionId, String configMappingId, String clientAuthToken, String mobileNumber, boolean profileUpdatedFlag, AadhaarDetailsUpdateViewModel aadhaarViewModel, DocumentBasedViewModel docViewModel, AddressUpdateState addressUpdateState, Composer $composer, int $changed) {
      GapComposer $composer2 = (GapComposer) $composer;
      $composer2.d0(-1042462078);
      NavHostController navController = NavHostControllerKt.a(new Navigator[0], $composer2);
      // The nav graph takes clientAuthToken right after flowFamilyDetails, unlike this method's
      // parameter order, so keep the positions matched when parameters change.
      NavHostKt.b(navController, "update_and_track", null, null, null, null, null, null, new AadhaarUpdateNavGraph(navController, flowFamilyDetails, clientAuthToken, userLang, txnId, loginSessionId, configMappingId, mobileNumber, profileUpdatedFlag, aadhaarViewModel, docViewModel, addressUpdateState), $composer2, 56, 1020);
      ScopeUpdateScope scope = $composer2.t();
      if (scope != null) {
         // The restarter takes its arguments in this method's own order.
         AadhaarUpdateRootRestarter block = new AadhaarUpdateRootRestarter(flowFamilyDetails, userLang, txnId, loginSessionId, configMappingId, clientAuthToken, mobileNumber, profileUpdatedFlag, aadhaarViewModel, docViewModel, addressUpdateState, $changed);
         ((RecomposeScopeImpl) scope).d = block;
      }
   }
}
