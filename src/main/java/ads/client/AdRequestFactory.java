/*
 * Builds the AdRequestParcel for an ad load from the AdRequestInfo and the shared
 * MobileAdsSettings. buildAdRequest converts the birthday to milliseconds, copies the keyword and
 * URL collections, and sets the test-device flag from two id sets. It also walks the current
 * thread's stack to record which outside class called loadAd. Fields the info does not supply are
 * passed as null, false or -1, and the version code is fixed at 8.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.f30;

import mobileads.MobileAdsSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

public final class AdRequestFactory {

    public static final AdRequestFactory instance = new AdRequestFactory();

    public static AdRequestParcel buildAdRequest(Context context, AdRequestInfo adRequestInfo) {
        boolean isTestDevice;
        String callerClassName;
        Date date = adRequestInfo.birthday;
        // A missing birthday becomes -1 instead of 0, because 0 is a real time (the epoch).
        long time = date != null ? date.getTime() : -1;
        int gender = adRequestInfo.gender;
        Set set = adRequestInfo.keywords;
        // An empty keyword set becomes null rather than an empty list. Otherwise the set is
        // copied, so later changes to adRequestInfo.keywords don't reach the request.
        List unmodifiableList = !set.isEmpty() ? Collections.unmodifiableList(new ArrayList(set)) : null;
        MobileAdsSettings mobileAdsSettings = SettingsHolder.get().settings;
        f30 adsUtil = DatabaseWrapper.instance.adsUtil;
        String deviceId = f30.m(context);
        // The device counts as a test device when its id is in the request's deviceIds or in the
        // settings' testDeviceIds. The request's set is checked first.
        if (!adRequestInfo.deviceIds.contains(deviceId)) {
            // Calling getClass makes a null settings object fail here with NullPointerException.
            mobileAdsSettings.getClass();
            isTestDevice = true;
            if (!new ArrayList(mobileAdsSettings.testDeviceIds).contains(deviceId)) {
                isTestDevice = false;
            }
        } else {
            isTestDevice = true;
        }
        String name = AdMobAdapter.class.getName();
        // This is null when no extras were stored under the AdMobAdapter class name, and
        // AdRequestParcel then substitutes an empty Bundle.
        Bundle bundle = adRequestInfo.networkExtras.getBundle(name);
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            String packageName = applicationContext.getPackageName();
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            int index = 0;
            // Takes the class one frame below a loadAd call on one of the known classes.
            while (true) {
                int next = index + 1;
                // A match needs a following frame to name the caller, so the last frame is never
                // examined and a one-frame stack yields null.
                if (next >= stackTrace.length) {
                    callerClassName = null;
                    break;
                }
                StackTraceElement stackTraceElement = stackTrace[index];
                String className = stackTraceElement.getClassName();
                if ("loadAd".equalsIgnoreCase(stackTraceElement.getMethodName()) && (f30.c.equalsIgnoreCase(className) || f30.d.equalsIgnoreCase(className) || f30.e.equalsIgnoreCase(className) || f30.f.equalsIgnoreCase(className) || f30.g.equalsIgnoreCase(className) || f30.h.equalsIgnoreCase(className))) {
                    // For example, a stack of [X.run, f30.c.loadAd, app.Main.onCreate] gives
                    // app.Main. Method and class names are matched ignoring case.
                    callerClassName = stackTrace[next].getClassName();
                    break;
                }
                index = next;
            }
            if (packageName != null) {
                // Shortens the package name to its first three segments.
                StringTokenizer stringTokenizer = new StringTokenizer(packageName, ".");
                StringBuilder builder = new StringBuilder();
                if (stringTokenizer.hasMoreElements()) {
                    builder.append(stringTokenizer.nextToken());
                    // For example, 'a.b.c.d.e' becomes 'a.b.c', 'a.b' stays 'a.b', and a name with
                    // no dots is kept whole.
                    for (int remaining = 2; remaining > 0 && stringTokenizer.hasMoreElements(); remaining--) {
                        builder.append(".");
                        builder.append(stringTokenizer.nextToken());
                    }
                    packageName = builder.toString();
                }
                // A caller whose class name contains the shortened package is dropped. With
                // package a.b.c, the caller a.b.c.ui.Main is cleared but x.y.Lib is kept.
                if (callerClassName != null && callerClassName.contains(packageName)) {
                    callerClassName = null;
                }
            } else {
                callerClassName = null;
            }
        } else {
            callerClassName = null;
        }
        boolean isDebugMode = adRequestInfo.isDebugMode;
        MobileAdsSettings mobileAdsSettings2 = SettingsHolder.get().settings;
        mobileAdsSettings2.getClass();
        // Clamps maxAdLength to at least -1, so -5 becomes -1 while 0 and 30 pass through
        // unchanged.
        int max = Math.max(adRequestInfo.maxAdLength, -1);
        // Picks whichever of null and the empty string comes later in
        // MobileAdsSettings.SORT_ORDER, using IndexComparator.
        String requestId = (String) Collections.max(Arrays.asList(new String[]{null, ""}), IndexComparator.INSTANCE);
        // The argument order must match the AdRequestParcel constructor. Here requestType is fixed
        // at -1 and testDeviceIds is passed as a fresh copy.
        return new AdRequestParcel(8, time, bundle, gender, unmodifiableList, isTestDevice, max, false, null, null, null, null, adRequestInfo.networkExtras, adRequestInfo.adNetworkExtras, Collections.unmodifiableList(new ArrayList(adRequestInfo.neighboringContentUrls)), null, callerClassName, isDebugMode, null, -1, requestId, new ArrayList(adRequestInfo.testDeviceIds), adRequestInfo.orientation, null, androidx.datastore.preferences.protobuf.w_2.b(mobileAdsSettings2.ttl));
    }
}
