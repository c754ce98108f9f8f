/*
 * Registers a context-available listener, ends the activity via finish() when closeActivity is
 * called, and injects this activity once through the generated component.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.casting.cast_media_activity;

import castmedia.CastMediaActivityComponent;
import castmedia.CastMediaActivityContextListener;

import com.smart.tvremote.all.tv.control.universal.tet.ui.base.BaseActivity;

public abstract class Hilt_CastMediaActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_CastMediaActivity() {
    addOnContextAvailableListener(new CastMediaActivityContextListener(this));
  }

  @Override
  public void closeActivity() {
    finish();
  }

  @Override
  public final void injectIfNeeded() {
    if (!injected) {
      // The cast to CastMediaActivity fails unless the instance is of that class.
      injected = true;
      ((CastMediaActivityComponent) generatedComponent()).inject((CastMediaActivity) this);
    }
  }
}
