// Stand-in for com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions (ML Kit document
// scanner, not served by any registry). The app sets the builder both through the public setters
// and through the minified builder fields a (scanner mode), b (result formats) and c to f (flags).
package com.google.mlkit.vision.documentscanner;

public class GmsDocumentScannerOptions {
    public static final int SCANNER_MODE_FULL = 1;
    public static final int SCANNER_MODE_BASE_WITH_FILTER = 2;
    public static final int SCANNER_MODE_BASE = 3;
    public static final int RESULT_FORMAT_JPEG = 101;
    public static final int RESULT_FORMAT_PDF = 102;

    public final int scannerMode;
    public final int[] resultFormats;
    public final int pageLimit;
    public final boolean[] flags;

    public GmsDocumentScannerOptions(Builder builder) {
        this.scannerMode = builder.a;
        this.resultFormats = builder.b;
        this.pageLimit = builder.pageLimit;
        this.flags = new boolean[] {builder.c, builder.d, builder.e, builder.f};
    }

    public static class Builder {
        public int a = SCANNER_MODE_FULL;
        public int[] b = {RESULT_FORMAT_JPEG};
        public boolean c;
        public boolean d;
        public boolean e;
        public boolean f;
        int pageLimit;

        public Builder setPageLimit(int pageLimit) {
            this.pageLimit = pageLimit;
            return this;
        }

        public Builder setResultFormats(int format, int... more) {
            int[] formats = new int[more.length + 1];
            formats[0] = format;
            System.arraycopy(more, 0, formats, 1, more.length);
            this.b = formats;
            return this;
        }

        public GmsDocumentScannerOptions build() {
            return new GmsDocumentScannerOptions(this);
        }
    }
}
