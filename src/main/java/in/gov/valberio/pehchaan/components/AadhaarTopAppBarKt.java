/*
 * Entry point of the top bar: it folds checks on the arguments into a dirty mask, and then either
 * skips or draws a Surface whose content is an AadhaarTopAppBarKt$AadhaarTopBar$1 built from the
 * arguments. Afterwards it places a ComposableSlot holding the same arguments on the current
 * scope.
 */
package in.gov.valberio.pehchaan.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import in.gov.valberio.pehchaan.home.ContextAction;

import kotlin.jvm.functions.Function0;

public abstract class AadhaarTopAppBarKt {
    public static final void AadhaarTopBar(String photoBase64, final boolean flag, final Function0 onProfileClick, final Function0 onAddProfileClick, final Function0 onLanguageClick, final ContextAction onNotificationClick, Modifier.Companion modifier, Composer composer, final int changed) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.d0(-410043922);
        // Each tracked argument adds one of two bits, and 0x180000 is always added; with changed 0
        // and every check false, dirty is 0x192482, which masked with 0x2db68b gives 599170, while
        // a true photo check (4 instead of 2) gives 0x092480 and never matches.
        int dirty = changed | (gapComposer.f(photoBase64) ? 4 : 2) | (gapComposer.h(onProfileClick) ? 256 : 128) | (gapComposer.h(onAddProfileClick) ? 2048 : 1024) | (gapComposer.h(onLanguageClick) ? 16384 : 8192) | (gapComposer.h(onNotificationClick) ? 131072 : 65536) | 0x180000;
        Modifier.Companion appliedModifier;
        // Skip recomposition when none of the tracked arguments changed
        if ((dirty & 0x2db68b) == 599170 && gapComposer.E()) {
            gapComposer.V();
            appliedModifier = modifier;
        } else {
            appliedModifier = Modifier.Companion.a;
            SurfaceKt.a(SizeKt.d(appliedModifier, 1.0f), null, Color.i, 0L, 0.0f, 0.0f, ComposableLambdaKt.b(791430131, new AadhaarTopAppBarKt$AadhaarTopBar$1(onProfileClick, onAddProfileClick, photoBase64, onLanguageClick, onNotificationClick), gapComposer), gapComposer, 12583296, 122);
        }
        // t() can return null; only a non-null scope receives the slot, and the slot stores the
        // original changed value rather than dirty.
        ScopeUpdateScope scopeUpdateScope = gapComposer.t();
        if (scopeUpdateScope != null) {
            ComposableSlot block = new ComposableSlot(photoBase64, flag, onProfileClick, onAddProfileClick, onLanguageClick, onNotificationClick, appliedModifier, changed);
            ((RecomposeScopeImpl) scopeUpdateScope).d = block;
        }
    }
}
