/*
 * Registers a listener for when the activity's context becomes available, and performs a single
 * member injection through the component returned by generatedComponent().
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities.ir_tv_check_activity;

import irtvcheck.IrTvCheckActivityContextListener;
import irtvcheck.IrTvCheckActivityComponent;

import com.smart.tvremote.all.tv.control.universal.tet.ui.base.BaseActivity;

public abstract class Hilt_IrTvCheckActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_IrTvCheckActivity() {
    addOnContextAvailableListener(new IrTvCheckActivityContextListener(this));
  }

  /**
   * Declared final, so subclasses cannot replace this one-time injection step.
   */
  @Override
  public final void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((IrTvCheckActivityComponent) generatedComponent()).inject((IrTvCheckActivity) this);
    }
  }
}
