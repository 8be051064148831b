/*
 * Draws a full-view mask with a circular hole and a status ring, plus any registered Graphic
 * objects. onDraw recomputes the image-to-view scale and offsets when they are stale, then draws
 * each Graphic under lock. dispatchDraw rebuilds the shared mask bitmap when the view size differs
 * and paints it last. Graphics read scaleFactor and the offsets through scale. drawStatusCircle
 * repaints the ring in the static bitmap. The layout listener marks the transform stale when the
 * size changes.
 */
package com.valberio.facedetection.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.compose.ui.graphics.ColorKt;

import in.gov.valberio.pehchaan.utility.R;
import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import java.util.ArrayList;

public final class GraphicOverlay extends View {
    /**
     * Static, so every overlay instance shares one bitmap, sized by the view that draws it.
     * It is rebuilt when the drawing view's size differs from it.
     */
    public static Bitmap overlayBitmap;
    /**
     * Source image size; while either dimension is 0 or less, the transform keeps its last values.
     */
    public int imageHeight;
    public int imageWidth;
    public boolean isFlipped;
    /**
     * Part of the scaled image cropped from the left (offsetX) or top (offsetY), subtracted after
     * scaling.
     */
    public float offsetX;
    public float offsetY;
    public float scaleFactor;
    /**
     * Set at construction and on size changes; cleared once updateTransformationMatrix has
     * recomputed.
     */
    public boolean transformDirty;
    /**
     * Guards graphics and transformDirty, and FaceGraphic's drawing into the shared bitmap.
     */
    public final Object lock = new Object();
    public final ArrayList<Graphic> graphics = new ArrayList<>();
    public final Matrix transformMatrix = new Matrix();

    public static abstract class Graphic {
        public final GraphicOverlay overlay;

        public abstract void draw(Canvas canvas);

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        /**
         * Applies only the scale; callers subtract offsetX or offsetY themselves, as FaceGraphic
         * does.
         */
        public final float scale(float imagePixel) {
            return imagePixel * this.overlay.scaleFactor;
        }
    }

    public GraphicOverlay(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.scaleFactor = 1.0f;
        // Starting dirty makes the first draw with a known image size compute the transform.
        this.transformDirty = true;
        addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // A new view size needs a new transform.
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                // onDraw reads transformDirty under the same lock.
                synchronized (this.lock) {
                    this.transformDirty = true;
                }
                postInvalidate();
            }
        });
    }

    public final void updateTransformationMatrix() {
        if (!this.transformDirty || this.imageWidth <= 0 || this.imageHeight <= 0) {
            return;
        }
        float viewAspectRatio = (float) getWidth() / getHeight();
        float imageAspectRatio = (float) this.imageWidth / this.imageHeight;
        this.offsetX = 0.0f;
        this.offsetY = 0.0f;
        // Scales to fill the view and crops the overflow. A 1080x1920 view (0.5625) with a 480x640
        // image (0.75) takes the else branch: scaleFactor 3 and offsetX (1440 - 1080) / 2 = 180.
        if (viewAspectRatio > imageAspectRatio) {
            this.scaleFactor = (float) getWidth() / this.imageWidth;
            this.offsetY = (getWidth() / imageAspectRatio - getHeight()) / 2;
        } else {
            this.scaleFactor = (float) getHeight() / this.imageHeight;
            this.offsetX = (getHeight() * imageAspectRatio - getWidth()) / 2;
        }
        // The matrix scales, then shifts by the crop offsets, then mirrors around the view centre
        // when flipped; each post step applies after the previous one.
        this.transformMatrix.reset();
        Matrix matrix = this.transformMatrix;
        float scale = this.scaleFactor;
        matrix.setScale(scale, scale);
        this.transformMatrix.postTranslate(-this.offsetX, -this.offsetY);
        if (this.isFlipped) {
            this.transformMatrix.postScale(-1.0f, 1.0f, getWidth() / 2.0f, getHeight() / 2.0f);
        }
        this.transformDirty = false;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // View.draw calls onDraw before dispatchDraw, so this bitmap is painted over whatever the
        // graphics drew.
        if (overlayBitmap == null || overlayBitmap.getWidth() != getWidth()
                || overlayBitmap.getHeight() != getHeight()) {
            Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            overlayBitmap = bitmap;
            if (bitmap != null) {
                Canvas canvas2 = new Canvas(bitmap);
                RectF rectF = new RectF(0.0f, 0.0f, getWidth(), getHeight());
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(getResources().getColor(R.color.BackgroundPrimary));
                canvas2.drawRect(rectF, paint);
                paint.setColor(0);
                // SRC_OUT with a fully transparent source clears the circle's pixels, leaving a
                // see-through hole of guideRadius in the background fill.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
                canvas2.drawCircle(getWidth() / 2, getHeight() / 2, FaceAuthConstants.guideRadius, paint);
                // A new bitmap gets the default ring before it is first shown.
                drawStatusCircle(false);
            }
        }
        canvas.drawBitmap(overlayBitmap, 0.0f, 0.0f, (Paint) null);
    }

    public final int getImageHeight() {
        return this.imageHeight;
    }

    public final int getImageWidth() {
        return this.imageWidth;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (this.lock) {
            // The transform must be current before any graphic calls scale or reads the offsets.
            updateTransformationMatrix();
            for (Graphic graphic : this.graphics) {
                graphic.draw(canvas);
            }
        }
    }

    public final void addGraphic(Graphic graphic) {
        // onDraw iterates graphics under this lock, so adding here cannot break an iteration in
        // progress.
        synchronized (this.lock) {
            this.graphics.add(graphic);
        }
    }

    public static void drawStatusCircle(boolean isVerified) {
        // Does nothing until dispatchDraw has created the bitmap.
        Bitmap bitmap = overlayBitmap;
        if (bitmap != null) {
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setColor(ColorKt.h(isVerified ? AadhaarColors.validColor : AadhaarColors.defaultColor));
            paint.setAntiAlias(true);
            // Each call paints a 25-pixel ring on the same circle over the previous one, so the
            // latest color wins; the stroke straddles the hole's edge.
            paint.setStrokeWidth(25.0f);
            paint.setStyle(Paint.Style.STROKE);
            int width = canvas.getWidth() / 2;
            canvas.drawCircle(width, canvas.getHeight() / 2, FaceAuthConstants.guideRadius, paint);
        }
    }
}
