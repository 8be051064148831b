/*
 * Draws an overlay over the whole view with a rounded-rectangle hole, so the content beneath shows
 * through only in that window. onSizeChanged recomputes the window from the view size. onDraw
 * paints the overlay and clears the window inside an offscreen layer. setCornerRadius changes the
 * rounding and requests a redraw.
 */
package in.gov.valberio.pehchaan.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public final class CameraMaskView extends View {
    public final Paint clearPaint;
    public float cornerRadius;
    public final Paint overlayPaint;
    public final Path path;
    public final RectF rect;

    public CameraMaskView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.rect = new RectF();
        this.cornerRadius = 13.0f;
        Paint paint = new Paint();
        paint.setColor(0);
        paint.setAntiAlias(true);
        // CLEAR erases destination pixels, so drawing the window with this paint removes the
        // overlay there instead of painting over it.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.clearPaint = paint;
        Paint paint2 = new Paint();
        paint2.setColor(-1);
        paint2.setAntiAlias(true);
        this.overlayPaint = paint2;
        this.path = new Path();
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The offscreen layer limits CLEAR to the overlay; without it the hole would also erase
        // whatever the canvas already held beneath this view.
        int iSaveLayer = canvas.saveLayer(0.0f, 0.0f, getWidth(), getHeight(), null);
        canvas.drawRect(0.0f, 0.0f, getWidth(), getHeight(), this.overlayPaint);
        Path path = this.path;
        // One Path is reused and reset on each draw so that no new object is allocated per frame.
        path.reset();
        float f10 = this.cornerRadius;
        path.addRoundRect(this.rect, f10, f10, Path.Direction.CW);
        canvas.drawPath(path, this.clearPaint);
        canvas.restoreToCount(iSaveLayer);
    }

    @Override // android.view.View
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The window is inset 10% of the width on each side and 25% of the height at top and
        // bottom: a 1000x2000 view gets left 100, right 900, top 500, bottom 1500. Until the first
        // size change the rect stays empty.
        float f10 = w;
        float horizontalInset = 0.1f * f10;
        float f11 = h;
        float verticalInset = 0.25f * f11;
        RectF rectF = this.rect;
        rectF.left = horizontalInset;
        rectF.right = f10 - horizontalInset;
        rectF.top = verticalInset;
        rectF.bottom = f11 - verticalInset;
    }

    /**
     * The radius is in pixels, the same units as the rect, and invalidate makes the next onDraw
     * use it.
     */
    public final void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        invalidate();
    }
}
