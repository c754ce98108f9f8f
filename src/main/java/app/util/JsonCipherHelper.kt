/*
 * Implements several interfaces with minimal bodies: a Cipher factory that uses the given provider
 * when one is passed, and empty or constant results for the rest. Its companion offers a suspend
 * extension that forwards every channel element to a collector and can cancel the channel
 * afterwards, and a helper that reads a JSON string array as a read-only list.
 */
package app.util

import com.google.android.gms.internal.ads.h1_2
import com.google.android.gms.internal.ads.k72
import com.google.android.gms.internal.ads.m1_2
import com.google.android.gms.internal.ads.n52
import com.google.android.gms.internal.ads.o0_2
import com.google.android.gms.internal.ads.r0_2
import java.security.Provider
import java.util.Collections
import java.util.concurrent.CancellationException
import javax.crypto.Cipher
import org.json.JSONException
import org.json.JSONObject
import o8.a_2
import o8.g_2
import r9.l_2
import rf.e_2
import sf.f_2
import sf.p0_2

class JsonCipherHelper : DataSource, a_2, r0_2, k72, n52 {

    fun scaleAt(x: Float, y: Float, transform: l_2) {
        throw NullPointerException()
    }

    /**
     * A null provider falls back to the platform's default provider lookup for the transformation.
     */
    override fun a(transformation: String, provider: Provider?): Any =
        if (provider == null) Cipher.getInstance(transformation) else Cipher.getInstance(transformation, provider)

    override fun t(offset: Int, range: Int): m1_2 = o0_2()

    override fun k(source: g_2): Any? = null

    override fun r() = Unit

    override fun s(value: h1_2) = Unit

    companion object {
        /**
         * Emits every element received from [channel]; when [onContext] is set the channel
         * is cancelled afterwards, with the failure's cause if emitting failed.
         */
        @JvmStatic
        suspend fun <T> f_2<T>.collectFrom(
            channel: e_2<T>,
            onContext: Boolean
        ) {
            if (this is p0_2<*>) {
                throw NullPointerException()
            }
            // Recorded so the finally block can tell normal completion from failure.
            var failure: Throwable? = null
            try {
                val iterator = channel.iterator()
                while (iterator.b()) {
                    this.a(iterator.next())
                }
            } catch (e: Throwable) {
                failure = e
                // Rethrown unchanged; the finally block uses it only to build the cancellation
                // cause.
                throw e
            } finally {
                if (onContext) {
                    val cause = failure
                    // Normal completion passes null, a CancellationException is reused as is, and
                    // any other error, such as an IOException, is wrapped so the channel gets a
                    // CancellationException with it as cause.
                    val exception = when (cause) {
                        null -> null
                        is CancellationException -> cause
                        else -> CancellationException("Channel was consumed, consumer had failed").apply {
                            initCause(cause)
                        }
                    }
                    // Runs after both success and failure, but only when onContext is true.
                    channel.c(exception)
                }
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun optStringList(key: String, json: JSONObject): List<String>? {
            // A missing key or a value that is not an array returns null rather than an empty
            // list.
            val array = json.optJSONArray(key) ?: return null
            val list = ArrayList<String>(array.length())
            for (i in 0 until array.length()) {
                // getString throws JSONException for an element it cannot read as a string, which
                // aborts the whole list.
                list.add(array.getString(i))
            }
            // For example ["a","b"] yields a two-element list that throws on add or remove.
            return Collections.unmodifiableList(list)
        }
    }
}
