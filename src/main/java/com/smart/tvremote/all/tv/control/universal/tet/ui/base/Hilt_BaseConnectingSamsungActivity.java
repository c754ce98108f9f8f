/*
 * Registers its own context-available listener at construction and injects the Samsung connecting
 * activity once through the generated component.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.base;

import basescreens.BaseConnectingSamsungActivityContextListener;
import basescreens.BaseConnectingSamsungActivityComponent;

public abstract class Hilt_BaseConnectingSamsungActivity extends BaseNativeBatteryHotspotPermissionActivity {
  public boolean injected = false;

  public Hilt_BaseConnectingSamsungActivity() {
    addOnContextAvailableListener(new BaseConnectingSamsungActivityContextListener(this));
  }

  /**
   * Left non-final, so subclasses may replace this injection with their own.
   */
  @Override
  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((BaseConnectingSamsungActivityComponent) generatedComponent()).inject((BaseConnectingSamsungActivity) this);
    }
  }
}
