/*
 * Pairs a display name with an Android KeyEvent code for one remote button.
 */
package app.brands

data class AndroidRemoteButton(
    val name: String,
    val keyCode: Int
) {
}
