/*
 * Adds a listener for the context-available event and injects the photo-casting activity's
 * dependencies once, casting the generated component to its specific type.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.casting.cast_photo_activity;

import castphoto.CastPhotoActivityComponent;
import castphoto.CastPhotoActivityContextListener;

import com.smart.tvremote.all.tv.control.universal.tet.ui.base.BaseSubscribeNewActivity;

public abstract class Hilt_CastPhotoActivity extends BaseSubscribeNewActivity {
  public boolean injected = false;

  public Hilt_CastPhotoActivity() {
    addOnContextAvailableListener(new CastPhotoActivityContextListener(this));
  }

  @Override
  public final void injectIfNeeded() {
    // The flag is false only until the first call, so the first call injects and later ones skip.
    if (!injected) {
      injected = true;
      ((CastPhotoActivityComponent) generatedComponent()).inject((CastPhotoActivity) this);
    }
  }
}
