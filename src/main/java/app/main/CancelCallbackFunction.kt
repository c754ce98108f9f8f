/*
 * Cancels a scheduled DispatchRunnable: invoking it with any value removes that runnable from the
 * dispatcher's handler.
 */
package app.main

import app.support.functional.AbstractLambda
import functions.ItemClickCallback

class CancelCallbackFunction(
    val context: HandlerDispatcher,
    block: DispatchRunnable
) : AbstractLambda(1),
    ItemClickCallback {
    val block: Runnable = block

    override fun invoke(value: Any?): Any = context.handler.removeCallbacks(block)
}
