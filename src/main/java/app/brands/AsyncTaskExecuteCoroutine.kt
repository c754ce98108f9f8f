/*
 * Runs a task's background work and then its result step: a Main coroutine starts doInBackground
 * on the given dispatcher, and once that finishes, onPostExecute receives the result on Main
 * unless the task was cancelled.
 */
package app.brands

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CoroutinesAsyncTask<Any,Any,Any>.AsyncTaskExecuteCoroutine(scope: CoroutineScope, dispatcher: CoroutineDispatcher, vararg args: Any) {
 // job and deferred are stored on the task so that cancel() can stop both.
 val j =    scope.launch(Dispatchers.Main) {
        deferred = async(dispatcher) {
            doInBackground(*args)
        }
    }
    job = j
    // join also waits for the async child, because a launched job completes only after its
    // children, so deferred is done by the next step.
    j.join()
    if (!cancelled) {
        withContext(Dispatchers.Main) {
            onPostExecute(deferred!!.await())
            status = TaskStatus.FINISHED
        }
    }
}
