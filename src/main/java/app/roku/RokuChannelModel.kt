/*
 * A mutable data class of two nullable strings, appId and appName, compared by value.
 */
package app.roku

data class RokuChannelModel(
    var appId: String? = null,
    var appName: String? = null
)
