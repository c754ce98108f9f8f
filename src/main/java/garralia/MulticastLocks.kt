/*
 * Releases a multicast lock only while it is held, and logs any exception.
 */
package garralia

import android.net.wifi.WifiManager

fun WifiManager.MulticastLock.releaseLock() {
    try {
        if (isHeld) release()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
