/*
 * Enumerates four sheet states, PEEK through COLLAPSED. getEntries returns a list of them built
 * once from values(), in declaration order.
 */
package in.gov.valberio.pehchaan.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SheetValue {
   PEEK,
   PartiallyExpanded,
   Expanded,
   COLLAPSED;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<SheetValue> getEntries() {
      return $ENTRIES;
   }
}
