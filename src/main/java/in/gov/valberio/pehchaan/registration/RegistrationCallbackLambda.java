/*
 * Dispatches a no-argument callback by kind. Depending on the kind, it forwards to a stored
 * handler or action, builds a SharedPreferencesStorage, or starts the language selection screen.
 * Each branch casts target, so the target's type must match the kind. Kind 5 and the default
 * return the new storage object instead of Unit.
 */
package in.gov.valberio.pehchaan.registration;

import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.platform.ComposeView;

import in.gov.valberio.pehchaan.SharedPreferencesStorage;
import in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util.LanguageSelectionLauncherImpl;
import in.gov.valberio.pehchaan.language.LanguageSelectionActivity;
import in.gov.valberio.pehchaan.utility.utils.NavigationRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RegistrationCallbackLambda implements Function0 {
   public final int kind;
   public final Object target;

   public RegistrationCallbackLambda(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         // Kind 0 passes null to the result handler, and that handler keeps the existing Aadhaar
         // number when its input is null.
         case 0:
            ((RegistrationResultHandler)this.target).invoke(null);
            return Unit.INSTANCE;
         case 1:
            ((RegistrationStartAction)this.target).invoke();
            return Unit.INSTANCE;
         case 2:
            ((BackNavigationAction)this.target).invoke();
            return Unit.INSTANCE;
         case 3:
            ((PhoneInputState)this.target).invoke();
            return Unit.INSTANCE;
         case 4:
            ((PhoneInputState)this.target).invoke();
            return Unit.INSTANCE;
         case 5:
            return new SharedPreferencesStorage(((FaceAuthViewModel)this.target).context);
         case 6: {
            // The registered launcher must be present; the language picker is then started from the view's context.
            LanguageSelectionLauncherImpl launcher = NavigationRegistry.languageSelectionLauncher;
            Context context = ((ComposeView)this.target).getContext();
            launcher.getClass();
            context.startActivity(new Intent(context, LanguageSelectionActivity.class));
            return Unit.INSTANCE;
         }
         case 7:
            ((Function1)this.target).invoke("0");
            return Unit.INSTANCE;
         // The default builds storage from the view model's applicationContext, while kind 5 uses
         // the context field of a FaceAuthViewModel.
         default:
            return new SharedPreferencesStorage(((RegistrationViewModel)this.target).applicationContext);
      }
   }
}
