/*
 * Restarts discovery on the IO dispatcher. If a forwarder is active, discovery is stopped first,
 * which clears the tracked services. Then one new DiscoveryForwarder wrapping listener is started
 * on every provider, so its shared counter reports the start only once.
 */
package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy

import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.ServiceDiscoverer.DiscoveryCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AndroidDevicesViewModel.startDiscoveryCoroutine(
    listener: DiscoveryCallback,
) = withContext(Dispatchers.IO) {
    with(discoverer) {
        activeListener?.also { stopDiscovery() }
        activeListener = DiscoveryForwarder(discoveryListener = listener)
        providers.forEach { provider -> activeListener?.also(provider::startDiscovery) }
    }
}
