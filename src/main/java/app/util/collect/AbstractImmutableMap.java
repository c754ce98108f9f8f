package app.util.collect;

/**
 * Skeletal implementation of {@link MultiValueMap}.
 */
public abstract class AbstractImmutableMap<K, V> extends AbstractMapView<K, V> {}
