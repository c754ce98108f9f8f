/*
 * Binder interface exposing an ad unit id, response, adapters, extras, mediation adapter class
 * name and request id.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface ResponseInfo extends IInterface {
    String getAdUnitId();
    AdResponseParcel getAdResponse();
    List getAdapters();
    Bundle getExtras();
    String getMediationAdapterClassName();
    String getRequestId();
}
