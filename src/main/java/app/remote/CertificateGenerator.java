/*
 * Builds a self-signed X.509 v3 certificate from a key pair, with the same name as both issuer and
 * subject. The private constructor leaves generate as the only way in.
 */
package app.remote;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.cert.X509Certificate;
import java.util.Date;

/**
 * Makes the self-signed client certificate the app presents to the TV (Bouncy Castle).
 */
public final class CertificateGenerator {
    private CertificateGenerator() {
    }

    public static X509Certificate generate(KeyPair pair, String subject) throws GeneralSecurityException {
        X500Name name = new X500Name(subject);
        // Validity starts one day back, so a peer whose clock is up to a day behind still sees it
        // as valid.
        Date notBefore = new Date(System.currentTimeMillis() - 24L * 3600 * 1000);
        // 20 × 365 days from notBefore. The long literal keeps the millisecond product, about 6.3
        // × 10^11, from overflowing int.
        Date notAfter = new Date(notBefore.getTime() + 20L * 365 * 24 * 3600 * 1000);
        JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(name,
                BigInteger.valueOf(System.currentTimeMillis()), notBefore, notAfter, name, pair.getPublic());
        try {
            return new JcaX509CertificateConverter().getCertificate(
                    builder.build(new JcaContentSignerBuilder("SHA256WithRSA").build(pair.getPrivate())));
        } catch (OperatorCreationException e) {
            // The signer's checked exception is wrapped, so callers handle only
            // GeneralSecurityException.
            throw new GeneralSecurityException(e);
        }
    }
}
