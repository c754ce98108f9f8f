package app.brands

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

abstract class CoroutinesAsyncTask<Params, Progress, Result> {
    var status = TaskStatus.PENDING
    var cancelled = false
        /**
         * Only this class can set the flag.
         */
        private set
    abstract fun doInBackground(vararg params: Params): Result
    abstract fun onPostExecute(param: Result)
    var job: Job? = null
    var deferred: Deferred<Result>? = null
}
