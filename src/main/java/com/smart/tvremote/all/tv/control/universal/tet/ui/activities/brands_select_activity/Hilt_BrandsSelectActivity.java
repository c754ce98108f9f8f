/*
 * At construction it registers an IRViewPagerListener, built with this activity and the argument
 * 1, for the context-available event. It then injects dependencies into this activity at most once
 * through its component.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities.brands_select_activity;

import com.smart.tvremote.all.tv.control.universal.tet.ui.base.BaseNativeHotspotWifiActivity;

import listeners.IRViewPagerListener;

import brandsselect.BrandsSelectActivityComponent;

public abstract class Hilt_BrandsSelectActivity extends BaseNativeHotspotWifiActivity {
  public boolean injected = false;

  public Hilt_BrandsSelectActivity() {
    addOnContextAvailableListener(new IRViewPagerListener(this, 1));
  }

  @Override
  public final void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the inject call, so any later call returns at once.
      injected = true;
      ((BrandsSelectActivityComponent) generatedComponent()).inject((BrandsSelectActivity) this);
    }
  }
}
