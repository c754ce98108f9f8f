/*
 * Adds a context-available listener, ends the activity with finish() when closeActivity is called,
 * and injects it once through the generated component.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.base;

import basescreens.BaseSubscribeNewActivityContextListener;
import basescreens.BaseSubscribeNewActivityComponent;

public abstract class Hilt_BaseSubscribeNewActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_BaseSubscribeNewActivity() {
    addOnContextAvailableListener(new BaseSubscribeNewActivityContextListener(this));
  }

  @Override
  public void closeActivity() {
    finish();
  }

  /**
   * Not final, so a subclass may substitute its own injection and flag.
   */
  @Override
  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((BaseSubscribeNewActivityComponent) generatedComponent()).inject((BaseSubscribeNewActivity) this);
    }
  }
}
