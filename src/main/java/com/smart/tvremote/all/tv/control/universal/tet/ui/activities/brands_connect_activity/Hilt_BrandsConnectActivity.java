/*
 * Registers a context-available listener at construction and injects dependencies into this
 * activity once, through the component that generatedComponent() supplies.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities.brands_connect_activity;

import com.smart.tvremote.all.tv.control.universal.tet.ui.base.BaseActivity;

import brandsconnect.BrandsConnectActivityComponent;
import brandsconnect.BrandsConnectActivityContextListener;

public abstract class Hilt_BrandsConnectActivity extends BaseActivity {
  /**
   * Flag owned by this class; it hides any field of the same name in a superclass.
   */
  public boolean injected = false;

  public Hilt_BrandsConnectActivity() {
    addOnContextAvailableListener(new BrandsConnectActivityContextListener(this));
  }

  @Override
  public final void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((BrandsConnectActivityComponent) generatedComponent()).inject((BrandsConnectActivity) this);
    }
  }
}
