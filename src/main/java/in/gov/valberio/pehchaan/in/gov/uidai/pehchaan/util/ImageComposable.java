/*
 * Captures the arguments of an ActionButton call so that Compose can replay it later. Invoking it
 * with a Composer draws the same button again, using the saved painter, description, click
 * handler, colours, enabled, elevation and selected values, together with the saved flag words.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ImageComposable implements Function2 {
    public final Painter painter;
    public final String contentDescription;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int tint;
    public final long backgroundColor;
    public final boolean enabled;
    public final float elevation;
    public final boolean selected;
    /**
     * changedFlags, changedFlagsAlt and defaultFlags are Compose bookkeeping ints from the
     * original call. They are handed back on each replay so that Compose knows which parameters
     * changed or took defaults.
     */
    public final int changedFlags;
    public final int changedFlagsAlt;
    public final int defaultFlags;

    public ImageComposable(Painter painter, String contentDescription, Function0 onClick, Modifier modifier, int tint, long backgroundColor, boolean enabled, float elevation, boolean selected, int changedFlags, int changedFlagsAlt, int defaultFlags) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.modifier = modifier;
        this.tint = tint;
        this.backgroundColor = backgroundColor;
        this.enabled = enabled;
        this.elevation = elevation;
        this.selected = selected;
        this.changedFlags = changedFlags;
        this.changedFlagsAlt = changedFlagsAlt;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The incoming changed argument is only cast and then ignored; the saved flags are used
        // instead. The low bit is ORed into changedFlags, which Compose reads as a forced
        // recomposition, while changedFlagsAlt goes through without it.
        MainInfoScreenComponentsKt.ActionButton(this.painter, this.contentDescription, this.onClick, this.modifier, this.tint, this.backgroundColor, this.enabled, this.elevation, this.selected, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsAlt), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
