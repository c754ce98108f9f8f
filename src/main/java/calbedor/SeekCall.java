/*
 * Command that PlayerDevice.seekTo hands to submitCall. execute runs on the device's executor
 * thread and passes the stored position to the player, turning the model seek mode into the
 * client's seek type.
 */
package calbedor;

import org.apache.thrift.TException;

import model.SeekMode;
import simpleplayer.PlayerClient;
import simpleplayer.SeekType;

// The seek mode is always absolute.
public final class SeekCall implements PlayerDevice.ClientCall<Void> {
  public final SeekMode mode;
  public final long position;

  public SeekCall(long position) {
    this.mode = SeekMode.Absolute;
    this.position = position;
  }

  @Override
  public Void execute(PlayerClient client) throws TException {
    client.seekTo(mode == SeekMode.Absolute ? SeekType.Absolute : SeekType.Relative, position);
    return null;
  }
}
