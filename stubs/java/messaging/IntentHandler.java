// Stand-in for the Firebase Messaging intent handler that MultiTaskRunnable kind 2 (a merged copy)
// calls: this app registers no messaging service, so an intent handed to it has nothing to deliver
// and is only printed.
package messaging;

import android.content.Intent;

public final class IntentHandler {
    public static void handle(Intent intent) {
        System.out.println("[messaging] intent not delivered: " + intent);
    }
}
