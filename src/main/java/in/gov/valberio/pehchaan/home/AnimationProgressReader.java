/*
 * Gives Compose a zero-argument function that returns the Lottie animation's current value as a
 * boxed Float, reading the animatable through its Compose State interface.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.State;

import com.airbnb.lottie.compose.LottieAnimatable;

import kotlin.jvm.functions.Function0;

public final class AnimationProgressReader implements Function0 {
    public final int id;
    public final LottieAnimatable animatable;

    public AnimationProgressReader(LottieAnimatable lottieAnimatable, int i) {
        this.id = i;
        this.animatable = lottieAnimatable;
    }

    @Override
    public final Object invoke() {
        // Both branches read the same value, so the id never changes the result; the state value
        // must be a Number or the cast throws.
        switch (this.id) {
            case 0:
                State state = this.animatable;
                return Float.valueOf(((Number) state.getValue()).floatValue());
            default:
                return Float.valueOf(((Number) ((State) this.animatable).getValue()).floatValue());
        }
    }
}
