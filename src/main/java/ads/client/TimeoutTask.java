/*
 * Runs one of four timeout actions chosen by taskType, each on a target of a different type. 0
 * reports a load failure to an ad listener, 1 enqueues a fallback request's task id, and 2 fails a
 * binding that is still in progress. Any other value fails a pending web view load. A target of
 * the wrong type for its taskType throws ClassCastException in run.
 */
package ads.client;

import android.os.RemoteException;

import binding.BindingState;

import com.google.android.gms.internal.ads.j30;
import com.google.android.gms.internal.consent_sdk.zzi;

import core.RequestManager;

import fallback.FallbackRequest;

import webview.WebViewCallback;
import webview.WebViewLoader;

public final class TimeoutTask implements Runnable {

    public final int taskType;

    public final Object taskTarget;

    public TimeoutTask(int taskType, Object taskTarget) {
        this.taskType = taskType;
        this.taskTarget = taskTarget;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                // Nothing is sent when there is no listener. A RemoteException from the listener
                // is logged rather than rethrown, so run returns normally.
                AdListener listener = ((ErrorCallbackInfo) this.taskTarget).owner.listener;
                if (listener != null) {
                    try {
                        listener.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException e) {
                        j30.h("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                FallbackRequest fallbackRequest = (FallbackRequest) this.taskTarget;
                fallbackRequest.getClass();
                // Only the task id is passed on to RequestManager's handler.
                RequestManager.INSTANCE.handler.enqueue(fallbackRequest.taskId);
                return;
            case 2:
                BindingState bindingState = (BindingState) this.taskTarget;
                // Status is checked under the object's lock, so a binding whose status changed
                // from 1 before the timeout fired is left untouched.
                synchronized (bindingState) {
                    if (bindingState.status == 1) {
                        bindingState.fail(1, "Timed out while binding");
                    }
                }
                return;
            default:
                WebViewLoader webViewLoader = (WebViewLoader) this.taskTarget;
                zzi error = new zzi(4, "Web view timed out.");
                // getAndSet(null) takes the callback out, so whoever takes it first reports the
                // outcome and any later caller finds null.
                WebViewCallback callback = (WebViewCallback) webViewLoader.pendingCallback.getAndSet(null);
                if (callback != null) {
                    callback.onFailure(error.a());
                    return;
                }
                return;
        }
    }
}
