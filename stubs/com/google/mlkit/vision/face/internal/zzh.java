// Stand-in for com.google.mlkit.vision.face.internal.zzh (ML Kit face detection): the detector
// engine, which can't run here. It reads the frame's pixels (Bitmap, YUV_420_888 or NV21, turned
// upright by the rotation), finds faces as large compact regions of skin tone (YCbCr range), and
// measures within each face: the eyes as the openings in the skin of the eye band (an eye's open
// probability is the share of bright, colourless sclera pixels against the opening's width), the
// mouth as the red or dark opening of the lower face, the nose base as the dark nostril pixels
// between them, and the head's yaw from the nose's offset from the eyes' midpoint.
package com.google.mlkit.vision.face.internal;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.media.Image;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import com.google.mlkit.vision.face.FaceLandmark;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class zzh {
    private static final int GRID = 240;

    private final FaceDetectorOptions options;

    zzh(FaceDetectorOptions options) {
        this.options = options;
    }

    /** The faces of the image, largest first. */
    List<Face> a(InputImage image) {
        Frame frame = Frame.of(image);
        int step = Math.max(1, (int) Math.ceil(Math.max(frame.width, frame.height) / (double) GRID));
        Grid g = new Grid(frame, step);
        int[] label = new int[g.w * g.h];
        List<Region> regions = g.regions(label, g.skin, true);
        int largest = 0;
        for (Region r : regions) {
            largest = Math.max(largest, r.area);
        }
        List<Face> faces = new ArrayList<>();
        int minArea = Math.max(64, (int) (0.01 * g.w * g.h));
        for (Region r : regions) {
            // Faces are kept by this stub's own size rules, at least 1% of the grid samples (and
            // never under 64) and 30% of the largest skin region, rather than by ML Kit's minimum
            // face size option, which these options don't carry.
            if (r.area < minArea || r.area < 0.3 * largest) {
                continue;
            }
            int bw = r.x1 - r.x0;
            int bh = r.y1 - r.y0;
            if (bh > 1.45 * bw) {
                bh = (int) (1.35 * bw);
            }
            double fill = r.area / (double) (bw * (r.y1 - r.y0));
            double aspect = bh / (double) bw;
            if (fill < 0.45 || aspect < 0.7 || aspect > 2.5) {
                continue;
            }
            faces.add(measure(g, label, r, r.x0, r.y0, r.x0 + bw, r.y0 + bh));
        }
        faces.sort((p, q) -> q.a.width() * q.a.height() - p.a.width() * p.a.height());
        return faces;
    }

    private Face measure(Grid g, int[] label, Region face, int x0, int y0, int x1, int y1) {
        int w = x1 - x0;
        int h = y1 - y0;
        // The skin span of each row: non-skin pixels between its ends are openings of the face.
        int[] left = new int[h];
        int[] right = new int[h];
        double skinY = 0;
        int skinCount = 0;
        for (int y = y0; y < y1; y++) {
            left[y - y0] = Integer.MAX_VALUE;
            right[y - y0] = -1;
            for (int x = x0; x < x1; x++) {
                if (label[y * g.w + x] == face.id) {
                    left[y - y0] = Math.min(left[y - y0], x);
                    right[y - y0] = Math.max(right[y - y0], x);
                    skinY += g.y[y * g.w + x];
                    skinCount++;
                }
            }
        }
        skinY /= Math.max(1, skinCount);
        boolean[] opening = new boolean[g.w * g.h];
        for (int y = y0; y < y1; y++) {
            for (int x = x0; x < x1; x++) {
                int i = y * g.w + x;
                opening[i] = !g.skin[i] && x > left[y - y0] && x < right[y - y0];
            }
        }
        int xm = x0 + w / 2;
        int eyeTop = y0 + (int) (0.2 * h);
        int eyeBottom = y0 + (int) (0.55 * h);
        Eye imageLeft = eye(g, opening, x0 + w / 10, eyeTop, xm, eyeBottom, x0 + 0.3 * w, y0 + 0.4 * h);
        Eye imageRight = eye(g, opening, xm, eyeTop, x1 - w / 10, eyeBottom, x0 + 0.7 * w, y0 + 0.4 * h);
        double eyeY = (imageLeft.y + imageRight.y) / 2;
        double eyeMidX = (imageLeft.x + imageRight.x) / 2;

        boolean[] mouthPixels = new boolean[g.w * g.h];
        int mouthTop = Math.max(y0 + (int) (0.62 * h), (int) eyeY + 2);
        int mouthBottom = y0 + (int) (0.95 * h);
        for (int y = mouthTop; y < mouthBottom; y++) {
            for (int x = x0 + (int) (0.15 * w); x < x1 - (int) (0.15 * w); x++) {
                int i = y * g.w + x;
                mouthPixels[i] = opening[i] && (g.cr[i] > 150 || g.y[i] < 90);
            }
        }
        Region mouth = largest(g.regions(new int[g.w * g.h], mouthPixels, false));
        double mouthLeftX;
        double mouthRightX;
        double mouthY;
        double mouthBottomY;
        double mouthX;
        if (mouth != null) {
            mouthY = mouth.cy;
            mouthX = mouth.cx;
            mouthLeftX = mouth.x0;
            mouthRightX = mouth.x1 - 1;
            mouthBottomY = mouth.y1 - 1;
        } else {
            mouthY = y0 + 0.78 * h;
            mouthX = eyeMidX;
            mouthLeftX = mouthX - 0.18 * w;
            mouthRightX = mouthX + 0.18 * w;
            mouthBottomY = mouthY + 0.04 * h;
        }

        double noseX = 0;
        double noseY = 0;
        int noseCount = 0;
        int noseTop = (int) (eyeY + 0.35 * (mouthY - eyeY));
        int noseBottom = (int) (eyeY + 0.85 * (mouthY - eyeY));
        for (int y = noseTop; y < noseBottom; y++) {
            for (int x = (int) (eyeMidX - 0.15 * w); x <= (int) (eyeMidX + 0.15 * w); x++) {
                if (x < x0 || x >= x1 || y < y0 || y >= y1) {
                    continue;
                }
                int i = y * g.w + x;
                if (opening[i] && g.y[i] < skinY - 40) {
                    noseX += x;
                    noseY += y;
                    noseCount++;
                }
            }
        }
        if (noseCount > 0) {
            noseX /= noseCount;
            noseY /= noseCount;
        } else {
            noseX = eyeMidX;
            noseY = eyeY + 0.65 * (mouthY - eyeY);
        }
        double eyeDistance = Math.max(1, imageRight.x - imageLeft.x);
        double offset = Math.max(-1, Math.min(1, (noseX - eyeMidX) / (0.5 * eyeDistance)));
        float yaw = (float) Math.toDegrees(Math.asin(offset));

        boolean classify = options.classificationMode == FaceDetectorOptions.CLASSIFICATION_MODE_ALL;
        List<FaceLandmark> landmarks = new ArrayList<>();
        // Only these six landmarks are produced; with all landmarks on, ML Kit also reports both
        // ears and both cheeks.
        if (options.landmarkMode == FaceDetectorOptions.LANDMARK_MODE_ALL) {
            landmarks.add(new FaceLandmark(FaceLandmark.RIGHT_EYE, g.point(imageLeft.x, imageLeft.y)));
            landmarks.add(new FaceLandmark(FaceLandmark.LEFT_EYE, g.point(imageRight.x, imageRight.y)));
            landmarks.add(new FaceLandmark(FaceLandmark.MOUTH_RIGHT, g.point(mouthLeftX, mouthY)));
            landmarks.add(new FaceLandmark(FaceLandmark.MOUTH_LEFT, g.point(mouthRightX, mouthY)));
            landmarks.add(new FaceLandmark(FaceLandmark.MOUTH_BOTTOM, g.point(mouthX, mouthBottomY)));
            landmarks.add(new FaceLandmark(FaceLandmark.NOSE_BASE, g.point(noseX, noseY)));
        }
        Rect box = new Rect(x0 * g.step, y0 * g.step, Math.min(g.frame.width, x1 * g.step),
                Math.min(g.frame.height, y1 * g.step));
        // No smiling probability is set even in classification mode, and the head's X and Z angles
        // are never computed, both of which ML Kit reports.
        return new Face(box, classify ? imageLeft.open : -1f, classify ? imageRight.open : -1f, yaw, landmarks);
    }

    private static Eye eye(Grid g, boolean[] opening, int xa, int ya, int xb, int yb, double defaultX, double defaultY) {
        boolean[] band = new boolean[g.w * g.h];
        for (int y = ya; y < yb; y++) {
            for (int x = xa; x < xb; x++) {
                band[y * g.w + x] = opening[y * g.w + x];
            }
        }
        int[] label = new int[g.w * g.h];
        List<Region> parts = g.regions(label, band, false);
        Region eye = null;
        for (Region r : parts) {
            // The eye lies below the brow: take the lowest opening of some size.
            if (r.area >= 3 && (eye == null || r.cy > eye.cy)) {
                eye = r;
            }
        }
        if (eye == null) {
            return new Eye(defaultX, defaultY, 0f);
        }
        // An iris of skin tone splits the opening: the parts beside the lowest one belong to it.
        int x0 = eye.x0;
        int x1 = eye.x1;
        double sx = 0;
        double sy = 0;
        int area = 0;
        int bright = 0;
        for (Region r : parts) {
            if (r.y0 < eye.y1 && r.y1 > eye.y0) {
                x0 = Math.min(x0, r.x0);
                x1 = Math.max(x1, r.x1);
                sx += r.cx * r.area;
                sy += r.cy * r.area;
                area += r.area;
                for (int y = r.y0; y < r.y1; y++) {
                    for (int x = r.x0; x < r.x1; x++) {
                        int i = y * g.w + x;
                        if (label[i] == r.id && g.y[i] >= 150 && Math.abs(g.cb[i] - 128) + Math.abs(g.cr[i] - 128) <= 40) {
                            bright++;
                        }
                    }
                }
            }
        }
        int width = x1 - x0;
        float open = (float) Math.min(1.0, bright / (0.08 * width * width));
        return new Eye((x0 + x1 - 1) / 2.0, sy / area, open);
    }

    private static Region largest(List<Region> regions) {
        Region best = null;
        for (Region r : regions) {
            if (r.area >= 3 && (best == null || r.area > best.area)) {
                best = r;
            }
        }
        return best;
    }

    private static final class Eye {
        final double x;
        final double y;
        final float open;

        Eye(double x, double y, float open) {
            this.x = x;
            this.y = y;
            this.open = open;
        }
    }

    private static final class Region {
        int id;
        int area;
        int x0 = Integer.MAX_VALUE;
        int y0 = Integer.MAX_VALUE;
        int x1;
        int y1;
        double cx;
        double cy;
    }

    /** The frame sampled every step pixels, with each sample's luma and chroma. */
    private static final class Grid {
        final Frame frame;
        final int step;
        final int w;
        final int h;
        final float[] y;
        final float[] cb;
        final float[] cr;
        final boolean[] skin;

        Grid(Frame frame, int step) {
            this.frame = frame;
            this.step = step;
            this.w = frame.width / step;
            this.h = frame.height / step;
            y = new float[w * h];
            cb = new float[w * h];
            cr = new float[w * h];
            skin = new boolean[w * h];
            for (int gy = 0; gy < h; gy++) {
                for (int gx = 0; gx < w; gx++) {
                    int p = frame.argb[(gy * step + step / 2) * frame.width + gx * step + step / 2];
                    int r = (p >> 16) & 0xff;
                    int gr = (p >> 8) & 0xff;
                    int b = p & 0xff;
                    int i = gy * w + gx;
                    y[i] = 0.299f * r + 0.587f * gr + 0.114f * b;
                    cb[i] = 128 - 0.168736f * r - 0.331264f * gr + 0.5f * b;
                    cr[i] = 128 + 0.5f * r - 0.418688f * gr - 0.081312f * b;
                    skin[i] = cb[i] >= 77 && cb[i] <= 127 && cr[i] >= 133 && cr[i] <= 173 && y[i] > 40;
                }
            }
        }

        PointF point(double gx, double gy) {
            return new PointF((float) (gx * step + step / 2.0), (float) (gy * step + step / 2.0));
        }

        /** Connected regions of the marked samples (4-neighbours, or 8 when diagonal). */
        List<Region> regions(int[] label, boolean[] marked, boolean fourNeighbours) {
            List<Region> regions = new ArrayList<>();
            ArrayDeque<Integer> queue = new ArrayDeque<>();
            int next = 1;
            for (int start = 0; start < w * h; start++) {
                if (!marked[start] || label[start] != 0) {
                    continue;
                }
                Region r = new Region();
                r.id = next++;
                label[start] = r.id;
                queue.add(start);
                while (!queue.isEmpty()) {
                    int i = queue.poll();
                    int x = i % w;
                    int yy = i / w;
                    r.area++;
                    r.cx += x;
                    r.cy += yy;
                    r.x0 = Math.min(r.x0, x);
                    r.y0 = Math.min(r.y0, yy);
                    r.x1 = Math.max(r.x1, x + 1);
                    r.y1 = Math.max(r.y1, yy + 1);
                    for (int dy = -1; dy <= 1; dy++) {
                        for (int dx = -1; dx <= 1; dx++) {
                            if ((dx == 0 && dy == 0) || (fourNeighbours && dx != 0 && dy != 0)) {
                                continue;
                            }
                            int nx = x + dx;
                            int ny = yy + dy;
                            if (nx < 0 || ny < 0 || nx >= w || ny >= h) {
                                continue;
                            }
                            int j = ny * w + nx;
                            if (marked[j] && label[j] == 0) {
                                label[j] = r.id;
                                queue.add(j);
                            }
                        }
                    }
                }
                r.cx /= r.area;
                r.cy /= r.area;
                regions.add(r);
            }
            return regions;
        }
    }

    /** The frame's pixels as ARGB, turned upright. */
    private static final class Frame {
        final int width;
        final int height;
        final int[] argb;

        Frame(int width, int height, int[] argb) {
            this.width = width;
            this.height = height;
            this.argb = argb;
        }

        static Frame of(InputImage image) {
            int w = image.getWidth();
            int h = image.getHeight();
            int[] argb = new int[w * h];
            switch (image.getFormat()) {
                case InputImage.IMAGE_FORMAT_BITMAP: {
                    Bitmap bitmap = image.getBitmapInternal();
                    w = bitmap.getWidth();
                    h = bitmap.getHeight();
                    argb = new int[w * h];
                    bitmap.getPixels(argb, 0, w, 0, 0, w, h);
                    // fromBitmap keeps the bitmap as given; its rotation is applied below.
                    break;
                }
                case InputImage.IMAGE_FORMAT_YUV_420_888: {
                    Image.Plane[] planes = image.getPlanes();
                    for (int y = 0; y < h; y++) {
                        for (int x = 0; x < w; x++) {
                            int lum = at(planes[0], x, y);
                            int u = at(planes[1], x / 2, y / 2);
                            int v = at(planes[2], x / 2, y / 2);
                            argb[y * w + x] = rgb(lum, u, v);
                        }
                    }
                    break;
                }
                case InputImage.IMAGE_FORMAT_NV21: {
                    ByteBuffer data = image.getByteBuffer();
                    for (int y = 0; y < h; y++) {
                        for (int x = 0; x < w; x++) {
                            int lum = data.get(y * w + x) & 0xff;
                            int vu = w * h + (y / 2) * w + (x / 2) * 2;
                            argb[y * w + x] = rgb(lum, data.get(vu + 1) & 0xff, data.get(vu) & 0xff);
                        }
                    }
                    break;
                }
                // A YV12 frame ends up here and fails the detection task, while ML Kit accepts
                // YV12 buffers for face detection.
                default:
                    throw new IllegalArgumentException("Unsupported image format " + image.getFormat());
            }
            return rotate(new Frame(w, h, argb), image.getRotationDegrees());
        }

        private static int at(Image.Plane plane, int x, int y) {
            return plane.getBuffer().get(y * plane.getRowStride() + x * plane.getPixelStride()) & 0xff;
        }

        private static int rgb(int y, int u, int v) {
            double c = y;
            double d = u - 128;
            double e = v - 128;
            int r = clamp(c + 1.402 * e);
            int g = clamp(c - 0.344136 * d - 0.714136 * e);
            int b = clamp(c + 1.772 * d);
            return 0xff000000 | r << 16 | g << 8 | b;
        }

        private static int clamp(double value) {
            return (int) Math.max(0, Math.min(255, Math.round(value)));
        }

        private static Frame rotate(Frame f, int degrees) {
            int turns = ((degrees % 360) + 360) % 360 / 90;
            Frame out = f;
            for (int t = 0; t < turns; t++) {
                int[] rotated = new int[out.argb.length];
                for (int y = 0; y < out.height; y++) {
                    for (int x = 0; x < out.width; x++) {
                        rotated[x * out.height + (out.height - 1 - y)] = out.argb[y * out.width + x];
                    }
                }
                out = new Frame(out.height, out.width, rotated);
            }
            return out;
        }
    }
}
