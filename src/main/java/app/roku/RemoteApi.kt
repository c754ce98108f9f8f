package app.roku

import calls.TaskCompletion
import java.net.HttpURLConnection
import java.net.URL
import javax.xml.parsers.DocumentBuilderFactory
import network.ApiResponse
import org.w3c.dom.Element

/**
 * The Roku External Control Protocol of the TV at [ip], on [port] (8060, or the int PREF_REMOTE
 * "roku_port" when it is set).
 */
class RemoteApi(private val ip: String, private val port: Int = 8060) {
    fun keyPress(key: String?) = post("keypress/$key")

    fun keyDown(key: String?) = post("keydown/$key")

    fun keyUp(key: String?) = post("keyup/$key")

    fun launchChannel(appId: String?) = post("launch/$appId")

    private fun post(path: String) = TaskCompletion {
        val connection = URL("http://$ip:$port/$path").openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            // Closing the empty output stream sends the POST with no body.
            connection.doOutput = true
            connection.outputStream.close()
            // Reading the code sends the request. An error status is returned, not thrown.
            ApiResponse(connection.responseCode)
        } finally {
            // Runs on success and on exceptions alike.
            connection.disconnect()
        }
    }

    /** The channels installed on the TV, from GET /query/apps: `<apps><app id="12">Netflix</app>...</apps>`. */
    fun queryApps(): ArrayList<RokuChannelModel> {
        val apps = ArrayList<RokuChannelModel>()
        val builder = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        // use closes the stream once parsing ends.
        val nodes = URL("http://$ip:$port/query/apps").openStream().use { builder.parse(it) }
            .getElementsByTagName("app")
        for (i in 0 until nodes.length) {
            val app = nodes.item(i) as Element
            // An app without an id attribute gets "" as its id.
            apps.add(RokuChannelModel(app.getAttribute("id"), app.textContent))
        }
        return apps
    }
}
