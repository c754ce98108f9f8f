package di;

/** Hands out one instance (VoicePermissionHandler returns the object it holds). */
public interface InstanceFactory {
    /**
     * Returns an untyped Object, so each caller casts it to the type it expects.
     */
    Object getSource(InstanceContainer container);
}
