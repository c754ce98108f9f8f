/*
 * Registers a browser context-available listener when constructed, and injects this browser
 * activity's dependencies a single time through the generated component.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.casting.browser_activity;

import browser.BrowserActivityComponent;
import browser.BrowserActivityContextListener;

import com.smart.tvremote.all.tv.control.universal.tet.ui.base.BaseSubscribeNewActivity;

public abstract class Hilt_BrowserActivity extends BaseSubscribeNewActivity {
  public boolean injected = false;

  public Hilt_BrowserActivity() {
    addOnContextAvailableListener(new BrowserActivityContextListener(this));
  }

  @Override
  public final void injectIfNeeded() {
    if (!injected) {
      // Set ahead of the inject call, so any later call returns without injecting.
      injected = true;
      ((BrowserActivityComponent) generatedComponent()).inject((BrowserActivity) this);
    }
  }
}
