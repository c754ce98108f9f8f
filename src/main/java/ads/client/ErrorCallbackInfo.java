/*
 * Loader handed out by AdLoaderStub that never holds an ad: its getters return null, isReady is
 * false, and a failed load logs that Google Play services is missing or outdated before posting a
 * DispatchRunnable for this loader.
 */
package ads.client;

import com.google.android.gms.internal.ads.f30;
import com.google.android.gms.internal.ads.j30;

public final class ErrorCallbackInfo extends SerialExecutor {
    public final AdLoaderStub owner;

    public ErrorCallbackInfo(AdLoaderStub adLoaderStub) {
        this.owner = adLoaderStub;
    }

    @Override
    public final void reportServicesOutdated(LoadRequestParcel request, int i) {
        j30.d("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        f30.b.post(new DispatchRunnable(0, this));
    }

    @Override
    public final String getVersion() {
        return null;
    }

    @Override
    public final String getMediationAdapter() {
        return null;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void onLoadFailed(LoadRequestParcel request) {
        // Passes 1 as the second argument, which reportServicesOutdated does not read.
        reportServicesOutdated(request, 1);
    }
}
