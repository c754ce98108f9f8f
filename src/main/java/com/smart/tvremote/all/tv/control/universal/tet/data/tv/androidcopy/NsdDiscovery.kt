/*
 * Finds DNS-SD services of one type through NsdManager and reports each found or lost service to a
 * DiscoveryProviderListener as an AndroidTvEndpoint. Found and lost events are queued on a
 * single-thread executor. Each queued task calls resolveService and blocks on a latch until the
 * resolve callback fires, so only one resolve is ever in flight. Discovery start, stop and failure
 * are forwarded directly, except stop failures, which are dropped.
 */
package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Build
import android.util.Log
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import app.remote.AndroidTvEndpoint

class NsdDiscovery(
    val nsdManager: NsdManager,
    val serviceType: String
) : DiscoveryProvider() {

    /**
     * Non-null while discovery is registered; startDiscovery uses it to stop an earlier session
     * before starting a new one.
     */
    private var discoveryListener: ServiceDiscoveryListener? = null

    /**
     * One thread, so queued resolves run strictly in order.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    private inner class ServiceResolveListener(
        private val callback: ResolveCallback?
    ) : NsdManager.ResolveListener {
        override fun onResolveFailed(nsdServiceInfo: NsdServiceInfo, errorCode: Int) {
            callback?.onFailure()
        }

        override fun onServiceResolved(nsdServiceInfo: NsdServiceInfo) {
            // On API 34 and above the address is the first of hostAddresses, or null if that list
            // is empty; older levels use the deprecated host field.
            callback?.onResolved(
                AndroidTvEndpoint(
                    if (Build.VERSION.SDK_INT >= 34) nsdServiceInfo.hostAddresses.getOrNull(
                        0
                    ) else @Suppress("deprecation") nsdServiceInfo.host,
                    nsdServiceInfo.port,
                    nsdServiceInfo.serviceType,
                    nsdServiceInfo.serviceName
                )
            )
            // The logging runs after the callback has returned, so it reads the service info as it
            // stands then.
            Log.d( "IP",nsdServiceInfo.host.hostAddress.toString())
            Log.d( "Port",nsdServiceInfo.port.toString())
            Log.d( "ServiceType",nsdServiceInfo.serviceType.toString())
            Log.d( "ServiceName",nsdServiceInfo.serviceName.toString())

        }
    }

    private interface ResolveCallback {
        fun onFailure()
        fun onResolved(endpoint: AndroidTvEndpoint)
    }

    private inner class ServiceDiscoveryListener(
        val listener: DiscoveryProvider.DiscoveryProviderListener
    ) : NsdManager.DiscoveryListener {

        override fun onDiscoveryStarted(serviceType: String) = listener.onStarted()

        override fun onDiscoveryStopped(serviceType: String) = listener.onStopped()

        /**
         * Handing off to the executor lets this NsdManager callback return at once instead of
         * waiting for the resolve.
         */
        override fun onServiceFound(nsdServiceInfo: NsdServiceInfo) {
            executor.submit(ServiceFoundTask(nsdServiceInfo))
        }

        override fun onServiceLost(nsdServiceInfo: NsdServiceInfo) {
            executor.submit(ServiceLostTask(nsdServiceInfo))
        }

        override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) =
            listener.onStartFailed(errorCode)

        /**
         * Stop failures are ignored, and the listener is never told of them.
         */
        override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) { }

        private inner class ServiceFoundTask(private val serviceInfo: NsdServiceInfo) : Runnable {
            private val done = CountDownLatch(1)

            override fun run() {
                nsdManager.resolveService(
                    serviceInfo,
                    ServiceResolveListener(
                        FoundServiceCallback()
                    )
                )
                // Holds the executor thread until either resolve callback counts down, so the next
                // queued task's resolve cannot start earlier.
                done.await()
            }

            private inner class FoundServiceCallback : ResolveCallback {

                override fun onResolved(endpoint: AndroidTvEndpoint) {
                    // The latch is released before the listener call, so the next resolve may
                    // start while the listener is still running.
                    done.countDown()
                    listener.onServiceFound(endpoint)
                }

                /**
                 * A failed resolve only frees the executor; the listener never hears about this
                 * service.
                 */
                override fun onFailure() { done.countDown() }
            }
        }

        /**
         * Lost services are resolved as well, and listeners get onServiceLost only if that resolve
         * succeeds.
         */
        private inner class ServiceLostTask(private val serviceInfo: NsdServiceInfo) : Runnable {
            private val done = CountDownLatch(1)

            override fun run() {
                nsdManager.resolveService(
                    serviceInfo,
                    ServiceResolveListener(LostServiceCallback())
                )
                done.await()
            }

            private inner class LostServiceCallback : ResolveCallback {
                override fun onResolved(endpoint: AndroidTvEndpoint) {
                    done.countDown()
                    listener.onServiceLost(endpoint)
                }

                override fun onFailure() { done.countDown() }
            }
        }

    }

    /**
     * Calling this again while active stops the old session first, and the new listener replaces
     * the old one.
     */
    override fun startDiscovery(listener: DiscoveryProvider.DiscoveryProviderListener) {
        if (discoveryListener != null) {
            stopDiscovery()
        }

        discoveryListener = ServiceDiscoveryListener(listener)

        nsdManager.discoverServices(
            serviceType,
            NsdManager.PROTOCOL_DNS_SD,
            this.discoveryListener
        )
    }

    override fun stopDiscovery() {
        if (discoveryListener != null) {
            try {
                // The field is cleared only if stopServiceDiscovery does not throw. Otherwise the
                // old listener stays and a later start tries to stop it again.
                nsdManager.stopServiceDiscovery(discoveryListener)
                discoveryListener = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
