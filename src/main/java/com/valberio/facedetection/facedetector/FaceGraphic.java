/*
 * Maps one detected face from image coordinates to overlay coordinates and checks it against a
 * centred guide square. draw reports the placement to a three-argument callback, sets the shared
 * face area and repaints the status ring in the overlay's shared bitmap. It does this while
 * GraphicOverlay.onDraw runs. With no face, it reports false for both checks and paints the
 * default ring.
 */
package com.valberio.facedetection.facedetector;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;

import com.google.mlkit.vision.face.Face;
import com.valberio.facedetection.utils.FaceAuthConstants;
import com.valberio.facedetection.utils.GraphicOverlay;

import kotlin.jvm.functions.Function3;

public final class FaceGraphic extends GraphicOverlay.Graphic {

    /**
     * This is the same GraphicOverlay the superclass stores in overlay; its lock guards drawing
     * into the shared bitmap.
     */
    public final GraphicOverlay overlay2;
    public final Face face;
    public final Function3 callback;
    /**
     * A square around the canvas centre, built on the first draw and then reused even if the
     * canvas size changes.
     */
    public RectF targetRect;

    public FaceGraphic(GraphicOverlay graphicOverlay, Face face, Function3 callback) {
        super(graphicOverlay);
        this.overlay2 = graphicOverlay;
        this.face = face;
        this.callback = callback;
        
        Paint paint = new Paint();
        paint.setTextSize(30.0f);
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void draw(Canvas canvas) {
        Float zero = 0.0f;
        
        if (face != null) {
            float faceCenterX = this.face.a.centerX();
            GraphicOverlay graphicOverlay = this.overlay;
            float faceX;
            // Mirroring measures from the right edge. With width 1080, scaleFactor 2, centerX 100
            // and offsetX 60, faceX is 140 unflipped and 940 flipped.
            if (graphicOverlay.isFlipped) {
                faceX = graphicOverlay.getWidth() - (scale(faceCenterX) - graphicOverlay.offsetX);
            } else {
                faceX = scale(faceCenterX) - graphicOverlay.offsetX;
            }
            float faceY = scale(this.face.a.centerY()) - graphicOverlay.offsetY;
            if (this.targetRect == null) {
                // With a 1080x1920 canvas and a radius of 432, the target is (108, 528, 972,
                // 1392).
                Point point = new Point(canvas.getWidth() / 2, canvas.getHeight() / 2);
                int radius = (int) FaceAuthConstants.guideRadius;
                int x = point.x;
                int y = point.y;
                this.targetRect = new RectF(x - radius, y - radius, x + radius, y + radius);
            }
            float left = faceX - scale(this.face.a.width() / 2.0f);
            float top = faceY - scale(this.face.a.height() / 2.0f);
            float right = scale(this.face.a.width() / 2.0f) + faceX;
            float bottom = scale(this.face.a.height() / 2.0f) + faceY;
            RectF faceRect = new RectF(left, top, right, bottom);
            int faceWidth = this.face.a.width();
            // Stored in unscaled image pixels, taken from the int width and height rather than
            // from the scaled rectangle.
            FaceDetectionData.faceArea = this.face.a.height() * faceWidth;
            RectF target = this.targetRect;
            
            boolean inside;
            // contains needs the whole face rectangle inside the target, so a face overlapping the
            // edge counts as outside.
            if (target != null && target.contains(faceRect)) {
                inside = true;
            } else {
                inside = false;
            }
            float headAngle = this.face.g;
            // The head must be turned no more than 45 degrees either way
            boolean facingFront = !(headAngle < -45.0f) && !(headAngle > 45.0f);
            callback.invoke(zero, inside, facingFront);
            boolean inEllipse = inside && facingFront;
            // onDraw already holds this lock when it calls draw; Java monitors are reentrant, so
            // this nested block does not wait.
            synchronized (overlay2.lock) {
                GraphicOverlay.drawStatusCircle(inEllipse);
            }
            // Schedules another overlay draw so the repainted ring is shown.
            overlay2.postInvalidate();
            return;
        }
        Boolean notDetected = Boolean.FALSE;
        // The first argument is 0f in both branches.
        callback.invoke(zero, notDetected, notDetected);
        synchronized (overlay2.lock) {
            GraphicOverlay.drawStatusCircle(false);
        }
        overlay2.postInvalidate();
    }
}
