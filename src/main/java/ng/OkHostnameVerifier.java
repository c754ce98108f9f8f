/*
 * Checks whether a server certificate covers the host name a TLS connection was opened for, using
 * only subject alternative names. verify takes the first peer certificate and hands it to
 * verifyHostname, which compares IP-literal hosts against IP address entries and all other hosts
 * against DNS name entries, allowing one leading wildcard label. The entries come from
 * getSubjectAltNamesOfType, which filters the certificate's alternative names by their numeric
 * type.
 */
package ng;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import fg.InetAddressPatterns;

public final class OkHostnameVerifier implements HostnameVerifier {

    /**
     * Shared instance; the class holds no state.
     */
    public static final OkHostnameVerifier INSTANCE = new OkHostnameVerifier();

    /**
     * Returns IP address entries followed by DNS name entries; the body of the outer loop runs
     * once.
     */
    public static ArrayList getSubjectAltNames(X509Certificate certificate) {
        int j;
        List subjectAltNamesOfType = getSubjectAltNamesOfType(certificate, 7);
        List subjectAltNamesOfType2 = getSubjectAltNamesOfType(certificate, 2);
        int i = 0;
        ArrayList arrayList = new ArrayList(subjectAltNamesOfType2.size() + subjectAltNamesOfType.size());
        while (true) {
            j = 0;
            while (i < subjectAltNamesOfType.size()) {
                arrayList.add(subjectAltNamesOfType.get(i));
                i++;
            }
            while (j < subjectAltNamesOfType2.size()) {
                arrayList.add(subjectAltNamesOfType2.get(j));
                j++;
            }
            return arrayList;
        }
    }

    public static List<String> getSubjectAltNamesOfType(X509Certificate certificate, int type) {
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            // Each entry is a list whose first element is the type number (2 for DNS names, 7 for
            // IP addresses) and whose second is the name; short, null or mismatched entries are
            // skipped, and a parse failure or a certificate without alternative names yields an
            // empty list.
            Collection<List<?>> subjectAlternativeNames = certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames == null) {
                return Collections.emptyList();
            }
            for (List<?> entry : subjectAlternativeNames) {
                if (entry != null && entry.size() >= 2) {
                    Integer num = (Integer) entry.get(0);
                    if (num != null && num.intValue() == type) {
                        String str = (String) entry.get(1);
                        if (str != null) {
                            arrayList.add(str);
                        }
                    }
                }
            }
            return arrayList;
        } catch (CertificateParsingException unused) {
            return Collections.emptyList();
        }
    }

    public static boolean verifyHostname(String hostname, X509Certificate certificate) {
        // IP literals are compared case-insensitively with IP address entries only, never with DNS
        // names.
        if (InetAddressPatterns.VERIFY_AS_IP_ADDRESS.matcher(hostname).matches()) {
            List subjectAltNamesOfType = getSubjectAltNamesOfType(certificate, 7);
            for (int i = 0; i < subjectAltNamesOfType.size(); i++) {
                if (hostname.equalsIgnoreCase((String) subjectAltNamesOfType.get(i))) {
                    return true;
                }
            }
            return false;
        }
        String hostname2 = hostname.toLowerCase(Locale.US);
        List subjectAltNamesOfType2 = getSubjectAltNamesOfType(certificate, 2);
        for (int i = 0; i < subjectAltNamesOfType2.size(); i++) {
            String str2 = (String) subjectAltNamesOfType2.get(i);
            // An empty name, a leading dot or a trailing double dot on either side means the entry
            // is skipped.
            if (hostname2 != null && hostname2.length() != 0 && !hostname2.startsWith(".") && !hostname2.endsWith("..") && str2 != null && str2.length() != 0 && !str2.startsWith(".") && !str2.endsWith("..")) {
                boolean matched = false;
                // Both sides get a trailing dot, so absolute and relative forms compare equal; for
                // example, example.com matches example.com. as an entry.
                if (!hostname2.endsWith(".")) {
                    hostname2 = hostname2 + '.';
                }
                if (!str2.endsWith(".")) {
                    str2 = str2 + '.';
                }
                String lowerCase = str2.toLowerCase(Locale.US);
                if (!lowerCase.contains("*")) {
                    matched = hostname2.equals(lowerCase);
                } else if (!lowerCase.startsWith("*.") || lowerCase.indexOf(42, 1) != -1 || hostname2.length() < lowerCase.length() || "*.".equals(lowerCase)) {
                    continue;
                } else {
                    // For example, host a.example.com. against *.example.com. leaves suffix
                    // .example.com., which matches; length is 1 and there is no dot before index
                    // 1, so it matches. For b.a.example.com., length is 3 and there is a dot at
                    // index 1, so it fails.
                    String substring = lowerCase.substring(1);
                    if (hostname2.endsWith(substring)) {
                        int length = hostname2.length() - substring.length();
                        // a wildcard covers exactly one label: no further dot before the suffix
                        matched = length <= 0 || hostname2.lastIndexOf(46, length + (-1)) == -1;
                    }
                }
                if (matched) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String hostname, SSLSession sSLSession) {
        try {
            // Only the leaf certificate is checked; an SSLException while reading the peer
            // certificates, such as an unverified peer, yields false.
            return verifyHostname(hostname, (X509Certificate) sSLSession.getPeerCertificates()[0]);
        } catch (SSLException unused) {
            return false;
        }
    }
}
