/*
 * A checked exception with no members, which CryptoUtils throws when memory runs out.
 */
package in.gov.valberio.pehchaan.utility.errors;

public final class OutOfMemoryException extends Exception {
}
