/*
 * Builds a device record either from a discovery response or from known fields. The first
 * constructor keeps the URL after the LOCATION header, and DescriptionFetcher, on its own executor
 * thread, parses the XML description there and fills in the names. It then posts a fresh copy,
 * made by the second constructor, to the main thread for the listener.
 */
package app.roku

import android.os.Handler
import android.os.Looper
import java.io.StringReader
import java.net.URL
import java.util.concurrent.Executors
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element
import org.w3c.dom.NodeList
import org.xml.sax.InputSource

class RokuDevice {
    var deviceId = ""
    var displayName = "Device"
    var modelName = ""
    private var location = ""
    var friendlyName = ""

    val port: Int

    var discoveryListener: RokuDiscoveryListener? = null

    /**
     * Text between "LOCATION:" and the next CRLF is kept as it is, leading space included. With no
     * LOCATION header the location stays empty, the fetch fails inside run and no device is
     * reported.
     */
    constructor(deviceId: String, port: Int, receivedMessage: String, discoveryListener: RokuDiscoveryListener) {
        this.deviceId = deviceId
        this.port = port
        var loc = ""
        var startIndex = receivedMessage.indexOf("LOCATION:")
        if (startIndex != -1) {
            startIndex += "LOCATION:".length
            val endIndex = receivedMessage.indexOf("\r\n", startIndex)
            // If no CRLF follows the header, indexOf returns -1 and substring throws here, inside
            // the constructor.
            loc = receivedMessage.substring(startIndex, endIndex)
        }
        location = loc
        Executors.newSingleThreadExecutor().submit(DescriptionFetcher())
        this.discoveryListener = discoveryListener
    }

    /**
     * Used for the copy handed to the listener: no fetch runs, and modelName and the listener keep
     * their defaults.
     */
    constructor(port: Int, deviceId: String, displayName: String, friendlyName: String) {
        this.deviceId = deviceId
        this.deviceId = deviceId
        this.friendlyName = friendlyName
        this.port = port
        this.displayName = displayName
    }

    override fun toString(): String {
        return deviceId
    }

    inner class DescriptionFetcher : Runnable {
        override fun run() {
            try {
                val dbFactory = DocumentBuilderFactory.newInstance()
                val dBuilder = dbFactory.newDocumentBuilder()
                // The description comes from the network, so external entities are never resolved
                dBuilder.setEntityResolver { _, _ -> InputSource(StringReader("")) }
                val doc = dBuilder.parse(InputSource(URL(location).openStream()))

                doc.documentElement.normalize()

                // A missing device element or a missing field below throws, and the catch only
                // prints it, so nothing is posted.
                val deviceElement = doc.getElementsByTagName("device").item(0) as Element

                val friendlyName = deviceElement.getElementsByTagName("friendlyName").item(0).childNodes.item(0).nodeValue
                val manufacturer = deviceElement.getElementsByTagName("manufacturer").item(0).childNodes.item(0).nodeValue
                val nList: NodeList? =deviceElement.getElementsByTagName("modelName").item(0).childNodes
                this@RokuDevice.friendlyName = friendlyName

                if (nList!=null) {
                    modelName =  nList.item(0).getNodeValue()
                }

                if (modelName == "") {
                    modelName = "..."
                }

                // For example, friendlyName Den, manufacturer M and modelName X1 give "Den ( M+X1
                // )"; an empty model has already become "..." by this point.
                displayName = "$friendlyName ( $manufacturer+$modelName )"

                Handler(Looper.getMainLooper()).post(DeviceFoundNotifier(RokuDevice(this@RokuDevice.port, this@RokuDevice.deviceId, this@RokuDevice.displayName, this@RokuDevice.friendlyName)))

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private inner class DeviceFoundNotifier(private val device: RokuDevice) : Runnable {

            /**
             * The outer device's listener is read when this runs on the main thread, so a listener
             * assigned after the fetch was submitted still gets the call.
             */
            override fun run() {
                if (discoveryListener != null) {
                    discoveryListener!!.onDeviceFound(device)
                }
            }
        }

    }
}
