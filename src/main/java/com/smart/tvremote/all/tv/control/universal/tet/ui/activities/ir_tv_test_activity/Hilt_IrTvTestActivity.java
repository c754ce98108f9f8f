/*
 * Registers a context-available listener, closes the activity by finishing it, and injects
 * dependencies once through the generated component.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities.ir_tv_test_activity;

import irtvtest.IrTvTestActivityContextListener;
import irtvtest.IrTvTestActivityComponent;

import com.smart.tvremote.all.tv.control.universal.tet.ui.base.BaseActivity;

public abstract class Hilt_IrTvTestActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_IrTvTestActivity() {
    addOnContextAvailableListener(new IrTvTestActivityContextListener(this));
  }

  /**
   * Overrides closeActivity with a plain finish(); no superclass version of the method is invoked.
   */
  @Override
  public void closeActivity() {
    finish();
  }

  @Override
  public final void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((IrTvTestActivityComponent) generatedComponent()).inject((IrTvTestActivity) this);
    }
  }
}
