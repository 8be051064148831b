/*
 * Marker type with no fields beyond the $stable constant, which is zero.
 */
package in.gov.valberio.pehchaan.model;

public final class EmptyUpdate {
    public static final int $stable = 0;
}
