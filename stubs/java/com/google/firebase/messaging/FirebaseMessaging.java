// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging): only the
// members the app's merged copies read (RokuTaskRunnable: context; MultiCallback: the auto-init
// flag g.b()). The app sets up no push messaging, so auto-init stays off.
package com.google.firebase.messaging;

import android.content.Context;

public class FirebaseMessaging {
    public Context context;
    public final AutoInit g = new AutoInit();

    public static final class AutoInit {
        private boolean enabled;

        public synchronized boolean b() {
            return enabled;
        }
    }
}
