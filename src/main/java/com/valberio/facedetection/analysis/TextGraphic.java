/*
 * Overlay graphic that draws its fixed text centered on the canvas, in black 40-pixel text over a
 * white rounded rectangle. Both paints are built once in the constructor and reused on every draw.
 */
package com.valberio.facedetection.analysis;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.valberio.facedetection.utils.GraphicOverlay;

public final class TextGraphic extends GraphicOverlay.Graphic {
    public final String text;
    public final Paint textPaint;
    public final Paint backgroundPaint;

    public TextGraphic(GraphicOverlay overlay, String text) {
        super(overlay);
        this.text = text;
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTextSize(40.0f);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        paint.setShadowLayer(3.0f, 0.0f, 0.0f, Color.BLACK);
        this.textPaint = paint;
        Paint paint2 = new Paint();
        paint2.setColor(Color.WHITE);
        paint2.setStyle(Paint.Style.FILL);
        paint2.setAntiAlias(true);
        this.backgroundPaint = paint2;
    }

    @Override
    public final void draw(Canvas canvas) {
        // Despite the names, these hold half the canvas width and height, which is the center
        // point where the text is anchored.
        float canvasWidth = canvas.getWidth() / 2.0f;
        float canvasHeight = canvas.getHeight() / 2.0f;

        Rect textBounds = new Rect();
        // Measures the text's pixel bounds with the text paint so the background box fits it.
        this.textPaint.getTextBounds(this.text, 0, this.text.length(), textBounds);
        float textWidth = textBounds.width();
        float textHeight = textBounds.height();

        float padding = 20.0f;

        // Draw background rectangle
        canvas.drawRoundRect(
                new RectF(
                        canvasWidth - textWidth / 2 - padding,
                        canvasHeight - textHeight - padding,
                        canvasWidth + textWidth / 2 + padding,
                        canvasHeight + padding
                ),
                25.0f,  // corner radius X
                25.0f,  // corner radius Y
                backgroundPaint
        );
        // Drawn after the rectangle so the text sits on top; center alignment makes x the text's
        // midpoint and y its baseline.
        canvas.drawText(text, canvasWidth, canvasHeight, textPaint);
    }
}
