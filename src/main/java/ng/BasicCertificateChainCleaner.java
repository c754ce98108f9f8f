/*
 * Indexes a fixed set of certificates by subject name and, for a given certificate, finds one of
 * them that matches its issuer name and whose public key verifies its signature. The constructor
 * groups certificates that share a subject into insertion-ordered sets, findIssuerCertificate
 * tries each candidate in that order, and equality and hash code depend on the map alone.
 */
package ng;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class BasicCertificateChainCleaner implements TrustRootIndex {
    public final LinkedHashMap certificatesBySubject = new LinkedHashMap();

    public BasicCertificateChainCleaner(X509Certificate... certificateArr) {
        for (X509Certificate certificate : certificateArr) {
            X500Principal subjectX500Principal = certificate.getSubjectX500Principal();
            Set set = (Set) this.certificatesBySubject.get(subjectX500Principal);
            if (set == null) {
                // The set keeps constructor order, so candidates are tried in the order given, and
                // equal certificates collapse into one entry.
                set = new LinkedHashSet(1);
                this.certificatesBySubject.put(subjectX500Principal, set);
            }
            set.add(certificate);
        }
    }

    @Override // ng.TrustRootIndex
    public final X509Certificate findIssuerCertificate(X509Certificate subject) {
        X500Principal issuerX500Principal = subject.getIssuerX500Principal();
        Set set = (Set) this.certificatesBySubject.get(issuerX500Principal);
        if (set == null) {
            return null;
        }
        Iterator it = set.iterator();
        while (it.hasNext()) {
            X509Certificate x509Certificate = (X509Certificate) it.next();
            PublicKey publicKey = x509Certificate.getPublicKey();
            // A failed verification, of any exception type, moves on to the next candidate; null
            // results when none verifies or when the issuer name is unknown.
            try {
                subject.verify(publicKey);
                return x509Certificate;
            } catch (Exception unused) {
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof BasicCertificateChainCleaner) && ((BasicCertificateChainCleaner) obj).certificatesBySubject.equals(this.certificatesBySubject);
    }

    @Override
    public final int hashCode() {
        return this.certificatesBySubject.hashCode();
    }
}
