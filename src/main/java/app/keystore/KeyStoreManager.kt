/*
 * Keeps a keystore in a private app file, loaded when the manager is built and written back after
 * each certificate is added. If the file can't be opened or read, a fresh empty store is created
 * and saved at once. The loaded store then feeds a key manager factory, and it receives server
 * certificates under aliases derived from their hash codes.
 */
package app.keystore

import android.content.Context
import android.os.Build
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import java.security.cert.Certificate
import javax.net.ssl.KeyManager
import javax.net.ssl.KeyManagerFactory

class KeyStoreManager(val context: Context) {
    @JvmField
    val keyStore: KeyStore?

    init {
        var store: KeyStore? = try {
            KeyStore.getInstance(KeyStore.getDefaultType())
        } catch (e: KeyStoreException) {
            throw IllegalStateException("Unable to get default instance of KeyStore", e)
        }
        try {
            // Any failure here, including a missing file on first run, is only logged; the store
            // is dropped so the next step builds a new one.
            store!!.load(context.openFileInput(KEY_STORE_NAME), PASSWORD)
        } catch (e: java.lang.Exception) {
            Log.v("KeyStoreManager", "Unable open keystore file", e)
            store = null
        }
        if (null == store) {
            try {
                // The new empty store is written out at once, so later launches find a file to
                // load.
                store = createEmptyKeyStore()
                saveKeyStore(store)
            } catch (e: GeneralSecurityException) {
                throw IllegalStateException("Unable to create identity KeyStore", e)
            }
        }
        keyStore = store
    }

    /**
     * Each read builds a fresh factory from the current store, so certificates added earlier are
     * included; it shares this object's lock with addCertificate.
     */
    val keyManagers2: Array<KeyManager?>
        @Synchronized
        @Throws(KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableKeyException::class)
        get() {
            if (keyStore == null) {
                throw NullPointerException("null mKeyStore")
            }
            val keyManagerFactory = KeyManagerFactory
                .getInstance(KeyManagerFactory.getDefaultAlgorithm())
            keyManagerFactory.init(keyStore, "".toCharArray())
            return keyManagerFactory.keyManagers
        }

    /**
     * Overwrites the whole file with the store's current contents; failures surface as
     * IllegalStateException.
     */
    fun saveKeyStore(keyStore: KeyStore?) {
        try {
            val out = context.openFileOutput(KEY_STORE_NAME, Context.MODE_PRIVATE)
            keyStore!!.store(out, PASSWORD)
            out.close()
            Log.d("KeyStoreManager", "Keystore stored")
        } catch (e: IOException) {
            throw IllegalStateException("Unable to store keyStore", e)
        } catch (e: GeneralSecurityException) {
            throw IllegalStateException("Unable to store keyStore", e)
        }
    }

    fun addCertificate(certificate: Certificate) {
        synchronized(this) {
            try {
                // The alias carries the hash code in hex, for example 255 gives the suffix FF, so
                // an equal certificate maps to the same alias and replaces the old entry.
                val alias = String.format("TETRemote-server-%X", certificate.hashCode())
                if (keyStore!!.containsAlias(alias)) {
                    Log.d("KeyStoreManager", "Deleting existing entry for $alias")
                    keyStore!!.deleteEntry(alias)
                }
                Log.d("KeyStoreManager", "Adding cert to keystore: $alias")
                keyStore!!.setCertificateEntry(alias, certificate)
                synchronized(this) {
                    saveKeyStore(keyStore)
                }
            } catch (e: KeyStoreException) {
                // Keystore errors are only logged, but a failed save still throws from
                // saveKeyStore.
                Log.d("KeyStoreManager", "Storing cert failed", e)
            }
        }
    }

    companion object {
        private const val KEY_STORE_NAME = "TETRemote.keystore"

        @JvmField
        val PASSWORD = "TETRemote".toCharArray()

        @Throws(GeneralSecurityException::class)
        fun createEmptyKeyStore(): KeyStore? {
            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
            try {
                keyStore.load(null, PASSWORD)
                return keyStore
            } catch (e: IOException) {
                throw GeneralSecurityException("Unable to create empty keyStore", e)
            }
        }

        fun buildSubject(uniqueName: String?): String {
            val product: String? = Build.PRODUCT
            val device: String? = Build.DEVICE
            var model: String = Build.MODEL
            // Plus and equals signs have special meaning in X.500 distinguished names, so they are
            // replaced; a model A+B becomes A(Plus)B.
            model = model.replace("+", "(Plus)").replace("=", "-eq-")
            return "CN=TETRemote/$product/$device/$model/$uniqueName"
        }

        fun deleteKeyStore(context: Context){
            // Deletion runs on the IO dispatcher and is not awaited; managers already built keep
            // their store in memory.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    context.deleteFile(KEY_STORE_NAME)
                }
                catch (exception: Exception){
                    exception.printStackTrace()
                }
            }
        }
    }
}
