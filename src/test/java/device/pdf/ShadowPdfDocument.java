// Robolectric shadow of android.graphics.pdf.PdfDocument: Robolectric has no native PDF writer (every
// page fails with "document is closed!"), so each page is drawn on a bitmap canvas and written as a
// JPEG image page of a plain PDF file.
package device.pdf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    /**
     * Parallel lists: index i of each is the i-th finished page, its bitmap and its size, which
     * writeTo reads together.
     */
    private final List<Bitmap> pages = new ArrayList<>();
    private final List<PdfDocument.PageInfo> infos = new ArrayList<>();
    /**
     * Bitmap of the page started and not yet finished; finishPage moves it into pages and clears
     * it.
     */
    private Bitmap current;
    /**
     * Set by close and read only by startPage, so finishing and writing still work after close.
     */
    private boolean closed;

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) {
        if (closed) {
            throw new IllegalStateException("document is closed!");
        }
        // Page size becomes bitmap size in pixels, and the white fill keeps areas the caller
        // leaves undrawn white rather than transparent.
        current = Bitmap.createBitmap(pageInfo.getPageWidth(), pageInfo.getPageHeight(), Bitmap.Config.ARGB_8888);
        current.eraseColor(Color.WHITE);
        try {
            // Page has no public constructor, so reflection builds one around a Canvas over
            // current; whatever the caller draws lands in that bitmap.
            Constructor<PdfDocument.Page> constructor =
                    PdfDocument.Page.class.getDeclaredConstructor(Canvas.class, PdfDocument.PageInfo.class);
            constructor.setAccessible(true);
            return constructor.newInstance(new Canvas(current), pageInfo);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        pages.add(current);
        infos.add(page.getInfo());
        current = null;
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        // The file is built in memory so pdf.size() gives each object's byte offset for the xref
        // table.
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        int count = pages.size();
        write(pdf, "%PDF-1.4\n");
        // Offsets are recorded just before each object, in object-number order, which is the order
        // of the xref entries.
        offsets.add(pdf.size());
        write(pdf, "1 0 obj\n<< /Type /Catalog /Pages 2 0 R >>\nendobj\n");
        StringBuilder kids = new StringBuilder();
        // Objects 1 and 2 are the catalog and page tree; page i takes three numbers from 3 + 3i
        // for the page, its content stream and its image, so the second page uses 6, 7 and 8.
        for (int i = 0; i < count; i++) {
            kids.append(3 + i * 3).append(" 0 R ");
        }
        offsets.add(pdf.size());
        write(pdf, "2 0 obj\n<< /Type /Pages /Kids [" + kids + "] /Count " + count + " >>\nendobj\n");
        for (int i = 0; i < count; i++) {
            int page = 3 + i * 3;
            int width = infos.get(i).getPageWidth();
            int height = infos.get(i).getPageHeight();
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            pages.get(i).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            // Scales the image's unit square to the whole page and paints it: a 595 by 842 page
            // gives q 595 0 0 842 0 0 cm /Im0 Do Q.
            String content = "q " + width + " 0 0 " + height + " 0 0 cm /Im0 Do Q\n";
            offsets.add(pdf.size());
            write(pdf, page + " 0 obj\n<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + width + " " + height
                    + "] /Resources << /XObject << /Im0 " + (page + 2) + " 0 R >> >> /Contents " + (page + 1) + " 0 R >>\nendobj\n");
            offsets.add(pdf.size());
            write(pdf, (page + 1) + " 0 obj\n<< /Length " + content.length() + " >>\nstream\n" + content + "endstream\nendobj\n");
            offsets.add(pdf.size());
            write(pdf, (page + 2) + " 0 obj\n<< /Type /XObject /Subtype /Image /Width " + width + " /Height " + height
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length " + jpeg.size() + " >>\nstream\n");
            jpeg.writeTo(pdf);
            write(pdf, "\nendstream\nendobj\n");
        }
        int xref = pdf.size();
        // Entry 0 is the free head; each in-use entry is 20 bytes, and the count is objects plus
        // one, so one page gives 0 6.
        StringBuilder table = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            table.append(String.format("%010d 00000 n \n", offset));
        }
        write(pdf, table + "trailer\n<< /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        pdf.writeTo(out);
    }

    @Implementation
    protected void close() {
        // Only the flag changes; kept pages are still written by a later writeTo.
        closed = true;
    }

    private static void write(ByteArrayOutputStream out, String text) {
        // ISO-8859-1 turns each char into one byte, so /Length from content.length() matches the
        // bytes written.
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }
}
