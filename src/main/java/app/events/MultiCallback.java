/*
 * Bundles several callback roles in one class: kind picks the activity-result branch, and target
 * holds the object each role casts and acts on. As task continuations, it returns a finished task
 * wrapping target or copies a task's outcome into a TaskCompletionSource. As an activity-result
 * callback, it routes results to a remote screen or the splash screen. As a success listener, it
 * starts a pending topic sync.
 */
package app.events;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.firebase.messaging.FirebaseMessaging;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.AndroidRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.DefaultRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FeedbackRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.RokuRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SplashActivity;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;

import topics.TopicSyncer;

public final class MultiCallback
    implements Continuation,
        OnSuccessListener,
        SuccessContinuation,
        ActivityResultCallback<ActivityResult> {

  public final int kind;
  public final Object target;

  public MultiCallback(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Task then(Object taskObj) {
    // The incoming value is ignored; the next task completes at once with whatever target holds.
    Object configSettings =
            this.target;

    return Tasks.forResult(configSettings);
  }

  @Override
  public final Object then(Task task) {
    TaskCompletionSource tcs = (TaskCompletionSource) this.target;

    // A cancelled task, which is unsuccessful with a null exception, leaves tcs incomplete.
    if (task.isSuccessful()) {
      tcs.setResult(task.getResult());
    } else if (task.getException() != null) {
      tcs.setException(task.getException());
    }

    return null;
  }

  @Override
  public void onActivityResult(ActivityResult arg) {

    switch (this.kind) {
      case VOICE_PERMISSION_RESULT_AR:
        {
          AndroidRemoteActivity this0 = (AndroidRemoteActivity) target;
          ActivityResult result = arg;

          // -1 is Activity.RESULT_OK, so any other result code triggers nothing here.
          if (result.getResultCode() == -1) {
            this0.onRemoteResult(true);
          }

          break;
        }

      case VOICE_PERMISSION_RESULT_DEFAULT:
        {
          DefaultRemoteActivity this0 = (DefaultRemoteActivity) target;
          ActivityResult result = arg;

          if (result.getResultCode() == -1) {
            this0.onRemoteResult();
          }

          break;
        }

      case BRAND_SELECT_RESULT: // Brand selected
        {
          FeedbackRemoteActivity this0 = (FeedbackRemoteActivity) target;
          ActivityResult result = arg;

          if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            // A missing data intent passes null to setText, which clears the brand label.
            String brandName = intent == null ? null : intent.getStringExtra("brandName");

            this0.getBinding().tvBrand.setText(brandName);
          }

          break;
        }

      case VOICE_PERMISSION_RESULT_ROKU:
        {
          RokuRemoteActivity this0 = (RokuRemoteActivity) target;
          ActivityResult result = arg;

          if (result.getResultCode() == -1) {
            this0.onRemoteResult();
          }

          break;
        }

      default:
        {
          // Every kind outside 4 to 7 lands here, so target must then be a SplashActivity.
          SplashActivity this0 = (SplashActivity) target;
          ActivityResult result = arg;

          int resultCode = result.getResultCode();
          // Result codes 0 and 1 both call proceed; any other code, including RESULT_OK, does not.
          if (resultCode == 0) {
            this0.proceed();
          } else if (resultCode == 1) {
            this0.proceed();
          }

          break;
        }
    }
  }

  @Override
  public void onSuccess(Object resultObj) {
    FirebaseMessaging messaging = (FirebaseMessaging) this.target;
    TopicSyncer instanceIdentity = (TopicSyncer) resultObj;

    // A sync is scheduled with zero delay only when the messaging check passes, a pending entry
    // exists and no sync is running.
    if (messaging.g.b() && instanceIdentity.store.peekPending() != null) {
      boolean syncRunning;
      // The flag is read while holding the TopicSyncer's monitor, so it reflects writes made under
      // that same lock.
      synchronized (instanceIdentity) {
        syncRunning = instanceIdentity.syncRunning;
      }
      if (!syncRunning) {
        instanceIdentity.scheduleSync(0L);
      }
    }
  }

  /**
   * Kind values for the activity-result branches; any other kind selects the splash branch.
   */
  private static final int VOICE_PERMISSION_RESULT_AR = 4;
  private static final int VOICE_PERMISSION_RESULT_DEFAULT = 5;
  private static final int BRAND_SELECT_RESULT = 6;
  private static final int VOICE_PERMISSION_RESULT_ROKU = 7;
}
