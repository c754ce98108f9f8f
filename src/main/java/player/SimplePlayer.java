/*
 * Player control operations, one per remote call. SimplePlayerClient implements each one by
 * sending a message with the same name and blocking until the reply arrives.
 */
package player;

import device.DeviceCallback;

public interface SimplePlayer {
    void pause();

    PlayerStatus getStatus();

    MediaInfo getMediaInfo();

    void play();

    long getPosition();

    long getDuration();

    void seek(SeekMode seekMode, long position);

    void addStatusCallback(DeviceCallback deviceCallback);

    void removeStatusCallback(DeviceCallback deviceCallback);

    void setMediaSource(String source, String metadata, boolean preload, boolean loop, String extra);

    void stop();
}
