/*
 * Suspends until the task's background result is ready; deferred must already be assigned, or the
 * !! throws.
 */
package app.brands

suspend fun CoroutinesAsyncTask<Any,Any,Any>.AsyncTaskCancelCoroutine() {
    deferred!!.await()
}
