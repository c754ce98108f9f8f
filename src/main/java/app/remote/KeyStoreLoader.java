/*
 * Builds, in the background, one key store manager shared through a static field, and makes sure
 * it holds the remote identity entry. On the first call it wraps the given context's key store. If
 * the identity alias is already present, it returns at once. Otherwise it deletes every entry,
 * saves the empty store, generates an RSA key pair with a one-certificate chain, stores it under
 * the alias and saves again. Later calls return the cached manager without any checks.
 */
package app.remote;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.UUID;

import app.keystore.KeyStoreManager;
import app.brands.CoroutinesAsyncTask;

/**
 * Creates the shared key store once; when it lacks the remote identity, clears it and
 * stores a new key pair with a generated certificate.
 */
public abstract class KeyStoreLoader extends CoroutinesAsyncTask<Context, Void, KeyStoreManager> {

    /**
     * Assigned before the alias check, so once created it is reused by later calls even if
     * generation below threw.
     */
    public static KeyStoreManager cachedInstance;

    @Override
    public final KeyStoreManager doInBackground(Context... contextArr) {
        identity:
        {
            if (cachedInstance == null) {
                // Only the first element of the context array is read.
                KeyStoreManager created = cachedInstance = new KeyStoreManager(contextArr[0]);
                try {
                    KeyStore keyStore = created.keyStore;
                    if (keyStore.containsAlias("TETRemote-remote")) {
                        // Leaving the labeled block skips regeneration and goes straight to
                        // returning the cached manager.
                        break identity;
                    }
                    Log.e("KeyStoreManager", "Key store missing identity for TETRemote-remote");
                } catch (KeyStoreException e) {
                    // An exception while checking the alias is treated like a missing identity,
                    // and the code falls through to regeneration.
                    Log.e("KeyStoreManager", "Key store exception occurred", e);
                }
                KeyStoreManager manager = cachedInstance;
                // Device id for the certificate: serial, else Bluetooth address, else a random UUID.
                String deviceId = Build.SERIAL;
                if (TextUtils.isEmpty(deviceId)) {
                    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                    deviceId = adapter != null ? adapter.getAddress() : null;
                    if (TextUtils.isEmpty(deviceId)) {
                        deviceId = UUID.randomUUID().toString();
                    }
                }
                KeyStore keyStore = manager.keyStore;
                try {
                    Enumeration<String> aliases = keyStore.aliases();
                    // Every alias is removed, not just the identity one, so afterwards the store
                    // holds only the new entry.
                    while (aliases.hasMoreElements()) {
                        String alias = aliases.nextElement();
                        Log.d("KeyStoreManager", "Deleting alias: " + alias);
                        keyStore.deleteEntry(alias);
                    }
                } catch (KeyStoreException e) {
                    Log.d("KeyStoreManager", "Clearing certificates failed", e);
                }
                // The emptied store is saved before the new key exists, so a failure below leaves
                // an empty saved store.
                synchronized (manager) {
                    manager.saveKeyStore(manager.keyStore);
                }
                try {
                    Log.d("KeyStoreManager", "Generating key pair ...");
                    KeyPair pair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
                    Log.d("KeyStoreManager", "PrivateKey" + pair.getPrivate().getAlgorithm());
                    Log.d("KeyStoreManager", "PublicKey" + pair.getPublic());
                    Log.d("KeyStoreManager", "Generating certificate ...");
                    Certificate[] certificates = new Certificate[1];
                    char[] password = KeyStoreManager.PASSWORD;
                    certificates[0] = CertificateGenerator.generate(pair, KeyStoreManager.Companion.buildSubject(deviceId));
                    Log.d("KeyStoreManager", "Certificates" + Arrays.toString(certificates));
                    Log.d("KeyStoreManager", "Adding key to keystore  ...");
                    keyStore.setKeyEntry("TETRemote-remote", pair.getPrivate(), null, certificates);
                    Log.d("KeyStoreManager", "Key added!");
                    manager.saveKeyStore(keyStore);
                } catch (GeneralSecurityException e) {
                    // Security failures are rethrown as an unchecked IllegalStateException out of
                    // doInBackground.
                    throw new IllegalStateException("Unable to create identity KeyStore", e);
                }
            }
        }
        return cachedInstance;
    }
}
