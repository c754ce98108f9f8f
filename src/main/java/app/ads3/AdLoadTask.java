/*
 * Runs one of three jobs, chosen by the taskType each constructor sets, with the four arg slots
 * holding different objects per job. Type 0 makes a w00 for a context and ad unit id and calls d
 * with the request data and callback, catching IllegalStateException. Type 1 checks availability
 * through a measurement service client, then either hands an empty byte array to a receiver or
 * enqueues an hh_2 job. Type 2 fills an AtomicReference with trigger URIs from a bound service and
 * notifies whoever waits on that reference.
 */
package app.ads3;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.dc_2;
import com.google.android.gms.internal.ads.hh_2;
import com.google.android.gms.internal.ads.lv0;
import com.google.android.gms.internal.ads.w00;
import com.google.android.gms.internal.ads.yx;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.concurrent.atomic.AtomicReference;

import app.measurement.MeasurementEvent;
import app.measurement.WebViewInstallListener;
import app.measurement.ServiceClient;
import app.measurement.AppDetails;

import app.availability.Policy;

import app.ads.LoadRequest;

import app.binding.Checks;

public final class AdLoadTask implements Runnable {
    public final int taskType;
    /**
     * Slot use by job: type 0 holds context, ad unit id, request and callback in arg1 to arg4;
     * type 1 holds receiver, identifier, event and service; type 2 holds the result reference, app
     * details, extras bundle and service client.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public AdLoadTask(Context context, String adUnitId, LoadRequest request, lv0 loadCallback) {
        this.taskType = 0; // w00 task
        this.arg1 = context;
        this.arg2 = adUnitId;
        this.arg3 = request;
        this.arg4 = loadCallback;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: { // w00 task
                Context context = (Context) arg1;
                String adUnitId = (String) arg2;
                LoadRequest request = (LoadRequest) arg3;
                lv0 loadCallback = (lv0) arg4;
                try {
                    new w00(context, adUnitId).d(request.requestData, loadCallback);
                } catch (IllegalStateException e) {
                    // Only IllegalStateException is caught here, and it is reported through yx
                    // with the RewardedInterstitialAd.load label rather than escaping the executor
                    // thread; AdLoader's inline path has no such catch.
                    yx.b(context).a("RewardedInterstitialAd.load", e);
                }
                break;
            }
            case 1: {
                ServiceClient client = ((AppMeasurementDynamiteService) arg4).a.serviceClient();
                c1_2 receiver = (c1_2) arg1;
                MeasurementEvent event = (MeasurementEvent) arg3;
                String identifier = (String) arg2;
                client.ensureWorkerThread();
                client.ensureReady();
                dc_2 utils = client.utils();
                // A nonzero result from checkAvailability against the fixed minimum version takes
                // the fallback branch; zero queues the real work.
                if (Policy.INSTANCE.checkAvailability(utils.a(), 12451000) != 0) {
                    client.log().warnings.record("Not bundling data. Service unavailable or out of date");
                    // The receiver is still answered, with a zero-length byte array, instead of
                    // getting nothing.
                    client.utils().M(receiver, new byte[0]);
                } else {
                    client.enqueue(new hh_2(client, event, identifier, receiver));
                }
                break;
            }
            default: {
                AtomicReference result = (AtomicReference) arg1;
                // The whole body runs while holding the reference's monitor, which notify in the
                // finally block requires; a waiter must wait on this same object.
                synchronized (result) {
                    try {
                        ServiceClient client = (ServiceClient) arg4;
                        WebViewInstallListener service = client.service;
                        if (service == null) {
                            client.log().errors.record("Failed to get trigger URIs; not connected to service");
                            // Returning here still runs the finally block, so the waiter is woken
                            // with the reference left unchanged.
                            return;
                        }
                        Checks.checkNotNull((AppDetails) arg2);
                        result.set(service.getTriggerUris((Bundle) arg3, (AppDetails) arg2));
                        ((ServiceClient) arg4).markActive();
                    } catch (RemoteException e) {
                        ((ServiceClient) arg4).log().errors.recordWith(e, "Failed to get trigger URIs; remote exception");
                    } finally {
                        // wakes the thread waiting on the result
                        result.notify();
                    }
                }
                break;
            }
        }
    }

    public AdLoadTask(AppMeasurementDynamiteService service, c1_2 receiver, MeasurementEvent event, String identifier) {
        this.taskType = 1;
        this.arg4 = service;
        this.arg1 = receiver;
        this.arg3 = event;
        this.arg2 = identifier;
    }

    public AdLoadTask(ServiceClient client, AtomicReference result, AppDetails details, Bundle extras) {
        this.taskType = 2;
        this.arg4 = client;
        this.arg1 = result;
        this.arg2 = details;
        this.arg3 = extras;
    }
}
