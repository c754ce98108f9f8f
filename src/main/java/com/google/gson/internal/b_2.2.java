package com.google.gson.internal;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.ads.mi0;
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

public class b_2 implements ObjectConstructor, BindingCallback, ResourceHolder {

    // Maps a primitive class to its boxed counterpart; other classes are returned unchanged.
    public static final Class toJavaObjectType(ActivityComponent activityComponent) {
        Checks.checkNotNullParameter(activityComponent, "<this>");
        // Any ActivityComponent that is not a JvmClassReference fails here with
        // ClassCastException.
        Class javaClass = ((JvmClassReference) activityComponent).getJavaClass();
        if (javaClass.isPrimitive()) {
            String name = javaClass.getName();
            // The switch on the name's hash only narrows the choice; the equals check in each case
            // decides, and a name that shares a hash but differs falls through and is returned
            // unchanged.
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
                    // void is boxed to Void like the numeric primitives, so callers get a
                    // non-primitive class for every input.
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

    public static final Segment asSegment(Object obj) {
        // The EMPTY sentinel marks "no segment"; it is rejected here so callers get
        // IllegalStateException rather than a failed cast.
        if (obj == SegmentSentinel.EMPTY) {
            throw new IllegalStateException("Does not contain segment".toString());
        }
        return (Segment) obj;
    }

    public static final void hideImeKeyboard(ActivityRef activityRef) {
        Checks.checkNotNullParameter(activityRef, "<this>");
        // The fragment is found by tag and must be a PairingFragment; when no fragment has that
        // tag nothing happens.
        Fragment f = mi0.f(activityRef, "imekeyboardFragmentCopy");
        if (f != null) {
            ((PairingFragment) f).setImeEnabled(false);
        }
    }

    public static final boolean isEmptySegment(Object obj) {
        return obj == SegmentSentinel.EMPTY;
    }

    public static boolean isVisibleColor(int color) {
        // Color 0 (fully transparent) is always false; otherwise only colors lighter than mid
        // luminance count.
        return color != 0 && ColorUtils.calculateLuminance(color) > 0.5d;
    }

    public static boolean isMediaStoreUri(Uri uri) {
        // A null uri gives false; both the content scheme and the media authority must match.
        return (uri == null || !"content".equals(uri.getScheme()) || !"media".equals(uri.getAuthority())) ? false : true;
    }

    // Bit 1 of flags selects the empty context, bit 2 the default start mode.
    public static SearchJob createLazyValue(CoroutineScope coroutineScope, TaskDispatcher taskDispatcher, CoroutineStart coroutineStart, ItemViewCallback itemViewCallback, int flags) {
        CoroutineContext baseContext = taskDispatcher;
        if ((flags & 1) != 0) {
            baseContext = EmptyContext.INSTANCE;
        }
        if ((flags & 2) != 0) {
            coroutineStart = CoroutineStart.DEFAULT;
        }
        CoroutineContext newCoroutineContext = SpinnerPopupWindow.newCoroutineContext(coroutineScope, baseContext);
        // Throws NullPointerException on a null start mode before any coroutine is created.
        coroutineStart.getClass();
        // Only LAZY keeps the callback in the coroutine so it can run later; every other mode
        // builds a plain SearchJob.
        SearchJob lazyCoroutine = coroutineStart == CoroutineStart.LAZY ? new LazyCoroutine(newCoroutineContext, itemViewCallback) : new SearchJob(newCoroutineContext, true);
        // The coroutine is passed as its own receiver, so the callback runs against the job being
        // returned.
        lazyCoroutine.start(coroutineStart, lazyCoroutine, itemViewCallback);
        return lazyCoroutine;
    }

    /**
     * The foreground's own alpha is scaled, not replaced: alpha 255 with factor 0.5 gives
     * round(127.5) = 128 before compositing over the background.
     */
    public static int blendColorWithAlpha(float alphaFactor, int backgroundColor, int foregroundColor) {
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(foregroundColor, Math.round(Color.alpha(foregroundColor) * alphaFactor)), backgroundColor);
    }

    // Replaces each "%s" in order with the next argument; arguments left over are appended in square brackets.
    public static String formatMessage(String template, Object... args) {
        String text;
        String identity;
        String exceptionName;
        // Every argument in the caller's array is overwritten with its string form, so the array
        // is changed by this call.
        for (int i = 0; i < args.length; i++) {
            Object obj = args[i];
            if (obj == null) {
                text = "null";
            } else {
                try {
                    text = obj.toString();
                } catch (Exception e) {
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
        // Reserves about 16 characters per argument; the builder grows if the text is longer.
        StringBuilder result = new StringBuilder(length + (argCount * 16));
        int argIndex = 0;
        int start = 0;
        int placeholder;
        // Stops at whichever runs out first: surplus "%s" markers stay literal, and surplus
        // arguments go to the bracketed tail.
        while (argIndex < args.length && (placeholder = template.indexOf("%s", start)) != -1) {
            result.append(template, start, placeholder);
            result.append(args[argIndex]);
            argIndex++;
            start = placeholder + 2;
        }
        result.append(template, start, template.length());
        // Example: formatMessage("a %s b", 1, 2) gives "a 1 b [2]".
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

    @Override
    public void onBind(CacheEntry entry, BindingParams params) {
    }

    @Override
    public void onViewAttached(View view) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public File getCacheFile(CacheEntry entry) {
        return null;
    }

    @Override
    public Object construct() {
        // Each call returns a new, empty deque, so constructed objects never share state.
        return new ArrayDeque();
    }
}
