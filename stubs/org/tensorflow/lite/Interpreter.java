// Stand-in for org.tensorflow.lite.Interpreter (TensorFlow Lite), whose native runtime can't run here.
// It reads the app's two model files in their stand-in form: a small text model that names its kind
// and its parameters. "face_liveness" scores a 1x3x224x224 RGB tensor (values 0..1) for signs of a
// screen or print replay: the fine pixel-to-pixel variation of a display grid or halftone, and
// clipped highlights; the output is one logit. "face_embedding" turns a 112x112x3 face (values -1..1)
// into a 512-value embedding by a fixed random projection (seeded by the model) of the face's
// normalised luminance and edge maps, so the same face gives nearly the same vector.
// Only the members the app calls, with the app's minified names (Options.a(), Options.b(), the
// numThreads field b, run() as h()).
package org.tensorflow.lite;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public final class Interpreter {

    public static final class Options {
        /** Number of threads; the stand-in computes on the caller's thread. */
        public int b = -1;
        boolean xnnpack = true;
        boolean cancellable;

        public Options setNumThreads(int numThreads) {
            this.b = numThreads;
            return this;
        }

        /** setUseXNNPACK(false), as the app's build calls it. */
        public Options a() {
            this.xnnpack = false;
            return this;
        }

        /** setCancellable(true), as the app's build calls it. */
        public Options b() {
            this.cancellable = true;
            return this;
        }
    }

    private final Map<String, String> model = new HashMap<>();
    private final String kind;
    private float[][] projection;

    public Interpreter(ByteBuffer modelBuffer, Options options) {
        ByteBuffer buffer = modelBuffer.duplicate();
        buffer.rewind();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        String text = new String(bytes, StandardCharsets.UTF_8);
        if (!text.startsWith("TFLite stand-in model")) {
            throw new IllegalArgumentException("The model buffer is not a valid model");
        }
        for (String line : text.split("\n")) {
            int eq = line.indexOf('=');
            if (eq > 0) {
                model.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            }
        }
        kind = model.getOrDefault("kind", "");
        if (!kind.equals("face_liveness") && !kind.equals("face_embedding")) {
            throw new IllegalArgumentException("Unknown model kind " + kind);
        }
    }

    public void h(Object input, Object output) {
        run(input, output);
    }

    public void run(Object input, Object output) {
        if (kind.equals("face_liveness")) {
            ((float[][]) output)[0][0] = liveness(((float[][][][]) input)[0]);
        } else {
            float[] out = ((float[][]) output)[0];
            float[] embedding = embedding((FloatBuffer) input);
            System.arraycopy(embedding, 0, out, 0, Math.min(out.length, embedding.length));
        }
    }

    private float number(String key) {
        String value = model.get(key);
        if (value == null) {
            throw new IllegalStateException("The model has no " + key);
        }
        return Float.parseFloat(value);
    }

    private float liveness(float[][][] chw) {
        int h = chw[0].length;
        int w = chw[0][0].length;
        float[][] y = new float[h][w];
        int clipped = 0;
        for (int r = 0; r < h; r++) {
            for (int c = 0; c < w; c++) {
                float red = chw[0][r][c];
                float green = chw[1][r][c];
                float blue = chw[2][r][c];
                y[r][c] = 0.299f * red + 0.587f * green + 0.114f * blue;
                if (red >= 0.995f && green >= 0.995f && blue >= 0.995f) {
                    clipped++;
                }
            }
        }
        // Mean absolute second difference at one-pixel scale, horizontal and vertical: smooth
        // skin and shading give little, a display grid or a halftone gives a lot.
        double grid = 0;
        int count = 0;
        for (int r = 1; r < h - 1; r++) {
            for (int c = 1; c < w - 1; c++) {
                grid += Math.abs(y[r][c] - 0.5f * (y[r][c - 1] + y[r][c + 1]));
                grid += Math.abs(y[r][c] - 0.5f * (y[r - 1][c] + y[r + 1][c]));
                count += 2;
            }
        }
        grid /= Math.max(1, count);
        double clip = clipped / (double) (w * h);
        return (float) (number("bias") + number("weight_grid") * grid + number("weight_clip") * clip);
    }

    private float[] embedding(FloatBuffer input) {
        int size = (int) number("input_size");
        int grid = (int) number("grid");
        int outputs = (int) number("outputs");
        FloatBuffer in = input.duplicate();
        in.rewind();
        float[] lum = new float[size * size];
        for (int i = 0; i < size * size; i++) {
            float r = in.get();
            float g = in.get();
            float b = in.get();
            lum[i] = 0.299f * r + 0.587f * g + 0.114f * b;
        }
        // Block means on a grid x grid raster, then horizontal and vertical differences of it.
        int cell = size / grid;
        float[] blocks = new float[grid * grid];
        for (int by = 0; by < grid; by++) {
            for (int bx = 0; bx < grid; bx++) {
                float sum = 0;
                for (int y = by * cell; y < (by + 1) * cell; y++) {
                    for (int x = bx * cell; x < (bx + 1) * cell; x++) {
                        sum += lum[y * size + x];
                    }
                }
                blocks[by * grid + bx] = sum / (cell * cell);
            }
        }
        float[] features = new float[grid * grid * 3];
        for (int by = 0; by < grid; by++) {
            for (int bx = 0; bx < grid; bx++) {
                int i = by * grid + bx;
                features[i] = blocks[i];
                features[grid * grid + i] = bx + 1 < grid ? blocks[i + 1] - blocks[i] : 0;
                features[2 * grid * grid + i] = by + 1 < grid ? blocks[i + grid] - blocks[i] : 0;
            }
        }
        standardise(features, 0, grid * grid);
        standardise(features, grid * grid, 2 * grid * grid);
        standardise(features, 2 * grid * grid, 3 * grid * grid);
        float[][] p = projection(outputs, features.length);
        float[] out = new float[outputs];
        for (int o = 0; o < outputs; o++) {
            double sum = 0;
            float[] row = p[o];
            for (int i = 0; i < features.length; i++) {
                sum += row[i] * features[i];
            }
            out[o] = (float) (sum / Math.sqrt(features.length));
        }
        return out;
    }

    private static void standardise(float[] v, int from, int to) {
        double mean = 0;
        for (int i = from; i < to; i++) {
            mean += v[i];
        }
        mean /= (to - from);
        double var = 0;
        for (int i = from; i < to; i++) {
            var += (v[i] - mean) * (v[i] - mean);
        }
        double sd = Math.sqrt(var / (to - from));
        for (int i = from; i < to; i++) {
            v[i] = sd > 1e-6 ? (float) ((v[i] - mean) / sd) : 0f;
        }
    }

    private synchronized float[][] projection(int outputs, int inputs) {
        if (projection == null) {
            Random random = new Random(Long.parseLong(model.get("seed")));
            projection = new float[outputs][inputs];
            for (int o = 0; o < outputs; o++) {
                for (int i = 0; i < inputs; i++) {
                    projection[o][i] = (float) random.nextGaussian();
                }
            }
        }
        return projection;
    }
}
