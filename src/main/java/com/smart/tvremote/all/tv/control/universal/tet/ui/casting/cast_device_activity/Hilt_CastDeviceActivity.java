/*
 * Hooks a context-available listener at construction and runs one member injection of the cast
 * device activity through the component from generatedComponent().
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.casting.cast_device_activity;

import castdevice.CastDeviceActivityComponent;
import castdevice.CastDeviceActivityContextListener;

import com.smart.tvremote.all.tv.control.universal.tet.ui.base.BaseSubscribeNewActivity;

public abstract class Hilt_CastDeviceActivity extends BaseSubscribeNewActivity {
  /**
   * This class's own flag, hiding any superclass field with the same name. It starts false, so the
   * first call injects.
   */
  public boolean injected = false;

  public Hilt_CastDeviceActivity() {
    addOnContextAvailableListener(new CastDeviceActivityContextListener(this));
  }

  @Override
  public final void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((CastDeviceActivityComponent) generatedComponent()).inject((CastDeviceActivity) this);
    }
  }
}
