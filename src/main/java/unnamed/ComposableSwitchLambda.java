/*
 * Stores up to four untyped arguments and an int of changed bits, then on invoke casts them to the
 * types the selected composable needs. Which field holds which argument depends on the constructor
 * used, so arg1 to arg4 must be filled to match the casts in invoke or the call throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import in.gov.valberio.pehchaan.home.ContextAction;
import in.gov.valberio.pehchaan.home.FeedbackScreenKt;
import in.gov.valberio.pehchaan.home.PrivacyPolicyScreen;
import in.gov.valberio.pehchaan.registration.GuidanceFragmentOnBoarding;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 class restarting several composables, with switching_field picking the call:
 * 7 FeedbackScreen, 8 PrivacyPolicyScreen's language card, 11 the guidance screen.
 */
public final class ComposableSwitchLambda implements Function2 {
    public final int switching_field;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final int changedBits;

    public ComposableSwitchLambda(int changed, int i, Object arg1, Object arg2, Object arg3, Function arg4) {
        this.switching_field = i;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.changedBits = changed;
    }

    /**
     * Swaps the first two arguments: the first parameter lands in arg2 and the second in arg1, the
     * reverse of the other general constructor.
     */
    public ComposableSwitchLambda(Object arg1, Object arg2, Object arg3, Object arg4, int changed, int switching_field) {
        this.switching_field = switching_field;
        this.arg2 = arg1;
        this.arg1 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.changedBits = changed;
    }

    /**
     * Tag 7. arg2 holds the title, arg1 the back callback, arg4 the action and arg3 the last
     * callback.
     */
    public ComposableSwitchLambda(String arg2, Function0 arg1, ContextAction arg4, Function0 arg3, int changed) {
        this.switching_field = 7;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg4 = arg4;
        this.arg3 = arg3;
        this.changedBits = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Only the Composer is taken from the first argument; tags 7 and 8 ignore the second
        // argument entirely.
        switch (switching_field) {
            case 7: {
                // Bit 0 of changedBits is forced on before the call, so for changedBits 4 the
                // value handed to RecomposeScopeImplKt.a is 5.
                int changed = RecomposeScopeImplKt.a(changedBits | 1);
                FeedbackScreenKt.FeedbackScreen((String) arg2, (Function0) arg1, (ContextAction) arg4,
                        (Function0) arg3, composer, changed);
                return Unit.INSTANCE;
            }
            // Here arg1 is the receiver, so it must be a PrivacyPolicyScreen, and both arg3 and
            // arg4 must be ContextAction.
            case 8: {
                int changed = RecomposeScopeImplKt.a(changedBits | 1);
                ((PrivacyPolicyScreen) arg1).LanguageChangeCard((String) arg2, (ContextAction) arg3,
                        (ContextAction) arg4, composer, changed);
                return Unit.INSTANCE;
            }
            case 11:
                // Passes both the stored changedBits and the incoming Integer on unchanged.
                return GuidanceFragmentOnBoarding.callGuidanceScreenContent((GuidanceFragmentOnBoarding) arg2,
                        (Function0) arg1, (Function0) arg3, (Function0) arg4, this.changedBits, composer, (Integer) changedObj);
            // The general constructors accept any tag unchecked, so a tag other than 7, 8 or 11
            // fails only when invoked, not at construction.
            default:
                throw new IllegalStateException("no composable for tag " + switching_field);
        }
    }
}
