/*
 * Runs one of eleven callbacks, picked by kind when run() is called. Kinds 0 to 9 each have their
 * own branch, and any other value falls to the default branch. Each branch casts target and
 * argument to the types it expects, so a caller must pair every kind with matching objects or
 * run() fails with ClassCastException. The dispatcher's own fields are final. Some branches read
 * or write state shared outside it, such as the static probe result in SearchAllArgs.a. Three
 * constructors set the fields: two take the same values in different orders, and the third fixes
 * kind 9.
 */
package dispatch;

import android.content.Context;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.dc_2;
import com.google.android.gms.internal.ads.dv0;
import com.google.android.gms.internal.ads.f30;
import com.google.android.gms.internal.ads.fk;
import com.google.android.gms.internal.ads.gv0;
import com.google.android.gms.internal.ads.ig2;
import com.google.android.gms.internal.ads.j30;
import com.google.android.gms.internal.ads.kn1;
import com.google.android.gms.internal.ads.lg2;
import com.google.android.gms.internal.ads.oe2;
import com.google.android.gms.internal.ads.pk;
import com.google.android.gms.internal.ads.qu1;
import com.google.android.gms.internal.ads.re2;
import com.google.android.gms.internal.ads.uh2;
import com.google.android.gms.internal.ads.vd2;
import com.google.android.gms.internal.ads.wg2;
import com.google.android.gms.internal.consent_sdk.zzi;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.qc_2;
import com.google.android.gms.internal.measurement.rc_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import f8.SearchAllArgs;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import k8.d6_2;
import k8.j6_2;
import k8.l4_2;
import k8.n7_2;
import k8.q5_2;
import k8.q8_2;
import k8.r5_2;
import k8.w4_2;
import k8.w8_2;
import k8.z8_2;

import o7.v0_2;

import org.json.JSONException;
import org.json.JSONObject;

/* Runnable that performs one of several callbacks, selected by kind. */
public final class CallbackDispatcher implements Runnable {
    /**
     * Chooses the branch in run(); kinds 0 to 9 match cases, and every other value runs the
     * default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Target-first order; the constructor below takes the same three values with argument first.
     */
    public CallbackDispatcher(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ActivityComponent billingClient = (ActivityComponent) this.target;
                w9.l_2 resultListener = (w9.l_2) this.argument;
                r_2 logger = billingClient.f;
                com.android.billingclient.api.a_2 result = com.android.billingclient.api.b_2.k;
                // The fixed result b_2.k is logged with the codes 24 and 3 before the same object
                // is passed to the listener, so the listener always gets that constant result.
                logger.c(v7.a_2.e(24, 3, result));
                resultListener.b(result);
                return;
            case 1:
                x6.q_2 request = (x6.q_2) this.target;
                Executor executor = (qu1) this.argument;
                request.getClass();
                u6.q_2 services = u6.q_2.A;
                x6.u_2 checker = services.m;
                String first = request.d;
                String second = request.e;
                Context context = request.a;
                // When checker.f accepts the context and the two strings, the work goes to the
                // executor as a k_2 holding the request; otherwise services.m.b runs at once on
                // the calling thread with the same values.
                if (checker.f(context, first, second)) {
                    executor.execute(new x6.k_2(0, request));
                    return;
                } else {
                    services.m.b(context, request.d, request.e);
                    return;
                }
            case 2:
                gv0 inspector = (gv0) this.target;
                String redirectUrl = (String) this.argument;
                dv0 inspectorState = inspector.c;
                JSONObject json;
                // Fields are read under the state object's own lock, so any code that also
                // synchronizes on it can't change them partway through building the JSON.
                synchronized (inspectorState) {
                    json = new JSONObject();
                    try {
                        json.put("platform", "ANDROID");
                        if (!TextUtils.isEmpty(inspectorState.h)) {
                            json.put("sdkVersion", "afma-sdk-a-v" + inspectorState.h);
                        }
                        json.put("internalSdkVersion", inspectorState.g);
                        json.put("osVersion", Build.VERSION.RELEASE);
                        json.put("adapters", inspectorState.d.a());
                        fk pluginFlag = pk.p8;
                        v6.r_2 flags = v6.r_2.d;
                        // plugin is written only when the pk.p8 flag is on and the value is
                        // non-empty, so the key can be absent.
                        if (((Boolean) flags.c.a(pluginFlag)).booleanValue()) {
                            String plugin = u6.q_2.A.g.g;
                            if (!TextUtils.isEmpty(plugin)) {
                                json.put("plugin", plugin);
                            }
                        }
                        long expiry = inspectorState.n;
                        u6.q_2 adServices = u6.q_2.A;
                        adServices.j.getClass();
                        // n is compared in seconds. With n = 100 and a clock of 101000 ms, 101 >
                        // 100, so the extras are reset to "{}"; the reset stays in the shared
                        // state, not just in this JSON.
                        if (expiry < System.currentTimeMillis() / 1000) {
                            inspectorState.l = "{}";
                        }
                        json.put("networkExtras", inspectorState.l);
                        json.put("adSlots", inspectorState.g());
                        json.put("appInfo", inspectorState.e.a());
                        String cld = adServices.g.c().g().e;
                        if (!TextUtils.isEmpty(cld)) {
                            // cld is parsed as JSON, so a malformed string throws JSONException;
                            // the catch below then skips all later keys.
                            json.put("cld", new JSONObject(cld));
                        }
                        fk serverDataFlag = pk.f8;
                        if (((Boolean) flags.c.a(serverDataFlag)).booleanValue()) {
                            JSONObject serverData = inspectorState.m;
                            if (serverData != null) {
                                j30.b("Server data: " + serverData.toString());
                                json.put("serverData", inspectorState.m);
                            }
                        }
                        fk actionFlag = pk.e8;
                        if (((Boolean) flags.c.a(actionFlag)).booleanValue()) {
                            json.put("openAction", inspectorState.s);
                            json.put("gesture", inspectorState.o);
                        }
                        json.put("isGamRegisteredTestDevice", adServices.m.g());
                        f30 environment = v6.p_2.f.a;
                        json.put("isSimulator", f30.j());
                    } catch (JSONException e) {
                        u6.q_2.A.g.f("Inspector.toJson", e);
                        j30.h("Ad inspector encountered an error", e);
                    }
                }
                // The redirect URL is added after the lock is released and only when non-empty; an
                // error while adding it is ignored.
                if (!TextUtils.isEmpty(redirectUrl)) {
                    try {
                        json.put("redirectUrl", redirectUrl);
                    } catch (JSONException ignored) {
                    }
                }
                // The whole object is handed to inspector.d as a string under the name
                // "window.inspectorInfo".
                inspector.d.i("window.inspectorInfo", json.toString());
                return;
            case 3:
                uh2 owner = (uh2) this.target;
                vd2 data = (vd2) this.argument;
                owner.getClass();
                int i = kn1.a;
                int constant = re2.V;
                wg2 dispatcher = ((oe2) owner.b).a.p;
                ig2 eventInfo = dispatcher.G();
                // Posts event code 1007, with eventInfo and the data wrapped in an lg2.
                dispatcher.D(eventInfo, 1007, new lg2(eventInfo, data, 0));
                return;
            case 4:
                WebView webView = (f8.w_2) this.target;
                String script = (String) this.argument;
                boolean supported;
                // Probe once whether evaluateJavascript can be used on this WebView
                synchronized (SearchAllArgs.class) {
                    // A null value means no WebView has been probed yet. The class lock makes the
                    // probe run at most once per process, and later calls reuse the stored answer.
                    if (SearchAllArgs.a == null) {
                        try {
                            webView.evaluateJavascript("(function(){})()", null);
                            SearchAllArgs.a = Boolean.TRUE;
                        } catch (IllegalStateException ignored) {
                            // An IllegalStateException from the empty script marks
                            // evaluateJavascript as unusable for every later call, not just this
                            // WebView.
                            SearchAllArgs.a = Boolean.FALSE;
                        }
                    }
                    supported = SearchAllArgs.a.booleanValue();
                }
                if (supported) {
                    webView.evaluateJavascript(script, null);
                    return;
                } else {
                    // Fallback: the script runs by loading it as a "javascript:" URL.
                    webView.loadUrl("javascript:".concat(script));
                    return;
                }
            case 5:
                ea.b_2 dismissListener = (ea.b_2) this.target;
                ((zzi) this.argument).a();
                app.events.EventExistsQuery eventExistsQuery = (app.events.EventExistsQuery) dismissListener;
                app.ads.AdConfig adConfig = (app.ads.AdConfig) eventExistsQuery.helper;
                app.ads.AdConfig.Listener listener = (app.ads.AdConfig.Listener) eventExistsQuery.context;
                app.support.functional.Intrinsics.f(adConfig, "this$0");
                app.support.functional.Intrinsics.f(listener, "$onConsentGatheringCompleteListener");
                // The flag is cleared before the listener is called, so the listener already sees
                // b as false.
                adConfig.b = false;
                listener.a();
                return;
            case 6:
                r5_2 handler = (r5_2) this.argument;
                // S() runs on handler.a before J receives the parcel target.
                handler.a.S();
                handler.a.J((z8_2) this.target);
                return;
            case 7:
                n7_2 client = ((AppMeasurementDynamiteService) this.argument).a.r();
                c1_2 callback = (c1_2) this.target;
                // o() and v() run before K(false) builds the parcel. The parcel, client and
                // callback are then passed to y inside a v0_2 of kind 2.
                client.o();
                client.v();
                z8_2 parcel = client.K(false);
                client.y(new v0_2(2, client, parcel, callback));
                return;
            case 8:
                j6_2 component = (j6_2) this.argument;
                dc_2 analytics = component.u();
                ((qc_2) rc_2.b.get()).a();
                Long sessionId;
                // A session id is returned only if the flag check passes, ANALYTICS_STORAGE
                // consent is granted, prefs.t(now) is false and the stored value is non-zero. For
                // example, a stored 0 gives null. Each refusal path logs its reason first.
                if (analytics.f().y(null, k8.c0_2.v0)) {
                    if (!analytics.k().x().f(d6_2.a_2.ANALYTICS_STORAGE)) {
                        analytics.j().m.b("Analytics storage consent denied; will not get session id");
                        sessionId = null;
                    } else {
                        w4_2 prefs = analytics.k();
                        ((t7.e_2) analytics.b()).getClass();
                        sessionId = (!prefs.t(System.currentTimeMillis()) && analytics.k().s.a() != 0) ? Long.valueOf(analytics.k().s.a()) : null;
                    }
                } else {
                    analytics.j().m.b("getSessionId has been disabled.");
                    sessionId = null;
                }
                c1_2 receiver = (c1_2) this.target;
                // A non-null id goes through utils.I. Otherwise the receiver gets O(null), and a
                // RemoteException from that call is logged, not thrown.
                if (sessionId != null) {
                    w8_2 utils = ((q5_2) component.b).m;
                    q5_2.e(utils);
                    utils.I(receiver, sessionId);
                    return;
                }
                try {
                    receiver.O(null);
                    return;
                } catch (RemoteException e) {
                    l4_2 errorLog = ((q5_2) component.b).j;
                    q5_2.f(errorLog);
                    errorLog.g.a(e, "getSessionId failed with exception");
                    return;
                }
            case 9:
                q8_2 worker = (q8_2) this.target;
                worker.S();
                Runnable runnable = (Runnable) this.argument;
                // m().o() runs before the list is touched. The list r is created lazily on first
                // use, the runnable is appended, and U() is then called.
                worker.m().o();
                if (worker.r == null) {
                    worker.r = new ArrayList();
                }
                worker.r.add(runnable);
                worker.U();
                return;
            default:
                // Default branch: continuation.n receives the target and the Unit.a value.
                pf.h_2 continuation = (pf.h_2) this.argument;
                ue.Unit unit = ue.Unit.a;
                continuation.n((pf.z_2) this.target, unit);
                return;
        }
    }

    /**
     * Same fields as the first constructor, with argument first and kind last.
     */
    public CallbackDispatcher(Object argument, Object target, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Fixes kind 9, so run() queues the Runnable on the q8_2 target.
     */
    public CallbackDispatcher(q8_2 target, Runnable argument) {
        this.kind = 9;
        this.target = target;
        this.argument = argument;
    }
}
