/*
 * Draws a ring of eight short radial strokes around the center of the draw area as a progress
 * indicator, coloring the first strokes by how far `progress` has advanced. Kotlin's drawing code
 * calls `invoke` with a `DrawScope`; the captured fields fix the fill level and both colors, so
 * one instance always draws the same picture.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DotRingDrawer implements Function1 {
    public final float progress;
    public final long activeColor;
    public final long inactiveColor;

    public DotRingDrawer(float progress, long activeColor, long inactiveColor) {
        this.progress = progress;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // The high 32 bits of the packed value from `i()` are read as a float and halved to get
        // `centerX`; the low 32 bits give `centerY` the same way.
        float centerX = Float.intBitsToFloat((int) (drawScope.i() >> 32)) / 2.0f;
        float centerY = Float.intBitsToFloat((int) (drawScope.i() & 4294967295L)) / 2.0f;
        float radius = Size.c(drawScope.i()) / 2.0f;
        float dotLength = drawScope.j0(5);
        float dotCount = 8;
        // Truncation decides the filled count: `progress` 0.5 gives 4, and 0.99 gives 7.92, which
        // truncates to 7. Values of 1 or more fill all eight strokes, and 0 or less fill none.
        int activeCount = (int) (this.progress * dotCount);
        // Eight short radial strokes around the center; the first activeCount use the active color.
        for (int index = 0; index < 8; index++) {
            float step = 360.0f / dotCount;
            double angle = Math.toRadians(index * step);
            float startX = (((float) Math.cos(angle)) * radius) + centerX;
            float startY = (((float) Math.sin(angle)) * radius) + centerY;
            float endX = (((float) Math.cos(angle)) * (radius + dotLength)) + centerX;
            float endY = (((float) Math.sin(angle)) * (radius + dotLength)) + centerY;
            // Points are packed with x in the high 32 bits and y in the low 32 bits. For index 0
            // the angle is 0, so the stroke runs from (centerX+radius, centerY) outward by
            // `dotLength`.
            DrawScope.i0(drawScope, index < activeCount ? this.activeColor : this.inactiveColor,
                    (((long) Float.floatToRawIntBits(startX)) << 32) | (Float.floatToRawIntBits(startY) & 4294967295L),
                    (((long) Float.floatToRawIntBits(endX)) << 32) | (Float.floatToRawIntBits(endY) & 4294967295L), 6.0f, 480);
        }
        return Unit.INSTANCE;
    }
}
