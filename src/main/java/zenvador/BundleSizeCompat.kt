/*
 * Forwards Size and SizeF values into a Bundle under nullable keys.
 */
package zenvador

import android.os.Bundle
import android.util.Size
import android.util.SizeF

internal object BundleSizeCompat {
    fun putSize(bundle: Bundle, key: String?, value: Size?) {
        bundle.putSize(key, value)
    }

    fun putSizeF(bundle: Bundle, key: String?, value: SizeF?) {
        bundle.putSizeF(key, value)
    }
}
