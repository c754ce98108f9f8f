package garralia

import android.os.Handler
import android.os.Looper
import java.net.URL
import java.util.concurrent.Executors
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element
import org.xml.sax.InputSource

/**
 * A device that answered an SSDP search. The first constructor parses the reply and starts the
 * description fetch; the second holds an already fetched result.
 */
class GarraliaDevice {
    var location: String = ""
    var friendlyName: String = ""
    var displayName: String = "Device"
    var modelName: String = ""
    val ipAddress: String
    val port: Int
    var listener: DeviceDiscoveryListener? = null

    /**
     * A receiving socket is already established, let's process the raw
     * response.
     */
    constructor(
        ipAddr: String,
        prt: Int,
        response: String,
        discoveryListener: CastHelper
    ) {
        ipAddress = ipAddr
        port = prt
        val start = response.indexOf("LOCATION:")
        if (start != -1) {
            val end = response.indexOf("\r\n", start + 9)
            location = response.substring(start + 9, end)
        }
        // Each reply gets its own executor, so the receive loop does not wait on the HTTP fetch.
        val executor = Executors.newSingleThreadExecutor()
        executor.submit(DescriptionFetcher())
        listener = discoveryListener
    }

    /**
     * We already obtained details, construct object.
     */
    internal constructor(port: Int, ip: String, info: String, deviceName: String) {
        ipAddress = ip
        friendlyName = deviceName
        displayName = info
        this.port = port
    }

    override fun toString(): String {
        return ipAddress
    }

    /**
     * Helper class to fetch device descriptions and similar stuff.
     */
    inner class DescriptionFetcher : Runnable {

        /**
         * To be executed by an Executor on a separate Thread.
         */
        override fun run() {
            try {
                val dbf = DocumentBuilderFactory.newInstance()
                // The description comes from the network, so entity references are not expanded
                dbf.isExpandEntityReferences = false
                val db = dbf.newDocumentBuilder()
                // location stays "" when the reply had no LOCATION header; the URL then fails and
                // nothing is reported.
                val docUrl = URL(location)
                val `is` = docUrl.openStream()
                val doc = db.parse(InputSource(`is`))
                doc.documentElement.normalize()
                // Only the first device element is read; a missing element makes a cast throw,
                // which the catch below swallows.
                val root = doc.getElementsByTagName("device").item(0) as Element
                val fn = root.getElementsByTagName("friendlyName").item(0)
                val friendlyNames = fn as Element
                val strFn = friendlyNames.childNodes.item(0).nodeValue
                val mnfNode = root.getElementsByTagName("manufacturer").item(0)
                val mnf = mnfNode as Element
                val mnfName = mnf.childNodes.item(0).nodeValue
                val modelBd = (root.getElementsByTagName("modelName").item(0) as Element)
                    .childNodes
                if (null != modelBd)
                    this@GarraliaDevice.modelName = modelBd.item(0).nodeValue
                // An empty model name is shown as "...".
                if ("" == this@GarraliaDevice.modelName) this@GarraliaDevice.modelName = "..."
                friendlyName = strFn
                val displayName =
                    "$strFn ( $mnfName+${this@GarraliaDevice.modelName} )"
                this@GarraliaDevice.displayName = displayName

                // Notify listener that we can display now.
                val mainExe = Handler(Looper.getMainLooper())
                val garralia = GarraliaDevice(
                    port,
                    ipAddress,
                    this@GarraliaDevice.displayName,
                    friendlyName
                )
                // Posted to the main looper so the listener runs on the UI thread.
                mainExe.post(DeviceReadyNotifier(garralia))
            } catch (e1: Exception) {
                e1.printStackTrace()
            }

        }

        /**
         * Runs on the main thread and reports this device to the listener
         * when its name shows it is a Garralia TV.
         */
        inner class DeviceReadyNotifier(garralia: GarraliaDevice) :
            Runnable {

            override fun run() {
                // Reads the outer device's displayName, set above before posting; the match is
                // case-sensitive to these two spellings only.
                if (displayName.contains("Garralia") ||
                    displayName.contains("GARRALIA")
                )
                    listener?.onDeviceFound(this@GarraliaDevice)
            }
        }
    }
}
