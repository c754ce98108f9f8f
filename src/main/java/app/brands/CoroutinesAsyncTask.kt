/*
 * Base for background tasks. Subclasses supply doInBackground and onPostExecute. executeOnExecutor
 * marks the task RUNNING and hands it to AsyncTaskExecuteCoroutine on a fresh Main scope, and
 * cancel stops the stored job and deferred. status becomes FINISHED only after onPostExecute has
 * run for a task that was not cancelled.
 */
package app.brands

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class CoroutinesAsyncTask<Params, Progress, Result> {
    var status = TaskStatus.PENDING
    var cancelled = false
        private set
    abstract fun doInBackground(vararg params: Params): Result
    abstract fun onPostExecute(param: Result)
    var job: Job? = null
    var deferred: Deferred<Result>? = null

    val isCancelled: Boolean
        get() = cancelled

    /**
     * Runs doInBackground on the dispatcher, then onPostExecute on the main thread.
     */
    @Suppress("UNCHECKED_CAST")
    fun executeOnExecutor(dispatcher: CoroutineDispatcher, vararg params: Params) {
        status = TaskStatus.RUNNING
        val scope = CoroutineScope(Dispatchers.Main)
        // Casts to the Any-typed receiver the extension needs, and spreads params into its vararg.
        scope.launch { (this@CoroutinesAsyncTask as CoroutinesAsyncTask<Any, Any, Any>).AsyncTaskExecuteCoroutine(scope, dispatcher, *(params as Array<out Any>)) }
    }

    fun cancel() {
        // The flag is set before cancelling, so the execute coroutine, whose join then returns,
        // sees it and skips onPostExecute.
        cancelled = true
        deferred?.cancel()
        job?.cancel()
    }
}
