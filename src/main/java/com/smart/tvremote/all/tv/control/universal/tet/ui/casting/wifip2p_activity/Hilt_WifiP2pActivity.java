/*
 * Adds a context-available listener when constructed, and injects this Wi-Fi P2P activity's
 * dependencies a single time through the generated component.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.casting.wifip2p_activity;

import wifip2p.WifiP2pActivityContextListener;
import wifip2p.WifiP2pActivityComponent;

import com.smart.tvremote.all.tv.control.universal.tet.ui.base.BaseSubscribeNewActivity;

public abstract class Hilt_WifiP2pActivity extends BaseSubscribeNewActivity {
  public boolean injected = false;

  public Hilt_WifiP2pActivity() {
    addOnContextAvailableListener(new WifiP2pActivityContextListener(this));
  }

  @Override
  public final void injectIfNeeded() {
    if (!injected) {
      // Flipped before injecting, so a second call is a no-op.
      injected = true;
      ((WifiP2pActivityComponent) generatedComponent()).inject((WifiP2pActivity) this);
    }
  }
}
