package di;

/** What an InstanceFactory builds its instance from (VoicePermissionHandler ignores it). */
public interface InstanceContainer {
}
