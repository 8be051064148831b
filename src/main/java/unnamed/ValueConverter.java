/*
 * Single Function1 class whose switching_field, fixed at construction, selects one of many small
 * behaviours in invoke: cases 0 to 28, with every other value falling to the last branch. Most
 * cases convert Compose geometry and unit values to AnimationVector1D, 2D or 4D and back,
 * splitting or building a long from two 32-bit halves. The rest are constant answers, a
 * SeekableTransitionState update, a composition-local choice of a bring-into-view spec and field
 * reads from WindowInsetsHolder. Each case casts its argument, so a value of the wrong type throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.CompositionLocalMapKt;
import androidx.compose.runtime.ComputedProvidableCompositionLocal;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class ValueConverter implements Function1 {
    public final int switching_field;

    public ValueConverter(int i) {
        this.switching_field = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // i is read only by case 17, where its starting value 0 is kept when the second rounded
        // component is negative.
        int i = 0;
        Unit unit = Unit.a;
        switch (this.switching_field) {
            // Returns FALSE for any SheetValue; the cast still rejects other types.
            case 0:
                SheetValue it = (SheetValue) obj;
                return Boolean.FALSE;
            case 1:
                AnimationScope $this$null = (AnimationScope) obj;
                return unit;
            case 2:
                SeekableTransitionState MutableState = (SeekableTransitionState) obj;
                // f is read before observer e runs and compared after it; every later step is
                // skipped when the two values match.
                long targetSeekTimeNanos = MutableState.f;
                SnapshotStateObserver snapshotStateObserver = MutableState.h;
                if (snapshotStateObserver != null) {
                    snapshotStateObserver.e(MutableState, TransitionKt.a, MutableState.g);
                }
                if (targetSeekTimeNanos != MutableState.f) {
                    SeekableTransitionState.SeekingAnimationState seekingAnimationState = MutableState.o;
                    if (seekingAnimationState != null) {
                        // With a seeking state present, l() runs when its a exceeds the new f;
                        // otherwise the new f is stored in g and, when b is null, h gets MathKt.c
                        // of (1 - e.a(0)) times f, so e.a(0) of 0.25 and f of 1000 give
                        // MathKt.c(750.0).
                        if (seekingAnimationState.a > MutableState.f) {
                            MutableState.l();
                        } else {
                            long nanos = MutableState.f;
                            seekingAnimationState.g = nanos;
                            if (seekingAnimationState.b == null) {
                                seekingAnimationState.h = MathKt.c((1.0 - seekingAnimationState.e.a(0)) * nanos);
                            }
                        }
                    } else if (MutableState.f != 0) {
                        // Without a seeking state, p() runs only when the new f is nonzero.
                        MutableState.p();
                    }
                }
                return unit;
            case 3:
                float v = ((Float) obj).floatValue();
                return new AnimationVector1D(v);
            case 4:
                // The Integer is widened to float, so values beyond 2^24 in magnitude may lose
                // their lowest digits: 16777217 becomes 16777216.
                float timeMillis = ((Integer) obj).intValue();
                return new AnimationVector1D(timeMillis);
            case 5:
                AnimationVector1D $this$torpedoValueConverter = (AnimationVector1D) obj;
                // The cast truncates toward zero: 2.9 gives 2 and -2.9 gives -2, NaN gives 0, and
                // values beyond the int range clamp to its limits.
                return (int) $this$torpedoValueConverter.a;
            case 6:
                float v2 = ((Dp) obj).a;
                return new AnimationVector1D(v2);
            case 7:
                AnimationVector1D translate = (AnimationVector1D) obj;
                return new Dp(translate.a);
            case 8:
                DpOffset animation = (DpOffset) obj;
                // The two floats are packed into one long: high bits first, low bits second.
                float dpOffsetX = Float.intBitsToFloat((int) (animation.a >> 32));
                float dpOffsetY = Float.intBitsToFloat((int) (0xffffffffL & animation.a));
                return new AnimationVector2D(dpOffsetX, dpOffsetY);
            case 9:
                AnimationVector2D clearChildren = (AnimationVector2D) obj;
                float packedDpX = clearChildren.a;
                float packedDpY = clearChildren.b;
                // The mask keeps only the low 32 bits of the second value; without it a negative
                // second float, whose bits sign-extend when widened to long, would set all high
                // bits and erase the first: -1.0f widens to 0xFFFFFFFFBF800000.
                long packedDpOffset = (long) Float.floatToRawIntBits(packedDpX) << 32 | 0xffffffffL & Float.floatToRawIntBits(packedDpY);
                return new DpOffset(packedDpOffset);
            case 10:
                Size limitViewport = (Size) obj;
                float sizeWidth = Float.intBitsToFloat((int) (limitViewport.a >> 32));
                float sizeHeight = Float.intBitsToFloat((int) (0xffffffffL & limitViewport.a));
                return new AnimationVector2D(sizeWidth, sizeHeight);
            case 11:
                AnimationVector2D it2 = (AnimationVector2D) obj;
                float packedWidth = it2.a;
                float packedHeight = it2.b;
                long packedSize = (long) Float.floatToRawIntBits(packedWidth) << 32 | 0xffffffffL & Float.floatToRawIntBits(packedHeight);
                return new Size(packedSize);
            case 12:
                Offset it3 = (Offset) obj;
                float offsetX = Float.intBitsToFloat((int) (it3.a >> 32));
                float offsetY = Float.intBitsToFloat((int) (0xffffffffL & it3.a));
                return new AnimationVector2D(offsetX, offsetY);
            case 13:
                AnimationVector2D animationContextHandler = (AnimationVector2D) obj;
                float packedX = animationContextHandler.a;
                float packedY = animationContextHandler.b;
                long packedOffset = (long) Float.floatToRawIntBits(packedX) << 32 | 0xffffffffL & Float.floatToRawIntBits(packedY);
                return new Offset(packedOffset);
            case 14:
                long toInt2 = ((IntOffset) obj).a;
                // 4294967295L is the same low-32-bit mask; both halves are read as signed ints and
                // then widened to float.
                return new AnimationVector2D((int) (toInt2 >> 32), (int) (toInt2 & 4294967295L));
            case 15:
                AnimationVector2D it4 = (AnimationVector2D) obj;
                // Each component is rounded with Math.round to int before packing, so (1.5, -2.4)
                // puts 2 in the high half and -2 as 0xFFFFFFFE in the low half.
                long packedIntOffset = (long) Math.round(it4.a) << 32 | 0xffffffffL & Math.round(it4.b);
                return new IntOffset(packedIntOffset);
            case 16:
                long toInt = ((IntSize) obj).a;
                return new AnimationVector2D((int) (toInt >> 32), (int) (toInt & 4294967295L));
            case 17:
                AnimationVector2D animatable = (AnimationVector2D) obj;
                // Negative sizes are clamped to zero.
                int u = Math.round(animatable.a);
                if (u < 0) {
                    u = 0;
                }
                int u2 = Math.round(animatable.b);
                if (u2 >= 0) {
                    i = u2;
                }
                // After clamping, (-3.2, 4.6) gives 0 in the high half and 5 in the low half.
                return new IntSize((i & 4294967295L) | ((long) u << 32));
            case 18:
                Rect it5 = (Rect) obj;
                // The four Rect fields map to the vector in the same order, and case 19 maps them
                // back in that order.
                return new AnimationVector4D(it5.a_3, it5.b, it5.c, it5.d);
            case 19:
                AnimationVector4D it6 = (AnimationVector4D) obj;
                return new Rect(it6.a_3, it6.b, it6.c, it6.d);
            case 20:
                // Returns field a as a boxed Float, without the int truncation of case 5.
                return ((AnimationVector1D) obj).a;
            case 21:
                CompositionLocalAccessorScope accessorScope = (CompositionLocalAccessorScope) obj;
                ComputedProvidableCompositionLocal bringIntoViewSpecLocal = BringIntoViewSpec_androidKt.a;
                StaticProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.b;
                // accessorScope must be a PersistentCompositionLocalMap or the cast throws;
                // getClass then rejects null with NullPointerException.
                PersistentCompositionLocalMap localMap = (PersistentCompositionLocalMap) accessorScope;
                localMap.getClass();
                Object bringIntoViewSpec;
                // TV (leanback) devices get their own bring-into-view spec.
                if (((Context) CompositionLocalMapKt.a(localMap, localContext)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    bringIntoViewSpec = BringIntoViewSpec_androidKt.b;
                } else {
                    BringIntoViewSpec.a.getClass();
                    bringIntoViewSpec = BringIntoViewSpec.Companion.c;
                }
                return bringIntoViewSpec;
            case 22:
                Offset it7 = (Offset) obj;
                float dragConstant = DragGestureDetectorKt.a;
                return unit;
            case 23:
                // Returns TRUE for every pointer type.
                PointerType it8 = (PointerType) obj;
                return Boolean.TRUE;
            case 24:
                PointerType sDKVersion = (PointerType) obj;
                ValueConverter scrollableDefault = ScrollableKt.a;
                // A null pointer type counts as not matching, so the result is TRUE; it is FALSE
                // only when PointerType.a returns true for the type's a and 2.
                boolean matchesType = sDKVersion != null && PointerType.a(sDKVersion.a, 2);
                return Boolean.valueOf(!matchesType);
            // getClass rejects a null Float with NullPointerException; the value itself does not
            // affect the result, which is Unit.
            case 25:
                ((Float) obj).getClass();
                return unit;
            case 26:
                // Cases 26 to 28 and the default each return one field of the holder: g, f, c and
                // e in turn.
                WindowInsetsHolder systemGestureInsets = (WindowInsetsHolder) obj;
                return systemGestureInsets.g;
            case 27:
                WindowInsetsHolder displayCutout = (WindowInsetsHolder) obj;
                return displayCutout.f;
            case 28:
                WindowInsetsHolder captionBar = (WindowInsetsHolder) obj;
                return captionBar.c;
            // Any switching_field outside 0 to 28 ends here and reads field e of the holder.
            default:
                WindowInsetsHolder ime = (WindowInsetsHolder) obj;
                return ime.e;
        }
    }
}
