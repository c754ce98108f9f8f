/*
 * Gathers unrelated static helpers that keep no fields of their own. They cover compact hash-table
 * buckets stored in byte, short or int arrays, decoding UTF-8 byte sequences into UTF-16 chars,
 * and JSON round-tripping of AdItem through a Gson created per call. They also cover coroutine
 * context switching and start helpers, filter and reduce callbacks over measurement arrays,
 * Android color and theme lookups, fragment dismissal and lenient string formatting. The hash
 * helpers belong together: newPowerOfTwoArray picks the table type that getTableEntry and
 * setTableEntry read and write and that findEntryIndex walks.
 */
package com.google.gson.internal;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.ads.mi0;
import com.google.android.gms.internal.ads.vk;
import com.google.android.gms.internal.measurement.e_2;
import com.google.android.gms.internal.measurement.h_2;
import com.google.android.gms.internal.measurement.i_2;
import com.google.android.gms.internal.measurement.k5_2;
import com.google.android.gms.internal.measurement.k_2;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.measurement.p_2;
import com.google.android.gms.internal.measurement.x0_2;
import com.google.android.gms.internal.play_billing.zzff;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.AndroidDevicesDialogFragment;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlinx.coroutines.internal.UndeliveredElementException;

import theme.DeviceInfo;
import items.ItemSource;
import app.devices2.AdItem;
import coroutines.a2_2;
import coroutines.c0_2;
import coroutines.e0_2;
import coroutines.l1_2;
import coroutines.m1_2;
import coroutines.n0_2;
import coroutines.w_2;
import coroutines.x_2;
import strings.StringFormat;
import uf.v_2;
import uf.z_2;
import values.ValueHolder;
import android.net.Uri;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.PairingFragment;
import reflection.ActivityComponent;
import app.support.functional.Checks;
import app.support.functional.JvmClassReference;
import callback.ItemViewCallback;
import ui.ActivityRef;
import graphics.ColorUtils;
import java.io.File;
import java.util.ArrayDeque;
import java.util.logging.Level;
import java.util.logging.Logger;
import coroutines.CoroutineScope;
import coroutines.CoroutineStart;
import coroutines.LazyCoroutine;
import coroutines.SearchJob;
import coroutines.SpinnerPopupWindow;
import resource.ResourceHolder;
import segment.Segment;
import segment.SegmentSentinel;
import context.CoroutineContext;
import context.EmptyContext;
import coroutines.TaskDispatcher;
import cache.CacheEntry;
import params.BindingParams;
import binding.BindingCallback;

/**
 * Every static method works only on its arguments; the instance methods that implement the listed
 * interfaces do nothing or return a constant, except construct, which allocates.
 */
public class b_2 implements o_2, ValueHolder, ItemSource, ObjectConstructor, BindingCallback, ResourceHolder {
    // Replaces the bits of current selected by mask with the same bits of value.
    public static int mergeBits(int current, int value, int mask) {
        // Example: current 0b1010, value 0b0101 and mask 0b0011 give (0b1010 & 0b1100) | (0b0101 &
        // 0b0011) = 0b1001.
        return (current & ~mask) | (value & mask);
    }

    /**
     * The comparison is case-sensitive, so only the exact upper-case "GET" and "HEAD" return
     * false; any other string, "get" included, returns true.
     */
    public static boolean permitsRequestBody(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }

    /**
     * A pf.s_2 wrapper is replaced by what ue.g_2.a returns for its a field; every other value,
     * null included, passes through unchanged.
     */
    public static final Object unwrapFailure(Object value) {
        return value instanceof pf.s_2 ? ue.g_2.a(((pf.s_2) value).a) : value;
    }

    // Finds the entry for key (and value, when values are given), unlinks it from its
    // bucket chain and returns its index; -1 when there is no such entry.
    public static int findEntryIndex(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        // Table slots and the low (mask) bits of each entry hold an entry index plus one, so 0
        // means an empty bucket or the end of a chain; the high bits of an entry keep the rest of
        // the key's hash.
        int remainingHash = vk.c(key);
        int bucketIndex = remainingHash & mask;
        int currentIndex = getTableEntry(bucketIndex, table);
        if (currentIndex == 0) {
            return -1;
        }
        // With mask 15 and hash 0x35 the bucket is 5 and the stored prefix is 0x30; comparing
        // prefixes first avoids calling d_2.d on most entries that do not match.
        int hashPrefix = remainingHash & (~mask);
        int previousIndex = -1;
        while (true) {
            int entryIndex = currentIndex - 1;
            int entry = entries[entryIndex];
            if ((entry & (~mask)) == hashPrefix && d_2.d(key, keys[entryIndex]) && (values == null || d_2.d(value, values[entryIndex]))) {
                int next = entry & mask;
                // The head of a chain lives in the table and every later link lives in the
                // previous entry's low bits, so unlinking rewrites whichever one pointed at the
                // match while mergeBits keeps that entry's hash prefix.
                if (previousIndex == -1) {
                    setTableEntry(table, bucketIndex, next);
                } else {
                    entries[previousIndex] = mergeBits(entries[previousIndex], next, mask);
                }
                return entryIndex;
            }
            // Moves to the next entry in the chain; its index plus one is in this entry's low
            // bits.
            currentIndex = entry & mask;
            if (currentIndex == 0) {
                return -1;
            }
            previousIndex = entryIndex;
        }
    }

    /**
     * Byte and short slots are masked to read unsigned, so a byte table can hold values up to 255
     * and a short table up to 65535.
     */
    public static int getTableEntry(int index, Object table) {
        int bits;
        if (table instanceof byte[]) {
            bits = ((byte[]) table)[index] & 0xFF;
        } else if (table instanceof short[]) {
            bits = ((short[]) table)[index] & 0xFFFF;
        } else {
            bits = ((int[]) table)[index];
        }
        return bits;
    }

    /**
     * Writes narrow the value to the array's width; values must fit the range that
     * newPowerOfTwoArray chose for the table, or getTableEntry will read back a different number.
     */
    public static void setTableEntry(Object table, int index, int bits) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) bits;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) bits;
        } else {
            ((int[]) table)[index] = bits;
        }
    }

    /**
     * Copies fields b, d, e, i and j of adItem into a new DeviceInfo; the other constructor
     * arguments are fixed values.
     */
    public static final DeviceInfo toSettings(AdItem adItem) {
        return new DeviceInfo(0, adItem.b, adItem.d, adItem.e, adItem.i, false, adItem.j, null, 128);
    }

    /**
     * Serializes adItem as AdItem.class through a writer over a StringWriter, so the returned
     * string is the complete output once gson.d returns; an IOException is rethrown as
     * JsonIOException.
     */
    public static final String toJson2(AdItem adItem) {
        Gson gson = new Gson();
        StringWriter stringWriter = new StringWriter();
        try {
            // gson.d declares no IOException; this keeps the handler below reachable for javac.
            if (false) {
                throw (IOException) null;
            }
            jc.c_2 jsonWriter = new jc.c_2(stringWriter);
            jsonWriter.f = gson.g;
            jsonWriter.e = false;
            jsonWriter.h = false;
            gson.d(adItem, AdItem.class, jsonWriter);
        } catch (IOException e10) {
            throw new JsonIOException(e10);
        }
        return stringWriter.toString();
    }

    /**
     * Parses str into one AdItem. An empty input gives null, trailing content after the value
     * throws JsonSyntaxException, and reader failures are rethrown as JsonSyntaxException or
     * JsonIOException.
     */
    public static final AdItem fromJson(String str) {
        Gson gson = new Gson();
        Class cls = AdItem.class;
        ic.a_2 typeToken = new ic.a_2<>(AdItem.class);
        StringReader stringReader = new StringReader(str);
        jc.a_2 jsonReader = new jc.a_2(stringReader);
        boolean isEmpty = true;
        jsonReader.b = true;
        Object result;
        try {
            // The first n0 call touches the input; only if it succeeds is isEmpty cleared, which
            // lets the EOF handler tell empty input apart from a truncated value.
            jsonReader.n0();
            isEmpty = false;
            result = gson.b(typeToken).b(jsonReader);
        } catch (EOFException e13) {
            // An empty document reads as null; running out of input mid-value does not.
            if (!isEmpty) {
                throw new JsonSyntaxException(e13);
            }
            result = null;
        } catch (IllegalStateException e12) {
            throw new JsonSyntaxException(e12);
        } catch (IOException e11) {
            throw new JsonSyntaxException(e11);
        } catch (AssertionError e10) {
            throw new AssertionError("AssertionError (GSON 2.10.1): " + e10.getMessage(), e10);
        } finally {
            // jsonReader.b is reset in finally, so every exit from the read, including a thrown
            // one, leaves it false.
            jsonReader.b = false;
        }
        try {
            // A non-null result must be followed by END_DOCUMENT; for example "{}{}" fails here
            // after the first object is read.
            if (result != null && jsonReader.n0() != jc.b_2.END_DOCUMENT) {
                throw new JsonSyntaxException("JSON document was not fully consumed.");
            }
        } catch (MalformedJsonException e14) {
            throw new JsonSyntaxException(e14);
        } catch (IOException e15) {
            throw new JsonIOException(e15);
        }
        // cls is AdItem.class, so no branch matches, and the cast checks that the result is an
        // AdItem or null.
        if (cls == int.class) {
            cls = Integer.class;
        } else if (cls == float.class) {
            cls = Float.class;
        } else if (cls == byte.class) {
            cls = Byte.class;
        } else if (cls == double.class) {
            cls = Double.class;
        } else if (cls == long.class) {
            cls = Long.class;
        } else if (cls == char.class) {
            cls = Character.class;
        } else if (cls == boolean.class) {
            cls = Boolean.class;
        } else if (cls == short.class) {
            cls = Short.class;
        } else if (cls == void.class) {
            cls = Void.class;
        }
        return (AdItem) cls.cast(result);
    }

    /**
     * Runs block under the continuation's context combined with coroutineContext and picks one of
     * three paths. If the combined context is unchanged, block runs in a v_2. If it only differs
     * without changing the xe.e_2.a_2 element, block runs in place in an a2_2. Otherwise block is
     * handed to an n0_2 and may suspend.
     */
    public static final Object executeWithContext(xe.d_2 continuation, xe.f_2 coroutineContext, ff.p_2 block) {
        try {
            Object result;
            xe.f_2 context = continuation.getContext();
            // When coroutineContext.i(Boolean.FALSE, x_2.b) yields false the contexts are joined
            // with w; otherwise w_2.a builds the result.
            xe.f_2 newContext = !((Boolean) coroutineContext.i(Boolean.FALSE, x_2.b)) ? context.w(coroutineContext) : w_2.a(context, coroutineContext, false);
            c_2.d(newContext);
            if (newContext == context) {
                v_2 scopeCoroutine = new v_2<>(continuation, newContext);
                result = x0_2.e(scopeCoroutine, scopeCoroutine, block);
            } else {
                xe.e_2.a_2 interceptorKey = xe.e_2.a_2.a;
                if (gf.j_2.a(newContext.p(interceptorKey), context.p(interceptorKey))) {
                    // Same dispatcher: run in place with the new thread context installed.
                    a2_2 undispatchedCoroutine = new a2_2<>(continuation, newContext);
                    // z_2.c installs the new context's thread state and returns the previous
                    // state, which z_2.a restores in finally even if block throws.
                    xe.f_2 coroutineContext2 = undispatchedCoroutine.c;
                    Object c10 = z_2.c(coroutineContext2, null);
                    try {
                        result = x0_2.e(undispatchedCoroutine, undispatchedCoroutine, block);
                    } finally {
                        z_2.a(coroutineContext2, c10);
                    }
                } else {
                    n0_2 dispatchedCoroutine = new n0_2<>(continuation, newContext);
                    // Starts block on the new dispatcher; the loop that follows then races on the
                    // n0_2.e state to decide whether the caller suspends or already has a result.
                    b5.a_2.d(block, dispatchedCoroutine, dispatchedCoroutine);
                    while (true) {
                        // State 0 means nothing happened yet: a successful compareAndSet to 1
                        // marks it suspended and returns COROUTINE_SUSPENDED. State 2 means block
                        // already finished, so its result is read and a pf.s_2 failure is thrown.
                        // Any other state throws. A failed compareAndSet loops and reads the state
                        // again.
                        int i10 = n0_2.e.get(dispatchedCoroutine);
                        if (i10 == 0) {
                            if (n0_2.e.compareAndSet(dispatchedCoroutine, 0, 1)) {
                                result = ye.a_2.COROUTINE_SUSPENDED;
                                break;
                            }
                        } else if (i10 == 2) {
                            result = l1_2.a(dispatchedCoroutine.R());
                            if (!(result instanceof pf.s_2)) {
                                break;
                            }
                            Throwable th2 = ((pf.s_2) result).a;
                            throw th2;
                        } else {
                            throw new IllegalStateException("Already suspended".toString());
                        }
                    }
                }
            }
            if (result != ye.a_2.COROUTINE_SUSPENDED) {
                return result;
            }
            return ye.a_2.COROUTINE_SUSPENDED;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Calls p_2Var for each present index with (element, index as h_2, arr). The callback's
     * result, not the element, is stored at the same index in a new e_2.
     */
    public static e_2 filterArray(e_2 arr, k5_2 k5_2Var, p_2 p_2Var, Boolean bool, Boolean oBreakReturnOmit) {
        e_2 e_2Var = new e_2();
        Iterator<Integer> iterator = arr.I();
        while (iterator.hasNext()) {
            int intValue = iterator.next().intValue();
            if (arr.H(intValue)) {
                com.google.android.gms.internal.measurement.o_2 a10 = p_2Var.a(k5_2Var,
                        Arrays.asList(new com.google.android.gms.internal.measurement.o_2[]{arr.w(intValue),
                        new h_2((double) intValue), arr}));
                // A callback result whose i() equals bool stops the scan and returns what has been
                // collected so far, without storing that result.
                if (a10.i().equals(bool)) {
                    return e_2Var;
                }
                // With oBreakReturnOmit null every result is kept; otherwise only results whose
                // i() equals it are stored.
                if (oBreakReturnOmit == null || a10.i().equals(oBreakReturnOmit)) {
                    e_2Var.G(intValue, a10);
                }
            }
        }
        return e_2Var;
    }

    /**
     * Folds arr with the callback in arrayList.get(0), evaluated through k5_2Var.b.i; z true runs
     * from the first index up and false from the last down. Each call receives (accumulator,
     * element, index as h_2, arr), and an i_2 result throws.
     */
    public static com.google.android.gms.internal.measurement.o_2 reduceArray(e_2 arr, k5_2 k5_2Var, ArrayList arrayList, boolean z) {
        com.google.android.gms.internal.measurement.o_2 accumulator;
        p4_2.k("reduce", 1, arrayList);
        p4_2.m("reduce", 2, arrayList);
        com.google.android.gms.internal.measurement.o_2 i10 = k5_2Var.b.i(k5_2Var,
                (com.google.android.gms.internal.measurement.o_2) arrayList.get(0));
        if (!(i10 instanceof k_2)) {
            throw new IllegalArgumentException("Callback should be a method");
        }
        // A second argument is the initial accumulator and must not evaluate to i_2; without one,
        // an empty array throws and the first element in iteration order seeds the accumulator.
        if (arrayList.size() == 2) {
            com.google.android.gms.internal.measurement.o_2 i11 = k5_2Var.b.i(k5_2Var,
                    (com.google.android.gms.internal.measurement.o_2) arrayList.get(1));
            if (!(i11 instanceof i_2)) {
                accumulator = i11;
            } else {
                throw new IllegalArgumentException("Failed to parse initial value");
            }
        } else if (arr.D() == 0) {
            throw new IllegalStateException("Empty array with no initial value error");
        } else {
            accumulator = null;
        }
        k_2 k_2Var = (k_2) i10;
        int length = arr.D();
        // Example with length 3: z true goes from 0 to end 2 with step 1, and z false goes from 2
        // to end 0 with step -1.
        int i12 = z ? 0 : length - 1;
        int end = z ? length - 1 : 0;
        int i13 = 1;
        if (!z) {
            i13 = -1;
        }
        // The seed element is read with arr.w without the arr.H test, and the start index then
        // moves one step.
        if (accumulator == null) {
            accumulator = arr.w(i12);
            i12 += i13;
        }
        // (end - i12) * step stays non-negative until i12 passes end in either direction; for z
        // false with length 3 and a seed, i12 takes 1 and 0, then -1 gives (0 + 1) * -1 = -1 and
        // stops.
        while ((end - i12) * i13 >= 0) {
            if (arr.H(i12)) {
                accumulator = k_2Var.a(k5_2Var,
                        Arrays.asList(new com.google.android.gms.internal.measurement.o_2[]{accumulator, arr.w(i12),
                        new h_2((double) i12), arr}));
                if (accumulator instanceof i_2) {
                    throw new IllegalStateException("Reduce operation failed");
                }
            }
            i12 += i13;
        }
        return accumulator;
    }

    /**
     * Writes the code point as a high and a low UTF-16 surrogate into cArr[i10] and cArr[i10 + 1],
     * so cArr needs two free slots.
     */
    public static void decodeUtf8FourBytes(byte b10, byte b11, byte b12, byte b13, char[] cArr, int i10) throws zzff {
        // The shifted sum is non-zero exactly when the lead and second byte would give an overlong
        // form or a code point above U+10FFFF; the other two tests require continuation bytes.
        if (isNotContinuationByte(b11) || (((b11 + 112) + (b10 << 28)) >> 30) != 0 || isNotContinuationByte(b12) || isNotContinuationByte(b13)) {
            throw zzff.a();
        }
        int i11 = ((b10 & 7) << 18) | ((b11 & 63) << 12) | ((b12 & 63) << 6) | (b13 & 63);
        // Example: bytes F0 9F 98 80 give code point 0x1F600; 0x7D + 55232 = 0xD83D and 0x200 +
        // 56320 = 0xDE00.
        cArr[i10] = (char) ((i11 >>> 10) + 55232);
        cArr[i10 + 1] = (char) ((i11 & 1023) + 56320);
    }

    public static void decodeUtf8ThreeBytes(byte b10, byte b11, byte b12, char[] cArr, int i10) throws zzff {
        // Rejects a non-continuation byte, overlong forms after lead 0xE0 (signed -32) and
        // surrogate code points after lead 0xED (signed -19).
        if (isNotContinuationByte(b11) || (b10 == -32 && b11 < -96) || ((b10 == -19 && b11 >= -96) || isNotContinuationByte(b12))) {
            throw zzff.a();
        }
        cArr[i10] = (char) (((b10 & 15) << 12) | ((b11 & 63) << 6) | (b12 & 63));
    }

    public static void decodeUtf8TwoBytes(byte b10, byte b11, char[] cArr, int i10) throws zzff {
        // Leads below 0xC2 (signed -62) would encode a code point that also fits in one byte, so
        // they are rejected along with a bad second byte.
        if (b10 < -62 || isNotContinuationByte(b11)) {
            throw zzff.a();
        }
        cArr[i10] = (char) (((b10 & 31) << 6) | (b11 & 63));
    }

    public static boolean isAsciiByte(byte b10) {
        return b10 >= 0;
    }

    /**
     * Continuation bytes 0x80 to 0xBF are -128 to -65 as signed bytes, so anything greater than
     * -65 is not one.
     */
    public static boolean isNotContinuationByte(byte b10) {
        return b10 > -65;
    }

    /**
     * The coroutine context joins scope with either dispatcher or xe.g_2.a, using w_2.b.
     */
    public static pf.k0_2 createDeferredCoroutine(c0_2 scope, pf.z_2 dispatcher, ff.p_2 block, int i10) {
        xe.f_2 context = dispatcher;
        // Bit 1 of i10 replaces dispatcher with xe.g_2.a. Bit 2 selects the DEFAULT start, which is
        // also used when it is clear.
        if ((i10 & 1) != 0) {
            context = xe.g_2.a;
        }
        e0_2 coroutineStart = e0_2.DEFAULT;
        if ((i10 & 2) != 0) {
            coroutineStart = e0_2.DEFAULT;
        }
        xe.f_2 newContext = w_2.b(scope, context);
        coroutineStart.getClass();
        pf.k0_2 deferred;
        if (coroutineStart == e0_2.LAZY) {
            deferred = new m1_2<>(newContext, block);
        } else {
            deferred = new pf.k0_2<>(newContext, true);
        }
        // The deferred is both receiver and completion of block; s0 starts block according to the
        // start mode, and the deferred is returned for awaiting.
        deferred.s0(coroutineStart, deferred, block);
        return deferred;
    }

    /**
     * Runs the handler for obj and returns the exception the caller should carry on with. The
     * original is returned when the handler succeeds or when a handler failure is passed to mi0.a
     * with it.
     */
    public static final UndeliveredElementException callUndeliveredHandler(ff.l_2 onUndeliveredElement, Object obj, UndeliveredElementException undeliveredElementException) {
        try {
            onUndeliveredElement.g(obj);
        } catch (Throwable th2) {
            // A new wrapper is created when there is none yet, or when the existing one already
            // has this throwable as its cause.
            if (undeliveredElementException == null || undeliveredElementException.getCause() == th2) {
                return new UndeliveredElementException("Exception in undelivered element handler for " + obj, th2);
            }
            mi0.a(undeliveredElementException, th2);
        }
        return undeliveredElementException;
    }

    public static void checkRadix(int radix) {
        // The range is built from 2, 36 and step 1; a radix outside it throws, and the message
        // includes the range's string form.
        kf.c_2 range = new kf.c_2(2, 36, 1);
        if (!range.e(radix)) {
            StringBuilder k10 = StringFormat.k("radix ", radix, " was not in valid range ");
            k10.append(range);
            throw new IllegalArgumentException(k10.toString());
        }
    }

    /**
     * Closes closeable if it is non-null. A failure from close propagates only when there is no
     * earlier throwable th2.
     */
    public static final void closeFinally(Closeable closeable, Throwable th2) {
        try {
            if (closeable != null) {
                if (th2 == null) {
                    closeable.close();
                    return;
                }
                // When th2 is already in flight, a close failure is handed to mi0.a with th2, so
                // the caller keeps th2 as the primary error.
                try {
                    closeable.close();
                } catch (Throwable th3) {
                    mi0.a(th2, th3);
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static int multiplyAlpha(int color, int alpha) {
        // Scales the existing alpha by alpha / 255 in integer math; color alpha 200 with alpha 128
        // gives 25600 / 255 = 100.
        return j0.d_2.h(color, (Color.alpha(color) * alpha) / 255);
    }

    public static Object newPowerOfTwoArray(int size) {
        // Only powers of two from 2 to 2^30 are accepted; highestOneBit equals size only when
        // exactly one bit is set.
        if (size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size) {
            throw new IllegalArgumentException(new StringBuilder(52).append("must be power of 2 between 2^1 and 2^30: ")
                    .append(size).toString());
        } else if (size <= 256) {
            return new byte[size];
        } else {
            if (size <= 65536) {
                return new short[size];
            }
            return new int[size];
        }
    }

    /**
     * Dismisses the fragment tagged "androidDevicesDialogFragment" only when all checks pass;
     * otherwise nothing happens.
     */
    public static final void dismissDevicesDialog(i.d_2 activity) {
        Fragment fragment = mi0.f(activity, "androidDevicesDialogFragment");
        if (fragment != null) {
            AndroidDevicesDialogFragment androidDevicesDialogFragment = (AndroidDevicesDialogFragment) fragment;
            try {
                // The fragment must pass o() and fail p(), and its view G must be attached to a
                // window and VISIBLE (0).
                if (androidDevicesDialogFragment.o() && !androidDevicesDialogFragment.p()) {
                    View view = androidDevicesDialogFragment.G;
                    if (view != null && view.getWindowToken() != null && androidDevicesDialogFragment.G.getVisibility() == 0) {
                        k1.q_2 host = androidDevicesDialogFragment.u;
                        Activity hostActivity;
                        if (host == null) {
                            hostActivity = null;
                        } else {
                            hostActivity = (k1.o_2) host.a;
                        }
                        // The host activity is read from u twice and must be neither finishing nor
                        // destroyed before W(false, false) is called.
                        if (hostActivity != null && !hostActivity.isFinishing()) {
                            k1.q_2 host2 = androidDevicesDialogFragment.u;
                            Activity currentActivity = null;
                            if (host2 != null) {
                                currentActivity = (k1.o_2) host2.a;
                            }
                            if (currentActivity != null && !currentActivity.isDestroyed()) {
                                androidDevicesDialogFragment.W(false, false);
                            }
                        }
                    }
                }
            } catch (Exception unused) {
                // Dismissing while the host is going away may fail; nothing is left to do then.
            }
        }
    }

    /**
     * Looks up theme attribute i. A resource reference is loaded as a color, and a direct value's
     * data is used as the color.
     */
    public static int resolveThemeColor(Context context, int i, int i2) {
        TypedValue a10 = n9.b_2.a(context, i);
        Integer num = null;
        if (a10 != null) {
            int i10 = a10.resourceId;
            int color;
            if (i10 != 0) {
                Object obj2 = g0.a_2.a;
                color = g0.a_2.c_2.a(context, i10);
            } else {
                color = a10.data;
            }
            num = Integer.valueOf(color);
        }
        // i2 is the fallback only when n9.b_2.a finds nothing and returns null.
        return num != null ? num.intValue() : i2;
    }

    /**
     * Same lookup as resolveThemeColor but through n9.b_2.c with the view's canonical class name,
     * and with no fallback: the resource color or the raw data is returned.
     */
    public static int resolveViewAttribute(View view, int i) {
        Context context = view.getContext();
        TypedValue c10 = n9.b_2.c(view.getContext(), i, view.getClass().getCanonicalName());
        int i2 = c10.resourceId;
        if (i2 != 0) {
            Object obj = g0.a_2.a;
            return g0.a_2.c_2.a(context, i2);
        }
        return c10.data;
    }


    // Maps a primitive class to its boxed counterpart; other classes are returned unchanged.
    public static final Class toJavaObjectType(ActivityComponent activityComponent) {
        Checks.checkNotNullParameter(activityComponent, "<this>");
        Class javaClass = ((JvmClassReference) activityComponent).getJavaClass();
        if (javaClass.isPrimitive()) {
            String name = javaClass.getName();
            // Each case label is the String hashCode of one primitive name, and equals confirms
            // the match, since different strings can share a hash.
            switch (name.hashCode()) {
                case -1325958191:
                    if (!name.equals("double")) {
                        return javaClass;
                    }
                    return Double.class;
                case 104431:
                    if (!name.equals("int")) {
                        return javaClass;
                    }
                    return Integer.class;
                case 3039496:
                    if (!name.equals("byte")) {
                        return javaClass;
                    }
                    return Byte.class;
                case 3052374:
                    if (!name.equals("char")) {
                        return javaClass;
                    }
                    return Character.class;
                case 3327612:
                    if (!name.equals("long")) {
                        return javaClass;
                    }
                    return Long.class;
                case 3627167:
                    if (!name.equals("void")) {
                        return javaClass;
                    }
                    return Void.class;
                case 64711720:
                    if (!name.equals("boolean")) {
                        return javaClass;
                    }
                    return Boolean.class;
                case 97526364:
                    if (!name.equals("float")) {
                        return javaClass;
                    }
                    return Float.class;
                case 109413500:
                    if (!name.equals("short")) {
                        return javaClass;
                    }
                    return Short.class;
                default:
                    return javaClass;
            }
        }
        return javaClass;
    }

    /**
     * Throws on the EMPTY sentinel; any other value is cast to Segment, so a non-Segment throws
     * ClassCastException.
     */
    public static final Segment asSegment(Object obj) {
        if (obj == SegmentSentinel.EMPTY) {
            throw new IllegalStateException("Does not contain segment".toString());
        }
        return (Segment) obj;
    }

    public static final void hideImeKeyboard(ActivityRef activityRef) {
        Checks.checkNotNullParameter(activityRef, "<this>");
        // Does nothing when no fragment has the tag "imekeyboardFragmentCopy"; a fragment found is
        // cast to PairingFragment.
        Fragment f = mi0.f(activityRef, "imekeyboardFragmentCopy");
        if (f != null) {
            ((PairingFragment) f).setImeEnabled(false);
        }
    }

    public static final boolean isEmptySegment(Object obj) {
        return obj == SegmentSentinel.EMPTY;
    }

    public static boolean isVisibleColor(int color) {
        // Fully transparent black (0) is false before luminance is computed; otherwise only colors
        // with luminance above 0.5 pass, so opaque black is false.
        return color != 0 && ColorUtils.calculateLuminance(color) > 0.5d;
    }

    public static boolean isMediaStoreUri(Uri uri) {
        // True only for a non-null URI with scheme "content" and authority "media"; both
        // comparisons are case-sensitive.
        return (uri == null || !"content".equals(uri.getScheme()) || !"media".equals(uri.getAuthority())) ? false : true;
    }

    // Bit 1 of flags selects the empty context, bit 2 the default start mode.
    public static SearchJob createLazyValue(CoroutineScope coroutineScope, TaskDispatcher taskDispatcher, CoroutineStart coroutineStart, ItemViewCallback itemViewCallback, int flags) {
        CoroutineContext baseContext = taskDispatcher;
        // Flag bit 1 swaps in EmptyContext for the dispatcher, and bit 2 overrides the start
        // argument with DEFAULT.
        if ((flags & 1) != 0) {
            baseContext = EmptyContext.INSTANCE;
        }
        if ((flags & 2) != 0) {
            coroutineStart = CoroutineStart.DEFAULT;
        }
        CoroutineContext newCoroutineContext = SpinnerPopupWindow.newCoroutineContext(coroutineScope, baseContext);
        coroutineStart.getClass();
        // LAZY builds a LazyCoroutine that holds the callback until started; any other mode builds
        // a SearchJob, and start then runs the callback as the mode demands.
        SearchJob lazyCoroutine = coroutineStart == CoroutineStart.LAZY ? new LazyCoroutine(newCoroutineContext, itemViewCallback) : new SearchJob(newCoroutineContext, true);
        lazyCoroutine.start(coroutineStart, lazyCoroutine, itemViewCallback);
        return lazyCoroutine;
    }

    public static int blendColorWithAlpha(float alphaFactor, int backgroundColor, int foregroundColor) {
        // The foreground's alpha is scaled by alphaFactor and rounded before compositing over the
        // background; alpha 255 with factor 0.5 gives round(127.5) = 128.
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(foregroundColor, Math.round(Color.alpha(foregroundColor) * alphaFactor)), backgroundColor);
    }

    // Replaces each "%s" in order with the next argument; arguments left over are appended in square brackets.
    public static String formatMessage(String template, Object... args) {
        String text;
        String identity;
        String exceptionName;
        // Arguments are replaced in the args array by their string forms, so an array passed in
        // directly is changed for the caller too.
        for (int i = 0; i < args.length; i++) {
            Object obj = args[i];
            if (obj == null) {
                text = "null";
            } else {
                try {
                    text = obj.toString();
                } catch (Exception e) {
                    // A throwing toString is logged as a warning and replaced by
                    // "<class@identityHash threw ExceptionClass>", so formatting itself never
                    // fails on a bad argument.
                    String className = obj.getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(obj));
                    StringBuilder sb = new StringBuilder(String.valueOf(className).length() + 1 + String.valueOf(hexString).length());
                    sb.append(className);
                    sb.append('@');
                    sb.append(hexString);
                    identity = sb.toString();
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    Level level = Level.WARNING;
                    String valueOf = String.valueOf(identity);
                    logger.log(level, valueOf.length() != 0 ? "Exception during lenientFormat for ".concat(valueOf) : new String("Exception during lenientFormat for "), e);
                    exceptionName = e.getClass().getName();
                    text = new StringBuilder(String.valueOf(identity).length() + 9 + exceptionName.length()).append("<").append(identity).append(" threw ").append(exceptionName).append(">").toString();
                }
            }
            args[i] = text;
        }
        int length = template.length();
        int argCount = args.length;
        StringBuilder result = new StringBuilder(length + (argCount * 16));
        int argIndex = 0;
        int start = 0;
        int placeholder;
        // Stops at whichever runs out first; placeholders left over stay as literal "%s". Example:
        // ("a %s b", 1, 2) gives "a 1 b" plus " [2]".
        while (argIndex < args.length && (placeholder = template.indexOf("%s", start)) != -1) {
            result.append(template, start, placeholder);
            result.append(args[argIndex]);
            argIndex++;
            start = placeholder + 2;
        }
        result.append(template, start, template.length());
        // Unused arguments are listed comma-separated inside square brackets at the end.
        if (argIndex < args.length) {
            result.append(" [");
            int i = argIndex + 1;
            result.append(args[argIndex]);
            while (i < args.length) {
                result.append(", ");
                argIndex = i + 1;
                result.append(args[i]);
                i = argIndex;
            }
            result.append(']');
        }
        return result.toString();
    }

    public static final void clearBackgrounds(View... views) {
        for (View view : views) {
            // android.R.color.transparent
            view.setBackgroundResource(17170445);
        }
    }

    /**
     * No-op implementation; the entry and params are ignored.
     */
    @Override
    public void onBind(CacheEntry entry, BindingParams params) {
    }

    @Override
    public void onViewAttached(View view) {
    }

    @Override
    public void onReset() {
    }

    /**
     * Returns null for every entry.
     */
    @Override
    public File getCacheFile(CacheEntry entry) {
        return null;
    }

    /**
     * Each call builds a new empty ArrayDeque, so callers never share an instance.
     */
    @Override
    public Object construct() {
        return new ArrayDeque();
    }
}
