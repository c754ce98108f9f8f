/*
 * Command that PlayerDevice.setUrl submits to set the player's media source. execute sends a JSON
 * object describing the sending device and app as the extra info argument.
 */
package calbedor;

import android.os.Build;
import android.util.Log;

import org.apache.thrift.TException;
import org.json.JSONException;
import org.json.JSONObject;

import simpleplayer.PlayerClient;
import app.core.DeviceUtils;

public final class SetUrlCall implements PlayerDevice.ClientCall<Void> {
  public final String url;
  public final String metadata;
  public final boolean lazy;
  public final boolean forceReload;

  public SetUrlCall(String url, String metadata) {
    this.url = url;
    this.metadata = metadata;
    // Both flags are constants for every instance; only url and metadata vary between calls.
    this.lazy = true;
    this.forceReload = false;
  }

  @Override
  public Void execute(PlayerClient client) throws TException {
    JSONObject props = new JSONObject();
    try {
      props.put("Manufacturer", Build.MANUFACTURER);
      props.put("DeviceModel", Build.MODEL);
      String v = "Android-";
      v += Build.VERSION.RELEASE;
      props.put("OSVersion", v);
      String p = "Android-";
      p += PlayerRegistry.packageName;
      props.put("PackageName", p);
      props.put("FlingSDKVersion", "Android-1.4.0");
      props.put("Uuid", DeviceUtils.getUuid());
    } catch (JSONException ex) {
      Log.e("PlayerDeviceImpl", "setMediaSource info error");
    }

    String extraInfo = props.toString();

    client.setMediaSource(url, metadata, lazy, forceReload, extraInfo);
    return null;
  }
}
