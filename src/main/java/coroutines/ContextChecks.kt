/*
 * Collects static helpers on a class that declares k72, events.EventHandler, di.ValueSource and
 * o_2 as supertypes but adds no instance members. The helpers hash, compare, filter and
 * bulk-remove sets. They also check indexes and ranges, read XML attributes, format bytes as hex,
 * detect a stream's plist or XML format, and check an Android permission together with its app op.
 * The methods are independent of one another with two exceptions: checkPositionIndex and
 * checkRangeIndexes take their messages from checkIndexMessage, and detectStreamFormat calls
 * itself to scan further into the stream.
 */
package coroutines

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Build
import android.util.Log
import androidx.datastore.preferences.protobuf.g_2
import com.google.android.gms.internal.ads.aj1
import com.google.android.gms.internal.ads.es1
import com.google.android.gms.internal.ads.fs1
import com.google.android.gms.internal.ads.k72
import com.google.android.gms.internal.ads.ro1
import com.google.android.gms.internal.ads.rr1
import com.google.android.gms.internal.ads.to1
import com.google.gson.internal.b_2
import com.google.gson.internal.o_2
import java.io.IOException
import java.io.InputStream
import java.math.BigInteger
import java.nio.charset.Charset
import java.util.Arrays
import java.util.Objects
import java.util.SortedSet
import org.xmlpull.v1.XmlPullParser

open class ContextChecks : k72, events.EventHandler, di.ValueSource, o_2 {
    companion object {
        /**
         * Adds each element's hashCode with Int overflow wrapping and counts null as 0, so the sum
         * does not depend on iteration order; elements hashing to 3 and 5 plus a null give 8.
         */
        @JvmStatic
        fun sumHashCodes(set: Set<*>): Int {
            var sum = 0
            val iter: Iterator<*> = set.iterator()
            while (iter.hasNext()) {
                sum += iter.next()?.hashCode() ?: 0
            }
            return sum
        }

        @JvmStatic
        fun getXmlAttribute(name: String, parser: XmlPullParser): String? {
            // Names are compared exactly, with no namespace check, and the first match wins; null
            // means the current tag has no attribute of that name.
            val count: Int = parser.getAttributeCount()
            for (i in 0 until count) {
                if (parser.getAttributeName(i) == name) {
                    return parser.getAttributeValue(i)
                }
            }
            return null
        }

        @JvmStatic
        fun lookupParallelValue(
            keys: Array<String?>,
            key: String?,
            values: Array<String?>
        ): String? {
            // Keys and values pair up by index, and only the shorter length is scanned; with keys
            // [a, b, c] and values [1, 2], looking up c returns null because index 2 is past the
            // end of values.
            val len = Math.min(keys.size, values.size)
            for (i in 0 until len) {
                // A null key matches a null entry in keys, not every entry.
                if (if (key == null) keys[i] == null else key == keys[i]) {
                    return values[i]
                }
            }
            return null
        }

        @JvmStatic
        fun logError(message: String, e: Exception) {
            // When aj1.a is null, this throws NullPointerException and nothing is logged.
            aj1.a!!
            Log.e("OMIDLIB", message, e)
        }

        @JvmStatic
        fun addSuppressedSafely(original: Throwable, newException: Throwable) {
            try {
                // The call goes through reflection, and any Exception is swallowed, so if the
                // method is missing or the call fails, original is left unchanged.
                Throwable::class.java.getDeclaredMethod("addSuppressed", Throwable::class.java)
                    .invoke(original, newException)
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun equalsNullable(a: Any?, b: String?): Boolean {
            // True when both are null or are the same reference; otherwise a's equals decides, so
            // a non-null a with a null b gives false.
            return a === b || (a != null && a == b)
        }

        @JvmStatic
        fun filterSet(set: Set<*>, predicate: ro1): es1 {
            // The input's type picks the result's shape: a SortedSet yields an fs1, and any other
            // set yields an es1.
            if (set is SortedSet<*>) {
                val rtnSet: es1 = if (set is es1) {
                    // When the input is already an es1, its b and the new predicate go to to1 as a
                    // two-element list, and its a set is reused, so the wrapper itself is not
                    // wrapped again; here a must be a SortedSet or the cast throws
                    // ClassCastException.
                    val comparator = set.b!!.let { existing -> to1(Arrays.asList(existing, predicate)) }
                    val unfiltered = (set.a as SortedSet<*>)
                    fs1(unfiltered, comparator)
                } else {
                    fs1(Objects.requireNonNull(set), predicate)
                }
                return rtnSet
            } else if (set is es1) {
                val unfiltered = (set.b!!.let { existing -> to1(Arrays.asList(existing, predicate)) })
                return es1(set.a as Set<*>, unfiltered)
            } else {
                return es1(Objects.requireNonNull(set), predicate)
            }
        }

        @JvmStatic
        fun isStartTagNamed(s: String, parser: XmlPullParser): Boolean {
            // Reads the parser's current event and does not advance it.
            return parser.eventType == XmlPullParser.START_TAG && parser.name == s
        }

        @JvmStatic
        fun setEquals(set: Set<*>, other: Any?): Boolean {
            if (set === other) {
                return true
            }
            if (other is Set<*>) {
                try {
                    // Equal sizes plus containsAll mean equality for sets, because a set holds no
                    // duplicates.
                    if (set.size == other.size && set.containsAll(other)) {
                        return true
                    }
                } catch (e: NullPointerException) {
                } catch (e: ClassCastException) {
                }
            }
            return false
        }

        @JvmStatic
        fun removeAllMatching(set: MutableSet<Any?>, collection: Collection<*>): Boolean {
            var cArg = collection
            // An rr1 is first replaced by the result of its a().
            if (cArg is rr1) {
                cArg = (cArg as rr1).a()
            }
            // When the collection is a Set larger than the target, the loop walks the target and
            // looks each element up in the collection, so its length is bounded by the smaller
            // set.
            return if (cArg is Set<*> && cArg.size > set.size) {
                var changed = false
                val setIterator = set.iterator()
                while (setIterator.hasNext()) {
                    if (cArg.contains(setIterator.next())) {
                        setIterator.remove()
                        changed = true
                    }
                }
                changed
            } else {
                var changed = false
                val cIter = cArg.iterator()
                while (cIter.hasNext()) {
                    // Each element of the collection is removed from the target; a duplicate
                    // removes nothing the second time, and changed records whether any removal
                    // happened.
                    changed = changed or set.remove(cIter.next())
                }
                changed
            }
        }

        @JvmStatic
        fun checkIndexMessage(index: Int, size: Int, desc: String): String {
            // Only builds the message, and callers decide whether to throw it. It assumes the
            // index is out of range, so a non-negative index always gets the greater-than-size
            // text, even when index <= size. A negative size throws IllegalArgumentException only
            // when the index is non-negative, because the negative-index branch is tested first.
            return if (index < 0) {
                b_2.y("%s (%s) must not be negative", desc, index)
            } else if (size < 0) {
                throw IllegalArgumentException(StringBuilder(26).append("negative size: ").append(size).toString())
            } else {
                b_2.y("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
        }

        @JvmStatic
        fun appendObjectIdentity(`object`: androidx.lifecycle.c0_2?, result: StringBuilder) {
            // A null object is written as null with no brace or hash.
            if (`object` == null) {
                result.append("null")
            } else {
                var name = `object`.javaClass.simpleName
                // An anonymous class has an empty simpleName, so the part of the full name after
                // the last dot is used instead; a.b.Outer$1 gives Outer$1.
                if (name.isNotEmpty()) {
                    result.append(name)
                } else {
                    name = `object`.javaClass.name
                    val firstDotPos = name.lastIndexOf('.')
                    if (firstDotPos > 0) {
                        name = name.substring(firstDotPos + 1)
                    }
                    result.append(name)
                }
                // Writes the class name, then a brace, then the identity hash in hex; no closing
                // brace is appended.
                result.append('{')
                result.append(Integer.toHexString(System.identityHashCode(`object`)))
            }
        }

        @JvmStatic
        fun toHexString(bytes: ByteArray?): String {
            return if (bytes == null || bytes.isEmpty()) {
                ""
            } else {
                // BigInteger(1, bytes) reads the bytes as an unsigned big-endian number; g_2.f
                // builds the format string from "%0", twice the byte count and "x".
                String.format(
                    g_2.f("%0", bytes.size * 2, "x"), *arrayOf<Any>(
                        BigInteger(1, bytes)
                    )
                )
            }
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            val desc = "index"
            // The valid range is 0 until size, so index 5 with size 5 falls through to the
            // must-be-less-than-size branch.
            if (index >= 0 && index < size) {
                return
            }

            throw IndexOutOfBoundsException(if (index < 0) {
                b_2.y("%s (%s) must not be negative", desc, index)
            } else if (size < 0) {
                // A negative size with a non-negative index throws IllegalArgumentException while
                // the message is being built, so no IndexOutOfBoundsException is thrown.
                throw IllegalArgumentException(StringBuilder(26).append("negative size: ").append(size).toString())
            } else { // index >= size
                b_2.y("%s (%s) must be less than size (%s)", desc, index, size)
            })
        }

        @JvmStatic
        fun checkProvidesNonNull(instance: Any?) {
            if (instance == null) {
                throw NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method"
                )
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Unlike checkElementIndex, an index equal to size is allowed, as for an insertion
            // point; size 3 accepts 0 through 3.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(checkIndexMessage(index, size, "index"))
            }
        }

        @JvmStatic
        fun checkRangeIndexes(start: Int, end: Int, size: Int) {
            // Accepts 0 <= start <= end <= size.
            if (start < 0 || end < start || end > size) {
                // The message checks start first, then end, and only then the order; start 2, end
                // 1, size 5 gets the end-less-than-start text, while start 6 gets a start index
                // message.
                throw IndexOutOfBoundsException(if (start < 0 || start > size) {
                    checkIndexMessage(start, size, "start index")
                } else if (end < 0 || end > size) {
                    checkIndexMessage(end, size, "end index")
                } else {
                    b_2.y(
                        "end index (%s) must not be less than start index (%s)", end, start
                    )
                })
            }
        }

        // Returns 0 for XML, 1 for a binary plist, 2 for an ASCII plist,
        // 10 when no content is found and 11 when the content is not recognized.
        @JvmStatic
        @Throws(IOException::class)
        fun detectStreamFormat(stream: InputStream, markReadLimit: Int): Int {
            // Each pass reads a window of 1024 bytes beyond markReadLimit, marking first so the
            // stream can be rewound.
            val readLimit = markReadLimit + 1024
            if (stream.markSupported()) {
                stream.mark(readLimit)
            }
            // Skips the bytes that earlier passes already scanned; the counter i then runs from
            // markReadLimit + 1 to readLimit, which is 1 to 1024 when markReadLimit is 0.
            stream.skip(markReadLimit.toLong())
            val detector = plist.EncodingDetector()
            var isText = true
            var i = markReadLimit + 1
            while (i <= readLimit) {
                val b = stream.read()
                // Once the detector rejects a byte, isText stays false for the rest of this pass.
                isText = isText and detector.feed(b)
                // Scanning goes on while bytes are space, tab, CR, LF or form feed, or while
                // isText still holds; the first other byte, or the end of the stream, stops it.
                if (b != -1 && ((b == ' '.toInt()) || (b == 9) || (b == 13) || (b == 10) || (b == 12) || isText)) {
                    i++
                    continue
                }
                if (b == -1) {
                    return 10
                }
                // The header is decoded with the detector's charset, or with UTF-8 when the
                // detector has none.
                var charsetName = detector.charsetName
                if (charsetName == null) charsetName = "UTF-8"
                // The byte that stopped the scan becomes the first of up to eight header bytes.
                val probe = ByteArray(8)
                probe[0] = b.toByte()
                val probeRead = stream.read(probe, 1, 7)
                if (probeRead == -1) {
                    return 11
                }
                // The trim drops characters at or below space, so a header made only of whitespace
                // or control characters is reported as 10.
                val header = String(probe, 0, probeRead, Charset.forName(charsetName)).trim { it <= ' ' }
                // format starts at 1, so a header that begins with bplist keeps 1 without a branch
                // of its own.
                var format = 1
                if (header.isEmpty()) {
                    format = 10
                } else if (!header.startsWith("bplist")) {
                    format = if (header.startsWith("(") || header.startsWith("{") || header.startsWith("/")) {
                        2
                    } else if (header.startsWith("<")) {
                        0
                    } else {
                        11
                    }
                }
                if (stream.markSupported()) {
                    stream.reset()
                }
                return format
            }
            // No deciding byte turned up in this window, so the stream is rewound and scanned
            // again from a window 1024 bytes further on; each level rereads from the start and
            // skips more.
            stream.reset()
            return detectStreamFormat(stream, readLimit)
        }

        @JvmStatic
        fun identityHexString(`object`: Any?): String {
            return Integer.toHexString(System.identityHashCode(`object`))
        }

        // Returns 0 when granted, -1 when denied and -2 when denied by the app op.
        @JvmStatic
        fun checkOpPermission(context: Context, permission: String?): Int {
            val myPid = android.os.Process.myPid()
            val myUid = android.os.Process.myUid()
            val packageName = context.packageName
            // The runtime permission is checked first, and only a granted permission goes on to
            // the app-op check.
            val isGranted = context.checkPermission(permission!!, myPid, myUid) != PackageManager.PERMISSION_DENIED
            if (!isGranted) {
                return -1
            }
            // A permission with no mapped app op counts as granted.
            val op = appops.AppOpsHelper.permissionToOp(permission) ?: return 0
            var packageNameNotNull = packageName
            if (packageName == null) {
                // Without a package name, the first package registered for this uid is used; if
                // there is none, the result is denied (-1).
                val packageNames = context.packageManager.getPackagesForUid(myUid)
                if (packageNames == null || packageNames.size <= 0) {
                    return -1
                }
                packageNameNotNull = packageNames[0]
            }
            // myUid came from Process.myUid, so the uid test holds, and the branch turns on
            // whether the context's package name equals the resolved one.
            val mode: Int = if (android.os.Process.myUid() == myUid && util.Equality.equal(
                    context.packageName,
                    packageNameNotNull
                )
            ) {
                if (Build.VERSION.SDK_INT >= 29) {
                    val manager: AppOpsManager? = appops.AppOpsQHelper.getAppOpsManager(context)
                    // From API 29, the op is checked first for the calling uid with the package,
                    // and only if that is allowed, again for this app's own uid and op package
                    // name; the second result replaces the first.
                    var mode: Int = appops.AppOpsQHelper.checkOp(
                        manager, op, Binder.getCallingUid(),
                        packageNameNotNull
                    )
                    if (mode == AppOpsManager.MODE_ALLOWED) {
                        mode =
                            appops.AppOpsQHelper.checkOp(
                                manager,
                                op,
                                myUid,
                                appops.AppOpsQHelper.getOpPackageName(context)
                            )
                    }
                    mode
                } else {
                    // Before API 29, and whenever the package names differ, the op is noted as a
                    // proxy op through AppOpsHelper.noteProxyOp.
                    val manager: AppOpsManager? = appops.AppOpsHelper.getSystemService(context, AppOpsManager::class.java)
                    appops.AppOpsHelper.noteProxyOp(
                        manager,
                        op,
                        packageNameNotNull
                    )
                }
            } else {
                val manager: AppOpsManager? = appops.AppOpsHelper.getSystemService(context, AppOpsManager::class.java)
                appops.AppOpsHelper.noteProxyOp(
                    manager,
                    op,
                    packageNameNotNull
                )
            }

            // Any mode other than MODE_ALLOWED, including ignored, errored or default, maps to -2.
            return if (mode == AppOpsManager.MODE_ALLOWED) {
                0
            } else {
                -2
            }
        }
    }
}
