// Stand-in for com.google.android.gms.ads.nativead.MediaView (Google Mobile Ads SDK): an empty
// FrameLayout, since the placeholder ads carry no media.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
