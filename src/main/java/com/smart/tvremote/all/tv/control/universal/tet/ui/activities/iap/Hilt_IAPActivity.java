/*
 * Adds a context-available listener when built and injects this activity's fields once, via the
 * component object that generatedComponent() returns.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities.iap;

import iap.IAPActivityComponent;
import iap.IAPActivityContextListener;

import com.smart.tvremote.all.tv.control.universal.tet.ui.base.BaseActivity;

public abstract class Hilt_IAPActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_IAPActivity() {
    addOnContextAvailableListener(new IAPActivityContextListener(this));
  }

  @Override
  public final void injectIfNeeded() {
    if (!injected) {
      // The flag flips first, so repeat calls do nothing.
      injected = true;
      ((IAPActivityComponent) generatedComponent()).inject((IAPActivity) this);
    }
  }
}
