/*
 * Holds the context, scope and main dispatcher used for infrared output, and caches the
 * ConsumerIrManager that both hasIrEmitter and IrActionCoroutine look up on first use.
 */
package app.brands

import android.content.Context
import android.hardware.ConsumerIrManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainCoroutineDispatcher

class ConsumerController(
    val context:Context,
    val scope: CoroutineScope,
    val mainDispatcher: MainCoroutineDispatcher
) {
    var irManager: ConsumerIrManager? = null

    fun hasIrEmitter(): Boolean {
        try {
            if (irManager == null)
                irManager  = context.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager
        } catch (e: Exception) { }
        // A failed lookup is swallowed, which leaves irManager null and makes the result false.
        return irManager != null && irManager!!.hasIrEmitter()
    }
}
