package app.main

import android.os.Build
import coroutinecontext.BaseContextElement
import coroutinecontext.ExecutionContext
import coroutines.ExceptionHandler
import java.lang.reflect.Method
import java.lang.reflect.Modifier

class LegacyUncaughtExceptionHandler :
    ExceptionHandler,
    BaseContextElement(ExceptionHandler.Key.INSTANCE) {

    // Holds this instance until the lookup has run, afterwards the found method or null.
    @Volatile
    private var preHandler: Any? = this

    // On API 26-27 the exception is also passed to the platform's uncaught exception pre-handler.
    @Suppress("TooGenericExceptionCaught")
    override fun handleException(context: ExecutionContext, exception: Throwable) {
        // Outside API 26 to 27 the exception is not forwarded at all, and the lookup never runs.
        if (Build.VERSION.SDK_INT !in 26..27) return
        val current = preHandler
        // Seeing this instance means no lookup has run yet. A null result is stored too, so
        // reflection runs at most once per successful write.
        val method = if (current !== this) {
            current as Method?
        } else {
            try {
                // The method is kept only if public and static, because it is invoked with a null
                // receiver.
                Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler").takeIf {
                    Modifier.isPublic(it.modifiers) && Modifier.isStatic(it.modifiers)
                }
            } catch (e: Throwable) {
                // Any lookup failure is cached as null, so later calls skip forwarding.
                null
            }.also {
                preHandler = it
            }
        }
        (method?.invoke(null) as? Thread.UncaughtExceptionHandler)?.uncaughtException(
            Thread.currentThread(),
            exception
        )
    }
}
