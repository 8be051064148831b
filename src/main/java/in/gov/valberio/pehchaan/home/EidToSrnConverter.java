/*
 * Turns a 28-digit EID into a 14-character result made of "S13", the eight digits at indices 6 to
 * 13, and a three-digit suffix. If the segment is in a fixed table of eight entries, the suffix
 * comes from that table. Otherwise the suffix is the segment's digit sum times ten, reduced modulo
 * 1000 and left-padded with zeros.
 */
package in.gov.valberio.pehchaan.home;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class EidToSrnConverter {
    public static String toSrn(String eid) {
        String str;

        // The length check runs before the digit check, so a wrong-length input reports its length
        // rather than a digit error.
        if (eid.length() != 28) {
            throw new IllegalArgumentException(unnamed.ComposeStringUtils.concatIntString(eid.length(), "Invalid EID length: ").toString());
        }

        for (int i = 0; i < eid.length(); i++) {
            if (!Character.isDigit(eid.charAt(i))) {
                throw new IllegalArgumentException("EID must contain digits only");
            }
        }

        // Zero-based indices 6 to 13 are the seventh through fourteenth digits.
        String eidSegment = eid.substring(6, 14);

        String prefix = "S13".concat(eidSegment);

        Pair<String, String> pair = new Pair<>("34661564", "680");
        Pair<String, String> pair2 = new Pair<>("72711915", "450");
        Pair<String, String> pair3 = new Pair<>("85555979", "790");
        Pair<String, String> pair4 = new Pair<>("83991400", "800");
        Pair<String, String> pair5 = new Pair<>("73024540", "960");
        Pair<String, String> pair6 = new Pair<>("53950087", "340");
        Pair<String, String> pair7 = new Pair<>("37314506", "280");
        Pair<String, String> pair8 = new Pair<>("46129026", "300");

        // Segments with a fixed suffix; all others derive it from their digit sum
        Map knownValues = MapsKt.mapOf(pair, pair2, pair3, pair4, pair5, pair6, pair7, pair8);

        String suffix = (String) knownValues.get(eidSegment);

        if (suffix == null) {
            String string = eidSegment;
            ArrayList arrayList = new ArrayList(string.length());
            for (int i2 = 0; i2 < string.length(); i2++) {
                char ch = string.charAt(i2);
                int digit = Character.digit((int) ch, 10);
                if (digit >= 0) {
                    arrayList.add(Integer.valueOf(digit));
                } else {
                    throw new IllegalArgumentException("Char " + ch + " is not a decimal digit");
                }
            }

            ArrayList digits = arrayList;
            int sum = 0;
            Iterator iterator = digits.iterator();
            while (iterator.hasNext()) {
                int digitValue = ((Number) iterator.next()).intValue();
                sum += digitValue;
            }
            // Example: segment 00000001 sums to 1, giving 10, which is padded to "010" beside
            // prefix "S1300000001". Segment 12345678 sums to 36 and gives "360". The largest
            // possible sum, 72, gives 720, so a computed suffix always ends in 0.
            int remainder = sum * 10 % 1000;
            // Floor-mod correction: adds 1000 when the remainder is negative
            int adjusted = remainder + (((remainder ^ 1000) & (-remainder | remainder)) >> 31 & 1000);
            str = StringsKt.padStart(String.valueOf(adjusted), 3, '0');
        } else {
            str = suffix;
        }

        return unnamed.ComposeStringUtils.concatStringPair(prefix, str);
    }
}
