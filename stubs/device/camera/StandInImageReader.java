// Part of the camera stand-in (see CameraStandIn): the image reader the stand-in camera writes its
// frames into, in place of an ImageReader on the camera's surface. A fed picture is scaled to the
// reader's size and becomes a YUV_420_888 image (BT.601, I420 planes) that CameraX takes with
// acquireLatestImage() once the reader tells it an image is available.
package device.camera;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.Image;
import android.view.Surface;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.TagBundle;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

final class StandInImageReader implements ImageReaderProxy {
    private static final List<StandInImageReader> live = new ArrayList<>();

    private final int width;
    private final int height;
    private final int format;
    private final int maxImages;
    private final ArrayDeque<Frame> queue = new ArrayDeque<>();
    private int acquired;
    private Surface surface;
    private OnImageAvailableListener listener;
    private Executor executor;

    StandInImageReader(int width, int height, int format, int maxImages, long usage) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.maxImages = maxImages;
        synchronized (live) {
            live.add(this);
        }
    }

    /** Hands the picture to every open analysis reader; returns how many took it. */
    static int deliver(Bitmap picture) {
        List<StandInImageReader> readers;
        synchronized (live) {
            readers = new ArrayList<>(live);
        }
        int taken = 0;
        for (StandInImageReader reader : readers) {
            if (reader.format == ImageFormat.YUV_420_888 && reader.push(picture)) {
                taken++;
            }
        }
        return taken;
    }

    /** True once an analysis reader listens for frames. */
    static boolean streaming() {
        synchronized (live) {
            for (StandInImageReader reader : live) {
                synchronized (reader) {
                    if (reader.format == ImageFormat.YUV_420_888 && reader.listener != null) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** True while no frame is queued or held by CameraX. */
    static boolean idle() {
        synchronized (live) {
            for (StandInImageReader reader : live) {
                synchronized (reader) {
                    if (!reader.queue.isEmpty() || reader.acquired > 0) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private boolean push(Bitmap picture) {
        OnImageAvailableListener target;
        Executor on;
        synchronized (this) {
            // A frame is refused here when no listener is set, or when maxImages frames are
            // already queued or held, unlike an ImageReader, which fills its queue whether or not
            // a listener is set.
            if (listener == null || queue.size() + acquired >= maxImages) {
                return false;
            }
            queue.add(new Frame(picture, width, height, System.nanoTime()));
            target = listener;
            on = executor;
        }
        on.execute(() -> target.onImageAvailable(this));
        return true;
    }

    @Override
    public synchronized ImageProxy acquireLatestImage() {
        Frame latest = queue.pollLast();
        queue.clear();
        return latest == null ? null : hand(latest);
    }

    @Override
    public synchronized ImageProxy acquireNextImage() {
        Frame next = queue.pollFirst();
        return next == null ? null : hand(next);
    }

    private ImageProxy hand(Frame frame) {
        acquired++;
        return new FrameProxy(frame);
    }

    private synchronized void release() {
        acquired--;
    }

    @Override
    public void close() {
        synchronized (live) {
            live.remove(this);
        }
        synchronized (this) {
            queue.clear();
            listener = null;
            if (surface != null) {
                surface.release();
            }
        }
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getImageFormat() {
        return format;
    }

    @Override
    public int getMaxImages() {
        return maxImages;
    }

    @Override
    public synchronized Surface getSurface() {
        if (surface == null) {
            // This Surface sits on a detached SurfaceTexture, so whatever is drawn into it never
            // reaches this reader, unlike an ImageReader's surface; frames arrive only through
            // deliver().
            surface = new Surface(new SurfaceTexture(false));
        }
        return surface;
    }

    @Override
    public synchronized void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public synchronized void clearOnImageAvailableListener() {
        this.listener = null;
        this.executor = null;
    }

    /** One YUV_420_888 frame: full-size Y, quarter-size U and V, each plane unpadded. */
    private static final class Frame extends Image {
        private final int width;
        private final int height;
        private final long timestamp;
        private final Plane[] planes;
        private Rect crop;

        Frame(Bitmap picture, int width, int height, long timestamp) {
            this.width = width;
            this.height = height;
            this.timestamp = timestamp;
            this.crop = new Rect(0, 0, width, height);
            int pw = picture.getWidth();
            int ph = picture.getHeight();
            int[] argb = new int[pw * ph];
            picture.getPixels(argb, 0, pw, 0, 0, pw, ph);
            int cw = (width + 1) / 2;
            int ch = (height + 1) / 2;
            byte[] y = new byte[width * height];
            byte[] u = new byte[cw * ch];
            byte[] v = new byte[cw * ch];
            for (int row = 0; row < height; row++) {
                int sy = Math.min(ph - 1, (int) ((row + 0.5) * ph / height));
                for (int col = 0; col < width; col++) {
                    int sx = Math.min(pw - 1, (int) ((col + 0.5) * pw / width));
                    int p = argb[sy * pw + sx];
                    int r = (p >> 16) & 0xff;
                    int g = (p >> 8) & 0xff;
                    int b = p & 0xff;
                    y[row * width + col] = (byte) clamp(0.299 * r + 0.587 * g + 0.114 * b);
                    if (row % 2 == 0 && col % 2 == 0) {
                        int i = (row / 2) * cw + col / 2;
                        u[i] = (byte) clamp(128 - 0.168736 * r - 0.331264 * g + 0.5 * b);
                        v[i] = (byte) clamp(128 + 0.5 * r - 0.418688 * g - 0.081312 * b);
                    }
                }
            }
            // Each plane is tightly packed with pixel stride 1, a layout a real camera's
            // YUV_420_888 output need not have, so code reading these frames meets no row padding
            // or interleaved chroma.
            planes = new Plane[]{new FramePlane(y, width), new FramePlane(u, cw), new FramePlane(v, cw)};
        }

        private static int clamp(double value) {
            return (int) Math.max(0, Math.min(255, Math.round(value)));
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Rect getCropRect() {
            return new Rect(crop);
        }

        @Override
        public void setCropRect(Rect cropRect) {
            crop = cropRect == null ? new Rect(0, 0, width, height) : new Rect(cropRect);
        }

        @Override
        public Plane[] getPlanes() {
            return planes;
        }

        @Override
        public void close() {
            // Closing only marks the frame invalid and leaves the plane arrays as they are, where
            // an ImageReader image gives its buffer back to the reader.
            mIsImageValid = false;
        }
    }

    private static final class FramePlane extends Image.Plane {
        private final byte[] data;
        private final int rowStride;

        FramePlane(byte[] data, int rowStride) {
            this.data = data;
            this.rowStride = rowStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return 1;
        }

        @Override
        public ByteBuffer getBuffer() {
            return ByteBuffer.wrap(data);
        }
    }

    /** The frame as CameraX holds it; closing it frees a place in the reader. */
    private final class FrameProxy implements ImageProxy {
        private final Frame frame;
        private final PlaneProxy[] planes;
        private final ImageInfo info;
        private boolean closed;

        FrameProxy(Frame frame) {
            this.frame = frame;
            Image.Plane[] source = frame.getPlanes();
            planes = new PlaneProxy[source.length];
            for (int i = 0; i < source.length; i++) {
                Image.Plane plane = source[i];
                planes[i] = new PlaneProxy() {
                    @Override
                    public int getRowStride() {
                        return plane.getRowStride();
                    }

                    @Override
                    public int getPixelStride() {
                        return plane.getPixelStride();
                    }

                    @Override
                    public ByteBuffer getBuffer() {
                        return plane.getBuffer();
                    }
                };
            }
            info = ImmutableImageInfo.create(TagBundle.emptyBundle(), frame.getTimestamp(), 0, new Matrix(), 0);
        }

        @Override
        public synchronized void close() {
            if (!closed) {
                closed = true;
                frame.close();
                release();
            }
        }

        @Override
        public Rect getCropRect() {
            return frame.getCropRect();
        }

        @Override
        public void setCropRect(Rect rect) {
            frame.setCropRect(rect);
        }

        @Override
        public int getFormat() {
            return frame.getFormat();
        }

        @Override
        public int getHeight() {
            return frame.getHeight();
        }

        @Override
        public int getWidth() {
            return frame.getWidth();
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return planes;
        }

        @Override
        public ImageInfo getImageInfo() {
            return info;
        }

        @Override
        public Image getImage() {
            return frame;
        }
    }
}
