/*
 * Holds one captured object and a kind selector, so a single Function1 class supplies several
 * unrelated callbacks. These save a PIN and close the PIN screen, pass an integrity token string
 * on, draw a rounded top outline and two vertical strokes, forward a string to a result handler,
 * open a link, handle back navigation on the face capture screen, and forward a boolean. Each
 * branch casts both the stored object and the invoke argument to its own types, so the caller must
 * pair the kind with matching values. Every branch returns Unit.
 */
package in.gov.valberio.pehchaan.registration;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.play.core.integrity.IntegrityTokenResponse;

import in.gov.valberio.pehchaan.registration.databinding.ActivityFaceAuthBinding;
import in.gov.valberio.pehchaan.utility.extensions.ShowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.CoroutineStart;

public final class DrawAndLinkHandler implements Function1 {
    /**
     * Branches 0 to 6 are matched exactly, and any other value runs the boolean-forwarding
     * default.
     */
    public final int kind;
    public final Object first;

    public DrawAndLinkHandler(Object first, int kind) {
        this.kind = kind;
        this.first = first;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object invoke;
        switch (this.kind) {
            case 0:
                String pin = (String) obj;
                PinInputActivity pinInputActivity = (PinInputActivity) this.first;
                // The save is launched on the IO dispatcher in the activity's lifecycle scope.
                // setResult and finish run right away on the calling thread and do not wait for
                // that coroutine.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(pinInputActivity), DefaultIoScheduler.INSTANCE, CoroutineStart.DEFAULT, new PinInputActivity$savePin$1(pin, pinInputActivity, null));
                pinInputActivity.setResult(-1);
                pinInputActivity.finish();
                invoke = Unit.INSTANCE;
                break;
            case 1:
                // Only the token string is passed on to the stored callback, and the rest of the
                // response is dropped.
                String token = ((IntegrityTokenResponse) obj).token();
                ((kotlin.jvm.functions.Function1) this.first).invoke(token);
                invoke = Unit.INSTANCE;
                break;
            case 2:
                DrawScope drawScope = (DrawScope) obj;
                // Both values come from the scope's j0 applied to fixed numbers: the first is used
                // as the corner radius for both corner boxes, the second as the stroke width.
                float cornerRadius = drawScope.j0(29.3f);
                float strokeWidth = drawScope.j0(2.7f);
                AndroidPath path = AndroidPath_androidKt.a();
                path.a.moveTo(0.0f, cornerRadius);
                float diameter = cornerRadius * 2.0f;
                // Worked example: with a corner radius of 30 and a width of 300, diameter is 60.
                // The first box spans 0..60, f targets x = 270 at y = 0, and the second box spans
                // 240..300 across and 0..60 down.
                path.d(new Rect(0.0f, 0.0f, diameter, diameter), 180.0f);
                // The draw size keeps the width in its high 32 bits
                path.f(Float.intBitsToFloat((int) (drawScope.i() >> 32)) - cornerRadius, 0.0f);
                path.d(new Rect(Float.intBitsToFloat((int) (drawScope.i() >> 32)) - diameter, 0.0f,
                        Float.intBitsToFloat((int) (drawScope.i() >> 32)), diameter), 270.0f);
                // The gradient stored in first supplies the paint, and the stroke width computed
                // above sets the outline thickness.
                DrawScope.I(drawScope, path, (LinearGradient) this.first, 0.0f, new Stroke(strokeWidth, 0.0f, 0, 0, 30), 52);
                invoke = Unit.INSTANCE;
                break;
            case 3:
                String str = (String) obj;
                ((RegistrationResultHandler) this.first).invoke(str);
                invoke = Unit.INSTANCE;
                break;
            case 4:
                DrawScope drawScope2 = (DrawScope) obj;
                // Sizes and offsets pack two floats into one long: x or width high, y or height low
                long j = Color.e;
                // Masking the low half with 0xffffffffL keeps the sign bits of a negative float
                // from spreading into the high half when it is ORed with the shifted x value. For
                // a width of 200 and a height of 400, both points get x = 100, and y runs from 0
                // to 400.
                long start = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope2.i() >> 32)) / 2.0f) << 32
                        | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                float centerX = Float.intBitsToFloat((int) (drawScope2.i() >> 32)) / 2.0f;
                float height = Float.intBitsToFloat((int) (drawScope2.i() & 0xffffffffL));
                // Both calls pass the full width as the fourth argument and 496 as the last. The
                // colored call comes second, so it paints over the first where they overlap.
                DrawScope.i0(drawScope2, j, start,
                        (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                        Float.intBitsToFloat((int) (drawScope2.i() >> 32)), 496);
                long c = ColorKt.c(4278727769L);
                long progressStart = Float.floatToRawIntBits(0.0f) & 0xffffffffL
                        | (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope2.i() >> 32)) / 2.0f) << 32;
                float progressX = Float.intBitsToFloat((int) (drawScope2.i() >> 32)) / 2.0f;
                float fullHeight = Float.intBitsToFloat((int) (drawScope2.i() & 0xffffffffL));
                // The state value scales the full height and is used as is. For example, 0.25 on a
                // height of 400 puts the second call's end point at y = 100.
                float progressHeight = ((Number) ((State) this.first).getValue()).floatValue() * fullHeight;
                DrawScope.i0(drawScope2, c, progressStart,
                        (long) Float.floatToRawIntBits(progressX) << 32 | Float.floatToRawIntBits(progressHeight) & 0xffffffffL,
                        Float.intBitsToFloat((int) (drawScope2.i() >> 32)), 496);
                invoke = Unit.INSTANCE;
                break;
            case 5:
                String str2 = (String) obj;
                // The link is sent as a VIEW intent with the BROWSABLE category, so only apps that
                // accept browsable links can take it. setFlags replaces any existing flags rather
                // than adding to them.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str2));
                intent.addCategory("android.intent.category.BROWSABLE");
                intent.setFlags(268435456);
                ((Context) this.first).startActivity(intent);
                invoke = Unit.INSTANCE;
                break;
            case 6:
                OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
                FaceAuthActivity faceAuthActivity = (FaceAuthActivity) this.first;
                ActivityFaceAuthBinding activityFaceAuthBinding = faceAuthActivity.binding;
                // The binding and each view are null-checked separately. A missing binding or view
                // only skips hiding that view, and the result is still set and the activity still
                // finishes.
                if (activityFaceAuthBinding != null) {
                    Button button = activityFaceAuthBinding.button;
                    if (button != null) {
                        ShowKt.hideView(button);
                    }
                }
                ActivityFaceAuthBinding activityFaceAuthBinding2 = faceAuthActivity.binding;
                if (activityFaceAuthBinding2 != null) {
                    FrameLayout frameLayout = activityFaceAuthBinding2.frameLayout;
                    if (frameLayout != null) {
                        ShowKt.hideView(frameLayout);
                    }
                }
                // The activity closes with result code 731 and an empty intent, so the launching
                // screen receives that code with no extras.
                faceAuthActivity.setResult(731, new Intent());
                faceAuthActivity.finish();
                invoke = Unit.INSTANCE;
                break;
            default:
                ((kotlin.jvm.functions.Function1) this.first).invoke(Boolean.valueOf(((Boolean) obj).booleanValue()));
                invoke = Unit.INSTANCE;
                break;
        }
        return invoke;
    }
}
