/*
 * Wraps a player state as an int that getValue exposes, with constants 0 to 5 running from STOPPED
 * to ERROR. equals is not overridden, so a newly built instance matches a constant only when their
 * values are compared.
 */
package player;

import java.io.Serializable;

import rpc.MessageElement;

public final class PlayerState implements MessageElement, Serializable {
    public static final PlayerState STOPPED = new PlayerState(0);
    public static final PlayerState PLAYING = new PlayerState(1);
    public static final PlayerState PAUSED = new PlayerState(2);
    public static final PlayerState BUFFERING = new PlayerState(3);
    public static final PlayerState ENDED = new PlayerState(4);
    public static final PlayerState ERROR = new PlayerState(5);

    public final int value;

    public PlayerState(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return value;
    }

}
