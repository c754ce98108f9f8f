/*
 * Kind 0 only checks its target for null. Any other kind creates a new 2048-bit RSA key pair and
 * stores it as the files private.key and public.key in the files directory of the FireTvControl's
 * context. Each run truncates both files and writes a fresh pair, replacing any keys stored there
 * before.
 */
package app.tasks;

import java.io.File;
import java.io.FileOutputStream;
import java.security.KeyPairGenerator;

import firetv.FireTvControl;
import keys.KeyPairHolder;
import kotlin.jvm.internal.Intrinsics;
import com.tananaev.adblib.AdbBase64;

public final class KeyPairWriteRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public KeyPairWriteRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(target, "this$0");
                throw null;
            default:
                FireTvControl fireTvControl = (FireTvControl) target;
                Intrinsics.checkNotNullParameter(fireTvControl, "this$0");
                File filesDir = fireTvControl.getContext().getFilesDir();
                File publicKeyFile = new File(filesDir, "public.key");
                File privateKeyFile = new File(filesDir, "private.key");
                try {
                    AdbBase64 jsonCipherHelper = data -> android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
                    KeyPairHolder keyPairHolder = new KeyPairHolder();
                    KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
                    keyPairGenerator.initialize(2048);
                    // genKeyPair makes a new pair on each call; the holder keeps it next to an
                    // encoder that emits Base64 on a single line.
                    keyPairHolder.keyPair = keyPairGenerator.genKeyPair();
                    keyPairHolder.helper = jsonCipherHelper;
                    FileOutputStream privateStream = new FileOutputStream(privateKeyFile);
                    FileOutputStream publicStream = new FileOutputStream(publicKeyFile);
                    // getEncoded yields the standard binary forms, PKCS#8 for the private key and
                    // X.509 SubjectPublicKeyInfo for the public key, written raw with no Base64 or
                    // PEM wrapping.
                    privateStream.write(keyPairHolder.keyPair.getPrivate().getEncoded());
                    publicStream.write(keyPairHolder.keyPair.getPublic().getEncoded());
                    privateStream.close();
                    publicStream.close();
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }
}
