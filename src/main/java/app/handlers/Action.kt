/*
 * Declares a single no-argument, no-result operation to be run on demand.
 */
package app.handlers

interface Action {
    fun run()
}
