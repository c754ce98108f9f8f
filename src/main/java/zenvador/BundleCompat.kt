/*
 * Forwards binder values into a Bundle under a nullable key.
 */
package zenvador

import android.os.Bundle
import android.os.IBinder

internal object BundleCompat {
    fun putBinder(bundle: Bundle, key: String?, value: IBinder?) {
        bundle.putBinder(key, value)
    }
}
