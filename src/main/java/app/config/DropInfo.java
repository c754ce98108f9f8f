package app.config;

/** Why a stored event was dropped (VoicePermissionHandler's cursor mapper records MESSAGE_TOO_OLD). */
public final class DropInfo {
    /**
     * The only reason so far, given to events dropped for age.
     */
    public enum Reason { MESSAGE_TOO_OLD }
}
