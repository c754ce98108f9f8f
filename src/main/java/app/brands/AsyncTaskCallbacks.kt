/*
 * Lifecycle hooks a task can report through; each takes no arguments and returns nothing.
 */
package app.brands

interface AsyncTaskCallbacks {
    fun onStart()
    fun onProgress()
    fun onFinish()
    fun onCancel()
    fun onError()
}
