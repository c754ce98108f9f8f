/*
 * Creates a main-looper Handler whose messages are asynchronous, so sync barriers don't hold them
 * back. On API 28 and later it calls Handler.createAsync by reflection; earlier versions use the
 * three-argument constructor with async set to true.
 */
package app.main

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        val immediate: MainDispatcherBase? = runCatching {
            HandlerDispatcher(Looper.getMainLooper().createMainHandler())
        }.getOrNull()
    }

    @JvmStatic
    @Suppress("NewApi", "DEPRECATION")
    fun Looper.createMainHandler(): Handler {
        return when {
            Build.VERSION.SDK_INT >= 28 -> {
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, this) as Handler
            }

            else -> {
                val constructor = try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                } catch (ignored: NoSuchMethodException) {
                    // If the three-argument constructor isn't found, this falls back to an
                    // ordinary synchronous Handler.
                    return Handler(this)
                }

                constructor.newInstance(this, null, true)
            }
        }
    }
}
