package app.events;

import android.database.Cursor;

import app.config.DropInfo;
import app.remote.TextInputConnection;

import async.PendingTask;
import async.SuccessHandler;
import async.TaskHandler;
import async.TaskSource;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.AndroidRemoteActivity;

import compat.ActivityRef;

import contracts.ResultCallback;

import di.InstanceContainer;
import di.InstanceFactory;

import dialogs.DialogBuilder;

import prompts.AllowClickListener;
import prompts.DeniedCloseListener;
import prompts.RequestCloseListener;
import prompts.SettingsClickListener;

import settings.RemoteConfig;

/**
 * One class fills several roles. The single field is cast to whatever each method needs, so each
 * method works only when built with that type.
 */
public final class VoicePermissionHandler
    implements Injector.Mapper, TaskHandler, SuccessHandler, ResultCallback, InstanceFactory {

  // can be Injector, AndroidRemoteActivity, RemoteConfig, TaskSource or a provided instance
  public final Object activity;

  public VoicePermissionHandler(Object activity) {
    this.activity = activity;
  }

  @Override
  public final PendingTask getResultTask(Object arg) {
    RemoteConfig this0 = (RemoteConfig) activity;

    return this0.fetch();
  }

  @Override
  public final Object handleTaskResult(PendingTask task) {
    TaskSource tcs = (TaskSource) activity;

    if (task.isSuccessful()) {
      tcs.trySetResult(task.getResult());
    } else if (task.getException() != null) {
      tcs.trySetException(task.getException());
    }

    return null;
  }

  @Override
  public void onResult(Object arg) {
    AndroidRemoteActivity this0 = (AndroidRemoteActivity) activity;
    Boolean isGranted = (Boolean) arg;

    if (isGranted) {
      // Once granted, the voice input editor is closed if one is attached.
      TextInputConnection handler = this0.getRemoteController().voice.inputConnection;

      if (handler != null) {
        handler.onEditorClosed();
      }
    } else if (!this0.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO")) {
      ActivityRef ref = this0.getActivity();

      DialogBuilder alertBuilder = new DialogBuilder(ref);
      alertBuilder.params.d = "Permission Denied Permanently";
      alertBuilder.params.f = "Please allow microphone permission to use voice search from settings";
      alertBuilder.setPositiveButton("Go to Settings", new SettingsClickListener(ref));

      alertBuilder.setCancelAction(new DeniedCloseListener());
      alertBuilder.create().show();
    } else {
      // A rationale may still be shown, so the dialog offers to request the microphone permission
      // again.
      ActivityRef ref = this0.getActivity();
      AndroidRemoteActivity.MicPermissionRequest missingPermissionTrigger =
          new AndroidRemoteActivity.MicPermissionRequest(this0);

      DialogBuilder alertBuilder = new DialogBuilder(ref);
      alertBuilder.params.d = "Permission Required";
      alertBuilder.params.f = "Please allow microphone permission to use voice search";

      alertBuilder.setPositiveButton("Allow", new AllowClickListener(missingPermissionTrigger));

      alertBuilder.setCancelAction(new RequestCloseListener());
      alertBuilder.create().show();
    }
  }

  @Override
  public final Object apply(Object arg) {
    Injector helper = (Injector) this.activity;
    Cursor cursor = (Cursor) arg;

    // Every row becomes a drop record with reason MESSAGE_TOO_OLD. Column 0 is the task id and
    // column 1 the event id.
    while (cursor.moveToNext()) {
      int taskId = cursor.getInt(0);
      String eventId = cursor.getString(1);

      helper.recordDropped(taskId, DropInfo.Reason.MESSAGE_TOO_OLD, eventId);
    }

    return null;
  }

  @Override
  public Object getSource(InstanceContainer arg) {
    // The stored object is handed out as the instance, whatever its type.
    return this.activity;
  }
}
