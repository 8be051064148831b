// Local replacement of the app's back end: everything it keeps, in memory. Residents, devices,
// OTPs, the SMS it received and sent, VIDs, locks, update requests, payments and histories.
package com.valberio.andromeda.server;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

public final class BackendState {

    public static final class Resident {
        public String uid;
        public String vid;
        public String name;
        public String localName;
        /** yyyy-MM-dd */
        public String dob;
        /** M, F or T */
        public String gender;
        public String careOf = "";
        public String house = "";
        public String street = "";
        public String landmark = "";
        public String locality = "";
        public String vtc = "";
        public String po = "";
        public String subDistrict = "";
        public String district = "";
        public String state = "";
        public String pincode = "";
        public String regionalAddress = "";
        public String mobile;
        public String email = "";
        /** Base64 JPEG. */
        public String photo;
        public boolean inactive;
        public boolean aadhaarLocked;
        public boolean biometricsLocked;
        /** Epoch ms until which a temporary biometric unlock lasts, 0 when none. */
        public long biometricsUnlockedUntil;
        public String totpSecret;
        /** Head of family, for a resident whose updates need the head's approval. */
        public String hofUid;
        /** The face template enrolled for this resident, compared with the embeddings of face captures. */
        public float[] faceTemplate;
        public final List<String> previousVids = new ArrayList<>();
        /** Enrolment and each completed update: the resident's data as it was then. */
        public final List<Map<String, String>> history = new ArrayList<>();

        public int age() {
            return Period.between(LocalDate.parse(dob), LocalDate.now()).getYears();
        }

        public String address() {
            List<String> parts = new ArrayList<>();
            for (String part : new String[]{careOf, house, street, landmark, locality, vtc, po, subDistrict, district, state, pincode}) {
                if (part != null && !part.isBlank()) {
                    parts.add(part);
                }
            }
            return String.join(", ", parts);
        }

        public String maskedMobile() {
            return mobile == null || mobile.length() < 4 ? "" : "XXXXXX" + mobile.substring(mobile.length() - 4);
        }

        public String maskedEmail() {
            int at = email == null ? -1 : email.indexOf('@');
            return at <= 0 ? "" : email.charAt(0) + "xxxx" + email.substring(at);
        }
    }

    public static final class Device {
        public final String deviceId;
        public PublicKey key;
        public X509Certificate certificate;
        public byte[] keyEncoding;
        public String pendingNonce;
        public long pendingNonceExpiry;
        /** Mobile numbers that sent "REGN nonce ..." to the VMN, by nonce. */
        public final Map<String, String> smsByNonce = new LinkedHashMap<>();
        /** Uids registered on this device; the ones with a face-verified (L1) session. */
        public final Set<String> uids = new LinkedHashSet<>();
        public final Set<String> verifiedUids = new LinkedHashSet<>();
        public String fcmToken;
        public String modelDecryptionKey;
        public String modelDecryptionIv;
        /** Profiles the device must drop, and credentials it must refresh, on its next status check. */
        public final List<String> profileRemove = new ArrayList<>();
        public final List<String> vcRefresh = new ArrayList<>();
        public boolean blocked;
        /** Mobile numbers this device proved with a generic OTP. */
        public final Set<String> verifiedMobiles = new LinkedHashSet<>();

        Device(String deviceId) {
            this.deviceId = deviceId;
        }
    }

    public static final class Otp {
        public final String txnId;
        public final String mobile;
        public final String code;
        public final String deviceId;
        public final long expiresAt;
        public int attempts;
        public boolean matched;

        Otp(String txnId, String mobile, String code, String deviceId, long expiresAt) {
            this.txnId = txnId;
            this.mobile = mobile;
            this.code = code;
            this.deviceId = deviceId;
            this.expiresAt = expiresAt;
        }
    }

    /** A text message the back end received or sent. */
    public static final class Sms {
        public final String from;
        public final String to;
        public final String body;
        public final long time;

        Sms(String from, String to, String body) {
            this.from = from;
            this.to = to;
            this.body = body;
            this.time = System.currentTimeMillis();
        }
    }

    /** One authentication of a resident, as the auth history shows it. */
    public static final class AuthEvent {
        public String uid;
        public String agency;
        public String subAua;
        public String authType;
        public long time;
        public String thumbnail = "";
    }

    /** An update request (SRN) of the self-service update portal. */
    public static final class UpdateRequest {
        public String srn;
        public String uid;
        /** mobile, email, address or hof (address of the head of family) */
        public String type;
        /** draft, PAYMENT_PENDING, HOF_APPROVAL_PENDING, IN_PROGRESS, COMPLETED, REJECTED or CANCELLED */
        public String status;
        public String currentPage = "";
        public final Map<String, String> newValues = new LinkedHashMap<>();
        public boolean consented;
        public long created;
        public long updated;
        public int amount;
        /** UNPAID, PENDING (the resident went to the gateway) or PAID */
        public String paymentStatus = "UNPAID";
        public String orderId = "";
        public String invoiceId = "";
        public String hofUid = "";
        public String hofRelation = "";
        /** APPROVED or REJECTED once the head of family decided. */
        public String hofDecision = "";
    }

    /** An order at the payment gateway, and what the gateway knows about its payment. */
    public static final class Order {
        public String orderId;
        public String gateway;
        public String srn;
        public int amount;
        /** PayU's transaction id, or empty for Razorpay. */
        public String txnId = "";
        /** CREATED or PAID */
        public String status = "CREATED";
        public String paymentId = "";
    }

    /** A relying party (OVSE) that asks residents for their credential. */
    public static final class Verifier {
        public String id;
        public String name;
        public String logoSvg;
        public java.security.KeyPair keys;
        /** Presentations and capture results it received, in order. */
        public final List<Map<String, String>> received = Collections.synchronizedList(new ArrayList<>());
        /** Transactions it started and that wait for a presentation. */
        public final Set<String> openTxns = Collections.synchronizedSet(new LinkedHashSet<>());
    }

    /** One post office of the pincode directory. */
    public static final class PostOffice {
        public String pincode, name, code, village, villageCode, subDistrict, subDistrictCode, district, districtCode,
                state, stateCode;
    }

    /** One proof document the update portal accepts. */
    public static final class ProofDocument {
        public String id, name, type, advisory, description;
    }

    public final Map<String, Resident> residents = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<String, Device> devices = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Authentications the back end asked for (pendingAuth), by txnid: the uid and the method. */
    public final Map<String, String[]> challenges = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<String, Otp> otps = Collections.synchronizedMap(new LinkedHashMap<>());
    public final List<Sms> inbox = Collections.synchronizedList(new ArrayList<>());
    public final List<Sms> outbox = Collections.synchronizedList(new ArrayList<>());
    public final List<AuthEvent> authHistory = Collections.synchronizedList(new ArrayList<>());
    public final Map<String, UpdateRequest> updateRequests = Collections.synchronizedMap(new LinkedHashMap<>());
    public final List<String> auditEvents = Collections.synchronizedList(new ArrayList<>());
    /** How many of the next audit pushes the audit service turns away as unavailable. */
    public int auditOutages;
    public final Map<String, Order> orders = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<String, Verifier> verifiers = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Wallet-provisioning nonces, by nonce: the device they were issued to. */
    public final Map<String, String> vcNonces = Collections.synchronizedMap(new LinkedHashMap<>());
    public final List<PostOffice> postOffices = Collections.synchronizedList(new ArrayList<>());
    public final List<ProofDocument> proofDocuments = Collections.synchronizedList(new ArrayList<>());
    /** Notifications the back end publishes to the app, as NotificationApi lists them. */
    public final List<Map<String, Object>> notifications = Collections.synchronizedList(new ArrayList<>());
    /** Face RD telemetry the app sent, as received. */
    public final List<String> telemetry = Collections.synchronizedList(new ArrayList<>());

    public Resident resident(String uidOrVid) {
        if (uidOrVid == null) {
            return null;
        }
        String id = uidOrVid.replace(" ", "");
        Resident byUid = residents.get(id);
        if (byUid != null) {
            return byUid;
        }
        synchronized (residents) {
            for (Resident r : residents.values()) {
                if (id.equals(r.vid)) {
                    return r;
                }
            }
        }
        return null;
    }

    public Resident residentByHash(String hash) {
        synchronized (residents) {
            for (Resident r : residents.values()) {
                if (uidHash(r.uid).equals(hash)) {
                    return r;
                }
            }
        }
        return null;
    }

    public Device device(String deviceId) {
        synchronized (devices) {
            return devices.computeIfAbsent(deviceId, Device::new);
        }
    }

    private static final int[][] VERHOEFF_D = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, {1, 2, 3, 4, 0, 6, 7, 8, 9, 5}, {2, 3, 4, 0, 1, 7, 8, 9, 5, 6},
            {3, 4, 0, 1, 2, 8, 9, 5, 6, 7}, {4, 0, 1, 2, 3, 9, 5, 6, 7, 8}, {5, 9, 8, 7, 6, 0, 4, 3, 2, 1},
            {6, 5, 9, 8, 7, 1, 0, 4, 3, 2}, {7, 6, 5, 9, 8, 2, 1, 0, 4, 3}, {8, 7, 6, 5, 9, 3, 2, 1, 0, 4},
            {9, 8, 7, 6, 5, 4, 3, 2, 1, 0}};
    private static final int[][] VERHOEFF_P = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, {1, 5, 7, 6, 2, 8, 3, 0, 9, 4}, {5, 8, 0, 3, 7, 9, 6, 1, 4, 2},
            {8, 9, 1, 6, 0, 4, 3, 5, 2, 7}, {9, 4, 5, 3, 1, 2, 6, 8, 7, 0}, {4, 2, 8, 6, 5, 7, 3, 9, 0, 1},
            {2, 7, 9, 3, 8, 0, 6, 4, 1, 5}, {7, 0, 4, 6, 9, 1, 3, 2, 5, 8}};
    private static final int[] VERHOEFF_INV = {0, 4, 3, 2, 1, 5, 6, 7, 8, 9};

    /** The digits followed by their Verhoeff check digit, as Aadhaar numbers and VIDs are made. */
    public static String withCheckDigit(String digits) {
        int c = 0;
        for (int i = 0; i < digits.length(); i++) {
            c = VERHOEFF_D[c][VERHOEFF_P[(i + 1) % 8][digits.charAt(digits.length() - 1 - i) - '0']];
        }
        return digits + VERHOEFF_INV[c];
    }

    public static boolean verhoeffValid(String number) {
        int c = 0;
        for (int i = 0; i < number.length(); i++) {
            c = VERHOEFF_D[c][VERHOEFF_P[i % 8][number.charAt(number.length() - 1 - i) - '0']];
        }
        return c == 0;
    }

    /** A fresh 16-digit VID that no resident holds. */
    public String newVid() {
        while (true) {
            StringBuilder digits = new StringBuilder("9");
            for (int i = 0; i < 14; i++) {
                digits.append(BackendCrypto.RANDOM.nextInt(10));
            }
            String vid = withCheckDigit(digits.toString());
            if (resident(vid) == null) {
                return vid;
            }
        }
    }

    static String uidHash(String uid) {
        return BackendCrypto.hex(BackendCrypto.sha256(uid.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
    }

    public Resident addResident(String uid, String vid, String name, String dob, String gender, String mobile) {
        Resident r = new Resident();
        r.uid = uid;
        r.vid = vid;
        r.name = name;
        r.localName = name;
        r.dob = dob;
        r.gender = gender;
        r.mobile = mobile;
        r.photo = portrait(name);
        r.totpSecret = Totp.newSecret();
        residents.put(uid, r);
        return r;
    }

    /** A portrait placeholder drawn for the resident: their initials on a plain background. */
    static String portrait(String name) {
        try {
            BufferedImage image = new BufferedImage(120, 150, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(new Color(0xD8E3EF));
            g.fillRect(0, 0, 120, 150);
            g.setColor(new Color(0x31465F));
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 40));
            StringBuilder initials = new StringBuilder();
            for (String word : name.split("\\s+")) {
                if (!word.isEmpty() && initials.length() < 2) {
                    initials.append(Character.toUpperCase(word.charAt(0)));
                }
            }
            g.drawString(initials.toString(), 28, 90);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "jpg", out);
            return BackendCrypto.b64(out.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException("Cannot draw the portrait", e);
        }
    }

    /** Adds the resident's data as it is now to their update history; type is the enrolment_type the app reads: N (enrolment) or U (update). */
    public void recordHistory(Resident r, String type, String description, long time) {
        Map<String, String> h = new LinkedHashMap<>();
        h.put("uid", r.uid);
        h.put("eid", String.format("%04d/%05d/%05d", 1000 + r.history.size(), time / 1000 % 100000, Math.abs(r.uid.hashCode()) % 100000));
        h.put("date", new java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.US).format(new java.util.Date(time)));
        h.put("user_img", r.photo);
        h.put("english_name", r.name);
        h.put("local_language_name", r.localName);
        h.put("mobile", r.maskedMobile());
        h.put("email", r.maskedEmail());
        h.put("dob", r.dob);
        h.put("gender", r.gender);
        h.put("english_address", r.address());
        h.put("regional_address", r.regionalAddress);
        h.put("enrolment_type", type);
        h.put("enrolment_description", description);
        synchronized (r.history) {
            r.history.add(h);
        }
    }

    PostOffice postOffice(String pincode, String name, String code, String village, String villageCode,
                          String subDistrict, String subDistrictCode, String district, String districtCode,
                          String state, String stateCode) {
        PostOffice p = new PostOffice();
        p.pincode = pincode;
        p.name = name;
        p.code = code;
        p.village = village;
        p.villageCode = villageCode;
        p.subDistrict = subDistrict;
        p.subDistrictCode = subDistrictCode;
        p.district = district;
        p.districtCode = districtCode;
        p.state = state;
        p.stateCode = stateCode;
        postOffices.add(p);
        return p;
    }

    void proofDocument(String id, String name, String type, String advisory, String description) {
        ProofDocument d = new ProofDocument();
        d.id = id;
        d.name = name;
        d.type = type;
        d.advisory = advisory;
        d.description = description;
        proofDocuments.add(d);
    }

    /** The residents every fresh back end knows. */
    void seed() {
        Resident a = addResident(withCheckDigit("23456789012"), withCheckDigit("913456789012345"), "Asha Verma", "1990-04-12", "F", "9876543210");
        a.localName = "आशा वर्मा";
        a.careOf = "D/O Ramesh Verma";
        a.house = "12";
        a.street = "MG Road";
        a.locality = "Shivaji Nagar";
        a.vtc = "Pune";
        a.po = "Shivaji Nagar";
        a.subDistrict = "Pune City";
        a.district = "Pune";
        a.state = "Maharashtra";
        a.pincode = "411005";
        a.email = "asha.verma@example.in";
        a.regionalAddress = "१२, एम जी रोड, शिवाजी नगर, पुणे, महाराष्ट्र, ४११००५";

        Resident b = addResident(withCheckDigit("34567890123"), withCheckDigit("924567890123456"), "Rohan Iyer", "1984-11-02", "M", "9123456780");
        b.localName = "ரோஹன் ஐயர்";
        b.careOf = "S/O Krishnan Iyer";
        b.house = "4B";
        b.street = "Anna Salai";
        b.locality = "Teynampet";
        b.vtc = "Chennai";
        b.po = "Teynampet";
        b.subDistrict = "Mylapore";
        b.district = "Chennai";
        b.state = "Tamil Nadu";
        b.pincode = "600018";
        b.email = "rohan.iyer@example.in";
        b.regionalAddress = "4B, அண்ணா சாலை, தேனாம்பேட்டை, சென்னை, தமிழ்நாடு, 600018";

        Resident c = addResident(withCheckDigit("45678901234"), withCheckDigit("935678901234567"), "Meera Verma", "2021-06-30", "F", "9876543210");
        c.careOf = "D/O Asha Verma";
        c.house = a.house;
        c.street = a.street;
        c.locality = a.locality;
        c.vtc = a.vtc;
        c.po = a.po;
        c.subDistrict = a.subDistrict;
        c.district = a.district;
        c.state = a.state;
        c.pincode = a.pincode;
        c.hofUid = a.uid;

        long enrolled = LocalDate.of(2012, 3, 15).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        for (Resident r : residents.values()) {
            recordHistory(r, "N", "New enrolment", enrolled);
        }

        postOffice("411005", "Shivaji Nagar", "PO411005A", "Pune", "556781", "Pune City", "4176", "Pune", "521", "Maharashtra", "27");
        postOffice("411005", "Model Colony", "PO411005B", "Pune", "556781", "Pune City", "4176", "Pune", "521", "Maharashtra", "27");
        postOffice("411038", "Kothrud", "PO411038A", "Pune", "556781", "Pune City", "4176", "Pune", "521", "Maharashtra", "27");
        postOffice("600018", "Teynampet", "PO600018A", "Chennai", "803210", "Mylapore", "5861", "Chennai", "603", "Tamil Nadu", "33");
        postOffice("560001", "Bangalore GPO", "PO560001A", "Bengaluru", "612345", "Bangalore North", "5540", "Bengaluru Urban", "572", "Karnataka", "29");
        postOffice("110001", "Parliament Street", "PO110001A", "New Delhi", "800001", "Chanakyapuri", "0431", "New Delhi", "077", "Delhi", "07");

        proofDocument("POA-01", "Passport", "POA", "Valid Indian passport with the current address", "Passport");
        proofDocument("POA-02", "Bank Passbook", "POA", "Passbook with photograph, signed and stamped by the bank", "Bank statement or passbook");
        proofDocument("POA-03", "Electricity Bill", "POA", "Not older than 3 months", "Electricity bill");
        proofDocument("POA-04", "Ration Card", "POA", "With photograph", "Ration card or PDS photo card");
        proofDocument("POI-01", "PAN Card", "POI", "Including e-PAN", "PAN card");
    }
}
