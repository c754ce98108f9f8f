/*
 * Pairs a button's display name with the key code string sent for it.
 */
package app.brands

data class SamsungRemoteButton(@JvmField val keyName: String, @JvmField val keyCode: String) {


    override fun toString(): String {
        return "SamsungRemoteButton(keyName=$keyName, keyCode=$keyCode)"
    }
}
