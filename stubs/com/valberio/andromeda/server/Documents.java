// Local replacement of the app's back end: the documents it issues (the e-Aadhaar PDF, the
// acknowledgement slip of an update request, and the offline eKYC: a signed XML in a ZIP locked
// with the resident's share code).
package com.valberio.andromeda.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import javax.imageio.ImageIO;
import javax.xml.crypto.dsig.CanonicalizationMethod;
import javax.xml.crypto.dsig.DigestMethod;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.SignedInfo;
import javax.xml.crypto.dsig.Transform;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfoFactory;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.crypto.dsig.spec.TransformParameterSpec;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

final class Documents {

    private Documents() {
    }

    static String display(String isoDate) {
        return LocalDate.parse(isoDate).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
    }

    static String grouped(String number) {
        return number.replaceAll("(\\d{4})(?=\\d)", "$1 ");
    }

    /** The e-Aadhaar letter: photo, demographics, the (masked) Aadhaar number and the VID. */
    static byte[] eAadhaar(BackendState.Resident r, boolean mask) {
        List<String> lines = new ArrayList<>();
        lines.add("Unique Identification Authority of India - e-Aadhaar");
        lines.add("");
        lines.add("Name: " + r.name);
        lines.add("Date of Birth: " + display(r.dob));
        lines.add("Gender: " + ("F".equals(r.gender) ? "FEMALE" : "M".equals(r.gender) ? "MALE" : "TRANSGENDER"));
        lines.add("Address: " + r.address());
        lines.add("Mobile: " + r.maskedMobile());
        lines.add("");
        lines.add("Aadhaar no.: " + (mask ? "XXXX XXXX " + r.uid.substring(8) : grouped(r.uid)));
        if (r.vid != null) {
            lines.add("VID: " + grouped(r.vid));
        }
        lines.add("Issue date: " + new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date()));
        return pdf(lines, BackendCrypto.b64(r.photo));
    }

    /** The acknowledgement slip of an update request. */
    static byte[] acknowledgement(BackendState.UpdateRequest u, BackendState.Resident r) {
        SimpleDateFormat time = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US);
        List<String> lines = new ArrayList<>();
        lines.add("Aadhaar Self Service Update - Acknowledgement");
        lines.add("");
        lines.add("SRN: " + u.srn);
        lines.add("Name: " + r.name);
        lines.add("Aadhaar no.: XXXX XXXX " + r.uid.substring(8));
        lines.add("Update requested: " + u.type + " " + u.newValues);
        lines.add("Requested on: " + time.format(new Date(u.created)));
        lines.add("Amount paid: Rs. " + (u.paymentStatus.equals("PAID") ? u.amount : 0) + " (" + u.paymentStatus + ")");
        lines.add("Invoice: " + u.invoiceId);
        lines.add("Status: " + u.status);
        return pdf(lines, null);
    }

    private static String pdfText(String text) {
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') {
                sb.append('\\').append(c);
            } else {
                sb.append(c < 32 || c > 126 ? '?' : c);
            }
        }
        return sb.toString();
    }

    /** A one-page PDF with the lines in Helvetica and, when given, the JPEG photo at the top right. */
    static byte[] pdf(List<String> lines, byte[] jpeg) {
        try {
            StringBuilder content = new StringBuilder("BT /F1 11 Tf 50 780 Td 15 TL\n");
            for (String line : lines) {
                content.append('(').append(pdfText(line)).append(") Tj T*\n");
            }
            content.append("ET\n");
            String resources = "/Font << /F1 4 0 R >>";
            byte[] xobject = null;
            if (jpeg != null) {
                BufferedImage image = ImageIO.read(new ByteArrayInputStream(jpeg));
                content.append("q 96 0 0 120 460 680 cm /Im1 Do Q\n");
                resources += " /XObject << /Im1 6 0 R >>";
                ByteArrayOutputStream image6 = new ByteArrayOutputStream();
                image6.write(("<< /Type /XObject /Subtype /Image /Width " + image.getWidth() + " /Height " + image.getHeight()
                        + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length " + jpeg.length
                        + " >>\nstream\n").getBytes(StandardCharsets.US_ASCII));
                image6.write(jpeg);
                image6.write("\nendstream".getBytes(StandardCharsets.US_ASCII));
                xobject = image6.toByteArray();
            }
            String stream = content.toString();
            List<byte[]> objects = new ArrayList<>();
            for (String object : new String[]{
                    "<< /Type /Catalog /Pages 2 0 R >>",
                    "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                    "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << " + resources + " >> /Contents 5 0 R >>",
                    "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
                    "<< /Length " + stream.length() + " >>\nstream\n" + stream + "endstream"}) {
                objects.add(object.getBytes(StandardCharsets.US_ASCII));
            }
            if (xobject != null) {
                objects.add(xobject);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write("%PDF-1.4\n".getBytes(StandardCharsets.US_ASCII));
            List<Integer> offsets = new ArrayList<>();
            for (int i = 0; i < objects.size(); i++) {
                offsets.add(out.size());
                out.write(((i + 1) + " 0 obj\n").getBytes(StandardCharsets.US_ASCII));
                out.write(objects.get(i));
                out.write("\nendobj\n".getBytes(StandardCharsets.US_ASCII));
            }
            int xref = out.size();
            StringBuilder tail = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
            for (int offset : offsets) {
                tail.append(String.format("%010d 00000 n \n", offset));
            }
            tail.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                    .append(xref).append("\n%%EOF\n");
            out.write(tail.toString().getBytes(StandardCharsets.US_ASCII));
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot write the PDF", e);
        }
    }

    /** SHA-256 of the value and the share code, hashed again as often as the Aadhaar number's last digit says. */
    static String offlineHash(String value, String shareCode, String uid) {
        if (value == null || value.isEmpty()) {
            return "";
        }
        int rounds = Math.max(1, uid.charAt(uid.length() - 1) - '0');
        String hash = value + shareCode;
        for (int i = 0; i < rounds; i++) {
            hash = BackendCrypto.hex(BackendCrypto.sha256(hash.getBytes(StandardCharsets.UTF_8)));
        }
        return hash;
    }

    /** The offline eKYC XML, signed (enveloped XML-DSig, RSA-SHA256) with the back end's key. */
    static String offlineEkycXml(BackendState.Resident r, String shareCode, BackendCrypto crypto) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Document doc = factory.newDocumentBuilder().newDocument();
            Element root = doc.createElement("OfflinePaperlessKyc");
            root.setAttribute("referenceId", r.uid.substring(8) + new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date()));
            doc.appendChild(root);
            Element data = doc.createElement("UidData");
            root.appendChild(data);
            Element poi = doc.createElement("Poi");
            poi.setAttribute("dob", LocalDate.parse(r.dob).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")));
            poi.setAttribute("e", offlineHash(r.email, shareCode, r.uid));
            poi.setAttribute("gender", r.gender);
            poi.setAttribute("m", offlineHash(r.mobile, shareCode, r.uid));
            poi.setAttribute("name", r.name);
            data.appendChild(poi);
            Element poa = doc.createElement("Poa");
            String[][] address = {{"careof", r.careOf}, {"country", "India"}, {"dist", r.district}, {"house", r.house},
                    {"landmark", r.landmark}, {"loc", r.locality}, {"pc", r.pincode}, {"po", r.po}, {"state", r.state},
                    {"street", r.street}, {"subdist", r.subDistrict}, {"vtc", r.vtc}};
            for (String[] field : address) {
                poa.setAttribute(field[0], field[1] == null ? "" : field[1]);
            }
            data.appendChild(poa);
            Element photo = doc.createElement("Pht");
            photo.setTextContent(r.photo);
            data.appendChild(photo);

            XMLSignatureFactory signatures = XMLSignatureFactory.getInstance("DOM");
            Reference reference = signatures.newReference("", signatures.newDigestMethod(DigestMethod.SHA256, null),
                    Collections.singletonList(signatures.newTransform(Transform.ENVELOPED, (TransformParameterSpec) null)),
                    null, null);
            SignedInfo info = signatures.newSignedInfo(
                    signatures.newCanonicalizationMethod(CanonicalizationMethod.INCLUSIVE, (C14NMethodParameterSpec) null),
                    signatures.newSignatureMethod("http://www.w3.org/2001/04/xmldsig-more#rsa-sha256", null),
                    Collections.singletonList(reference));
            KeyInfoFactory keyInfo = signatures.getKeyInfoFactory();
            signatures.newXMLSignature(info, keyInfo.newKeyInfo(Collections.singletonList(
                            keyInfo.newX509Data(Collections.singletonList(crypto.certificate)))))
                    .sign(new DOMSignContext(crypto.keys.getPrivate(), root));
            StringWriter out = new StringWriter();
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(out));
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot make the offline eKYC", e);
        }
    }

    /** A ZIP with one deflated entry, encrypted with the traditional PKWARE cipher under the password. */
    static byte[] lockedZip(String name, byte[] content, String password) {
        CRC32 crc = new CRC32();
        crc.update(content);
        long crcValue = crc.getValue();
        Deflater deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, true);
        deflater.setInput(content);
        deflater.finish();
        ByteArrayOutputStream deflated = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            deflated.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        ZipCipher cipher = new ZipCipher(password);
        byte[] header = new byte[12];
        BackendCrypto.RANDOM.nextBytes(header);
        header[11] = (byte) (crcValue >>> 24);
        ByteArrayOutputStream encrypted = new ByteArrayOutputStream();
        for (byte b : header) {
            encrypted.write(cipher.encrypt(b));
        }
        for (byte b : deflated.toByteArray()) {
            encrypted.write(cipher.encrypt(b));
        }
        byte[] body = encrypted.toByteArray();
        byte[] fileName = name.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeInt(out, 0x04034b50);
        writeShort(out, 20);
        writeShort(out, 1);
        writeShort(out, 8);
        writeShort(out, 0);
        writeShort(out, 0x21);
        writeInt(out, crcValue);
        writeInt(out, body.length);
        writeInt(out, content.length);
        writeShort(out, fileName.length);
        writeShort(out, 0);
        out.writeBytes(fileName);
        out.writeBytes(body);
        int central = out.size();
        writeInt(out, 0x02014b50);
        writeShort(out, 20);
        writeShort(out, 20);
        writeShort(out, 1);
        writeShort(out, 8);
        writeShort(out, 0);
        writeShort(out, 0x21);
        writeInt(out, crcValue);
        writeInt(out, body.length);
        writeInt(out, content.length);
        writeShort(out, fileName.length);
        writeShort(out, 0);
        writeShort(out, 0);
        writeShort(out, 0);
        writeShort(out, 0);
        writeInt(out, 0);
        writeInt(out, 0);
        out.writeBytes(fileName);
        int centralSize = out.size() - central;
        writeInt(out, 0x06054b50);
        writeShort(out, 0);
        writeShort(out, 0);
        writeShort(out, 1);
        writeShort(out, 1);
        writeInt(out, centralSize);
        writeInt(out, central);
        writeShort(out, 0);
        return out.toByteArray();
    }

    private static void writeShort(ByteArrayOutputStream out, int v) {
        out.write(v & 0xff);
        out.write((v >>> 8) & 0xff);
    }

    private static void writeInt(ByteArrayOutputStream out, long v) {
        writeShort(out, (int) (v & 0xffff));
        writeShort(out, (int) ((v >>> 16) & 0xffff));
    }

    /** The traditional PKWARE stream cipher (three CRC-32 keyed registers). */
    static final class ZipCipher {
        private int key0 = 0x12345678;
        private int key1 = 0x23456789;
        private int key2 = 0x34567890;

        ZipCipher(String password) {
            for (byte b : password.getBytes(StandardCharsets.UTF_8)) {
                update(b);
            }
        }

        private static int crc(int crc, byte b) {
            int c = (crc ^ b) & 0xff;
            for (int k = 0; k < 8; k++) {
                c = (c & 1) != 0 ? (c >>> 1) ^ 0xEDB88320 : c >>> 1;
            }
            return (crc >>> 8) ^ c;
        }

        private void update(byte b) {
            key0 = crc(key0, b);
            key1 = (key1 + (key0 & 0xff)) * 134775813 + 1;
            key2 = crc(key2, (byte) (key1 >>> 24));
        }

        private byte stream() {
            int temp = (key2 | 2) & 0xffff;
            return (byte) ((temp * (temp ^ 1)) >>> 8);
        }

        byte encrypt(byte plain) {
            byte c = (byte) (plain ^ stream());
            update(plain);
            return c;
        }

        byte decrypt(byte c) {
            byte plain = (byte) (c ^ stream());
            update(plain);
            return plain;
        }
    }
}
