package app.brands

/**
 * Pairs a display name with the key code string sent for one remote button.
 */
data class SamsungRemoteButton(val btnName: String, val keyCode: String) {


    override fun toString(): String {
        return "SamsungRemoteButton(btnName=$btnName, keyCode=$keyCode)"
    }
}
