/*
 * Extends ServiceHandler with a hook that receives an untyped list of services.
 */
package app.server;

import java.util.List;

public interface ServiceListenerCallback extends ServiceHandler {
    void updateServices(List list);
}
