/*
 * One class implements many unrelated interfaces. The Int a works as a kind tag and b holds the
 * object that kind operates on. Each method casts b to the type it needs, so calling a method that
 * does not match the kind fails with ClassCastException. The secondary constructors fix the tag
 * for a given argument type. Across its methods the class builds a two-element ud2 array from an
 * n60, converts a time into a clamped index, and parses entries tagged 0x86 into caption formats.
 * It also acts as a Thrift processor that sends addServiceFilter, removeServiceFilter and refresh
 * calls to a ServiceRegistry and writes the replies.
 */
package androidx.lifecycle

import android.content.Context
import android.os.Handler
import androidx.datastore.preferences.protobuf.m1_2
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import com.google.android.gms.internal.ads.ap1
import com.google.android.gms.internal.ads.at
import com.google.android.gms.internal.ads.b80
import com.google.android.gms.internal.ads.cn0
import com.google.android.gms.internal.ads.ct
import com.google.android.gms.internal.ads.eh1
import com.google.android.gms.internal.ads.ei0
import com.google.android.gms.internal.ads.ep2
import com.google.android.gms.internal.ads.fb0
import com.google.android.gms.internal.ads.g91
import com.google.android.gms.internal.ads.ih0
import com.google.android.gms.internal.ads.j8_2
import com.google.android.gms.internal.ads.ji2
import com.google.android.gms.internal.ads.ke1
import com.google.android.gms.internal.ads.l52
import com.google.android.gms.internal.ads.mo1
import com.google.android.gms.internal.ads.n52
import com.google.android.gms.internal.ads.n60
import com.google.android.gms.internal.ads.nh1
import com.google.android.gms.internal.ads.nh2
import com.google.android.gms.internal.ads.oe1
import com.google.android.gms.internal.ads.oe2
import com.google.android.gms.internal.ads.qh1
import com.google.android.gms.internal.ads.qk0
import com.google.android.gms.internal.ads.re2
import com.google.android.gms.internal.ads.rf1
import com.google.android.gms.internal.ads.s00
import com.google.android.gms.internal.ads.s6_2
import com.google.android.gms.internal.ads.sh1
import com.google.android.gms.internal.ads.ti2
import com.google.android.gms.internal.ads.tn2
import com.google.android.gms.internal.ads.u30
import com.google.android.gms.internal.ads.ud2
import com.google.android.gms.internal.ads.uj0
import com.google.android.gms.internal.ads.v30
import com.google.android.gms.internal.ads.v7_2
import com.google.android.gms.internal.ads.vq1
import com.google.android.gms.internal.ads.w0_2
import com.google.android.gms.internal.ads.wd1
import com.google.android.gms.internal.ads.wi2
import com.google.android.gms.internal.ads.x30
import com.google.android.gms.internal.ads.xd1
import com.google.android.gms.internal.ads.xv0
import d5.ProtocolSession
import hg.TimedCache
import device.AttributeMap
import device.DictionaryResponse
import device.PropertyMap
import device.ServiceDescription
import device.ServiceFilterHandler
import device.ServiceResultFields
import device.services.ServiceRegistry
import pg.RequestProcessor
import qg.MessageHeader
import sg.Transport
import u6.AdRuntime
import v4.ServiceFilter
import ads.client.AdStatus
import x6.AdLogger
import java.io.IOException
import java.security.NoSuchAlgorithmException
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.crypto.NoSuchPaddingException
import kotlin.math.max
import kotlin.math.min
import org.apache.thrift.TApplicationException
import org.apache.thrift.TException
import org.apache.thrift.protocol.TProtocolException

/**
 * Multi-purpose implementation whose behaviour is selected by [a] and which works on [b].
 */
class l0_2(@JvmField var a: Int, @JvmField val b: Any?) : RequestProcessor, com.google.android.gms.internal.ads.a0_2, x30, uj0, b80, cn0, xd1, qk0, l52, ap1, g91
{
    // Kind 15 gets a TimedCache in minutes; every other kind starts with an empty HashMap as b.
    constructor(kind: Int) : this(kind, if (kind != 15) HashMap<Any, Any>() else TimedCache(TimeUnit.MINUTES)) {

    }
    constructor(b: ServiceDescription) : this(2, b)
    constructor(b: n52) : this(12, b)
    constructor(b: vq1) : this(4, b)
    constructor(b: ct) : this(5, b)
    // Fixes kind 15 but lets the caller choose the cache's time unit.
    constructor(unit: TimeUnit) : this(15, TimedCache(unit))

    // Requires b to be a Context.
    override fun a_6() = tn2(b as Context)

    override fun b(wd: wd1): ih0 = (b as oe1).c(wd)

    fun c(
        handler: Handler?,
        ae: oe2,
        oe: oe2
    ): Array<ud2> {
        // This local shadows the property; only its c field is used, as the context given to both
        // array elements.
        val b = this.b as n60
        val capabilities = nh2.b
        val processors = arrayOf<xv0>()
        val builder = ji2()
        if (capabilities == null && capabilities == null) {
            throw NullPointerException("Both parameters are null")
        }
        builder.a = capabilities
        builder.c = rf1(processors)
        // n throws IllegalStateException if the builder is already flagged as built, so a ji2 is
        // finished only once and then marked.
        k_2.n(!builder.b)
        builder.b = true
        // c was already set just above, so normally only d falls back to a default here.
        if (builder.c == null) {
            builder.c = rf1(arrayOf<xv0>())
        }
        if (builder.d == null) {
            builder.d = at()
        }
        val sink = ti2(builder)
        val context = b.c
        // Index 0 holds the wi2 built from oe and the sink, and index 1 holds the ep2 built from
        // ae.
        return arrayOf<ud2>(
            wi2(
                context,
                handler,
                oe,
                sink
            ),
            ep2(
                context,
                handler,
                ae
            )
        )
    }

    override fun d(l: Long) = (b as w0_2).let {
        // l is multiplied by it.e before dividing by 1,000,000, then clamped to 0..j-1. For
        // example, l = 3,000,000, e = 50 and j = 100 give 150, which is clamped to 99. When j is 0
        // the upper bound is -1 and max returns 0.
        max(0L, min((l * it.e) / 1000000L, it.j - 1L))
    }

    override fun e_4(o: Any?) {
        // Kind 7 passes an AdStatus to a ke1, and kind 11 unpacks an eh1 pair for a qh1. Every
        // other kind treats o as fb0 and b as s00.
        when (a) {
            7 -> {
                (o as ke1).g(
                    b as AdStatus
                )
            }
            11 -> {
                val b = this.b as eh1
                (o as qh1).i(
                    b.a as nh1, b.b
                )
            }
            else -> {
                val listener = o as fb0
                re2.V // ensures re2 is initialised
                listener.y(b as s00)
            }
        }
    }

    fun f(data: v7_2): List<Any?>? {
        val sh = sh1(data.b)
        // Starts from the current b, so if no 0x86 entry appears the existing list, possibly null,
        // is returned unchanged; the property itself is never reassigned.
        var b = this.b as List<Any?>?
        while (sh.h() > 0) {
            // Each entry is read as a tag and then a length. end is sh.b plus that length, and it
            // is passed to sh.e after the entry whatever the tag was.
            val tag = sh.o()
            val length = sh.o()
            val end: Int = sh.b + length
            if (tag == 0x86) {
                // Each 0x86 entry starts a fresh list, so a later one replaces the formats from an
                // earlier one.
                val list = ArrayList<Any?>()
                b = list
                // Only the low five bits count, so there are at most 31 formats per entry; for
                // example, 0xE3 gives 3.
                val count: Int = (sh.o() and 0x1F)
                for (index in 0 until count) {
                    val text: String = sh.B(3, mo1.c)
                    val flags: Int = sh.o()
                    // The top bit selects 708, whose channel is the low six bits, so flags 0x85
                    // give channel 5. Without that bit the format is 608 on channel 1.
                    val isCea708 = (flags and 0x80) != 0
                    val channel: Int
                    val mimeType: String
                    if (isCea708) {
                        channel = flags and 0x3F
                        mimeType = "application/cea-708"
                    } else {
                        channel = 1
                        mimeType = "application/cea-608"
                    }
                    val flagByte: Byte = sh.o().toByte()
                    sh.f(1)
                    // Only 708 formats get initialization data, a one-byte array holding 1 when
                    // bit 0x40 of flagByte is set and 0 otherwise; 608 formats get null.
                    val initData = if (isCea708) listOf<ByteArray>(if ((flagByte.toInt() and 64) != 0) byteArrayOf(1) else byteArrayOf(0)) else null
                    val format = s6_2()
                    format.j = mimeType
                    format.c = text
                    format.B = channel
                    format.l = initData
                    list.add(j8_2(format))
                }
            }
            sh.e(end)
        }
        return b
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun m(s: String) = (b as n52).a(s, null)

    // Any exception from the overlay call is swallowed, so w never reports a failure to its
    // caller.
    override fun w(z: Boolean, context: Context, ei: ei0) {
        val b = this.b as v30
        try {
            AdRuntime.instance.overlays
            com.google.gson.internal.c_2.k(context, b.a.get() as AdOverlayInfoParcel?, true)
        } catch (e: Exception) {
            // failures are ignored
        }
    }

    override fun a() {
        // Kind 5 logs and calls f on a ct; every other kind treats b as u30 and calls c.
        when (a) {
            5 -> {
                AdLogger.log("Rejecting reference for JS Engine.")
                (b as ct).f()
            }
            else -> (b as u30).c()
        }
    }

    @Throws(IOException::class, TException::class)
    override fun y(input: ProtocolSession, output: ProtocolSession): Boolean {
        var success = false
        val msg = input.readMessageBegin()
        val seqid = msg.seqid
        try {
            if (msg.name == "addServiceFilter") {
                val args = DictionaryResponse()
                // The arguments and the message end are consumed before the handler runs, so the
                // input is past this message even if the handler throws.
                args.read(input)
                input.readMessageEnd()
                // b must be a ServiceFilterHandler that is also a ServiceRegistry, or the casts
                // throw ClassCastException.
                val handler = b as ServiceFilterHandler
                (handler as ServiceRegistry).addServiceFilter(args.entries, args.info)
                // This call returns nothing, so the reply struct holds only a field stop.
                output.writeMessageBegin(MessageHeader(2.toByte(), seqid, "addServiceFilter"))
                output.Ready()
                output.writeFieldStop()
                output.writeStructEnd()
                output.writeMessageEnd()
                (output.transport as Transport).flush()
            } else if (msg.name == "removeServiceFilter") {
                val args = AttributeMap()
                args.read(input)
                input.readMessageEnd()
                val handler = b as ServiceFilterHandler
                val filter = args.entries
                val registry = handler as ServiceRegistry
                // This IllegalArgumentException is not a TProtocolException, so it leaves y
                // without any reply being written.
                if (filter == null) {
                    throw IllegalArgumentException("filter cannot be null.")
                }
                registry.removeFilter(ServiceFilter(filter), args.metadata)
                output.writeMessageBegin(MessageHeader(2.toByte(), seqid, "removeServiceFilter"))
                output.Ready()
                output.writeFieldStop()
                output.writeStructEnd()
                output.writeMessageEnd()
                (output.transport as Transport).flush()
            } else if (msg.name == "refresh") {
                val args = PropertyMap()
                args.read(input)
                input.readMessageEnd()
                // written is set to true before the check, so the Boolean field is always included
                // in the refresh reply.
                val written = BooleanArray(1)
                val handler = b as ServiceFilterHandler
                val result = (handler as ServiceRegistry).refresh(args.entries, args.metadata)
                written[0] = true
                output.writeMessageBegin(MessageHeader(2.toByte(), seqid, "refresh"))
                output.Ready()
                if (written[0]) {
                    output.writeFieldBegin(ServiceResultFields.flagDesc)
                    output.writeBool(result)
                    output.writeFieldEnd()
                }
                output.writeFieldStop()
                output.writeStructEnd()
                output.writeMessageEnd()
                (output.transport as Transport).flush()
            } else {
                // An unknown method name still has its input consumed through m1_2.j and
                // readMessageEnd before the exception reply naming it is sent.
                m1_2.j(input, 12.toByte())
                input.readMessageEnd()
                val x = TApplicationException(1, "Invalid method name: '" + msg.name + "'")
                output.writeMessageBegin(MessageHeader(3.toByte(), msg.seqid, msg.name))
                x.b(output)
                output.writeMessageEnd()
                (output.transport as Transport).flush()
            }
            // Also reached on the unknown-name path, which therefore returns true as well.
            success = true
        } catch (e: TProtocolException) {
            // A protocol error during the call is answered with an exception reply that echoes
            // seqid and the message name; errors thrown while writing this reply propagate to the
            // caller.
            input.readMessageEnd()
            val x = TApplicationException(7, e.message)
            output.writeMessageBegin(MessageHeader(3.toByte(), seqid, msg.name))
            x.b(output)
            output.writeMessageEnd()
            (output.transport as Transport).flush()
        }
        return success
    }
}
