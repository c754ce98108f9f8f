/*
 * Runnable posted to a handler; running it resumes the held continuation with Unit directly on the
 * given dispatcher.
 */
package app.main

import coroutines.ResumableContinuation
import coroutines.ResumableContinuationImpl

class DispatchRunnable(
    dispatcher: ResumableContinuationImpl,
    val context: HandlerDispatcher
) : Runnable {
    val dispatcher: ResumableContinuation = dispatcher

    override fun run() = dispatcher.resumeUndispatched(context, Unit)
}
