/*
 * Holds two static pass-throughs with fixed arguments: one makes the Google Play services package
 * the notification manager's delegate, and one saves coordinator-layout attribute data using the
 * app's coordinatorLayoutStyle attribute.
 */
package app.compat;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.smart.tvremote.all.tv.control.universal.tet.R;

public final class CompatUtils {
    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void saveStyleableAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] array, AttributeSet attributeSet, TypedArray typedArray) {
        // The final 0 means no default style resource is used.
        coordinatorLayout.saveAttributeDataForStyleable(context, array, attributeSet, typedArray, R.attr.coordinatorLayoutStyle, 0);
    }
}
