// Stand-in for com.google.android.ump.UserMessagingPlatform (User Messaging Platform SDK): no consent
// form is served here, and the stand-in answers as for a user whose region needs no consent, so ads
// may be requested.
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return () -> true;
    }
}
