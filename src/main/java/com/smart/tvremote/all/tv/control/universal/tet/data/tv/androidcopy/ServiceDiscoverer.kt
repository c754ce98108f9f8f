package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy

import android.net.nsd.NsdManager
import android.util.ArrayMap
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.DiscoveryProvider.DiscoveryProviderListener
import java.util.concurrent.CountDownLatch
import app.remote.AndroidTvEndpoint
import app.remote.Endpoint

/**
 * Merges what both NSD providers report, so each TV reaches the callback once. The two maps are
 * guarded by this instance's monitor.
 */
class ServiceDiscoverer(nsdManager: NsdManager) {

    /**
     * Filled once in init. The list order is the start order.
     */
    val providers: MutableList<DiscoveryProvider> = ArrayList()
    /**
     * Keyed by URI authority.
     */
    val resolvedServices = ArrayMap<String, Endpoint>()
    /**
     * Keyed by the "bt" value. Only services with a non-empty one get in.
     */
    val pendingServices = ArrayMap<String, Endpoint>()
    /**
     * Non-null while discovery runs. stopDiscovery checks it, so providers are stopped at most
     * once per run.
     */
    var activeListener: DiscoveryProviderListener? = null

    /**
     * Providers are stopped only while a listener is active, but both service maps are always
     * cleared. Any exception is swallowed, so this never throws. Synchronized with trackService:
     * providers report from threads of their own.
     */
    @Synchronized
    fun stopDiscovery() {
        try {
            if (activeListener != null) {
                // Every provider is stopped, not only those that reported a start.
                providers.forEach { provider: DiscoveryProvider -> provider.stopDiscovery() }
                activeListener = null
            }
            pendingServices.clear()
            resolvedServices.clear()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Records a found or lost service. Returns 0 if it is already known, 3 if another
     * service holds its authority, otherwise 1 when found and 2 when lost.
     */
    @Synchronized
    fun trackService(service: AndroidTvEndpoint, isFound: Boolean): Int {
        // A service with a non-empty "bt" cache value is checked by that id first; a found service
        // whose id is already in pendingServices returns 0 at once.
        val id = (service.properties["bt"] as String?).orEmpty()
        if (id.isNotEmpty()) {
            if (isFound && pendingServices.containsKey(id)) {
                return 0
            }
            if (isFound) {
                pendingServices[id] = service
            } else {
                pendingServices.remove(id)
            }
        }
        // Services are then keyed by URI authority. A different service found under a known
        // authority yields 3 and leaves the stored one in place. A lost service is removed only if
        // it equals the stored one.
        val key = service.uri.authority
        val identity = resolvedServices[key] as AndroidTvEndpoint?
        if (identity != null) {
            val matches = identity == service
            if (isFound && matches) {
                return 0
            }
            if (isFound && !matches) {
                return 3
            }
            if (!isFound && matches) {
                resolvedServices.remove(key)
            }
        } else if (isFound) {
            resolvedServices[key] = service
        }
        // Reached by a new found service (1) and by every loss (2).
        return if (isFound) 1 else 2
    }

    /**
     * Observes NSD providers.
     */
    inner class DiscoveryForwarder(discoveryListener: DiscoveryCallback) : DiscoveryProviderListener() {

        inner class ReadyLatch(count: Int) : CountDownLatch(count)

        private val callback: DiscoveryCallback = discoveryListener
        /**
         * Used only as the lock for refCount. This class never counts it down.
         */
        private val latch: ReadyLatch = ReadyLatch(1)
        /**
         * Counts the providers that reported a start, guarded by the latch's monitor, because
         * providers may call back on different threads.
         */
        private var refCount = 0

        override fun onServiceFound(target: AndroidTvEndpoint) {
            // 1 means new and 3 means another service at a known authority. 0, an already known
            // service, is ignored.
            val result = trackService(target, true)
            when (result) {
                1 -> callback.onFound(target)
                3 -> {
                    val authority = target.uri.authority
                    // put replaces the stored service, and the one it displaced is handed to
                    // onResolved as previousService.
                    callback.onResolved(resolvedServices.put(authority, target), target)
                }

                else -> {}
            }
        }

        override fun onServiceLost(target: AndroidTvEndpoint) {
            // trackService returns 2 for every loss, so each lost report reaches onLost.
            if (trackService(target, false) == 2) {
                callback.onLost(target)
            }
        }

        override fun onStarted() {
            synchronized(latch) {
                // Only the first provider to start reports it. With two providers, 0→1 fires and
                // 1→2 stays silent.
                if (1 == ++refCount) {
                    callback.onDiscoveryStarted()
                }
            }
        }

        override fun onStopped() {
            synchronized(latch) {
                // Reported when the last started provider stops. 2→1 is silent and 1→0 fires.
                if (--refCount == 0) {
                    callback.onDiscoveryStopped()
                }
            }
        }

        override fun onStartFailed(errorCode: Int) {
            // Each failing provider reports its own failure. Failures leave refCount unchanged.
            callback.onDiscoveryFailed()
        }
    }

    /**
     * Base class for observing NSD providers.
     */
    interface DiscoveryCallback {
        abstract fun onFound(result: AndroidTvEndpoint)

        abstract fun onLost(result: AndroidTvEndpoint)

        abstract fun onResolved(previousService: Endpoint?, result: AndroidTvEndpoint)

        abstract fun onDiscoveryStarted()

        abstract fun onDiscoveryStopped()

        abstract fun onDiscoveryFailed()
    }

    init {
        // One NSD provider per service type; startDiscovery starts them in this order.
        providers.addAll(ArrayList<DiscoveryProvider>().apply {
            add(NsdDiscovery(nsdManager, "_androidtvremote2._tcp."))
            add(NsdDiscovery(nsdManager, "_androidtvremote._tcp."))
        })
    }
}
