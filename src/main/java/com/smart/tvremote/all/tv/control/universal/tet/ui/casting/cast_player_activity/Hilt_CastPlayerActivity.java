/*
 * Registers a context-available listener at construction and injects the cast player activity's
 * dependencies once, through the component cast from generatedComponent().
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.casting.cast_player_activity;

import castplayer.CastPlayerActivityComponent;
import castplayer.CastPlayerActivityContextListener;

import com.smart.tvremote.all.tv.control.universal.tet.ui.base.BaseSubscribeNewActivity;

public abstract class Hilt_CastPlayerActivity extends BaseSubscribeNewActivity {
  public boolean injected = false;

  public Hilt_CastPlayerActivity() {
    addOnContextAvailableListener(new CastPlayerActivityContextListener(this));
  }

  /**
   * Final, so subclasses keep this once-only injection.
   */
  @Override
  public final void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((CastPlayerActivityComponent) generatedComponent()).inject((CastPlayerActivity) this);
    }
  }
}
