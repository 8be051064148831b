/*
 * Three ordered steps, each carrying a display title returned by getTitle; getEntries returns a
 * list built once from values(), so it follows the declaration order DETAILS, UPLOAD, PAYMENT.
 */
package in.gov.valberio.pehchaan.home;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HOFStep {
   DETAILS("Enter Details"),
   UPLOAD("Upload & Preview"),
   PAYMENT("Payment");

   private final String title;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   HOFStep(String title) {
      this.title = title;
   }

   public final String getTitle() {
      return this.title;
   }

   public static EnumEntries<HOFStep> getEntries() {
      return $ENTRIES;
   }
}
