package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy

import app.remote.AndroidTvEndpoint

/**
 * Base class for discovery providers that find Android TV service instances.
 *
 * @see DiscoveryProviderListener For discovery event callbacks
 */
abstract class DiscoveryProvider {

    /**
     * Starts discovering remote services.
     *
     * @param listener Callback for discovery events (found, lost, started, stopped)
     *
     * @see stopDiscovery
     */
    abstract fun startDiscovery(listener: DiscoveryProviderListener)

    /**
     * Stops discovering remote services.
     *
     * @see startDiscovery
     */
    abstract fun stopDiscovery()

    /**
     * Callback interface for discovery provider events.
     *
     * @see DiscoveryProvider.startDiscovery
     */
    abstract class DiscoveryProviderListener {

        /**
         * Called when a service is discovered.
         *
         * @param target The discovered service
         */
        abstract fun onServiceFound(target: AndroidTvEndpoint)

        /**
         * Called when a previously discovered service is lost.
         *
         * @param target The service that was lost
         */
        abstract fun onServiceLost(target: AndroidTvEndpoint)

        /**
         * Called when discovery starts.
         */
        abstract fun onStarted()

        /**
         * Called when discovery has stopped.
         */
        abstract fun onStopped()

        /**
         * Called when discovery fails.
         *
         * @param errorCode Error code indicating the type of failure
         */
        abstract fun onStartFailed(errorCode: Int)
    }
}
