/*
 * Hook that AndroidPlatform.startComponents calls on each registered Initializer factory.
 */
package app.platform2;

public interface Initializer {

    public void init();
}
