/*
 * Re-renders the registration bottom sheet. The five stored texts and two callbacks are passed to
 * registrationBottomSheet in capture order, followed by the composer.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RegistrationFormContent implements Function2 {
   public final String $titleText;
   public final String $subtitleText;
   public final String $primaryText;
   public final String $secondaryText;
   public final String $footerText;
   public final Function0 $onPrimary;
   public final Function0 $onSecondary;
   public final int changedFlags;

   public RegistrationFormContent(String titleText, String subtitleText, String primaryText, String secondaryText, String footerText, Function0 onPrimary, Function0 onSecondary, int changedFlags) {
      this.$titleText = titleText;
      this.$subtitleText = subtitleText;
      this.$primaryText = primaryText;
      this.$secondaryText = secondaryText;
      this.$footerText = footerText;
      this.$onPrimary = onPrimary;
      this.$onSecondary = onSecondary;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer $composer = (Composer)first;
      ((Integer)second).intValue();
      // OR-ing 1 into the captured flags before updateChangedFlags always sets the lowest bit: a
      // captured 6 becomes 7, and a captured 7 stays 7. The Integer argument is unboxed but plays
      // no part in this value.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      AadhaarRegistrationFlowKt.registrationBottomSheet(this.$titleText, this.$subtitleText, this.$primaryText, this.$secondaryText, this.$footerText, this.$onPrimary, this.$onSecondary, $composer, changed);
      return Unit.INSTANCE;
   }
}
