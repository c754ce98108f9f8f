/*
 * Parses a comma-separated infrared command and sends it through the controller's cached
 * ConsumerIrManager on mainDispatcher, looking the manager up first if it is not yet set.
 */
package app.brands

import android.content.Context
import android.hardware.ConsumerIrManager
import kotlinx.coroutines.withContext

suspend fun ConsumerController.IrActionCoroutine(irAction: String) {
    // Trailing empty fields are dropped, so "100,5,6," yields frequency 100 and pattern [5, 6].
    val values = irAction.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
    // First value is the carrier frequency, the rest is the on/off pattern
    val pattern = IntArray(values.size - 1) { i -> values[i + 1].toInt() }
    withContext(mainDispatcher) {
        try {
            try {
                if (irManager == null)
                    irManager  = context.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager
            } catch (e: Exception) { }

            irManager?.transmit(
                values[0].toInt(),
                pattern
            )
        } catch (e: Exception) { }
    }
}
