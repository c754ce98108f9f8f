/*
 * Empty PlatformStateListener that WPServer adds to remote settings on start and removes on stop.
 */
package app.server;

import core.PlatformStateListener;

public final class ServerStateListener implements PlatformStateListener {
}
