/*
 * Bridges OutcomeReceiver callbacks to a coroutine Continuation. The inherited AtomicBoolean flips
 * on the first outcome, so only that outcome resumes the continuation, and later onResult or
 * onError calls are ignored, even across threads.
 */
package zenvador

import android.os.OutcomeReceiver
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation

internal class ContinuationOutcomeReceiver<R : Any, E : Throwable>(
    private val continuation: Continuation<R>
) : AtomicBoolean(), OutcomeReceiver<R, E> {
    override fun onResult(value: R) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(Result.success(value))
        }
    }

    override fun onError(error: E) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(Result.failure(error))
        }
    }

    /**
     * Reports whether an outcome has already been delivered.
     */
    override fun toString(): String = "ContinuationOutcomeReceiver(outcomeReceived = ${get()})"
}
