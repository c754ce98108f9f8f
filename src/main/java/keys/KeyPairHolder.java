package keys;

import com.tananaev.adblib.AdbBase64;

import java.security.KeyPair;

/** The app's ADB key pair while KeyPairWriteRunnable writes it, with the Base64 coder adblib signs with. */
public final class KeyPairHolder {
    /**
     * These are mutable public fields, null until assigned, so readers must check them first.
     */
    public KeyPair keyPair;
    public AdbBase64 helper;
}
