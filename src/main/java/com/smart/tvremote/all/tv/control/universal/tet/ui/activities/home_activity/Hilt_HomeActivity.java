/*
 * Hooks a listener to the context-available event and performs a one-time member injection of the
 * home activity through the generated component.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities.home_activity;

import home.HomeActivityContextListener;
import home.HomeActivityComponent;

import com.smart.tvremote.all.tv.control.universal.tet.ui.base.BaseActivity;

public abstract class Hilt_HomeActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_HomeActivity() {
    addOnContextAvailableListener(new HomeActivityContextListener(this));
  }

  @Override
  public final void injectIfNeeded() {
    if (!injected) {
      // The cast below throws ClassCastException unless this instance is a HomeActivity.
      injected = true;
      ((HomeActivityComponent) generatedComponent()).inject((HomeActivity) this);
    }
  }
}
