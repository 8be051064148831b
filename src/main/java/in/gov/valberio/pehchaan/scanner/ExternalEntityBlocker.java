/*
 * An XML parser given this resolver gets a SAXException with the same message for each entity it
 * tries to resolve, so parsing stops at the first external reference instead of going on.
 */
package in.gov.valberio.pehchaan.scanner;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

// Rejects every external entity so XML parsing never loads outside content
public final class ExternalEntityBlocker implements EntityResolver {
    /**
     * Chooses the switch branch in resolveEntity; any int is accepted.
     */
    public final int variant;

    public ExternalEntityBlocker(int i) {
        this.variant = i;
    }

    @Override // org.xml.sax.EntityResolver
    public final InputSource resolveEntity(String publicId, String systemId) throws SAXException {
        // Every variant value, 0 or any other, reaches a throw, so this method never returns an
        // InputSource.
        switch (this.variant) {
            case 0:
                int i = AadhaarQRScannerActivity.REQUEST_ID;
                throw new SAXException("External entities blocked");
            default:
                int i2 = AadhaarQRScannerActivity.REQUEST_ID;
                throw new SAXException("External entities blocked");
        }
    }
}
