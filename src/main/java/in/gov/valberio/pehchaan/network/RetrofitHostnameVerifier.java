/*
 * Delegates each hostname check to the platform default verifier from HttpsURLConnection, so it
 * accepts exactly the hosts that verifier accepts.
 */
package in.gov.valberio.pehchaan.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class RetrofitHostnameVerifier implements HostnameVerifier {

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
