/*
 * Wraps one discovered player as a MediaDevice. Each control or query becomes a ClientCall that
 * submitCall queues on this device's own single-thread executor. That task opens a fresh
 * connection, executes the call and closes it, and the FutureTask serves as the returned
 * MediaResult, so calls on one wrapper run one at a time in submission order. Listeners live in a
 * per-device list. An add while the device is absent from PlayerRegistry.devicesById registers the
 * shared callback from PlayerRegistry.getHandler with the player and puts this wrapper in the map,
 * where StatusDispatcher finds it. Removing the last listener takes it out of the map and
 * unregisters the callback.
 */
package calbedor;

import android.util.Log;

import com.amazon.whisperlink.service.fling.media.SimplePlayerException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.thrift.TException;

import api.MediaDevice;
import model.MediaInfo;
import model.PlayerStatus;
import model.PlayerStatus.PlayerState;
import model.StatusListener;
import device.Device2;
import device.DeviceCallback;
import device.DeviceFilter;
import simpleplayer.ConnectionFactory;
import simpleplayer.ErrorKind;
import simpleplayer.PlayerClient;
import simpleplayer.RawInfo;
import simpleplayer.RawMediaInfo;
import simpleplayer.RawState;
import simpleplayer.RawStatus;
import app.core.ConnectionClient;
import app.core.DefaultService;
import app.core.DeviceUtils;

/**
 * Implementation of the {@link MediaDevice} interface.
 */
public final class PlayerDevice implements MediaDevice {
  /**
   * Registry description of the device; its uuid is the identity used by equals, hashCode,
   * toString and the devicesById key.
   */
  public final Device2 info;
  /**
   * One executor per wrapper, so two wrappers, even for the same uuid, do not serialize against
   * each other.
   */
  public final CallExecutor executor;

  /**
   * Raw list of StatusListener, iterated by StatusDispatcher and changed by addListener, the
   * executor thread and removeListener.
   */
  public final ArrayList listeners = new ArrayList();

  /**
   * Maps each RawState onto the PlayerState of the same name; any other value, including null,
   * becomes Error. The returned status carries only that mapped state.
   */
  public static PlayerStatus toStatus(RawStatus rawStatus) {
    PlayerState state;
    if (rawStatus.state == RawState.NoSource) {
      state = PlayerState.NoSource;
    } else if (rawStatus.state == RawState.PreparingMedia) {
      state = PlayerState.PreparingMedia;
    } else if (rawStatus.state == RawState.ReadyToPlay) {
      state = PlayerState.ReadyToPlay;
    } else if (rawStatus.state == RawState.Playing) {
      state = PlayerState.Playing;
    } else if (rawStatus.state == RawState.Paused) {
      state = PlayerState.Paused;
    } else if (rawStatus.state == RawState.Seeking) {
      state = PlayerState.Seeking;
    } else if (rawStatus.state == RawState.Finished) {
      state = PlayerState.Finished;
    } else {
      state = PlayerState.Error;
    }
    RawInfo info = rawStatus.info;

    PlayerStatus status = new PlayerStatus();
    status.state = state;
    boolean[] flags = rawStatus.flags;
    boolean connecting = flags[0];
    boolean buffering = flags[1];
    return status;
  }

  /**
   * Creates a new instance for the given device.
   */
  public PlayerDevice(Device2 info) {
    this.info = info;

    executor = new CallExecutor();
  }

  @Override
  public String getId() {
    return info.uuid;
  }

  @Override
  public String getName() {
    return info.friendlyName;
  }

  @Override
  public boolean equals(Object other) {
    // Equal to any MediaDevice with the same id, not only to other PlayerDevice instances, which
    // matches hashCode using the same uuid.
    boolean result = false;
    if (other instanceof MediaDevice) {
      result = info.uuid.equals(((MediaDevice)other).getId());
    }
    return result;
  }

  @Override
  public int hashCode() {
    return info.uuid.hashCode();
  }

  @Override
  public String toString() {
    return info.friendlyName + " ("  + info.uuid + ")";
  }

  @Override
  public MediaResult<Void> pause() {
    // Returns at once; the pause runs later on the executor, and failures reach the caller only
    // through the returned result.
    return submitCall(new PauseCall(), "Cannot pause media device");
  }

  @Override
  public MediaResult<Void> addListener(final StatusListener listener) {
    final DeviceCallback cb;
    // A device already present in the registry map has its callback registered with the player, so
    // no second registration is sent; the listener is only stored and the result completes at once.
    if (PlayerRegistry.devicesById.containsKey(info.uuid)) {
      Log.i(PlayerRegistry.TAG, "registerHandlerForDevice - already registered");
      listeners.add(listener);
      cb = null;
    } else {
      Log.i(PlayerRegistry.TAG, "registerHandlerForDevice - getting from processor");
      // Blocks until the platform is flagged available, and returns null when no server is set.
      cb = PlayerRegistry.getHandler();
    }
    Log.d("PlayerDeviceImpl", "addStatusListener - cb:" + cb);

    MediaResult<Void> result;
    // With a callback, the remote registration, map insert and listener add all run on the
    // executor thread. The last two happen only if client.addStatusListener succeeds, so a failed
    // registration leaves the listener unstored.
    if (cb != null) {
      final String errorMessage = "Cannot add StatusListener";
      final ClientCall<Void> ServiceCall = new ClientCall<Void>() {
        @Override public Void execute(PlayerClient client) throws TException {
          Log.d("PlayerDeviceImpl", "addStatusListener - connected, calling client" + client);
          client.addStatusListener(cb);
          // Being in the map is what lets StatusDispatcher route this device's updates here, and
          // it makes later adds skip re-registration.
          PlayerRegistry.devicesById.put(info.uuid, PlayerDevice.this);
          listeners.add(listener);
          Log.d("PlayerDeviceImpl", "addStatusListener - returning");
          return null;
        }
      };

      result = submitCall(ServiceCall, errorMessage);

    } else {
      Log.d("PlayerDeviceImpl", "addStatusListener - skipping call");

      // Both the already-registered path and a null handler end here: a no-op future is run on
      // this thread, so the caller gets an already completed result whose value is null.
      ServiceFuture<Void> future = new ServiceFuture<Void>(new AddListenerSkip(), null);
      future.run();

      result = future;
    }

    return result;
  }

  @Override
  public MediaResult seekTo(long position) {
    return submitCall(new SeekCall(position), "Cannot seek on media device");
  }

  @Override
  public MediaResult<Void> stop() {
    return submitCall(new StopCall(), "Cannot stop media device");
  }

  @Override
  public MediaResult<Void> play() {
    return submitCall(new PlayCall(), "Cannot play media device");
  }

  @Override
  public MediaResult setUrl(String mediaLoc, String mediaMetadata) {
    // A null location fails on the caller's thread rather than through the result; metadata is not
    // checked here.
    if (mediaLoc == null) {
      throw new NullPointerException("mediaLoc is null");
    }
    return submitCall(
        new SetUrlCall(mediaLoc, mediaMetadata),
        "Cannot set Url on media device");
  }

  @Override
  public MediaResult<PlayerStatus> getStatus() {
    return submitCall(
        new ClientCall<PlayerStatus>() {
          @Override
          public PlayerStatus execute(PlayerClient client) throws TException {
            // Fetches the raw status over the connection and converts it with toStatus, the same
            // conversion used for pushed updates.
            return PlayerDevice.toStatus(client.getStatus());
          }
        },
        "Cannot get Status from media device");
  }

  @Override
  public MediaResult<Long> getPosition() {
    return submitCall(new PositionCall(), "Cannot get Position from media device");
  }

  @Override
  public MediaResult<MediaInfo> getMediaInfo() {
    return submitCall(
        new MediaInfoCall(),
        "Cannot get Media info from media device");
  }

  @Override
  public MediaResult<Long> getDuration() {
    return submitCall(new DurationCall(), "Cannot get Duration from media device");
  }

  @Override
  public MediaResult<Void> removeListener(StatusListener listener) {
    MediaResult<Void> result;

    // Removing an absent listener changes nothing. Example: with two listeners, the first removal
    // takes the no-op branch below and the second one unregisters.
    listeners.remove(listener);
    // Called before the emptiness check, so even the no-op branch can block until the platform is
    // available.
    final DeviceCallback cb = PlayerRegistry.getHandler();
    if (listeners.isEmpty()) {
      if (cb != null) {
        Log.i(PlayerRegistry.TAG, "unregisterHandlerForDevice - Removing device from the map");
        // Removed synchronously, before the remote call runs, so routing of updates to this
        // wrapper stops at once even if the unregistration later fails.
        PlayerRegistry.devicesById.remove(info.uuid);

        final String errorMessage = "Cannot remove StatusListener";
        final ClientCall<Void> call = new RemoveListenerCall(cb);

        result = submitCall(call, errorMessage);

      } else {
        Log.d("PlayerDeviceImpl", "removeStatusListener - skipping call");

        ServiceFuture<Void> future = new ServiceFuture<Void>(new RemoveListenerSkip(), null);
        future.run();
        result = future;
      }
    } else {
      ServiceFuture<Void> future = new ServiceFuture<Void>(new RemoveListenerNoop(), null);
      future.run();
      result = future;
    }

    return result;
  }

  /**
   * Nothing contacts the device on the calling thread; the returned value is the ServiceFuture
   * created by CallExecutor.newTaskFor.
   */
  public <T> MediaResult<T> submitCall(
      final ClientCall<T> ServiceCall,
      final String message) {

    final Callable<T> ServiceTask = new Callable<T>() {
      @Override
      public T call() throws IOException {
        String errorMessage = message;
        T result = null;

        // create a service client (thrift client) using the connection to the device
        Device2 device = info;
        String appId = PlayerRegistry.appId;
        // Targets the app's service, identified by appId, on this specific device.
        DeviceFilter filter = new DefaultService();
        filter.serviceId = appId;
        filter.device = device;

        // A new connection for every call; the finally block closes it whether execute succeeds or
        // throws.
        ConnectionClient connection =
            new ConnectionClient<>(device, DeviceUtils.createDescription(filter),
                                   new ConnectionFactory.Default());

        Log.d("PlayerDeviceImpl", "callService.run() - connection=" + connection);
        try {
          PlayerClient client = (PlayerClient) connection.getClient();
          Log.d("PlayerDeviceImpl", "callService.run() - client=" + client);
          result = ServiceCall.execute(client);
        } catch (SimplePlayerException ex) {
          Log.e("PlayerDeviceImpl", "SimplePlayerException: ", ex);
          // InvalidArgument and InvalidState become the matching unchecked exceptions, and any
          // other kind becomes an IOException carrying the caller's message. Through FutureTask,
          // callers of get receive them wrapped in ExecutionException.
          if (ex.a == ErrorKind.InvalidArgument) {
            throw new IllegalArgumentException(ex.getMessage());
          } else if (ex.a == ErrorKind.InvalidState) {
            throw new IllegalStateException(ex.getMessage());
          } else {
            throw new IOException(errorMessage, ex);
          }
        } catch (Exception ex) {
          Log.e("PlayerDeviceImpl", "Exception: ", ex);
          throw new IOException(errorMessage, ex);
        } finally {
          connection.close();
        }

        return result;
      }
    };

    // The cast holds because both newTaskFor overrides return ServiceFuture, which implements
    // MediaResult.
    return (MediaResult<T>) executor.submit(ServiceTask);
  }

  /**
   * One core and one maximum thread with an unbounded queue, so submitted tasks are queued rather
   * than rejected and run strictly one after another.
   */
  public final class CallExecutor extends ThreadPoolExecutor {

    public CallExecutor() {
      super(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
      // The idle thread ends, so a dropped wrapper's executor can be collected and finalized.
      allowCoreThreadTimeOut(true);
    }

    @Override
    public void finalize() {
      // Shutting down lets already queued tasks finish but accepts no new ones.
      shutdown();
    }

    @Override
    public <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
      // Overridden so that every submit returns a ServiceFuture.
      return new ServiceFuture<T>(callable);
    }

    @Override
    public <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
      return new ServiceFuture<T>(runnable, value);
    }
  }

  public interface ClientCall<T> {
    T execute(PlayerClient client) throws TException;
  }

  /**
   * A FutureTask that notifies one listener once it completes, whether normally, with an exception
   * or by cancellation.
   */
  public final class ServiceFuture<T> extends FutureTask<T> implements MediaResult<T> {
    public ResultListener<T> completionListener;

    public ServiceFuture(Runnable runnable, T value) {
      super(runnable, value);
    }

    public ServiceFuture(Callable<T> callable) {
      super(callable);
    }

    @Override
    public synchronized void done() {
      if (completionListener != null) {
        completionListener.futureIsNow(this);
      }
    }

    @Override
    public synchronized void setListener(ResultListener<T> listener) {
      if (isDone()) {
        listener.futureIsNow(this);
      } else {
        completionListener = listener;
      }
    }
  }

  private final class MediaInfoCall implements ClientCall<MediaInfo> {
    @Override
    public MediaInfo execute(PlayerClient client) throws TException {
      // Only the title and uri of the raw info are copied into the returned MediaInfo.
      RawMediaInfo rawInfo = client.getMediaInfo();
      String title = rawInfo.title;
      String url   = rawInfo.uri;

      MediaInfo mediaInfo = new MediaInfo();
      mediaInfo.title = title;
      mediaInfo.url = url;
      return mediaInfo;
    }
  }

  private final class DurationCall implements ClientCall<Long> {
    @Override
    public Long execute(final PlayerClient client) throws TException {
      return client.getDuration();
    }
  }

  private final class PositionCall implements ClientCall<Long> {
    @Override
    public Long execute(PlayerClient client) throws TException {
      return client.getPosition();
    }
  }

  private final class PlayCall implements ClientCall<Void> {
    @Override
    public Void execute(PlayerClient client) throws TException {
      client.play();
      return null;
    }
  }

  private final class StopCall implements ClientCall<Void> {
    @Override
    public Void execute(PlayerClient client) throws TException {
      client.stop();
      return null;
    }
  }

  private final class PauseCall implements ClientCall<Void> {
    @Override
    public Void execute(PlayerClient client) throws TException {
      client.pause();
      return null;
    }
  }

  private final class RemoveListenerCall implements ClientCall<Void> {
    private final DeviceCallback callback;

    /**
     * Holds the callback fetched when removal began, which is the handler obtained from
     * PlayerRegistry.getHandler, the same source addListener registers from.
     */
    RemoveListenerCall(DeviceCallback callback) {
      this.callback = callback;
    }

    @Override
    public Void execute(PlayerClient client) throws TException {
      Log.d("PlayerDeviceImpl", "removeStatusListener - connected, calling client" + client);
      client.removeStatusListener(callback);
      Log.d("PlayerDeviceImpl", "removeStatusListener - returning");
      return null;
    }
  }

  /**
   * Empty bodies for futures completed inline: AddListenerSkip for adds needing no remote call,
   * RemoveListenerSkip when no handler is available, and RemoveListenerNoop while other listeners
   * remain.
   */
  private final class AddListenerSkip implements Runnable {
    @Override
    public void run() { /* no op */ }
  }

  private final class RemoveListenerSkip implements Runnable {
    @Override
    public void run() { /* no op */ }
  }

  private final class RemoveListenerNoop implements Runnable {
    @Override
    public void run() { /* no op */ }
  }
}
