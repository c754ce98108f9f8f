/*
 * Reads, once at construction, whether the theme enables elevation overlays, three theme colors
 * for overlay, accent and surface, and the display density into final fields.
 */
package app.ui.elevation;

import android.content.Context;

import com.smart.tvremote.all.tv.control.universal.tet.R;

import app.theme.ThemeAttrs;

/**
 * Reads the elevation overlay theme attributes and the display density.
 */
public final class ElevationOverlayProvider {
  /**
   * Math.round of 5.1000000000000005 gives 5.
   */
  public static final int OVERLAY_ALPHA = (int) Math.round(5.1000000000000005);

  public final boolean overlayEnabled;

  public final int overlayColor;

  public final int overlayAccentColor;

  public final int surfaceColor;

  public final float density;

  /**
   * Values are copied at construction, so later theme or density changes are not reflected in this
   * object.
   */
  public ElevationOverlayProvider(Context context) {
    this.overlayEnabled = ThemeAttrs.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
    this.overlayColor = com.google.gson.internal.b_2.n(context, R.attr.elevationOverlayColor, 0);
    this.overlayAccentColor = com.google.gson.internal.b_2.n(context, R.attr.elevationOverlayAccentColor, 0);
    this.surfaceColor = com.google.gson.internal.b_2.n(context, R.attr.colorSurface, 0);
    this.density = context.getResources().getDisplayMetrics().density;
  }
}
