/*
 * Groups unrelated callbacks around one stored object whose type depends on the role in use. It
 * chains a remote-config fetch, forwards a task's outcome to a TaskCompletionSource, handles the
 * microphone permission result, records a drop per cursor row, and acts as a factory returning the
 * stored object.
 */
package app.events;

import android.database.Cursor;

import app.config.DropInfo;
import app.remote.TextInputConnection;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.AndroidRemoteActivity;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;

import di.InstanceContainer;
import di.InstanceFactory;

import androidx.appcompat.app.AlertDialog;

import prompts.AllowClickListener;
import prompts.DeniedCloseListener;
import prompts.RequestCloseListener;
import prompts.SettingsClickListener;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class VoicePermissionHandler
    implements Injector.Mapper, Continuation, SuccessContinuation, ActivityResultCallback<Boolean>, InstanceFactory {

  // can be Injector, AndroidRemoteActivity, RemoteConfig, TaskSource or a provided instance
  public final Object activity;

  public VoicePermissionHandler(Object activity) {
    this.activity = activity;
  }

  @Override
  public final Task then(Object arg) {
    FirebaseRemoteConfig this0 = (FirebaseRemoteConfig) activity;

    // The previous step's result is ignored; the returned fetch task becomes the next link in the
    // chain.
    return this0.fetch();
  }

  @Override
  public final Object then(Task task) {
    TaskCompletionSource tcs = (TaskCompletionSource) activity;

    if (task.isSuccessful()) {
      // The try variants return false instead of throwing when tcs is already complete, so a
      // source finished by another path keeps its first outcome.
      tcs.trySetResult(task.getResult());
    } else if (task.getException() != null) {
      tcs.trySetException(task.getException());
    }

    return null;
  }

  @Override
  public void onActivityResult(Boolean arg) {
    AndroidRemoteActivity this0 = (AndroidRemoteActivity) activity;
    Boolean isGranted = (Boolean) arg;

    if (isGranted) {
      // A grant only notifies an existing key sender; when the sender is null, the grant does
      // nothing.
      TextInputConnection handler = this0.getViewModel().getController().getKeySender();

      if (handler != null) {
        handler.onEditorClosed();
      }
    } else if (!this0.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO")) {
      Activity ref = this0.getActivity();

      AlertDialog.Builder alertBuilder = new AlertDialog.Builder(ref);
      alertBuilder.setTitle("Permission Denied Permanently");
      alertBuilder.setMessage("Please allow microphone permission to use voice search from settings");
      alertBuilder.setPositiveButton("Go to Settings", new SettingsClickListener(ref));

      alertBuilder.setOnCancelListener(new DeniedCloseListener());
      alertBuilder.create().show();
    } else {
      // The rationale may be shown here, so the Allow button runs a fresh MicPermissionRequest for
      // this same activity.
      Activity ref = this0.getActivity();
      AndroidRemoteActivity.MicPermissionRequest missingPermissionTrigger =
          new AndroidRemoteActivity.MicPermissionRequest(this0);

      AlertDialog.Builder alertBuilder = new AlertDialog.Builder(ref);
      alertBuilder.setTitle("Permission Required");
      alertBuilder.setMessage("Please allow microphone permission to use voice search");

      alertBuilder.setPositiveButton("Allow", new AllowClickListener(missingPermissionTrigger));

      alertBuilder.setOnCancelListener(new RequestCloseListener());
      alertBuilder.create().show();
    }
  }

  @Override
  public final Object apply(Object arg) {
    Injector helper = (Injector) this.activity;
    Cursor cursor = (Cursor) arg;

    while (cursor.moveToNext()) {
      // Column 0 gives the task id and column 1 the event id; each row records one MESSAGE_TOO_OLD
      // drop, and the mapper itself returns null.
      int taskId = cursor.getInt(0);
      String eventId = cursor.getString(1);

      helper.recordDropped(taskId, DropInfo.Reason.MESSAGE_TOO_OLD, eventId);
    }

    return null;
  }

  @Override
  public Object getSource(InstanceContainer arg) {
    // The container argument is ignored; every call returns the same stored object.
    return this.activity;
  }
}
