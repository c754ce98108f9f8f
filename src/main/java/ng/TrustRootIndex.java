/*
 * Looks up the certificate that signed a given certificate, or null.
 */
package ng;

import java.security.cert.X509Certificate;

public interface TrustRootIndex {
    X509Certificate findIssuerCertificate(X509Certificate certificate);
}
