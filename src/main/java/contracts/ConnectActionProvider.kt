/*
 * Contract for objects that supply a ConnectAction on request.
 */
package contracts

interface ConnectActionProvider {
    fun getConnectAction(): ConnectAction
}
