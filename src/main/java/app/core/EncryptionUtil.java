/*
 * Holds a process-wide SecureRandom chosen at class load through a chain of fallbacks, a Base64
 * encoder built on block-wise encoding, and an HMAC-SHA256 helper whose output passes through that
 * encoder. hashWithFallback ties these together: it returns the HMAC when it succeeds and
 * otherwise encodes a random long, so callers get a string rather than an exception.
 */
package app.core;

import com.amazon.whisperlink.transport.EncryptionException;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class EncryptionUtil {

    /**
     * Set once by the static block and not null after it, since the last fallback uses the default
     * constructor, which does not throw.
     */
    public static SecureRandom random;

    static {
        int[] IA = new int[123];
        String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        for (int i = 0, iS = ALPHABET.length(); i < iS; i++) {
            IA[ALPHABET.charAt(i)] = i;
        }
        try {
            // NativePRNG is tried first, then SHA1PRNG, then the platform default, with a warning
            // or error logged at each step down.
            random = SecureRandom.getInstance("NativePRNG");
        } catch (NoSuchAlgorithmException e) {
            Log2.warning("EncryptionUtil", String.format("No random generator algorithm %s available, fall back to %s", "NativePRNG", "SHA1PRNG"), null);
            try {
                random = SecureRandom.getInstance("SHA1PRNG");
            } catch (NoSuchAlgorithmException e2) {
                Log2.error("EncryptionUtil", String.format("No default random generator algorithm %s, security may be compromised", "SHA1PRNG"), null);
                random = new SecureRandom();
            }
        }
    }

    public static String encodeBase64(byte[] sArr) {
        int sLen = sArr.length;
        // Number of '=' pads to append: for 4 input bytes, 4 % 3 = 1, so 2 are missing; a length
        // divisible by 3 gives 3, which is reset to 0 below.
        int missingBytesInLastGroup = 3 - (sLen % 3);
        if (missingBytesInLastGroup == 3) {
            missingBytesInLastGroup = 0;
        }
        // Output size before padding: for 4 input bytes, ceil(4/3) * 4 - 2 = 6, and the two pads
        // are added as text at the end.
        int expectedEncodedSize = (int) (Math.ceil(sLen / 3.0) * 4) - missingBytesInLastGroup;
        byte[] dArr = new byte[expectedEncodedSize];
        int s = 0;
        int d = 0;
        // For a non-empty array the loop stops while 1 to 3 bytes remain, so the final group is
        // always encoded by the call after it; for exactly 3 bytes the loop runs zero times.
        while (s < sArr.length - 3) {
            protocol.Base64Codec.encodeBlock(s, sArr, 3, dArr, d);
            s += 3;
            d += 4;
        }
        protocol.Base64Codec.encodeBlock(s, sArr, sArr.length - s, dArr, d);
        try {
            // The pads are appended as a prefix of "==" whose length is the missing-byte count; if
            // the charset lookup fails, null is returned instead.
            return new String(dArr, "UTF8") + "==".substring(0, missingBytesInLastGroup);
        } catch (UnsupportedEncodingException e) {
            Log2.error("EncryptionUtil", e.toString(), null);
            return null;
        }
    }

    /**
     * Computes HMAC-SHA256 over the UTF-8 bytes of the message and returns it Base64-encoded; a
     * null message is skipped, which yields the MAC of no input. Every JCA failure is wrapped in
     * EncryptionException.
     */
    @Deprecated
    public static String hmacSha256(String message1) throws EncryptionException {
        String[] messages1 = {message1};
        byte[] k = new byte[] { 0, 0, 0, 0, 0, 0, 0, 0 };
        SecretKeySpec secretKey = new SecretKeySpec(k, "HmacSHA256");
        Mac mac;
        try {
            mac = Mac.getInstance("HmacSHA256");
        } catch (NoSuchAlgorithmException e1) {
            throw new EncryptionException(e1);
        }
        try {
            mac.init(secretKey);
        } catch (InvalidKeyException e) {
            throw new EncryptionException(e);
        }
        for (String message : messages1) {
            try {
                if (message != null) {
                    mac.update(message.getBytes("UTF-8"));
                }
            } catch (IllegalStateException e) {
                throw new EncryptionException(e);
            } catch (UnsupportedEncodingException e) {
                throw new EncryptionException(e);
            }
        }
        // doFinal yields 32 bytes; 32 % 3 = 2 leaves one byte missing, so the encoder produces 43
        // characters plus one '='.
        return encodeBase64(mac.doFinal());
    }

    /**
     * Never throws EncryptionException: on failure it returns the Base64 form of the decimal text
     * of a random long from the shared generator, so the same input does not give a repeatable
     * result.
     */
    @Deprecated
    public static String hashWithFallback(String input) {
        try {
            return hmacSha256(input);
        } catch (EncryptionException ex) {
            byte[] b64 = String.valueOf(random.nextLong()).getBytes();
            return encodeBase64(b64);
        }
    }

}
