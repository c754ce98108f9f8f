/*
 * Static helpers for the rest of the program: argument and state checks that throw on failure,
 * lower-case hex encoding, a null-aware string comparison, a flag-driven choice among r30 values
 * and a check of whether a FIPS status is met. The most involved helper, b, reads the state of a
 * DispatchedTask, turns it into either a failure result or a value, and resumes a continuation
 * with it. When asked, b does this inside the continuation's own thread context and restores the
 * previous context afterwards. As an o_2, k_2's g produces a fresh ConcurrentHashMap on each call.
 */
package androidx.lifecycle

import android.text.TextUtils
import com.google.android.gms.internal.ads.jz1
import com.google.android.gms.internal.ads.ku1
import com.google.android.gms.internal.ads.o7_2
import com.google.android.gms.internal.ads.pk
import com.google.android.gms.internal.ads.r30
import com.google.android.gms.internal.ads.t30
import ha.PendingResult
import coroutines.DispatchedTask
import coroutines.UndispatchedSupport
import ue.ResultFactory
import uf.DispatchedContinuation
import uf.ThreadContexts
import ads.client.ClientConfig
import dispatch.ResultCallback
import xe.Continuation
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Level

class k_2 : com.google.gson.internal.o_2 {
    companion object {
        @JvmStatic
        fun a(mode: Int): Boolean {
            // Only modes 1 and 2 return true; 0, 3 or any other value gives false.
            return mode == 1 || mode == 2
        }

        /**
         * Resumes the specified [continuation] with a state of the current job.
         */
        @JvmStatic
        fun b(blockState: DispatchedTask, continuation: Continuation<Any?>, useMode: Boolean) {
            val state = blockState.i()
            // A non-null exception from e(state) takes priority: the output becomes a failure
            // result and g(state) is not called.
            val exception = blockState.e(state)
            val output = if (exception != null) ResultFactory.failure(exception) else blockState.g(state)

            // With useMode the continuation must be a DispatchedContinuation, or the cast throws
            // ClassCastException; its delegate is then resumed directly.
            if (useMode) {
                val cont = continuation as DispatchedContinuation<Any?>
                val delegate = cont.e
                val context = delegate.context
                // Installs the context's thread elements from cont.g and keeps the previous value,
                // so it can be put back after the resume.
                val oldValue = ThreadContexts.updateThreadContext(context, cont.g)
                // NO_THREAD_ELEMENTS means nothing was installed, so there is no undispatched
                // completion to track and null is used.
                val undispatchedCompletion = if (oldValue !== ThreadContexts.NO_THREAD_ELEMENTS) {
                    UndispatchedSupport.updateUndispatchedCompletion(delegate, context, oldValue)
                } else
                    null
                try {
                    delegate.m(output)
                } finally {
                    // Runs even when the resume throws; restoring is skipped only when an
                    // undispatched completion exists and its clearThreadContext returns false.
                    if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                        ThreadContexts.restoreThreadContext(context, oldValue)
                    }
                }
            } else {
                continuation.m(output)
            }
        }

        @JvmStatic
        fun c(): r30 {
            // T4 is checked before S4, so when both flags are true t30.c wins; when neither is
            // true, t30.e is returned. A flag value that is not a Boolean makes the cast throw.
            return when {
                ClientConfig.instance.flags.a(pk.T4) as Boolean -> t30.c
                ClientConfig.instance.flags.a(pk.S4) as Boolean -> t30.a
                else -> t30.e
            }
        }

        /** Encodes [bytes] as lower-case hexadecimal. */
        @JvmStatic
        fun d(bytes: ByteArray): String {
            // Each byte yields exactly two characters. Masking after the shift undoes sign
            // extension: byte -1 gives shr(4) = -1, which is masked to 15, so the byte is written
            // as "ff".
            val builder = StringBuilder(2 * bytes.size)
            for (byte in bytes) builder.append("0123456789abcdef"[byte.toInt().shr(4) and 0xf]) .append("0123456789abcdef"[byte.toInt() and 0xf])
            return builder.toString()
        }

        /** Ensures that `index` specifies a valid position in an array of length `size`.  */
        @JvmStatic
        fun e(index: Int, size: Int) {
            // The valid range is 0 until size, so with size 0 every index throws.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException()
            }
        }

        @JvmStatic
        fun f(listener: PendingResult, packageName: String) {
            ku1.z(listener, ResultCallback(6, packageName), t30.f)
        }

        @JvmStatic
        fun k(list: ArrayList<String?>, secret: o7_2?) {
            // The !! throws NullPointerException when secret is null; a null or empty value from
            // f() is silently left out of the list.
            val fieldValue = secret!!.f() as String?
            if (!TextUtils.isEmpty(fieldValue)) list.add(fieldValue)
        }

        @JvmStatic
        fun l(expression: Boolean) {
            if (!expression) {
                // Thrown without a message, unlike m.
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun m(errorMessage: String, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(errorMessage)
            }
        }

        /**
         * n and j throw IllegalStateException rather than the IllegalArgumentException thrown by l
         * and m.
         */
        @JvmStatic
        fun n(expression: Boolean) {
            if (!expression) {
                throw IllegalStateException()
            }
        }

        @JvmStatic
        fun j(reference: Any?) {
            if (reference == null) {
                throw IllegalStateException()
            }
        }

        /**
         * Returns `true` if `str1` and `str2` are both `null` or are both non-`null` and
         * equal.
         */
        @JvmStatic
        fun i(str1: String?, str2: String?): Boolean {
            return str1 == str2
        }

        /**
         * Mode 1 requires `jz1.a()` to be false; any other mode, while `jz1.a()` is set,
         * requires Conscrypt to report a BoringSSL FIPS build.
         */
        @JvmStatic
        fun h(tinkFipsStatus: Int): Boolean {
            // Traced: h(1) with jz1.a() true returns false, while h(2) with jz1.a() false returns
            // true without touching Conscrypt.
            return when (tinkFipsStatus) {
                1 -> !jz1.a()
                else -> {
                    if (jz1.a()) {
                        try {
                            // Because the lookup is reflective, a missing class or method, or a
                            // result that is not a Boolean, ends in the catch block, which logs at
                            // INFO and returns false.
                            val cls = Class.forName("org.conscrypt.Conscrypt")
                            val method = cls.getMethod("isBoringSslFIPSBuild")
                            method.invoke(null) as Boolean
                        }
                        catch (e: Exception) {

                            jz1.a
                                .logp(
                                    Level.INFO,
                                    "com.google.crypto.tink.config.internal.TinkFipsUtil",
                                    "checkConscryptIsAvailableAndUsesFipsBoringSsl",
                                    "Conscrypt is not available or does not support checking for FIPS build."
                                )
                            false

                        }
                    } else {
                        true
                    }
                }
            }
        }
    }

    /**
     * Each call returns a new empty map, so separate calls never share storage.
     */
    override fun g(): Any = ConcurrentHashMap<Any, Any>()
}
